package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 充值列表的回复。
 */
public class VipTypeBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
