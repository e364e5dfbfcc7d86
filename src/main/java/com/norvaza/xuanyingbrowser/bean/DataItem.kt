/*
 * Read-only record of one vod entry, with equality and copy generated from all nineteen fields;
 * vod_actor and vod_class are lists, while vod_score and vod_year stay strings.
 */
package com.norvaza.xuanyingbrowser.bean

data class DataItem(
    val vod_id: Int,
    val vod_name: String,
    val vod_sub: String,
    val vod_en: String,
    val vod_pic: String,
    val vod_pic_thumb: String,
    val vod_actor: List<String>,
    val vod_director: String,
    val vod_area: String,
    val vod_lang: String,
    val vod_year: String,
    val vod_remarks: String,
    val vod_hits: Int,
    val vod_score: String,
    val vod_time_add: String,
    val vod_total: Int,
    val vod_isend: Int,
    val type_id: Int,
    val vod_class: List<String>
)
