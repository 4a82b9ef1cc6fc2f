package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 协议内容的回复。
 */
public class ProtocoBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
