/*
 * Category node in a tree. Each VodCategory carries int id, sort, status and type_pid values, a
 * name, and a child list of further VodCategory nodes. The full constructor sets every field. The
 * name-only constructor leaves every int at 0 and child null, so such an entry has a label but no
 * id.
 */
package com.norvaza.xuanyingbrowser.model;

import java.util.List;

public class VodCategory {
    private int type_id;
    private String type_name;
    private int type_sort;
    private int type_mid;
    private int type_status;
    private int type_pid;
    /**
     * child may be null. toString recurses into it, so deep trees give long output.
     */
    private List<VodCategory> child;

    public VodCategory(int type_id, String type_name, int type_sort, int type_mid, int type_status, int type_pid, List<VodCategory> child) {
        this.type_id = type_id;
        this.type_name = type_name;
        this.type_sort = type_sort;
        this.type_mid = type_mid;
        this.type_status = type_status;
        this.type_pid = type_pid;
        this.child = child;
    }

    /**
     * Sets only the name. type_id stays 0 and child stays null, so code that looks up by id or
     * walks children must handle this form.
     */
    public VodCategory(String type_name) {
        this.type_name = type_name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getType_sort() {
        return type_sort;
    }

    public void setType_sort(int type_sort) {
        this.type_sort = type_sort;
    }

    public int getType_mid() {
        return type_mid;
    }

    public void setType_mid(int type_mid) {
        this.type_mid = type_mid;
    }

    public int getType_status() {
        return type_status;
    }

    public void setType_status(int type_status) {
        this.type_status = type_status;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

    public List<VodCategory> getChild() {
        return child;
    }

    /**
     * Stores the given list without copying, so later changes to that list show up here.
     */
    public void setChild(List<VodCategory> child) {
        this.child = child;
    }

    @Override
    public String toString() {
        return "Category{" +
                "type_id=" + type_id +
                ", type_name='" + type_name + '\'' +
                ", type_sort=" + type_sort +
                ", type_mid=" + type_mid +
                ", type_status=" + type_status +
                ", type_pid=" + type_pid +
                ", child=" + child +
                '}';
    }
}
