/*
 * Three-choice listener: goVip, goAd or close, none of which takes arguments.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface VipGuideListener {
    void goVip();
    void goAd();
    void close();
}
