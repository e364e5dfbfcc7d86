/*
 * Record of one viewed vod entry for a uid. It holds a vod_id, a type_id, display strings,
 * timestamps kept as strings, and a watched time. It is Serializable, so the whole record can
 * travel in serialized form. The isSelect flag sits alongside the server fields but is left out of
 * toString.
 */
package com.norvaza.xuanyingbrowser.model;

import java.io.Serializable;

public class LookRecordModel implements Serializable {
    public int id;
    public int uid;
    public String vod_pic;
    public String type_name;
    public String create_time;
    public int type_id; // 分类id (也是menu id)
    public String vod_year;
    public int vod_id; // 影片 id
    public String vod_area;
    public String vod_name;
    public String look_time; // 已观看时间
    public String update_time;
    public String vod_lang;
    public String vod_actor;
    /**
     * isSelect defaults to false and is not printed by toString.
     */
    public boolean isSelect;

    @Override
    public String toString() {
        return "LookRecordModel{" +
                "id=" + id +
                ", uid=" + uid +
                ", vod_pic='" + vod_pic + '\'' +
                ", type_name='" + type_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", type_id='" + type_id + '\'' +
                ", vod_year='" + vod_year + '\'' +
                ", vod_id='" + vod_id + '\'' +
                ", vod_area='" + vod_area + '\'' +
                ", vod_name='" + vod_name + '\'' +
                ", look_time='" + look_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", vod_lang='" + vod_lang + '\'' +
                ", vod_actor='" + vod_actor + '\'' +
                '}';
    }

}
