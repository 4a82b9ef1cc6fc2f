/*
 * Carries the teen-mode status as an int, beside BaseBean's code and message.
 */
package com.android.zhhr.data.entity;

/**
 * 青少年模式状态的回复；status 为 1 时青少年模式已开启。
 */
public class ChildModelStatusBean extends BaseBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
