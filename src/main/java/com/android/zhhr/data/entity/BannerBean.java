/*
 * Models a banner-list reply: BaseBean's code and message, plus a list of ListBean rows that
 * declare no fields of their own.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 横幅列表的回复。
 */
public class BannerBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
    }
}
