/*
 * Holds one ad configuration record: an int id and several strings, plus a list of AdDetailItem
 * rows, each made of int values, a type string and an id string. Both classes are plain data
 * holders with getters, setters and a toString for logging. Nothing here validates or derives a
 * value, so callers get back exactly what was stored.
 */
package com.norvaza.xuanyingbrowser.model;

import java.util.List;

/**
 * Fields are package-private, so code in this package can bypass the accessors. Reference fields
 * stay null and id stays 0 until they are set.
 */
public class AdModel {
    int id;
    String app_type;
    /**
     * enable is kept as a String, not a boolean, so callers compare text rather than testing a
     * flag.
     */
    String enable;
    String name;
    String mark;
    /**
     * detailList is null until it is set. The getter returns the stored list itself, so any change
     * made through it alters this model.
     */
    List<AdDetailItem> detailList;

    @Override
    public String toString() {
        return "AdvertModel{" +
                "id=" + id +
                ", app_type='" + app_type + '\'' +
                ", enable='" + enable + '\'' +
                ", name='" + name + '\'' +
                ", mark='" + mark + '\'' +
                ", detailList=" + detailList +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<AdDetailItem> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<AdDetailItem> detailList) {
        this.detailList = detailList;
    }

    /**
     * AdDetailItem is a non-static inner class. Each instance holds a reference to an enclosing
     * AdModel and cannot be built without one, e.g. model.new AdDetailItem().
     */
    public class AdDetailItem {
        int id;
        String enable;
        String type;
        /**
         * These int fields default to 0 when never set, and no setter checks their range or sign.
         */
        int opentabtimes;
        int openpagetimes;
        int staypagetime;
        int slidescreens;
        int timesofday;
        int timesoftab;
        int timesofpage;
        int timesofad;
        /**
         * advert_ids is stored as one String, not a list, so any splitting is left to whoever
         * reads it.
         */
        String advert_ids;
        @Override
        public String toString() {
            return "DetailItem{" +
                    "id=" + id +
                    ", enable='" + enable + '\'' +
                    ", type='" + type + '\'' +
                    ", opentabtimes=" + opentabtimes +
                    ", openpagetimes=" + openpagetimes +
                    ", staypagetime=" + staypagetime +
                    ", slidescreens=" + slidescreens +
                    ", timesofday=" + timesofday +
                    ", timesoftab=" + timesoftab +
                    ", timesofpage=" + timesofpage +
                    ", timesofad=" + timesofad +
                    ", advert_ids='" + advert_ids + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getOpentabtimes() {
            return opentabtimes;
        }

        public void setOpentabtimes(int opentabtimes) {
            this.opentabtimes = opentabtimes;
        }

        public int getOpenpagetimes() {
            return openpagetimes;
        }

        public void setOpenpagetimes(int openpagetimes) {
            this.openpagetimes = openpagetimes;
        }

        public int getStaypagetime() {
            return staypagetime;
        }

        public void setStaypagetime(int staypagetime) {
            this.staypagetime = staypagetime;
        }

        public int getSlidescreens() {
            return slidescreens;
        }

        public void setSlidescreens(int slidescreens) {
            this.slidescreens = slidescreens;
        }

        public int getTimesofday() {
            return timesofday;
        }

        public void setTimesofday(int timesofday) {
            this.timesofday = timesofday;
        }

        public int getTimesoftab() {
            return timesoftab;
        }

        public void setTimesoftab(int timesoftab) {
            this.timesoftab = timesoftab;
        }

        public int getTimesofpage() {
            return timesofpage;
        }

        public void setTimesofpage(int timesofpage) {
            this.timesofpage = timesofpage;
        }

        public int getTimesofad() {
            return timesofad;
        }

        public void setTimesofad(int timesofad) {
            this.timesofad = timesofad;
        }

        public String getAdvert_ids() {
            return advert_ids;
        }

        public void setAdvert_ids(String advert_ids) {
            this.advert_ids = advert_ids;
        }

    }

}
