package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 只带 code 与 msg 的回复（公告、验证码等）。
 */
public class MsgCodeBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
