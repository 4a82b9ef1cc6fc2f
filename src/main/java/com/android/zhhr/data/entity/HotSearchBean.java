package com.android.zhhr.data.entity;

/**
 * 热门搜索的回复。
 */
public class HotSearchBean extends BaseBean {
}
