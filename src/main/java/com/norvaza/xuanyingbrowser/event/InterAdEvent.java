package com.norvaza.xuanyingbrowser.event;

/**
 * Posted on EventBus for MainActivity's interstitial pacing: from "PageDetail" with the page's
 * class name when a page opens; any other from asks for an interstitial at once.
 */
public class InterAdEvent {
    private final String from;
    private final String pageName;

    public InterAdEvent(String from, String pageName) {
        this.from = from;
        this.pageName = pageName;
    }

    public String getFrom() {
        return from;
    }

    public String getPageName() {
        return pageName;
    }
}
