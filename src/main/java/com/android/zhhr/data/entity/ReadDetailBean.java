package com.android.zhhr.data.entity;

/**
 * 章节阅读内容的回复。
 */
public class ReadDetailBean extends BaseBean {
}
