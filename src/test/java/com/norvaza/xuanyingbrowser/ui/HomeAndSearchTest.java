/*
 * Checks the home tab, the tag list, the title search screen, the search screen and the find tab
 * as they load from the test server. Small helpers count a RecyclerView's items, lay a list out
 * and click one of its rows, and read a TextView. Tests wait on item counts or visibility because
 * each screen fills itself from asynchronous answers, and they read where a tap leads from
 * awaitNextScreen or the started intent.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.MainActivity;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J5 home, J6 tag list, J7 title search, J8 search, J9 find, on the stand-in server. */
public class HomeAndSearchTest extends AppTestCase {

    private static int items(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // Reports 0 while no adapter is set, so await conditions can poll a list before the screen
        // has bound one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static void tapItem(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Without a layout pass findViewHolderForAdapterPosition returns null for rows not yet
        // bound.
        layOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeRowsFillFromTagListsAndCategoryTabsChooseThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The hot-movies row fills with three items and rv_list4 with one; the first category
        // shows ll_list21 and hides ll_list32, and choosing the second swaps them.
        await("the hot movies row", () -> items(main, R.id.rv_list21) == 3);
        assertEquals(1, items(main, R.id.rv_list4));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_list21).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_list32).getVisibility());
        main.findViewById(R.id.tv_category_1).performClick();
        // each preview shows what its more page starts with: the classics from the first
        await("the classics row", () -> items(main, R.id.rv_list23) == 2);
        main.findViewById(R.id.tv_category_2).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.ll_list21).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_list32).getVisibility());

        // The more link of the second category's row opens DoubanListActivity with its tag, and
        // the row's first item opens MiddleActivity with that item's title as keyword.
        main.findViewById(R.id.tv_more32).performClick();
        Intent more = awaitNextScreen();
        assertEquals(DoubanListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("国产剧", more.getStringExtra("tag"));
        tapItem(main, R.id.rv_list32, 0);
        Intent search = awaitNextScreen();
        assertEquals(MiddleActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("山海人家", search.getStringExtra("keyword"));
    }

    @Test
    public void tagListAppendsItsNextPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubanListActivity.class)
                .putExtra("title", "豆瓣热播电影").putExtra("tag", "热门").putExtra("type", "movie");
        ActivityController<DoubanListActivity> controller = Robolectric.buildActivity(DoubanListActivity.class, intent);
        // The page size is set on the controller's activity before setup, so even the first load
        // uses it; three children then prove a second page was appended.
        controller.get().setPageSize(2);
        DoubanListActivity list = controller.setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // the grid shows the first page of two; as its end is in sight, the next page is appended
        await("both pages shown", () -> rv.getChildCount() == 3);
        assertEquals("豆瓣热播电影", text(list, R.id.tv_center_title));
    }

    @Test
    public void titleSearchShowsWholeTitleResultsTheEmptyStateAndRecommendations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class).putExtra("keyword", "星海彼岸");
        MiddleActivity found = Robolectric.buildActivity(MiddleActivity.class, intent).setup().get();
        // The whole title gives one result; recommendations appear and the empty view stays
        // hidden.
        await("results", () -> items(found, R.id.rv_list) == 1);
        await("recommendations", () -> found.findViewById(R.id.fl_recommend).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, found.findViewById(R.id.ll_empty).getVisibility());
        tapItem(found, R.id.rv_list, 0);
        // Each poll takes one started intent, so any other screen started in between is skipped
        // until VodDetailActivity shows up.
        await("the video screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(VodDetailActivity.class.getName());
        });

        // The same intent is reused with a title fragment, which this screen finds nothing for, so
        // the empty state shows.
        intent.putExtra("keyword", "星海");
        MiddleActivity none = Robolectric.buildActivity(MiddleActivity.class, intent).setup().get();
        await("the empty state", () -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchPagesKeepsHistoryAndShowsTheEmptyState() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("星");
        // The search button and the keyboard search action both run a search; "星" matches one
        // title.
        search.findViewById(R.id.tv_search).performClick();
        await("results", () -> items(search, R.id.rv_list) == 1);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("不存在的片名");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the empty state", () -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // Recommendations load along with the empty state.
        await("recommendations", () -> items(search, R.id.rv_like) > 0);
        box.setText("星");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // its answer comes here, not in a later test's screen
        await("the results again", () -> items(search, R.id.rv_list) == 1);
        // newest first, no repeats
        assertEquals("[\"星\",\"不存在的片名\"]", SharedPreferencesUtil.getString("search_history", ""));
        // Clearing stores an empty JSON array rather than removing the key.
        search.findViewById(R.id.tv_clear_history).performClick();
        assertEquals("[]", SharedPreferencesUtil.getString("search_history", ""));
    }

    @Test
    public void findFiltersReloadTheGridAndTheBoxOpensSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_find).performClick();
        // the first category, films, is chosen at first
        await("the films", () -> items(main, R.id.data_list_recycler_view) == 5);
        await("the filters", () -> items(main, R.id.filter_recycler_view) == 4);
        RecyclerView rows = main.findViewById(R.id.filter_recycler_view);
        layOut(rows);
        // Nested lists need their own layout pass before their rows can be clicked.
        RecyclerView types = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_options);
        layOut(types);
        // the second category, TV series
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        await("the series", () -> items(main, R.id.data_list_recycler_view) == 4);
        // a subclass of it, then a category without subclasses: the subclass row offers only 全部
        layOut(rows);
        RecyclerView subclasses = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_options);
        layOut(subclasses);
        // The third subclass option narrows the series to two titles.
        subclasses.findViewHolderForAdapterPosition(2).itemView.performClick();
        await("the American series", () -> items(main, R.id.data_list_recycler_view) == 2);
        // Position 4 is a category without subclasses or titles; its subclass row shrinks to one
        // option and the grid empties.
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Laid out again because choosing a category rebuilt the subclass row.
        layOut(rows);
        assertEquals(1, ((RecyclerView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_options)).getAdapter().getItemCount());
        await("no documentaries", () -> items(main, R.id.data_list_recycler_view) == 0);

        ((EditText) main.findViewById(R.id.et_search)).setText("雾");
        // The find tab's search box opens SearchActivity with the typed text as the keyword extra.
        main.findViewById(R.id.tv_search).performClick();
        Intent search = awaitNextScreen();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("雾", search.getStringExtra("keyword"));
    }
}
