package com.norvaza.xuanyingbrowser.bean

import java.io.File

/**
 * A file in the app's private gallery and whether it is selected there.
 */
data class PrivateFileEntity(val file: File, var isSelected: Boolean = false)
