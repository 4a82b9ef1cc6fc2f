package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 热门搜索的回复。
 */
public class HotSearchBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
