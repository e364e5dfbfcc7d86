package com.norvaza.xuanyingbrowser.net;

import java.util.List;

/**
 * A server answer {code, message, data} with a list as data.
 */
public class NetModels<T> {
    int code;
    String message;
    List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
