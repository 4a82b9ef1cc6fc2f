package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 青少年模式漫画列表的回复。
 */
public class ChildModeListBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
