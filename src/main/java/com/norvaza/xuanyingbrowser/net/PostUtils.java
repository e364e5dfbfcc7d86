/*
 * Wraps the app's HTTP endpoints as static methods. Each method builds a string parameter map,
 * sends it through OkHttpUtil with a Gson TypeToken for the expected NetModel or NetModels
 * wrapper, and hands code, data and message to a listener callback. Local network failures are
 * reported as code 0 with a fixed failure message. Some responses also update shared state before
 * the callback runs: the App static fields, the AdConstant.adOnOff switch, SharedPreferences
 * entries and UserUtils login and token data. updatePwd depends on refreshToken storing the new
 * token before it retries, so that order inside refreshToken must be kept.
 */
package com.norvaza.xuanyingbrowser.net;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.ad.AdConstant;
import com.norvaza.xuanyingbrowser.listener.AdInfoCallback;
import com.norvaza.xuanyingbrowser.listener.GoodsInfoCallback;
import com.norvaza.xuanyingbrowser.listener.LaunchModeCallback;
import com.norvaza.xuanyingbrowser.listener.LoginCallback;
import com.norvaza.xuanyingbrowser.listener.LookRecordCallback;
import com.norvaza.xuanyingbrowser.listener.LookRecordsCallback;
import com.norvaza.xuanyingbrowser.listener.PostCallback;
import com.norvaza.xuanyingbrowser.listener.ResetCallback;
import com.norvaza.xuanyingbrowser.listener.TokenCallback;
import com.norvaza.xuanyingbrowser.listener.UserInfoCallback;
import com.norvaza.xuanyingbrowser.model.AdModel;
import com.norvaza.xuanyingbrowser.model.GoodsModel;
import com.norvaza.xuanyingbrowser.model.LaunchModel;
import com.norvaza.xuanyingbrowser.model.LoginUserModel;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.model.ResetPwdModel;
import com.norvaza.xuanyingbrowser.model.TokenModel;
import com.norvaza.xuanyingbrowser.model.UserVipModel;
import com.norvaza.xuanyingbrowser.model.VodDetailModel;
import com.norvaza.xuanyingbrowser.utils.DeviceUtils;
import com.norvaza.xuanyingbrowser.utils.GsonUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostUtils {

    /**
     * Sent as both "app_mark" and "appType" by getParams, and by the launch, ad and token
     * requests, so changing it changes how every request identifies the app to the server.
     */
    private static final String APP_MARK = "xyllq";

    public static void getLaunchMode(LaunchModeCallback callback) {
        // The anonymous TypeToken subclass keeps the full generic type NetModel<LaunchModel> at
        // runtime; with a plain class literal, erasure would lose the LaunchModel type argument
        // needed to build the nested data object.
        Type type = new TypeToken<NetModel<LaunchModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("app_mark", APP_MARK);
        params.put("channel_mark", App.getInstance().getChannel());

        OkHttpUtil.post("https://api.service.example/cloud/entrance/getModeByAppAndChannel", params, type, new OkHttpUtil.OkHttpCallback<NetModel<LaunchModel>>() {
            @Override
            public void onSuccess(NetModel<LaunchModel> obj) {
                try {
                    LaunchModel data = obj.getData();
                    // Only a server mode of "1" touches the global ad switch, and this method only
                    // ever clears it; any other mode leaves adOnOff as it already was.
                    if ("1".equals(data.getMode())) {
                        AdConstant.adOnOff = false;
                    }
                    Logs.w("启动模式:" + data);
                    // The raw mode string is cached under SP_LAUNCH_MODE; if getData returns null,
                    // the exception from getMode is caught here and nothing is stored.
                    SharedPreferencesUtil.putString("SP_LAUNCH_MODE", data.getMode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called outside the try block, so the caller still receives the server's code,
                // data and message even when reading or caching the mode failed.
                callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                // Code 0 with null data is this class's local marker for a request that never
                // produced a server response.
                callback.onResult(0, null, "请求失败！");
            }
        });
    }


    public static void loginAndRegUser(Context context, String account, String pwd, LoginCallback callback) {
        // Empty input is rejected before any request is built; the caller gets code 0 with a
        // message and no network call is made.
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(pwd)) {
            callback.onResult(0, null, "账号或密码不能为空！");
            return;
        }

        Type type = new TypeToken<NetModel<LoginUserModel>>() {
        }.getType();

        Map<String, String> params = getParams(context);
        params.put("account", account);
        // The password is sent as the StringUtils.md5 digest, not as entered; resetPwd and
        // updatePwd hash the same way, so all three send the same form.
        params.put("password", StringUtils.md5(pwd));

        OkHttpUtil.post("https://api.service.example/settingSmUser/loginAndRegister", params, type, new OkHttpUtil.OkHttpCallback<NetModel<LoginUserModel>>() {
            @Override
            public void onSuccess(NetModel<LoginUserModel> obj) {
                try {
                    Logs.w("登录结果：" + obj.getCode() + " " + obj.getMessage());
                    // Login state is written only on code 200: UserUtils gets the model and
                    // credentials, and the model as JSON plus the account and password as passed
                    // in are cached in SharedPreferences. Other codes store nothing.
                    if (obj.code == 200) {
                        UserUtils.setLoginInfo(obj.data, account, pwd);
                        SharedPreferencesUtil.putString("SP_LOGINUSERMODEL", GsonUtils.objToStr(obj.data));
                        SharedPreferencesUtil.putString("SP_USERNAME", account);
                        SharedPreferencesUtil.putString("SP_PASSWORD", pwd);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs for every server code, so the caller must check the code itself to tell a
                // successful login from a rejected one.
                callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    /**
     * Sends the account and hashed new password together with the device parameters from
     * getParams.
     */
    public static void resetPwd(Context context, String account, String pwd, ResetCallback callback) {
        Type type = new TypeToken<NetModel<ResetPwdModel>>() {
        }.getType();

        Map<String, String> params = getParams(context);
        params.put("account", account);
        params.put("password", StringUtils.md5(pwd));

        OkHttpUtil.post("https://api.service.example/settingSmUser/czPassword", params, type, new OkHttpUtil.OkHttpCallback<NetModel<ResetPwdModel>>() {
            @Override
            public void onSuccess(NetModel<ResetPwdModel> obj) {
                try {
                    Logs.w("重置密码结果：" + obj);
                    // The callback runs inside the try block, so an exception thrown by the
                    // caller's own handler is caught and printed here instead of propagating.
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    /**
     * The body is re-entrant: on a 401 response it refreshes the token and then calls itself again
     * with the same context, password and callback.
     */
    public static void updatePwd(Context context, String pwd, PostCallback callback) {
        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        Map<String, String> params = getParams(context);
        params.put("password", StringUtils.md5(pwd));

        OkHttpUtil.post("https://api.service.example/settingSmUser/updatePassword", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                try {
                    Logs.w("修改密码结果：" + obj);
                    // On 401 the request is retried only after refreshToken returns code 200. Any
                    // other refresh code and message go straight to the caller. Each retry is a
                    // new full call, so a second 401 starts another refresh-and-retry round.
                    if (obj.code == 401) {//如果未授权则去授权,并重试当前方法
                        refreshToken(context, new TokenCallback() {
                            @Override
                            public void onResult(int code, TokenModel model, String message) {
                                if (code == 200) {
                                    updatePwd(context, pwd, callback);
                                } else {
                                    callback.onResult(code, null, message);
                                }
                            }
                        });
                    } else {
                        // Every code other than 401, including 200, is passed through unchanged.
                        callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    public static void refreshToken(Context context, TokenCallback callback) {
        // With no logged-in user it returns at once, sending no request and invoking no callback;
        // a caller waiting on the TokenCallback, such as the updatePwd retry, then gets no result.
        if (!UserUtils.isLogin()) {
            return;
        }
        Type type = new TypeToken<NetModel<TokenModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("appType", APP_MARK);
        // The full token from UserUtils is sent together with the app mark and the literal type
        // value "2".
        params.put("token", UserUtils.getFullToken());
        params.put("type", "2");

        OkHttpUtil.post("https://api.service.example/auth/refreshToken", params, type, new OkHttpUtil.OkHttpCallback<NetModel<TokenModel>>() {
            @Override
            public void onSuccess(NetModel<TokenModel> obj) {
                try {
                    Logs.w("刷新token结果：" + obj.getCode() + " " + obj.getMessage());
                    // The new token is stored before the callback runs, whatever code came back.
                    // The updatePwd retry inside the callback relies on this order to send the
                    // refreshed token.
                    UserUtils.setNewToken(obj.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    public static void getAdvertByAppAndChannel(AdInfoCallback callback) {
        // NetModels is used because this endpoint returns a list of AdModel entries rather than a
        // single object.
        Type type = new TypeToken<NetModels<AdModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("app_mark", APP_MARK);
        params.put("channel_mark", App.getInstance().getChannel());

        OkHttpUtil.post("https://api.service.example/cloud/entrance/getAdvertByAppAndChannel", params, type, new OkHttpUtil.OkHttpCallback<NetModels<AdModel>>() {
            @Override
            public void onSuccess(NetModels<AdModel> obj) {
                try {
                    // The cache is written only for code 200 with a non-empty list. The whole
                    // response wrapper is serialized, not just the first ad, which is only logged.
                    // A null list throws here, is caught, and the callback still runs.
                    if (obj.getCode() == 200 && !obj.getData().isEmpty()) {
                        AdModel data = obj.getData().get(0);
                        Logs.i("广告详情请求结果：" + data);
                        String str = GsonUtils.objToStr(obj);
                        SharedPreferencesUtil.putString("SP_APP_AD_DATA", str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    /**
     * Builds a new HashMap on each call, so callers can add their own keys without affecting other
     * requests. It carries the app mark under two keys, the channel, and three device identifiers
     * from DeviceUtils.
     */
    private static Map<String, String> getParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mark", APP_MARK);
        params.put("appType", APP_MARK);
        params.put("channel_mark", App.getInstance().getChannel());
        params.put("deviceId", DeviceUtils.getAndroidId(context));
        params.put("bdDid", DeviceUtils.getDid());
        params.put("oaid", DeviceUtils.getOaid(context));
        return params;
    }

    /**
     * Unlike most methods here, the callback may be null; both result paths check it before
     * calling.
     */
    public static void getUserByDeviceId(Context context, UserInfoCallback callback) {
        Type type = new TypeToken<NetModel<UserVipModel>>() {
        }.getType();

        Map<String, String> params = getParams(context);

        OkHttpUtil.post("https://api.service.example/cloud/entrance/getUserInfo", params, type, new OkHttpUtil.OkHttpCallback<NetModel<UserVipModel>>() {
            @Override
            public void onSuccess(NetModel<UserVipModel> obj) {
                try {
                    if (obj.getCode() == 200) {
                        UserVipModel data = obj.getData();
                        // On code 200 the user model is stored in the shared App.vipModel field
                        // and cached as JSON under SP_USER_INFO.
                        App.vipModel = data;
                        Logs.i("用户详情请求结果：" + App.vipModel);
                        SharedPreferencesUtil.putString("SP_USER_INFO", GsonUtils.objToStr(data));
                        // VIP users get ads switched off. As in getLaunchMode, this only clears
                        // adOnOff and never sets it back to true.
                        if (UserUtils.isVip()) {
                            AdConstant.adOnOff = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
                // Called with the server's code for any response, including non-200 codes where no
                // state was updated.
                if (null != callback) {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                if (null != callback) {
                    callback.onResult(0, null, "请求失败！");
                }
            }
        });
    }

    /**
     * The goods list is not passed to the callback; on code 200 it is stored in App.goodsModels,
     * and callers read it from there after the result arrives.
     */
    public static void getGoodsByDeviceId(Context context, GoodsInfoCallback callback) {
        Type type = new TypeToken<NetModels<GoodsModel>>() {
        }.getType();

        Map<String, String> params = getParams(context);
        // The current user id from UserUtils is added as a string on top of the device parameters.
        params.put("userId", String.valueOf(UserUtils.getUserId()));

        OkHttpUtil.post("https://api.service.example/cloud/entrance/getGoodsByDeviceIdIsUser", params, type, new OkHttpUtil.OkHttpCallback<NetModels<GoodsModel>>() {
            @Override
            public void onSuccess(NetModels<GoodsModel> obj) {
                try {
                    if (obj.getCode() == 200) {
                        App.goodsModels = obj.getData();
                        Logs.i("商品详情请求结果：" + App.goodsModels);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
                if (null != callback) {
                    callback.onResult(obj.getCode(), obj.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                if (null != callback) {
                    callback.onResult(0, "请求失败！");
                }
            }
        });
    }

    public static void getPayInfo(Context context, String goodsId, String payType, PostCallback callback) {
        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        Map<String, String> params = getParams(context);
        params.put("userId", String.valueOf(UserUtils.getUserId()));
        params.put("goodsId", goodsId);
        params.put("payType", payType);

        // This is the one request here sent with OkHttpUtil.get instead of post, using the same
        // kind of parameter map.
        OkHttpUtil.get("https://api.service.example/order/initiateOrderIsUser", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                // orderInfo starts as an empty string, so the callback receives "" rather than
                // null if reading the data throws; the failure path also sends "".
                String orderInfo = "";
                try {
                    orderInfo = obj.getData();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
                callback.onResult(obj.getCode(), orderInfo, obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, "", "请求失败！");
            }
        });
    }

    //      保存观影记录 上报数据
    public static void saveGyRecord(VodDetailModel model, String lookPosition, PostCallback callback) {
        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        // lookPosition is sent unchanged under look_time; no parsing or range check happens here.
        params.put("look_time", lookPosition);
        params.put("vod_id", String.valueOf(model.vod_id));//视频id
        //解析视频字段
        String actor = model.vod_actor.toString();
        String typeName = model.vod_class.toString();

        params.put("vod_name", model.vod_name);//视频名称
        params.put("vod_pic", model.vod_pic);//视频封面
        params.put("vod_actor", actor);//视频演员
        params.put("vod_area", model.vod_area);//视频地区
        params.put("vod_lang", model.vod_lang);//视频语言
        params.put("vod_year", model.vod_year);//视频年份
        params.put("type_id", String.valueOf(model.type_id));//分类id
        params.put("type_name", typeName);//分类名称

        OkHttpUtil.post("https://api.service.example/vod/saveGyRecord", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                // Defaults to an empty string so that a failure while reading the data still
                // reaches the callback with the server's code and message.
                String data = "";
                try {
                    data = obj.getData();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
                callback.onResult(obj.getCode(), data, obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, "", "请求失败！");
            }
        });
    }

    //    获取观影记录 列表
    public static void getGyRecordList(LookRecordsCallback callback) {
        // Methods that read or delete per-user records check login first and answer with code 0
        // and a not-logged-in message without sending a request.
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }

        Type type = new TypeToken<NetModels<LookRecordModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        // The paging and type keys are sent as empty strings rather than left out of the map.
        params.put("pageNo", "");
        params.put("pageSize", "");
        params.put("typeId", "");

        OkHttpUtil.post("https://api.service.example/vod/getGyRecordListByUid", params, type, new OkHttpUtil.OkHttpCallback<NetModels<LookRecordModel>>() {
            @Override
            public void onSuccess(NetModels<LookRecordModel> obj) {
                try {
                    List<LookRecordModel> models = obj.getData();
                    // The list is cached in App.recordModels for any server code before the
                    // callback runs, so the shared field may be set to null when the response has
                    // no data.
                    App.recordModels = models;
                    callback.onResult(obj.getCode(), models, obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    //    获取观影记录
    public static void getGyRecord(int vodId, LookRecordCallback callback) {
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }

        Type type = new TypeToken<NetModel<LookRecordModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        // Only the video id is sent, converted to its decimal string form.
        params.put("vodId", String.valueOf(vodId));

        OkHttpUtil.post("https://api.service.example/vod/getGyRecordByVodId", params, type, new OkHttpUtil.OkHttpCallback<NetModel<LookRecordModel>>() {
            @Override
            public void onSuccess(NetModel<LookRecordModel> obj) {
                try {
                    LookRecordModel model = obj.getData();
                    // The callback runs inside the try block, so an exception from the caller's
                    // handler is caught and logged as a parse failure.
                    callback.onResult(obj.getCode(), model, obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    //删除观影记录
    public static void deleteGyRecordAll(PostCallback callback) {
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }
        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        // No parameters are added; the request body is sent empty.
        Map<String, String> params = new HashMap<>();

        OkHttpUtil.post("https://api.service.example/vod/deleteGyRecordAll", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                try {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    //    收藏电影
    public static void saveGyCollect(VodDetailModel model, int collectType, PostCallback callback) {
        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        // collectType is sent under "type". The other fields match saveGyRecord apart from
        // look_time, and the same rule holds: vod_actor and vod_class must be non-null.
        params.put("type", String.valueOf(collectType));
        params.put("vod_id", String.valueOf(model.vod_id));//视频id
        params.put("vod_name", model.vod_name);//视频名称
        params.put("vod_pic", model.vod_pic);//视频封面
        params.put("vod_actor", model.vod_actor.toString());//视频演员
        params.put("vod_area", model.vod_area);//视频地区
        params.put("vod_lang", model.vod_lang);//视频语言
        params.put("vod_year", model.vod_year);//视频年份
        params.put("type_id", String.valueOf(model.type_id));//分类id
        params.put("type_name", model.vod_class.toString());//分类名称

        OkHttpUtil.post("https://api.service.example/vod/saveCollect", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                // Defaults to an empty string, as in saveGyRecord, so the callback always receives
                // non-null data on this path.
                String data = "";
                try {
                    data = obj.getData();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
                callback.onResult(obj.getCode(), data, obj.getMessage());
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, "", "请求失败！");
            }
        });
    }

    //获取收藏记录
    public static void getGyCollectById(int vodId, LookRecordCallback callback) {
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }

        // A single collect entry is parsed into the same LookRecordModel type and delivered
        // through the same LookRecordCallback used for watch records.
        Type type = new TypeToken<NetModel<LookRecordModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("vodId", String.valueOf(vodId));

        OkHttpUtil.post("https://api.service.example/vod/getCollectByVodId", params, type, new OkHttpUtil.OkHttpCallback<NetModel<LookRecordModel>>() {
            @Override
            public void onSuccess(NetModel<LookRecordModel> obj) {
                try {
                    LookRecordModel model = obj.getData();
                    callback.onResult(obj.getCode(), model, obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    //获取收藏列表
    public static void getGyCollect(LookRecordsCallback callback) {
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }

        Type type = new TypeToken<NetModels<LookRecordModel>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();

        OkHttpUtil.post("https://api.service.example/vod/getCollectListByUid", params, type, new OkHttpUtil.OkHttpCallback<NetModels<LookRecordModel>>() {
            @Override
            public void onSuccess(NetModels<LookRecordModel> obj) {
                try {
                    List<LookRecordModel> models = obj.getData();
                    // The list is logged but not cached, unlike getGyRecordList, which stores its
                    // result in App.recordModels.
                    Logs.d("getGyCollect=" + models);
                    callback.onResult(obj.getCode(), models, obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    //    删除收藏
    public static void deleteCollectByIds(String vodIds, PostCallback callback) {
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }
        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        // vodIds is forwarded as one string exactly as the caller built it; this method does not
        // split or validate it.
        params.put("vodIds", vodIds);

        OkHttpUtil.post("https://api.service.example/vod/deleteCollectByVodIds", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                try {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }

    //    删除全部收藏
    public static void deleteCollectAll(PostCallback callback) {
        if (!UserUtils.isLogin()) {
            callback.onResult(0, null, "用户未登录！");
            return;
        }

        Type type = new TypeToken<NetModel<String>>() {
        }.getType();

        // No parameters are sent.
        Map<String, String> params = new HashMap<>();

        OkHttpUtil.post("https://api.service.example/vod/deleteCollectAll", params, type, new OkHttpUtil.OkHttpCallback<NetModel<String>>() {
            @Override
            public void onSuccess(NetModel<String> obj) {
                try {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.e("解析失败：" + e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                callback.onResult(0, null, "请求失败！");
            }
        });
    }
}
