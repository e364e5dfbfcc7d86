package com.norvaza.xuanyingbrowser.model;

import java.util.List;

/**
 * One block of the old home list: type 0 is the banner, 1 a horizontal list, 2 the tabs.
 */
public class HomeModule {
    int type;
    String title;
    List<MovieItem> items;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<MovieItem> getItems() {
        return items;
    }
}
