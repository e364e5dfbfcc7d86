/*
 * Static helpers that send GET requests to the video API and pass each parsed response to a
 * callback supplied by the caller. Each public method builds a fresh parameter map and a Gson
 * TypeToken for the expected wrapper (NetModel or NetModels), then hands both to OkHttpUtil.get.
 * On success the callback gets the server's code, data and message unchanged; on an IOException it
 * gets code 0, null data and a fixed failure message. The only shared state is a static flag that
 * lets the first good category response fill TypeNameFinderUtils.list, and the shorter list
 * overloads all lead into the full getVideoList.
 */
package com.norvaza.xuanyingbrowser.net;

import com.google.gson.reflect.TypeToken;
import com.norvaza.xuanyingbrowser.bean.DoubanItem;
import com.norvaza.xuanyingbrowser.listener.VodCategoryCallback;
import com.norvaza.xuanyingbrowser.listener.VodDetailCallback;
import com.norvaza.xuanyingbrowser.listener.VodDoubanListCallback;
import com.norvaza.xuanyingbrowser.listener.VodListCallback;
import com.norvaza.xuanyingbrowser.model.VodCategoryModel;
import com.norvaza.xuanyingbrowser.model.VodDetailModel;
import com.norvaza.xuanyingbrowser.model.VodModel;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.TypeNameFinderUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频相关网络请求
 */
public class VodNetUtils {

    /**
     * Set once the first category response with code 1 and non-null data has been copied into
     * TypeNameFinderUtils.list, so later category calls leave that list alone for the life of the
     * process.
     */
    private static boolean typeFinderIsInit = false;

    public static void getVideoCategory(VodCategoryCallback callback) {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so OkHttpUtil
        // can deserialize into NetModel<VodCategoryModel> rather than a raw NetModel.
        Type type = new TypeToken<NetModel<VodCategoryModel>>() {
        }.getType();
        Map<String, String> params = getParams();
        OkHttpUtil.get("https://vod-api.example/api.php/video/category", params, type, new OkHttpUtil.OkHttpCallback<NetModel<VodCategoryModel>>() {
            @Override
            public void onSuccess(NetModel<VodCategoryModel> obj) {
                // The try only covers logging and seeding, so an exception from
                // getData().toString() or the list copy is printed and the callback below still
                // runs.
                try {
                    Logs.d("getVideoCategory=" + obj);
                    // Only code 1 with data fills the type finder; any other code skips that step
                    // but is still forwarded.
                    if (obj.code == 1 && obj.getData() != null) {
                        Logs.d("视频分类请求成功：" + obj.getData().toString());
                        if (!typeFinderIsInit) {
                            TypeNameFinderUtils.list = obj.getData().getList();
                            typeFinderIsInit = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback fires for every parsed response whatever its code, so callers must
                // check the code themselves.
                if (callback != null) {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                if (callback != null) {
                    // Transport failures reach the same callback as code 0 with null data and a
                    // fixed message.
                    callback.onResult(0, null, "请求失败！");
                }
            }
        });
    }

    /**
     * Search sends type_id_1 as 0 and every filter as an empty string, asking for 20 items per
     * page.
     */
    public static void getVideoSearchList(String search, boolean matchAll, int page, VodListCallback callback) {
        getVideoList(search, 0, "", "", "", "",
                "", matchAll, page, 20, callback);
    }

    /**
     * Recommendations reuse the list endpoint with an empty search, no filters, global matching
     * off and only the first page of 15 items.
     */
    public static void getVideoRecommendList(VodListCallback callback) {
        getVideoList("", 0, "", "", "", "",
                "", false, 1, 15, callback);
    }

    /**
     * Filtered browsing without global matching, at the default page size of 20.
     */
    public static void getVideoList(String search, int type_id_1, String vod_class, String order_by,
                                    String start_year, String end_year, String vod_area,
                                    int page, VodListCallback callback) {
        getVideoList(search, type_id_1, vod_class, order_by, start_year, end_year, vod_area, false, page, 20, callback);
    }

    /**
     * @param search     搜索词
     * @param type_id_1  类型专区id
     * @param vod_class  二级类型
     * @param order_by   排序方式
     * @param start_year 开始时间
     * @param end_year   结束时间
     * @param vod_area   地区
     * @param matchAll   是否全局搜索
     * @param page       页码
     * @param pageSize   单页条数
     * @param callback   回调
     */
    public static void getVideoList(String search, int type_id_1, String vod_class, String order_by,
                                    String start_year, String end_year, String vod_area, boolean matchAll,
                                    int page, int pageSize, VodListCallback callback) {
        Type type = new TypeToken<NetModel<VodModel>>() {
        }.getType();
        Map<String, String> params = getParams();
        // All ten keys are put unconditionally, so empty filters go out as empty values rather
        // than being left out of the request.
        params.put("search", search);
        params.put("type_id_1", String.valueOf(type_id_1));
        params.put("vod_class", vod_class);
        params.put("order_by", order_by);
        params.put("vod_area", vod_area);
        params.put("start_year", start_year);
        params.put("end_year", end_year);
        // String.valueOf turns the boolean into the text "true" or "false".
        params.put("match_all", String.valueOf(matchAll));
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        OkHttpUtil.get("https://vod-api.example/api.php/video/list", params, type, new OkHttpUtil.OkHttpCallback<NetModel<VodModel>>() {
            @Override
            public void onSuccess(NetModel<VodModel> obj) {
                // Unlike the category and detail handlers, no code check is made here; the
                // response is only logged and then forwarded.
                try {
                    Logs.d("getVideoList=" + obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                if (callback != null) {
                    callback.onResult(0, null, "请求失败！");
                }
            }
        });
    }

    public static void getVideoDetail(int vodId, VodDetailCallback callback) {
        Type type = new TypeToken<NetModel<VodDetailModel>>() {
        }.getType();
        Map<String, String> params = getParams();
        // The id is the only parameter; the detail handler below only logs, so any code or null
        // data goes straight to the callback.
        params.put("vod_id", String.valueOf(vodId));
        OkHttpUtil.get("https://vod-api.example/api.php/video/detail", params, type, new OkHttpUtil.OkHttpCallback<NetModel<VodDetailModel>>() {
            @Override
            public void onSuccess(NetModel<VodDetailModel> obj) {
                try {
                    Logs.d("getVideoDetail=" + obj);
                    if (obj.code == 1 && obj.getData() != null) {
                        Logs.d("视频详情请求成功：" + obj.getData().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                if (callback != null) {
                    callback.onResult(0, null, "请求失败！");
                }
            }
        });
    }

    /**
     * 获取豆瓣视频列表
     *
     * @param tag        分类标签
     * @param type       数据类型
     * @param page_limit 返回数据条数
     * @param page_start 返回数据起始位置
     * @param callback   回调
     */
    public static void getDoubanList(String tag, String type, int page_limit, int page_start,
                                     VodDoubanListCallback callback) {
        // This endpoint's response is parsed into the NetModels wrapper around DoubanItem rather
        // than into NetModel.
        Type t = new TypeToken<NetModels<DoubanItem>>() {
        }.getType();
        Map<String, String> params = getParams();
        params.put("tag", tag);
        params.put("type", type);
        // page_start is an offset and page_limit a count, so a limit of 20 with a start of 20 asks
        // for the second block of 20 items.
        params.put("page_limit", String.valueOf(page_limit));
        params.put("page_start", String.valueOf(page_start));
        OkHttpUtil.get("https://vod-api.example/api.php/video/douBan", params, t, new OkHttpUtil.OkHttpCallback<NetModels<DoubanItem>>() {
            @Override
            public void onSuccess(NetModels<DoubanItem> obj) {
                try {
                    Logs.d("getDoubanVideoList=" + obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logs.e("onFailure=" + e);
                if (callback != null) {
                    callback.onResult(0, null, "请求失败！");
                }
            }
        });
    }

    /**
     * Calls the filter endpoint but parses into the same VodCategoryModel wrapper as
     * getVideoCategory; unlike that method it never touches the type-finder flag or list.
     */
    public static void getVideoFilter(VodCategoryCallback callback) {
        Type type = new TypeToken<NetModel<VodCategoryModel>>() {
        }.getType();
        Map<String, String> params = getParams();
        OkHttpUtil.get("https://vod-api.example/api.php/video/filter", params, type,
                new OkHttpUtil.OkHttpCallback<NetModel<VodCategoryModel>>() {
                    @Override
                    public void onSuccess(NetModel<VodCategoryModel> obj) {
                        try {
                            Logs.d("getVideoCategory=" + obj);
                            if (obj.code == 1 && obj.getData() != null) {
                                Logs.d("视频详情请求成功：" + obj.getData().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (callback != null) {
                            callback.onResult(obj.getCode(), obj.getData(), obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        Logs.e("onFailure=" + e);
                        if (callback != null) {
                            callback.onResult(0, null, "请求失败！");
                        }
                    }
                });
    }

    /**
     * Returns a new mutable map on each call, so no two requests share parameters, and no common
     * parameters are added here.
     */
    private static Map<String, String> getParams() {
        return new HashMap<>();
    }

}
