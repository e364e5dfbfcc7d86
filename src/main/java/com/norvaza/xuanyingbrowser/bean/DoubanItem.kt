/*
 * Holds one listing entry's fields as immutable values, with snake_case names, a text rate and
 * integer cover dimensions.
 */
package com.norvaza.xuanyingbrowser.bean

data class DoubanItem(
    val id: String,
    val episodes_info: String,
    val rate: String,
    val cover_x: Int,
    val title: String,
    val sub_title: String,
    val url: String,
    val playable: Boolean,
    val cover: String,
    val cover_y: Int,
    val is_new: Boolean
)
