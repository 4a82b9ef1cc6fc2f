/*
 * Models a chapter-list reply: BaseBean's code and message, plus a list of chapters, each a
 * read-only string id and name.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 漫画章节列表的回复。
 */
public class ChapterListBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * This is a separate class from ComicDetailBean.ComicBean.ChapterListBean, although both hold
     * the same two fields.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
