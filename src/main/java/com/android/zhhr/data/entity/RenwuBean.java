package com.android.zhhr.data.entity;

/**
 * 任务列表的回复。
 */
public class RenwuBean extends BaseBean {
}
