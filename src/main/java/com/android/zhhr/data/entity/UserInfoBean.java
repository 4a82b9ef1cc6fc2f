package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 用户中心数据的回复。
 */
public class UserInfoBean implements Serializable {
    private int code;
    private String msg;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {
    }
}
