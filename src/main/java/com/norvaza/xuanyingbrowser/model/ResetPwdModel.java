package com.norvaza.xuanyingbrowser.model;

/**
 * A password reset's answer: pswsxtime is when the new password takes effect.
 */
public class ResetPwdModel {
    String pswsxtime;

    public String getPswsxtime() {
        return pswsxtime;
    }
}
