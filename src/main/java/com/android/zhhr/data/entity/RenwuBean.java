package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 任务列表的回复。
 */
public class RenwuBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
