package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 书单列表的回复。
 */
public class ShudanListBean implements Serializable {
    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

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
