package com.norvaza.xuanyingbrowser.bean

/**
 * A row of the test lists: a section header or a plain item.
 */
data class TestEntity(val isSection: Boolean)
