/*
 * Models a book-list detail reply as one RowsBean holding the list's name, cover, text, status,
 * counters, author (UserBean), type tags (TypeBean) and the comics it contains (ListBean). Only
 * is_zan and zhits have setters, so they are the fields the app can change on the detail it
 * already holds. AddComicActivity receives a list of ListBean through its "comics" extra, which
 * relies on ListBean being Serializable.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 书单详情的回复。
 */
public class ShudanDetailListBean extends BaseBean {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String name;
        private String pic;
        private String text;
        private String status;
        /**
         * is_zan and is_fav are string flags, while zhits, shits and nums are ints; code updating
         * a like has to keep the string flag and the int counter in step itself.
         */
        private String is_zan;
        private int zhits;
        private String is_fav;
        private int shits;
        private int nums;
        private UserBean user_info;
        private List<TypeBean> type;
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_zan() {
            return is_zan;
        }

        /**
         * setIs_zan and setZhits let a like change be applied to the held RowsBean without
         * fetching the detail again.
         */
        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public int getZhits() {
            return zhits;
        }

        public void setZhits(int zhits) {
            this.zhits = zhits;
        }

        public String getIs_fav() {
            return is_fav;
        }

        public int getShits() {
            return shits;
        }

        public int getNums() {
            return nums;
        }

        public UserBean getUser_info() {
            return user_info;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    /**
     * AddComicActivity reads only getName from these rows.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String mid;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMid() {
            return mid;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * This class has the same fields as CircleFriendListBean.UserBean but is a separate type, so
     * one cannot be passed where the other is expected.
     */
    public static class UserBean implements Serializable {
        private String u_name;
        private String pic;

        public String getU_name() {
            return u_name;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * Unlike ComicDetailBean's TypeBean, this class names its field type_name.
     */
    public static class TypeBean implements Serializable {
        private String type_name;

        public String getType_name() {
            return type_name;
        }
    }
}
