package com.android.zhhr.data.entity;

/**
 * 等级详情的回复。
 */
public class GradeBean extends BaseBean {
}
