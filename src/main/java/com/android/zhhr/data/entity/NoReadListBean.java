/*
 * Models an unread-message reply whose rows carry a string id and title. ReadMsgStore.unread
 * parses each id with Long.parseLong, so ids must be numeric strings.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 未读系统消息列表的回复。
 */
public class NoReadListBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
