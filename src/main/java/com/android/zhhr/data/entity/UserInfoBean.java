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
        private String u_name;
        private String pic;
        private String text;

        public String getU_name() {
            return u_name;
        }

        /** The avatar's URL, "0" when the user has none. */
        public String getPic() {
            return pic;
        }

        /** The user's description. */
        public String getText() {
            return text;
        }
    }
}
