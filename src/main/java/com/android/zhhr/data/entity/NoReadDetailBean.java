package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 半屏弹窗信息详情的回复。
 */
public class NoReadDetailBean implements Serializable {
    private int code;
    private String msg;
    private String title;
    private String text;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
