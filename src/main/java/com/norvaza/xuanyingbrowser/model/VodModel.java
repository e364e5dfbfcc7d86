package com.norvaza.xuanyingbrowser.model;

import com.norvaza.xuanyingbrowser.bean.DataItem;

import java.util.List;

/**
 * One page of a video list or search.
 */
public class VodModel {
    List<DataItem> list;

    public List<DataItem> getList() {
        return list;
    }
}
