package com.android.zhhr.data.entity;

/**
 * 分类漫画列表的回复。
 */
public class CategroyListBean extends BaseBean {
}
