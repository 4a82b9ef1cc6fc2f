package com.android.zhhr.data.entity;

/**
 * 阅读页推荐的回复。
 */
public class HomeRandomBean extends BaseBean {
}
