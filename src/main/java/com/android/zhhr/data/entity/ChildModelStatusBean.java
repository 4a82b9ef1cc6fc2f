package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 青少年模式状态的回复；status 为 1 时青少年模式已开启。
 */
public class ChildModelStatusBean implements Serializable {
    private int code;
    private String msg;
    private int status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
