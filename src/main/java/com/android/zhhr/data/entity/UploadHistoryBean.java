package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 添加阅读记录的回复。
 */
public class UploadHistoryBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
