/*
 * Models a report-reason reply: data lists the reasons, each holding a name and a select flag.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 举报理由列表的回复。
 */
public class ReportReasonListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * select is the only mutable field, so ticks can be kept on the parsed objects; when
         * nothing sets it, it stays false.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
