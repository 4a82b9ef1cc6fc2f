package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 等级详情的回复。
 */
public class GradeBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
