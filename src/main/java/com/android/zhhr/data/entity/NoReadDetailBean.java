/*
 * Carries a title and a text string beside BaseBean's code and message.
 */
package com.android.zhhr.data.entity;

/**
 * 半屏弹窗信息详情的回复。
 */
public class NoReadDetailBean extends BaseBean {
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
