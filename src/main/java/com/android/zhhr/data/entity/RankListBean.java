/*
 * Models a rank or recommendation reply: a title string and a list of comics, each with a string
 * id, name and cover pic.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 排行与推荐列表的回复。
 */
public class RankListBean extends BaseBean {
    private String title;
    /**
     * This list is stored under data, not under list as in most other list replies, so it is read
     * with getData().
     */
    private List<ListBean> data;

    public String getTitle() {
        return title;
    }

    public List<ListBean> getData() {
        return data;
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
