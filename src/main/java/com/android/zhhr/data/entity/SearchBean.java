package com.android.zhhr.data.entity;

/**
 * 搜索的回复。
 */
public class SearchBean extends BaseBean {
}
