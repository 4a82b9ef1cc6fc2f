package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * What every reply of the API server carries: {@code code} (200 when the call succeeded) and a
 * message.
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
