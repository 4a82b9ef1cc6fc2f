package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 用户个人资料的回复。
 */
public class EditUserInfo implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
