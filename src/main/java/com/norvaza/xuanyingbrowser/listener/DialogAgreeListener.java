/*
 * Two-way dialog result, agree() or disagree(), with no arguments passed.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface DialogAgreeListener {
    // 同意
    void agree();
    void disagree();
}
