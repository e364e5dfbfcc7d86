/*
 * Builds analytics events for page clicks and for the launch, success and failure of payments,
 * each as a map of named properties. Every public method ends in the private send step, which logs
 * the event and then passes it to MobclickAgent with the application context taken from
 * App.getInstance(). Callers reach it through the one instance created when the class loads.
 */
package com.norvaza.xuanyingbrowser.utils;

import com.norvaza.xuanyingbrowser.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics events, sent through Umeng.
 */
public class UmengUtils {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final UmengUtils instance = new UmengUtils();

    public static UmengUtils getInstance() {
        return instance;
    }

    public void pageClickEvent(String page, String element) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("element", element);
        send("page_click", map);
    }

    public void paymentLaunchEvent(String payType, int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", payType);
        // Here goods_id goes in as an int, while the success and failure events pass goods_id as a
        // String.
        map.put("goods_id", goodsId);
        send("payment_launch", map);
    }

    public void paymentSuccessEvent(String payType, String goodsId, String tradeNo, String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", payType);
        map.put("goods_id", goodsId);
        map.put("trade_no", tradeNo);
        map.put("amount", amount);
        send("payment_success", map);
    }

    public void paymentFailedEvent(String payType, String goodsId, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", payType);
        map.put("goods_id", goodsId);
        map.put("reason", reason);
        send("payment_failed", map);
    }

    private void send(String event, Map<String, Object> map) {
        Logs.d("umeng " + event + " " + map);
        MobclickAgent.onEventObject(App.getInstance(), event, map);
    }
}
