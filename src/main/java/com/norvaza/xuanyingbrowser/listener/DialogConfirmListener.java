/*
 * Single-action dialog callback, fired as confirm() with no arguments.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface DialogConfirmListener {
    void confirm();
}
