/*
 * Models an update-check reply with a data object whose DataBean declares no fields of its own.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 检查更新的回复。
 */
public class UpdateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
