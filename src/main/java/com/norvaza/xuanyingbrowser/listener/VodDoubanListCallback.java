/*
 * Callback delivering a list of DoubanItem with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.bean.DoubanItem;

import java.util.List;

public interface VodDoubanListCallback {
    void onResult(int type, List<DoubanItem> data, String msg);
}
