/*
 * Models a comment-message reply: a list of messages plus nums, an int carried beside the list.
 * Each message holds two string status fields and its text, with links to a comment (id and mid)
 * and to a post (id). Only is_state can be changed on a parsed row.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评论消息列表的回复；nums 为未读数。
 */
public class CommentMsgListBean extends BaseBean {
    private List<ListBean> list;
    /**
     * nums is read straight from the reply and is not computed from list, so it can differ from
     * list.size().
     */
    private int nums;

    public List<ListBean> getList() {
        return list;
    }

    public int getNums() {
        return nums;
    }

    public static class ListBean implements Serializable {
        private String id;
        /**
         * status and is_state are strings, so compare them with equals on string values, not as
         * numbers.
         */
        private String status;
        private String is_state;
        private String text;
        private CommentInfoBean comment_info;
        private PostsInfoBean posts_info;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_state() {
            return is_state;
        }

        /**
         * is_state is the only field with a setter, so a row's other fields stay as parsed while
         * this one can be updated in place.
         */
        public void setIs_state(String is_state) {
            this.is_state = is_state;
        }

        public String getText() {
            return text;
        }

        public CommentInfoBean getComment_info() {
            return comment_info;
        }

        public PostsInfoBean getPosts_info() {
            return posts_info;
        }
    }

    /**
     * The comment and the post are referenced only by id strings, which can be used to open the
     * linked item.
     */
    public static class CommentInfoBean implements Serializable {
        private String id;
        private String mid;

        public String getId() {
            return id;
        }

        public String getMid() {
            return mid;
        }
    }

    public static class PostsInfoBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
