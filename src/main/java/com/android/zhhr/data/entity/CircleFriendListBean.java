/*
 * One reply type serves comment lists, square post lists and single posts: list holds rows and
 * info holds one post. Each row and the post point to a UserBean with a name and an avatar.
 * ComicFriendDetailActivity reads list, adding up zan and checking is_zan, while
 * CircleFriendDetailActivity reads only info.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评论与广场帖子列表的回复。
 */
public class CircleFriendListBean extends BaseBean {
    private List<ListBean> list;
    private InfoBean info;

    public List<ListBean> getList() {
        return list;
    }

    /** The post that square/info returns. */
    public InfoBean getInfo() {
        return info;
    }

    public static class ListBean implements Serializable {
        private String id;
        private UserBean user_info;
        private String text;
        /**
         * zan is a like count. ComicFriendDetailActivity adds it across rows for its header total
         * and shows "点赞" for a row whose count is 0 or less.
         */
        private int zan;
        /**
         * is_zan is an int flag; ComicFriendDetailActivity shows the filled like icon when any row
         * has the value 1.
         */
        private int is_zan;
        private String name;

        public String getId() {
            return id;
        }

        /** The name of a square type. */
        public String getName() {
            return name;
        }

        public UserBean getUser_info() {
            return user_info;
        }

        public String getText() {
            return text;
        }

        public int getZan() {
            return zan;
        }

        public int getIs_zan() {
            return is_zan;
        }
    }

    /**
     * ListBean and InfoBean share this class for their author.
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

    public static class InfoBean implements Serializable {
        private UserBean user_info;
        private String text;

        public UserBean getUser_info() {
            return user_info;
        }

        public String getText() {
            return text;
        }
    }
}
