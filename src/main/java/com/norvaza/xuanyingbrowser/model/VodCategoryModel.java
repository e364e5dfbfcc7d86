/*
 * Wraps a total count and a list of VodCategory entries. total is stored on its own and is not
 * checked against list.size().
 */
package com.norvaza.xuanyingbrowser.model;

import java.util.List;

public class VodCategoryModel {
    private int total;
    private List<VodCategory> list;

    @Override
    public String toString() {
        return "VodCategoryModel{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VodCategory> getList() {
        return list;
    }

    public void setList(List<VodCategory> list) {
        this.list = list;
    }
}
