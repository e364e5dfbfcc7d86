/*
 * Drives the account screens under Robolectric against the test server: login and registration,
 * password reset, the mine tab, VIP purchase, WeChat's payment answer, settings, the about screen,
 * watch history and favourites. Tests build activities with Robolectric.buildActivity, fill views,
 * click through tap so that debounced listeners accept the click, and read the outcome from
 * toasts, dialog fragments found by tag, the next started intent or a follow-up PostUtils query.
 * Dialogs are shown through the fragment manager, so the main looper is idled before their views
 * are touched; server-side state is prepared first with login, save and server.markPaid.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.MainActivity;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.pay.PayUtils;
import com.norvaza.xuanyingbrowser.utils.DeviceUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;
import com.norvaza.xuanyingbrowser.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J18 to J26: login, password reset, the mine tab, VIP purchase, WeChat's answer, settings, about, history and favourites. */
public class AccountTest extends AppTestCase {

    /** Taps a view whose listener ignores a second tap within half a second. */
    private static void tap(Activity a, int id) throws InterruptedException {
        // Sleeping before the click, not after, means a tap registers even when it directly
        // follows an earlier one in the same test.
        Thread.sleep(550);
        a.findViewById(id).performClick();
    }

    /**
     * Returns null while no fragment with that tag is attached, which the reset test polls for;
     * the cast needs the activity to be a FragmentActivity.
     */
    private static DialogFragment dialog(Activity a, String tag) {
        return (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The save runs inside the detail callback because it needs the fetched VodDetailModel; done
     * is set only by the save's callback, so one await covers both requests. favourite picks
     * saveGyCollect with 1, otherwise saveGyRecord with a fixed look-time string.
     */
    private static void save(int vodId, boolean favourite) {
        boolean[] done = {false};
        VodNetUtils.getVideoDetail(vodId, (c, detail, m) -> {
            if (favourite) PostUtils.saveGyCollect(detail, 1, (c2, d2, m2) -> done[0] = true);
            else PostUtils.saveGyRecord(detail, "0，1000，正片，看至50%", (c2, d2, m2) -> done[0] = true);
        });
        await("saved", () -> done[0]);
    }

    @Test
    public void loginChecksTheAgreementAndLengthsThenLogsInOrRegisters() throws Exception {
        // The tips extra is what tv_tips must show once the screen is set up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("tips", "登录后观看");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("登录后观看", ((TextView) login.findViewById(R.id.tv_tips)).getText().toString());
        ((EditText) login.findViewById(R.id.et_username)).setText("reader01");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("12345");
        // With the agreement box unchecked, the click stops at the agreement toast before any
        // length check.
        tap(login, R.id.btn_login);
        assertEquals("请先阅读并同意用户协议和隐私政策!", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        tap(login, R.id.btn_login);
        // Agreement given, the five-character password now fails the six-character minimum.
        assertEquals("用户名或密码不能小于6位!", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_show_password).performClick();
        // Tapping the eye icon changes the password field's input type; 145 is the value this test
        // expects after one tap.
        assertEquals(145, ((EditText) login.findViewById(R.id.et_pwd)).getInputType());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        tap(login, R.id.btn_login);
        // Six characters pass, the unknown name registers, and the screen finishes once login
        // succeeds.
        await("logged in", login::isFinishing);
        assertTrue(UserUtils.isLogin());

        // A fresh login screen pre-fills the last user name.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("reader01", ((EditText) again.findViewById(R.id.et_username)).getText().toString());
        // The user agreement link opens OldWebActivity with the page title passed as the title
        // extra.
        tap(again, R.id.tv_user_agreement);
        Intent page = awaitNextScreen();
        assertEquals(OldWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
    }

    @Test
    public void forgottenPasswordIsResetAfterConfirmation() throws Exception {
        login("forgetful", "oldpass1");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_username)).setText("");
        tap(screen, R.id.tv_forget);
        assertEquals("请先输入用户名!", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_username)).setText("forgetful");
        tap(screen, R.id.tv_forget);
        // Idling commits the confirm dialog so it has a view before its button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog(screen, "RESET_PWD_DIALOG").getView().findViewById(R.id.dialog_positive_button).performClick();
        // The notice dialog appears only after the server answers the reset, so it is polled for,
        // then the looper is idled again so its view exists.
        await("the notice", () -> dialog(screen, "RESET_TIPS_DIALOG") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String notice = ((TextView) dialog(screen, "RESET_TIPS_DIALOG").getView().findViewById(R.id.dialog_message)).getText().toString();
        // The notice must carry a six-digit new password and a date-time in yyyy-MM-dd HH:mm:ss
        // form; passing notice as the message shows the actual text on a mismatch.
        assertTrue(notice, notice.matches("新密码\\d{6}将于 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d 后生效，请牢记密码"));
    }

    @Test
    public void theMineTabShowsGuestUserAndVip() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        // As a guest, the mine tab shows ll_nologin and the favourites row leads to LoginActivity.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_nologin).getVisibility());
        tap(main, R.id.ll_favorites);
        assertEquals(LoginActivity.class.getName(), awaitNextScreen().getComponent().getClassName());

        login("mine_user", "secret12");
        // Marking this user paid on the server with 30 makes the later VIP query report
        // membership.
        server.markPaid("mine_user", 30);
        // a later start of the app, which asks the server for the VIP state again
        App.vipModel = null;
        forgetMineTab();
        MainActivity vip = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The VIP view appears only after the server's answer, hence the await; the name and the
        // expiry text come from that answer.
        await("the VIP view", () -> vip.findViewById(R.id.ll_vip).getVisibility() == View.VISIBLE);
        assertEquals("mine_user", ((TextView) vip.findViewById(R.id.tv_vip_name)).getText().toString());
        assertTrue(((TextView) vip.findViewById(R.id.tv_vip_date)).getText().toString().startsWith("会员到期："));
        tap(vip, R.id.ll_download);
        assertEquals(MyDownListActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        tap(vip, R.id.ll_share);
        assertEquals("功能制作中，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingVipNeedsTheAgreementAndEndsUnpaid() throws Exception {
        login("buyer01", "secret13");
        boolean[] goods = {false};
        // Goods are loaded before the screen opens, so OpenVipActivity can fill tvName1 and
        // tvPrice1 from them; this callback takes two arguments, unlike the three-argument ones
        // elsewhere.
        PostUtils.getGoodsByDeviceId(RuntimeEnvironment.getApplication(), (c, m) -> goods[0] = true);
        await("goods", () -> goods[0]);
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        assertEquals("月度会员", ((TextView) vip.findViewById(R.id.tvName1)).getText().toString());
        assertEquals("19.90", ((TextView) vip.findViewById(R.id.tvPrice1)).getText().toString());
        // Picks the second product and WeChat as the way to pay; without the agreement box the
        // purchase stops at a toast and no order is sent.
        vip.findViewById(R.id.ll_2).performClick();
        vip.findViewById(R.id.llWechat).performClick();
        tap(vip, R.id.tvOpenVip);
        assertEquals("请先阅读并同意会员服务协议及自动续费协议", ShadowToast.getTextOfLatestToast());
        // The order count before buying, so the new order is found at index before.
        int before = server.orders().size();
        ((CheckBox) vip.findViewById(R.id.cb_agree)).setChecked(true);
        tap(vip, R.id.tvOpenVip);
        // One order reaches the server, carrying goodsId 2 from ll_2; with no WeChat app under
        // Robolectric the client only toasts, so the order stays unpaid and the user is not VIP.
        await("the order", () -> server.orders().size() == before + 1);
        await("WeChat's absence", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.orders().get(before).get("goodsId").getAsInt());
        assertEquals("unpaid", server.orders().get(before).get("status").getAsString());
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void weChatsAnswerReachesThePaymentAsItsBroadcast() {
        // PayUtils is made on a plain host activity; the cancelled PayResp given to
        // WXPayEntryActivity.onResp reaches the PayUtils callback only after the main looper is
        // idled.
        Activity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        PayUtils pay = new PayUtils(host);
        List<Boolean> results = new ArrayList<>();
        pay.setCallback((success, info) -> results.add(success));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A cancel arrives as exactly one false result plus a cancel toast, and the entry activity
        // finishes itself.
        assertEquals(List.of(false), results);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        pay.destory();
    }

    @Test
    public void settingsOpenThePagesAndLogOutAfterConfirming() throws Exception {
        SettingActivity guest = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // As a guest the exit row is hidden, while the privacy and about rows still open their
        // pages.
        assertEquals(View.GONE, guest.findViewById(R.id.ll_exit).getVisibility());
        tap(guest, R.id.ll_privacy_agreement);
        assertEquals("隐私政策", awaitNextScreen().getStringExtra("title"));
        tap(guest, R.id.ll_about);
        assertEquals(AboutMeActivity.class.getName(), awaitNextScreen().getComponent().getClassName());

        login("leaver01", "secret14");
        // App.launchMode is set to "2" before the settings screen is built; with it, logging out
        // is expected to open LoginActivity.
        App.launchMode = "2";
        SettingActivity user = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(user, R.id.ll_exit);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The exit dialog is taken as the first fragment rather than by tag, which holds while it
        // is the only fragment the screen has added.
        DialogFragment exit = (DialogFragment) user.getSupportFragmentManager().getFragments().get(0);
        exit.getView().findViewById(R.id.dialog_positive_button).performClick();
        // Confirming logs out at once, then opens LoginActivity and finishes the settings screen.
        assertFalse(UserUtils.isLogin());
        assertEquals(LoginActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertTrue(user.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndALongPressCopiesTheAndroidId() {
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // The version text must equal "v1.0.0" exactly; a long press on the logo puts the Android
        // ID on the clipboard as its first item.
        assertEquals("v1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.ivLogo).performLongClick();
        ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DeviceUtils.getAndroidId(about), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void historyListsOpensAndClearsAfterConfirming() throws Exception {
        login("history1", "secret15");
        // One history record for video 4 is saved on the server before the screen loads it.
        save(4, false);
        RecordPlayActivity history = Robolectric.buildActivity(RecordPlayActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_list);
        await("the history", () -> list.getAdapter().getItemCount() == 1);
        // layOut gives the list real child views, so findViewHolderForAdapterPosition(0) is not
        // null.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(VodDetailActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        tap(history, R.id.iv_clear);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The clear confirmation uses the tag RESET_PWD_DIALOG; after confirming, both the list
        // and the server's record list must be empty.
        dialog(history, "RESET_PWD_DIALOG").getView().findViewById(R.id.dialog_positive_button).performClick();
        await("an empty history", () -> list.getAdapter().getItemCount() == 0);
        List<LookRecordModel> left = new ArrayList<>();
        boolean[] done = {false};
        PostUtils.getGyRecordList((c, d, m) -> { left.addAll(d); done[0] = true; });
        await("the server's list", () -> done[0]);
        assertTrue(left.isEmpty());
    }

    @Test
    public void favouritesSortIntoTabsAndTheSelectedAreDeletedAfterConfirming() throws Exception {
        login("collector", "secret16");
        // Categories are fetched first with no callback, before the favourites screen sorts its
        // items into tabs.
        VodNetUtils.getVideoCategory(null);
        save(1, true);
        save(6, true);
        RecordCollectActivity favourites = Robolectric.buildActivity(RecordCollectActivity.class).setup().get();
        RecyclerView all = favourites.findViewById(R.id.rv_list);
        // The adapter can still be null when the screen first shows, hence the null check before
        // counting.
        await("all favourites", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        RecyclerView movies = favourites.findViewById(R.id.rv_movie);
        assertEquals(1, movies.getAdapter().getItemCount());
        favourites.findViewById(R.id.ll_movie).performClick();
        assertEquals(View.VISIBLE, movies.getVisibility());
        // Edit mode shows the bottom bar; iv_check then selects and tv_delete asks for
        // confirmation under DEL_COLLECT_DIALOG, which must exist after idling.
        favourites.findViewById(R.id.iv_edit).performClick();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.ll_bottom).getVisibility());
        favourites.findViewById(R.id.iv_check).performClick();
        favourites.findViewById(R.id.tv_delete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment confirm = dialog(favourites, "DEL_COLLECT_DIALOG");
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.dialog_positive_button).performClick();
        await("the movie deleted", () -> movies.getAdapter().getItemCount() == 0);
        LookRecordModel[] found = {null};
        boolean[] done = {false};
        PostUtils.getGyCollectById(1, (c, d, m) -> { found[0] = d; done[0] = true; });
        await("the server's answer", () -> done[0]);
        // The deleted favourite is gone on the server too: the lookup for video 1 answers null.
        assertEquals(null, found[0]);
    }
}
