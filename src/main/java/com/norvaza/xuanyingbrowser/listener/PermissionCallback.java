/*
 * Permission result callback, with separate methods for granted and denied.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface PermissionCallback {
    void onGranted();
    void onDenied();
}
