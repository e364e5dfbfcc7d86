/*
 * Callback delivering a VodCategoryModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.VodCategoryModel;

public interface VodCategoryCallback {
    void onResult(int type, VodCategoryModel data, String msg);
}
