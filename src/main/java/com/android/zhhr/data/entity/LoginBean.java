package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 登录、注册与收藏等操作的回复；登录时带登录用户。
 */
public class LoginBean implements Serializable {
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
        private String uid;
        private String u_name;
        private String token;

        public String getUid() {
            return uid;
        }

        public String getU_name() {
            return u_name;
        }

        public String getToken() {
            return token;
        }
    }
}
