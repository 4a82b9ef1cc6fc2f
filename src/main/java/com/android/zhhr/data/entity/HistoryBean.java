/*
 * Models a reading-history reply: a list of rows, each holding a comic's string id, name and cover
 * pic, all read-only.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 阅读记录的回复。
 */
public class HistoryBean extends BaseBean {
    /**
     * No code in this class assigns list, so getList() can return null; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
