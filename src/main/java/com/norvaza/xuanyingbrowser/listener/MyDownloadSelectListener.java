/*
 * Listener with a single select() notification that takes no arguments.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface MyDownloadSelectListener {
    void select();
}
