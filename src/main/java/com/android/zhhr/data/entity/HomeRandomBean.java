package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 阅读页推荐的回复。
 */
public class HomeRandomBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
