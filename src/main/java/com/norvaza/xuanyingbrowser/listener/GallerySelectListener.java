/*
 * Gallery callbacks: a plain select(), or a preview with all paths and a position index.
 */
package com.norvaza.xuanyingbrowser.listener;

import java.util.List;

public interface GallerySelectListener {
    void select();
    void preview(List<String> allPath, int position);
}
