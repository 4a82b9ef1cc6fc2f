package com.android.zhhr.data.entity;

/**
 * 首页数据的回复。
 */
public class HomeDataBean extends BaseBean {
}
