/*
 * Models a book-list list reply: rows with a string id, name and cover pic, plus an int nums.
 * LoadingShudanItem extends ListBean, so a loading placeholder row can sit in the same list as
 * real rows.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 书单列表的回复。
 */
public class ShudanListBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean is not final because LoadingShudanItem subclasses it; making it final would break
     * that placeholder.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String pic;
        private int nums;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getNums() {
            return nums;
        }
    }
}
