/*
 * Full detail of one vod entry: ids, titles, cover images, lists of people and classes, area,
 * language, year, play sources, counts, and play_urls as a list of PlayUrl groups. Fields are
 * public and read directly, with no accessors or checks. The class and its inner classes implement
 * Serializable, and each toString dumps every field for logging.
 */
package com.norvaza.xuanyingbrowser.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes each nested PlayUrl in play_urls, so the inner classes
 * implement Serializable as well.
 */
public class VodDetailModel implements Serializable {
    public int vod_id; // 影片 id
    public int type_id; // 分类id (也是menu id)
    public String vod_name; // 主标题
    public String vod_sub; // 次标题
    public String vod_en; // 英文名
    public String vod_pic; // 图片封面
    public String vod_pic_thumb; // 图片封面(缩略)
    public List<String> vod_actor; // 演员
    public List<String> vod_director; // 导演
    public List<String> vod_class; // 类型 如喜剧 历史
    public String vod_area;  // 地区 如中国大陆
    public String vod_lang; //  语言 如 普通话
    public String vod_year; // 年份
    public String vod_remarks; // 更新状态  如完结
    public String vod_content; // 详情描述
    public String vod_play_from; // 资源名称
    public String vod_play_server;
    public String vod_play_note;
    /**
     * vod_play_url keeps the play list as one String, while play_urls holds grouped entries.
     * Nothing in this class keeps the two in step.
     */
    public String vod_play_url; // 播放列表 (全)
    public int vod_total; // 共几集
    /**
     * vod_isend is a plain int, so values other than 0 and 1 are not rejected.
     */
    public int vod_isend;  // 是否完结 0否 1是
    public int vod_hits; // 浏览量 (热度)
    /**
     * vod_score is a String, so callers must parse it before comparing scores numerically.
     */
    public String vod_score; // 影片评分
    public String vod_time_add; //影片时间
    public List<PlayUrl> play_urls; // 播放列表 (筛选)

    @Override
    public String toString() {
        return "VodDetailModel{" +
                "vod_id=" + vod_id +
                ", type_id=" + type_id +
                ", vod_name='" + vod_name + '\'' +
                ", vod_sub='" + vod_sub + '\'' +
                ", vod_en='" + vod_en + '\'' +
                ", vod_pic='" + vod_pic + '\'' +
                ", vod_pic_thumb='" + vod_pic_thumb + '\'' +
                ", vod_actor=" + vod_actor +
                ", vod_director=" + vod_director +
                ", vod_class=" + vod_class +
                ", vod_area='" + vod_area + '\'' +
                ", vod_lang='" + vod_lang + '\'' +
                ", vod_year='" + vod_year + '\'' +
                ", vod_remarks='" + vod_remarks + '\'' +
                ", vod_content='" + vod_content + '\'' +
                ", vod_play_from='" + vod_play_from + '\'' +
                ", vod_play_server='" + vod_play_server + '\'' +
                ", vod_play_note='" + vod_play_note + '\'' +
                ", vod_play_url='" + vod_play_url + '\'' +
                ", vod_total=" + vod_total +
                ", vod_isend=" + vod_isend +
                ", vod_hits=" + vod_hits +
                ", vod_score='" + vod_score + '\'' +
                ", vod_time_add='" + vod_time_add + '\'' +
                ", play_urls=" + play_urls +
                '}';
    }

    /**
     * PlayUrl is a non-static inner class. Each instance refers to an enclosing VodDetailModel,
     * and serializing a PlayUrl also serializes that outer object.
     */
    public class PlayUrl implements Serializable{
        public String play_from; // 资源名称
        public String play_server;
        public String play_note;
        /**
         * urls is typed as PUrl, not as the Episode class declared below.
         */
        public List<PUrl> urls; // 集数列表

        @Override
        public String toString() {
            return "PlayUrl{" +
                    "play_from='" + play_from + '\'' +
                    ", play_server='" + play_server + '\'' +
                    ", play_note='" + play_note + '\'' +
                    ", urls=" + urls +
                    '}';
        }
    }

    /**
     * Episode is also a non-static inner class, so creating one needs an enclosing VodDetailModel,
     * e.g. detail.new Episode().
     */
    public class Episode implements  Serializable{
        public int episode_id;
        public String episode_name; // 影片名称 如 第52集
        public String episode_url; // 影片地址
        /**
         * episode_sort and episode_id default to 0 when absent, so 0 cannot be told apart from
         * unset.
         */
        public int episode_sort;
        public String episode_note;

        @Override
        public String toString() {
            return "Episode{" +
                    "episode_id=" + episode_id +
                    ", episode_name='" + episode_name + '\'' +
                    ", episode_url='" + episode_url + '\'' +
                    ", episode_sort=" + episode_sort +
                    ", episode_note='" + episode_note + '\'' +
                    '}';
        }
    }
}
