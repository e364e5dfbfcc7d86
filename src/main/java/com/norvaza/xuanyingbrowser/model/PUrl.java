package com.norvaza.xuanyingbrowser.model;

import java.io.Serializable;

/**
 * One episode of a play list: its name and its stream URL.
 */
public class PUrl implements Serializable {
    public String name;
    public String url;

    public PUrl(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return "PUrl{name='" + name + "', url='" + url + "'}";
    }
}
