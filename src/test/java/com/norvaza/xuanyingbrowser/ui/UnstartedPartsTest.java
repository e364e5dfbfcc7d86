/*
 * Exercises screens and adapters the app does not open by itself: the old home fragment and its
 * module adapter, two test-list adapters, the old downloads screen and the image gallery adapter.
 * Most tests host the view in a bare TestActivity, put a RecyclerView in it through the list
 * helper, set an adapter, lay it out and then click rows or read their text. Shared state travels
 * through App statics such as recordModels, through SharedPreferencesUtil and through
 * DownloadTaskCache. Timed behaviour is checked by advancing the clock with runFor.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.GalleryImageAdapter;
import com.norvaza.xuanyingbrowser.adapter.HomeOldAdapter;
import com.norvaza.xuanyingbrowser.adapter.TestAdapter;
import com.norvaza.xuanyingbrowser.adapter.TestMultiAdapter;
import com.norvaza.xuanyingbrowser.bean.PrivateFileEntity;
import com.norvaza.xuanyingbrowser.bean.TestEntity;
import com.norvaza.xuanyingbrowser.fragment.HomeFragment;
import com.norvaza.xuanyingbrowser.listener.GallerySelectListener;
import com.norvaza.xuanyingbrowser.model.HomeModule;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.utils.DownloadTaskCache;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J33 the old home and the test screens, J29 the old downloads screen and the gallery: parts nothing starts. */
public class UnstartedPartsTest extends AppTestCase {

    /**
     * Builds a vertical list and makes it the host's whole content view, replacing whatever was
     * shown, so its parent is the activity's content frame and only this list is on screen.
     */
    private static RecyclerView list(TestActivity host) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rv);
        return rv;
    }

    @Test
    public void theOldHomeFillsItsRowsAndItsAdapterShowsEachKindOfModule() {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The history is set before the fragment is created, so the fragment sees one record when
        // it loads; Gson's fromJson(String) parses leniently, which accepts the unquoted keys and
        // single quotes.
        App.recordModels = new ArrayList<>(List.of(new Gson().fromJson("{vod_id:2,vod_name:'孤城',look_time:'0，900，正片，看至30%'}", LookRecordModel.class)));
        HomeFragment home = HomeFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView is usable on the next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, home).commitNow();
        RecyclerView hot = home.getView().findViewById(R.id.rv_list3);
        // The hot row fills asynchronously, so the test waits for at least one item before
        // touching the fragment again.
        await("the tv row", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        // a refresh keeps the shared watch history
        home.refreshData();
        assertEquals(1, App.recordModels.size());
        // the banner steps through all five images, every 5 s, and stops with the view
        ViewPager2 banner = home.getView().findViewById(R.id.viewPager);
        for (int i = 0; i < 5; i++) {
            // The pager's index can run past the image count when it loops, so positions are
            // compared modulo 5; from image 4 the next expected is (4 + 1) % 5 = 0.
            int shown = banner.getCurrentItem() % 5;
            runFor(Duration.ofSeconds(5));
            assertEquals((shown + 1) % 5, banner.getCurrentItem() % 5);
        }
        // Removing the fragment destroys its view; a timer still posting would move the item
        // during the next ten seconds.
        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        int last = banner.getCurrentItem();
        runFor(Duration.ofSeconds(10));
        assertEquals(last, banner.getCurrentItem());

        // Three modules of types 0, 1 and 2 give three adapter rows; the type-0 module holds four
        // banner items, which is why the later banner check works modulo 4.
        List<HomeModule> modules = new Gson().fromJson("[{type:0,items:[{title:'星海彼岸',imageUrl:''},{title:'孤城',imageUrl:''},{title:'伦敦雾',imageUrl:''},{title:'雾中信号',imageUrl:''}]},"
                + "{type:1,title:'热门电影',items:[{title:'长夜追光',imageUrl:''},{title:'孤城',imageUrl:''}]},"
                + "{type:2,items:[{title:'电影'},{title:'剧集'}]}]", new TypeToken<List<HomeModule>>() { }.getType());
        RecyclerView rv = list(host);
        rv.setAdapter(new HomeOldAdapter(modules));
        layOut(rv);
        // Idling the main looper runs whatever binding posted to the main thread before any row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rv.getAdapter().getItemCount());
        // Position 1 is the type-1 module, whose title and two items fill its row's header and
        // inner list.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1);
        assertEquals("热门电影", ((TextView) row.itemView.findViewById(R.id.moduleTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) row.itemView.findViewById(R.id.moduleRecyclerView)).getAdapter().getItemCount());

        // the banner keeps one loop, a step every 5 s, however often it is bound and shown again
        RecyclerView.ViewHolder bannerRow = rv.findViewHolderForAdapterPosition(0);
        ((HomeOldAdapter) rv.getAdapter()).onBindViewHolder(bannerRow, 0);
        // Detaching and reattaching the list fires the detach and attach callbacks on the banner
        // row, on top of the extra bind above.
        ViewGroup screen = (ViewGroup) rv.getParent();
        screen.removeView(rv);
        screen.addView(rv);
        runFor(Duration.ofSeconds(5));
        // After one 5-second step the banner sits on item 1 of 4; two running loops would have
        // moved it two steps, to 2.
        assertEquals(1, ((ViewPager2) bannerRow.itemView.findViewById(R.id.bannerViewPager)).getCurrentItem() % 4);
    }

    @Test
    public void theTestScreenAndItsListsShowTheirRows() {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView rv = list(host);
        // TestAdapter takes its rows through submitList, while TestMultiAdapter takes them in its
        // constructor.
        TestAdapter plain = new TestAdapter();
        plain.submitList(List.of(new TestEntity(false), new TestEntity(false)));
        rv.setAdapter(plain);
        layOut(rv);
        // Two submitted entities give two child views after layout; both carry the false flag, so
        // both use one row kind.
        assertEquals(2, rv.getChildCount());
        TestMultiAdapter sections = new TestMultiAdapter(List.of(new TestEntity(true), new TestEntity(false)));
        rv.setAdapter(sections);
        layOut(rv);
        // The entity's boolean picks the view type, so the true and the false row must differ.
        assertTrue(sections.getItemViewType(0) != sections.getItemViewType(1));
        assertEquals(2, rv.getChildCount());
    }

    @Test
    public void theOldDownloadsScreenListsFinishedTasksInItsFirstPage() {
        // The agreement flag is written first so that initAllSdk runs with consent already
        // recorded.
        SharedPreferencesUtil.putBoolean("SP_PRIVACY_AGREE", true);
        App.getInstance().initAllSdk();
        String url = server.url() + "/media/hls/9/1.m3u8";
        // The third argument packs semicolon-separated fields; the row later shows the second and
        // third joined by a space, "樱之少年 第1集".
        UserUtils.safeStartDownload(url, "", "9;樱之少年;第1集;0;3", "9");
        // The cached task must reach state 5 before the screen opens, so the screen reads a task
        // already in that state.
        await("the download", () -> DownloadTaskCache.INSTANCE.get(url) != null && DownloadTaskCache.INSTANCE.get(url).getTaskState() == 5);
        MyDownloadActivity old = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        ViewPager pages = old.findViewById(R.id.vp_main);
        // The pager has two pages; finished tasks sit on the first, and the ll_downing tab moves
        // to index 1.
        assertEquals(2, pages.getAdapter().getCount());
        RecyclerView finished = old.findViewById(R.id.rv_list);
        // The list fills asynchronously; layOut runs only once the single row exists, so a view
        // holder is there to read.
        await("the finished row", () -> finished.getAdapter().getItemCount() == 1);
        layOut(finished);
        View row = finished.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("樱之少年 第1集", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        String size = DownloadTaskCache.INSTANCE.get(url).getDownloadSizeString();
        // The subtitle is the literal prefix "已缓存0 " followed by the task's own size string, so
        // the expected text is built from the cache instead of a fixed size.
        assertEquals("已缓存0 " + size, ((TextView) row.findViewById(R.id.tvSubTitle)).getText().toString());
        old.findViewById(R.id.ll_downing).performClick();
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void theGallerySelectsDeletesRecoversAndPreviews() throws Exception {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<PrivateFileEntity> files = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File f = new File(host.getFilesDir(), name);
            // Each image gets three bytes so it exists on disk, which the later File.exists checks
            // depend on.
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            files.add(new PrivateFileEntity(f, false));
        }
        GalleryImageAdapter gallery = new GalleryImageAdapter();
        gallery.submitList(files);
        List<String> previewed = new ArrayList<>();
        // The listener records the path at the tapped position; select is not needed here.
        gallery.setSelectListener(new GallerySelectListener() {
            public void select() { }
            public void preview(List<String> paths, int position) { previewed.add(paths.get(position)); }
        });
        RecyclerView rv = list(host);
        rv.setAdapter(gallery);
        layOut(rv);
        // With selection off, a tap on the second row previews, passing the path list with
        // position 1, so the recorded path is b.png's.
        rv.getChildAt(1).findViewById(R.id.llItem).performClick();
        assertEquals(List.of(files.get(1).getFile().getPath()), previewed);

        // Selection mode is switched on and the list laid out again so the rows rebind in the new
        // mode before the next tap.
        gallery.setCanSelect(true);
        layOut(rv);
        rv.getChildAt(0).findViewById(R.id.llItem).performClick();
        // One tap selects one image, and the count text says so.
        assertEquals("(已选1张)", gallery.getSelectedCount());
        // delSelects removes the selected file from disk and from the list, leaving b and c.
        gallery.delSelects();
        assertFalse(files.get(0).getFile().exists());
        assertEquals(2, gallery.getItemCount());
        gallery.setAllSelect(true);
        // With everything selected, recoverSelects empties the list and b.png no longer exists at
        // its private path; the list change shows only after the main looper runs its posted work.
        gallery.recoverSelects();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, gallery.getItemCount());
        assertFalse(files.get(1).getFile().exists());
    }
}
