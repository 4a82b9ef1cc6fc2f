package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 首页数据的回复。
 */
public class HomeDataBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
