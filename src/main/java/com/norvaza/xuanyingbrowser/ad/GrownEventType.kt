package com.norvaza.xuanyingbrowser.ad

/**
 * Grown 营销事件类型
 * 用于标识埋点事件的类型
 */
object GrownEventType {

    /** 激活 */
    const val CUSTOM_ACTIVITION = "grown_attribution_event_custom_activition"

    /** 应用唤醒 */
    const val APP_RE_ACTIVE_WAKE_UP = "grown_attribution_event_app_re_active_wake_up"

    /** 授权 */
    const val AUTHORIZATION = "grown_attribution_event_authorization"

    /** 注册 */
    const val CUSTOM_REGISTER = "grown_attribution_event_custom_register"

    /** 2日留存激活量 */
    const val RETENTION_2D = "grown_attribution_event_retention_2d"

    /** 注册量 */
    const val REGISTER = "grown_attribution_event_register"

    /** 下单量 */
    const val ORDER = "grown_attribution_event_order"

    /** 购买量 */
    const val PURCHASE = "grown_attribution_event_purchase"

    /** 广告充值 */
    const val AD_PURCHASE = "grown_attribution_event_ad_purchase"

    /** deeplink */
    const val DEEPLINK = "grown_attribution_event_deelink"

    /** 激活后的关键行为 */
    const val KEY_BEHAVIOR = "grown_attribution_event_key_behavior"

    /** 加入购物车 */
    const val ADD_TO_CART = "grown_attribution_event_add_to_cart"

    /** 下载完成 */
    const val DOWNLOAD = "grown_attribution_event_download"

    /** 表单提交 */
    const val FORM_SUBMIT = "grown_attribution_event_form_submit"
}
