/*
 * Exercises PostUtils and VodNetUtils end to end against `server`. Each helper or test fires an
 * asynchronous call whose callback writes into a one-element array, then blocks in await until a
 * flag or sentinel shows the callback ran, and only then asserts. Login state is kept by
 * UserUtils, so tests that need a user call login first with their own user name. detail fetches
 * the VodDetailModel that the record and favourite saves take as input.
 */
package com.norvaza.xuanyingbrowser.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.bean.DataItem;
import com.norvaza.xuanyingbrowser.bean.DoubanItem;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.model.VodDetailModel;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's own API calls, PostUtils and VodNetUtils, against the stand-in server. */
public class ServerApiTest extends AppTestCase {

    /**
     * Robolectric's application context, passed to the PostUtils calls that take a Context.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private VodDetailModel detail(int vodId) {
        // One-element arrays let the lambda write results back, since captured locals must be
        // effectively final; done tells "answered with null" apart from "not answered yet", which
        // detail(999) relies on.
        VodDetailModel[] got = {null};
        boolean[] done = {false};
        VodNetUtils.getVideoDetail(vodId, (c, data, msg) -> { got[0] = data; done[0] = true; });
        await("detail", () -> done[0]);
        return got[0];
    }

    /**
     * The fixed "time" and "" arguments are the same for every test, so the expected name orders
     * below hold for these values only.
     */
    private List<DataItem> list(String search, int type, String vodClass, String from, String to, boolean matchAll, int page, int size) {
        List<DataItem> got = new ArrayList<>();
        boolean[] done = {false};
        VodNetUtils.getVideoList(search, type, vodClass, "time", from, to, "", matchAll, page, size, (c, data, msg) -> {
            got.addAll(data.getList());
            done[0] = true;
        });
        await("list", () -> done[0]);
        return got;
    }

    private List<String> names(List<DataItem> items) {
        List<String> out = new ArrayList<>();
        for (DataItem i : items) out.add(i.getVod_name());
        return out;
    }

    @Test
    public void loginRegistersThenRefusesAWrongPassword() {
        // A first login for a new name registers it and answers 200; the same name with another
        // password then gets 500 rather than a second registration.
        assertEquals(200, login("api_user1", "secret1"));
        assertTrue(UserUtils.isLogin());
        assertEquals(500, login("api_user1", "wrong11"));
    }

    @Test
    public void tokenRefreshReplacesTheToken() {
        login("api_user2", "secret2");
        String before = UserUtils.getToken();
        int[] code = {-1};
        // -1 is a sentinel no HTTP code takes, so the await ends only once the callback has stored
        // a real code.
        PostUtils.refreshToken(ctx, (c, data, msg) -> code[0] = c);
        await("refresh", () -> code[0] != -1);
        assertEquals(200, code[0]);
        assertNotEquals(before, UserUtils.getToken());
        // the server knows the user by the new token
        int[] listed = {-1};
        PostUtils.getGyRecordList((c, data, msg) -> listed[0] = c);
        await("records", () -> listed[0] != -1);
        assertEquals(200, listed[0]);
    }

    @Test
    public void recordsAreSavedThenListedNewestFirst() {
        login("api_user3", "secret3");
        // Saves 6 then 1, so newest first puts vod_id 1 at index 0, and index 1 holds the record
        // saved first, whose look_time is the string passed here.
        for (int id : new int[]{6, 1}) {
            int[] code = {-1};
            PostUtils.saveGyRecord(detail(id), "0，1500，第1集，看至第1集", (c, d, m) -> code[0] = c);
            await("save", () -> code[0] != -1);
        }
        List<LookRecordModel> got = new ArrayList<>();
        boolean[] done = {false};
        PostUtils.getGyRecordList((c, data, msg) -> { got.addAll(data); done[0] = true; });
        await("records", () -> done[0]);
        assertEquals(2, got.size());
        assertEquals(1, got.get(0).vod_id);
        assertEquals("0，1500，第1集，看至第1集", got.get(1).look_time);
    }

    @Test
    public void favouritesAreAddedFoundAndDeleted() {
        login("api_user4", "secret4");
        int[] code = {-1};
        // detail(3) finishes its own await first, so the save starts only once the detail model is
        // known.
        PostUtils.saveGyCollect(detail(3), 1, (c, d, m) -> code[0] = c);
        await("collect", () -> code[0] != -1);
        LookRecordModel[] found = {null};
        boolean[] done = {false};
        PostUtils.getGyCollectById(3, (c, data, msg) -> { found[0] = data; done[0] = true; });
        await("find", () -> done[0]);
        assertEquals("星海彼岸", found[0].vod_name);
        boolean[] deleted = {false};
        PostUtils.deleteCollectByIds("3", (c, d, m) -> deleted[0] = true);
        await("delete", () -> deleted[0]);
        // Reset so the second await waits for the second lookup instead of passing at once on the
        // first answer.
        done[0] = false;
        PostUtils.getGyCollectById(3, (c, data, msg) -> { found[0] = data; done[0] = true; });
        await("find again", () -> done[0]);
        // After deletion the lookup still calls back, with null data.
        assertNull(found[0]);
    }

    @Test
    public void unauthorisedCallsAreRefused() {
        // No login happens in this test, so the order request goes out without a user and the
        // server answers 401.
        int[] code = {-1};
        PostUtils.getPayInfo(ctx, "1", "2", (c, d, m) -> code[0] = c);
        await("order", () -> code[0] != -1);
        assertEquals(401, code[0]);
    }

    @Test
    public void listFiltersByTypeClassAndYearAndPages() {
        // Type 1 with no class or year gives five titles; adding the class keeps two, the 2016 to
        // 2023 range keeps two, and page 2 of size 2 is items 3 and 4 of the unfiltered five,
        // which are the same two titles.
        assertEquals(List.of("长夜追光", "笑口常开", "星海彼岸", "孤城", "雾中信号"), names(list("", 1, "", "", "", false, 1, 20)));
        assertEquals(List.of("星海彼岸", "雾中信号"), names(list("", 1, "科幻片", "", "", false, 1, 20)));
        assertEquals(List.of("星海彼岸", "孤城"), names(list("", 1, "", "2016", "2023", false, 1, 20)));
        assertEquals(List.of("星海彼岸", "孤城"), names(list("", 1, "", "", "", false, 2, 2)));
    }

    @Test
    public void searchMatchesPartOrWholeTitle() {
        // Without matchAll the fragment finds the title that contains it; with matchAll the
        // fragment alone finds nothing and only the whole title matches.
        assertEquals(List.of("星海彼岸"), names(list("星海", 0, "", "", "", false, 1, 20)));
        assertTrue(list("星海", 0, "", "", "", true, 1, 20).isEmpty());
        assertEquals(List.of("星海彼岸"), names(list("星海彼岸", 0, "", "", "", true, 1, 20)));
    }

    @Test
    public void detailHasAPlayUrlPerEpisodeOnThisServer() {
        VodDetailModel model = detail(6);
        assertEquals(3, model.play_urls.get(0).urls.size());
        // Episode 2 sits at index 1, and its URL is built from the server's own address, the vod
        // id and the episode number.
        assertEquals(server.url() + "/media/hls/6/2.m3u8", model.play_urls.get(0).urls.get(1).url);
        // Video 12 has a play source with no episodes, and an unknown id yields a null model
        // through detail.
        assertTrue(detail(12).play_urls.get(0).urls.isEmpty());
        assertNull(detail(999));
    }

    @Test
    public void tagListsPageByOffset() {
        List<String> titles = new ArrayList<>();
        // Offsets 0 and 2 with 2 as the page-size argument: the first page adds two titles and the
        // second only one, so three in all, kept in request order.
        for (int start : new int[]{0, 2}) {
            boolean[] done = {false};
            VodNetUtils.getDoubanList("热门", "movie", 2, start, (c, data, msg) -> {
                for (DoubanItem i : data) titles.add(i.getTitle());
                done[0] = true;
            });
            await("tags", () -> done[0]);
        }
        assertEquals(List.of("星海彼岸", "长夜追光", "笑口常开"), titles);
    }

    @Test
    public void anOrderStaysUnpaid() {
        login("api_user5", "secret5");
        String[] order = {null};
        // The callback stores the raw answer string, which must carry a prepayid field.
        PostUtils.getPayInfo(ctx, "2", "2", (c, data, msg) -> order[0] = data);
        await("order", () -> order[0] != null);
        assertTrue(order[0].contains("\"prepayid\""));
        // The newest order is the last in server.orders(); nothing marks it paid, so after
        // re-reading the user by device id isVip stays false.
        assertEquals("unpaid", server.orders().get(server.orders().size() - 1).get("status").getAsString());
        boolean[] done = {false};
        PostUtils.getUserByDeviceId(ctx, (c, data, msg) -> done[0] = true);
        await("vip", () -> done[0]);
        assertTrue(!UserUtils.isVip());
    }
}
