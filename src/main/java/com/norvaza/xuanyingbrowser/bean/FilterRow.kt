/*
 * One titled filter row whose selectedOptionIndex, zero by default, picks an entry from options.
 */
package com.norvaza.xuanyingbrowser.bean

import com.norvaza.xuanyingbrowser.model.VodCategory

data class FilterRow(
    val title: String,
    var options: List<VodCategory>,
    var selectedOptionIndex: Int = 0
) {
}
