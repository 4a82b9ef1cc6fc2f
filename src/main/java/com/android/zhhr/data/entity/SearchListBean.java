package com.android.zhhr.data.entity;

/**
 * 搜索列表的回复。
 */
public class SearchListBean extends BaseBean {
}
