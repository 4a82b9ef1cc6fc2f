package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 分类类型的回复。
 */
public class CateGroyTypeBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
