package com.norvaza.xuanyingbrowser.model;

/**
 * The user's VIP state: type "1" is not VIP; endDate is when the VIP ends.
 */
public class UserVipModel {
    String type;
    String endDate;

    public String getType() {
        return type;
    }

    public String getEndDate() {
        return endDate;
    }
}
