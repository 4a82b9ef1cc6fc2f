package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 每页推荐位的回复。
 */
public class AdKeyBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
