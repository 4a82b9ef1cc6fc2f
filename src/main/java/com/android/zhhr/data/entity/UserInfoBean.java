/*
 * Models a user-center reply: user holds the name, the avatar URL and the description, all
 * strings.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 用户中心数据的回复。
 */
public class UserInfoBean extends BaseBean {
    /**
     * No code in this class assigns user, so getUser() can return null; check it before reading
     * its fields.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {
        private String u_name;
        private String pic;
        private String text;

        /**
         * The name is returned as parsed; no default stands in for a missing value.
         */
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
