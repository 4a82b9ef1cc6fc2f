package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 搜索列表的回复。
 */
public class SearchListBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
