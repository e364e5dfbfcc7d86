package com.norvaza.xuanyingbrowser.bean

/**
 * Every field is non-null and read-only. Equality compares all fields, including both lists, so
 * two records with the same vod_id may still be unequal.
 */
data class RecordBean(
    val vod_id: Int,              // 影片ID
    val vod_name: String,         // 影片名称
    val vod_sub: String,          // 影片别名
    val vod_en: String,           // 影片英文名称
    val vod_pic: String,          // 影片海报
    val vod_pic_thumb: String,    // 影片缩略图
    val vod_actor: List<String>,  // 主演列表
    val vod_director: String,     // 导演
    val vod_area: String,         // 地区
    val vod_lang: String,         // 语言
    val vod_year: String,         // 年份
    val vod_remarks: String,      // 影片备注
    val vod_hits: Int,            // 播放次数
    val vod_score: String,        // 评分
    val vod_time_add: String,     // 添加时间
    val vod_total: Int,           // 总集数
    val vod_isend: Int,           // 是否已完结
    val type_id: Int,             // 分类ID
    val vod_class: List<String>   // 分类标签列表
)
