package com.android.zhhr.data.entity;

/**
 * 添加阅读记录的回复。
 */
public class UploadHistoryBean extends BaseBean {
}
