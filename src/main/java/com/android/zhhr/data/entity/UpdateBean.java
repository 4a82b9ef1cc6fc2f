package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 检查更新的回复。
 */
public class UpdateBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
