/*
 * Models the reply for login and similar actions: user carries uid, u_name and token, all
 * read-only strings.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 登录、注册与收藏等操作的回复；登录时带登录用户。
 */
public class LoginBean extends BaseBean {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    /**
     * Every field, including uid, is a String, so code comparing ids must compare strings.
     */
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
