/*
 * Keeps the signed-in user's state in static fields that are loaded lazily from SharedPreferences,
 * and gates app features on that state. Every getter calls getLoginInfo first, which reads the
 * stored model, username and password only while loginUserModel is null; isLogin treats a
 * non-empty access token as signed in. gotoLogin and gotoPage send signed-out users to
 * LoginActivity with a tip chosen by flag, and send signed-in users to the record, collect or
 * download screens. gotoVideoDetail limits signed-out playback with a counter in
 * SharedPreferences, and clear resets both this cache and the App-wide VIP, goods and record
 * fields.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.listener.PostCallback;
import com.norvaza.xuanyingbrowser.listener.VodDetailCallback;
import com.norvaza.xuanyingbrowser.model.LoginUserModel;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.model.TokenModel;
import com.norvaza.xuanyingbrowser.model.VodDetailModel;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.ui.LoginActivity;
import com.norvaza.xuanyingbrowser.ui.MyDownListActivity;
import com.norvaza.xuanyingbrowser.ui.RecordCollectActivity;
import com.norvaza.xuanyingbrowser.ui.RecordPlayActivity;
import com.norvaza.xuanyingbrowser.ui.VodDetailActivity;

import java.util.ArrayList;

public class UserUtils {

    /**
     * In-memory copy of the stored login; null means not loaded yet, so the next getter reloads it
     * from SP_LOGINUSERMODEL.
     */
    private static LoginUserModel loginUserModel;
    /**
     * Filled from SP_USERNAME and SP_PASSWORD by getLoginInfo, or set directly by setLoginInfo.
     */
    private static String username;
    private static String password;

    public static final int FLAG_DEFAULT = 0;
    //观看记录
    public static final int FLAG_PLAY_LIST = 1;
    //收藏
    public static final int FLAG_COLLECT = 2;
    //下载
    public static final int FLAG_DOWN = 3;
    //收藏列表
    public static final int FLAG_COLLECT_LIST = 4;
    //下载列表
    public static final int FLAG_DOWN_LIST = 5;
    //VIP
    public static final int FLAG_BUY_VIP = 6;
    //3次
    public static final int FLAG_WATCH_3_TIMES = 7;
    //流量播
    public static final int FLAG_FLOW_WATCH_TIMES = 8;



    //判断是否登录
    public static boolean gotoLogin(Context activity,int type) {
        // Returns true only when a redirect to LoginActivity was started, so callers can stop
        // their own action; signed-in callers get false and nothing happens here.
        if (isLogin()) {

        } else {
            gotoPage(activity,type);
            return true;
        }
        return false;
    }



    //登录后跳转页面
    public static void gotoPage(Context activity,int type) {
        // Signed-out users always go to LoginActivity; the flag only picks the tips extra, and
        // FLAG_DEFAULT or any unlisted value keeps the initial account-and-password prompt.
        if (!isLogin()) {
            String tips = "请输入账号密码";
            switch (type){
                case FLAG_PLAY_LIST:
                    tips = "查看播放记录，请先登录";
                    break;
                case FLAG_COLLECT:
                    tips = "如要收藏，请先登录";
                    break;
                case FLAG_DOWN:
                    tips = "如要下载视频，请先登录";
                    break;
                case FLAG_COLLECT_LIST:
                    tips = "查看收藏列表，请先登录";
                    break;
                case FLAG_DOWN_LIST:
                    tips = "查看下载记录，请先登录";
                    break;
                case FLAG_BUY_VIP:
                    tips = "请先登录再购买VIP会员";
                    break;
                case FLAG_WATCH_3_TIMES:
                    tips = "如需继续观看，请先登录";
                    break;
                case FLAG_FLOW_WATCH_TIMES:
                    tips = "使用流畅播功能，请先登录";
                    break;
                
            }
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("tips",tips);
            activity.startActivity(intent);
            return;
        }
        // When signed in, only the three list flags open a screen and COLLECT or DOWN just show a
        // toast; FLAG_BUY_VIP, FLAG_WATCH_3_TIMES, FLAG_FLOW_WATCH_TIMES and FLAG_DEFAULT reach
        // the default branch and show the unknown-error toast.
        switch (type){
            case FLAG_PLAY_LIST:
                Intent intent = new Intent(activity, RecordPlayActivity.class);
                activity.startActivity(intent);
                break;
            case FLAG_COLLECT:
                ToastUtils.showShort("收藏");
                break;
            case FLAG_DOWN:
                ToastUtils.showShort("下载");
                break;
            case FLAG_COLLECT_LIST:
                Intent collectIntent = new Intent(activity, RecordCollectActivity.class);
                activity.startActivity(collectIntent);
                break;
            case FLAG_DOWN_LIST:
                Intent downloadIntent = new Intent(activity, MyDownListActivity.class);
                activity.startActivity(downloadIntent);
                break;
            default:
                    ToastUtils.showShort("未知错误");

        }
    }


    /**保存观影记录到服务器*/
    public static void saveRecord(Context context,VodDetailModel item,String lookPosition){
        //没有登录，不保存
        if (!isLogin()){
            return;
        }

        // The result is only logged, so a failed save is neither retried nor shown to the user.
        PostUtils.saveGyRecord(item,lookPosition, new PostCallback() {
            @Override
            public void onResult(int code, String data, String message) {
                Logs.d("保存观影记录结果 code="+code+", message="+message);

            }
        });
    }




    public static void gotoVideoDetail(Context context, int vodId, LookRecordModel look) {

        //未登录情况先查次数
        if (!isLogin()){
            // Counts plays while signed out. Example: a stored 2 becomes 3, which is not above 3,
            // so 3 is saved and playback goes on; a stored 3 becomes 4, so the user is sent to
            // login and the stored value stays 3. Three plays are allowed before login is
            // required.
            int playTimes = SharedPreferencesUtil.getInt("SP_NOT_LOGIN_WATCH_TIMES", 0);
            Logs.i("未登录已播放次数："+playTimes);
            if (++playTimes > 3){
                gotoLogin(context, FLAG_WATCH_3_TIMES);
                return;
            }
            SharedPreferencesUtil.putInt("SP_NOT_LOGIN_WATCH_TIMES", playTimes);
        }else {
            // Signing in resets the quota, so a later sign-out starts counting from zero again.
            SharedPreferencesUtil.putInt("SP_NOT_LOGIN_WATCH_TIMES", 0);
        }
        //详情请求后跳转
        VodNetUtils.getVideoDetail(vodId, new VodDetailCallback() {
            @Override
            public void onResult(int code,  VodDetailModel data, String message) {

                Logs.d("视频详情请求结果 code="+code+", message="+message);

                // An empty group list and an empty first group both block navigation; only the
                // first group is checked, and the response code is not consulted.
                if (data.play_urls.isEmpty() || data.play_urls.get(0).urls.isEmpty()){
                    ToastUtils.showShort("播放地址列表为空，无法播放");
                }else{
                    Intent intent = new Intent(context, VodDetailActivity.class);
                    intent.putExtra("model",data);
                    intent.putExtra("look",look);
                    context.startActivity(intent);
                }

            }
        });


    }


    /**vip相关*/

    public static boolean isVip(){
        // Without a loaded VIP model the user counts as non-VIP.
        if(App.vipModel == null){
            return false;
        }
        // Any type other than "1", including null, counts as VIP.
        return !"1".equals(App.vipModel.getType());
    }


    /**获取VIP到期时间*/
    public static String getVipExpireDate(){
        if(App.vipModel == null){
            return "";
        }
        return App.vipModel.getEndDate();
    }

    public static boolean isLogin() {
        return StringUtils.isNotEmpty(getToken());
    }



    /**注销*/
    public static void logOut(Activity activity){
        //清除登录信息
        clear();

        //跳到登录界面
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);

    }

    //清除登录信息
    private static void clear(){
        // Only SP_LOGINUSERMODEL is overwritten below; SP_USERNAME and SP_PASSWORD stay in
        // SharedPreferences, so the next getLoginInfo reload brings username and password back.
        username = "";
        password = "";
        loginUserModel = null;
        App.vipModel = null;
        App.goodsModels = null;
        // recordModels gets an empty list rather than null, unlike the VIP and goods fields, so
        // callers can iterate it after logout.
        App.recordModels = new ArrayList<>();

        SharedPreferencesUtil.putString("SP_LOGINUSERMODEL", "");
    }



    /**获取用户名密码*/
    public static String getUserName() {
        getLoginInfo();
        return username;
    }

    public static String getPassword() {
        getLoginInfo();
        return password;
    }




    /**获取完整的Token*/
    public static String getFullToken(){
        String token = getToken();
        if (StringUtils.isNotEmpty(token)) {
            String type = getTokenType();
            // Type and token are joined with no separator, so any space must already be part of
            // the stored token type.
            return type+token;
        }
        return "";
    }


    /**获取服务器返回的accessToken*/
    public static String getToken() {
        getLoginInfo();
        Logs.v("getToken"+ loginUserModel);
        if (loginUserModel != null) {
            return loginUserModel.getAccessToken();
        }
        return "";
    }

    public static String getTokenType() {
        getLoginInfo();
        if (loginUserModel != null) {
            return loginUserModel.getTokenType();
        }
        return "";
    }

    /** 获取用户登录Id*/
    public static int getUserId()
    {
        getLoginInfo();
        if (loginUserModel != null) {
            return loginUserModel.getUserInfo().getId();
        }
        // -1 is returned when no login model could be loaded.
        return -1;
    }

    private static void getLoginInfo() {
        // Loads only while the model is null: after setLoginInfo or a successful load, later calls
        // skip SharedPreferences, so values written there elsewhere are not seen until clear nulls
        // the model.
        if (loginUserModel == null) {
            String data = SharedPreferencesUtil.getString("SP_LOGINUSERMODEL", "");
            loginUserModel = GsonUtils.strToObj(data, LoginUserModel.class);
            username = SharedPreferencesUtil.getString("SP_USERNAME", "");
            password = SharedPreferencesUtil.getString("SP_PASSWORD", "");
        }
    }

    /**
     * Updates memory only; in this class the stored copy changes only through setNewToken or
     * clear.
     */
    public static void setLoginInfo(LoginUserModel model, String theUsername, String pwd) {
        loginUserModel = model;
        Logs.i("setLoginInfo"+ loginUserModel);
        username = theUsername;
        password = pwd;
    }

    public static void setNewToken(TokenModel model) {
        // A null model or an empty access token leaves the current token untouched.
        if (model == null || StringUtils.isEmpty(model.getAccessToken())) {
            return;
        }
        // Expects loginUserModel to be present already, since the field is used without calling
        // getLoginInfo first; the logs print a mask instead of the token.
        Logs.i("旧=" + (loginUserModel.getAccessToken() != null ? "***" : null));
        loginUserModel.setAccessToken(model.getAccessToken());
        loginUserModel.setTokenType(model.getTokenType());
        Logs.i("新=" + (loginUserModel.getAccessToken() != null ? "***" : null));
        // Persists the whole updated model so the new token survives the lazy reload in
        // getLoginInfo.
        SharedPreferencesUtil.putString("SP_LOGINUSERMODEL", GsonUtils.objToStr(loginUserModel));
    }


    /**安全下载*/
    public static void safeStartDownload(String play_url,String cover_url,String name,String groupTitle) {

        //判断本地是否已经存在
        VideoTaskItem theItem = DownloadTaskCache.INSTANCE.get(play_url);
        // Tasks are matched by play_url alone: the same URL with a different name or cover still
        // counts as an existing task.
        if (theItem != null) {
            ToastUtils.showShort("任务已存在，请到“我的下载”中查看");
        } else {
            //开始下载
            ToastUtils.showShort("下载中，请到“我的下载”中查看");
            VideoTaskItem item = new VideoTaskItem(play_url,cover_url,name,groupTitle);
            VideoDownloadManager.getInstance().startDownload(item);
        }

    }
}
