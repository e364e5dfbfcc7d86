package com.norvaza.xuanyingbrowser.model;

/**
 * How the app starts: mode "1" and "3" open the web start page, any other the video app; "1"
 * also switches ads off.
 */
public class LaunchModel {
    String mode;

    public String getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "LaunchModel{mode='" + mode + "'}";
    }
}
