package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 维护信息的回复。
 */
public class WeihuDataBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
