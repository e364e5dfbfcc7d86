package com.norvaza.xuanyingbrowser.net;

/**
 * A server answer {code, message, data} with one object as data.
 */
public class NetModel<T> {
    int code;
    String message;
    T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NetModel{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
