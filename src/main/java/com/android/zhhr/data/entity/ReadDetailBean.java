package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 章节阅读内容的回复。
 */
public class ReadDetailBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
