package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 充值记录的回复。
 */
public class PayRecordBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
