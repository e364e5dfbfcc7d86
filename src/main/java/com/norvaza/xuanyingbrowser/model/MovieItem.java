/*
 * One entry of a home list block: its title and image URL.
 */
package com.norvaza.xuanyingbrowser.model;

public class MovieItem {
    String title;
    String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
