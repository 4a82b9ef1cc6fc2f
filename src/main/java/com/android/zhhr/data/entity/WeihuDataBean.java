package com.android.zhhr.data.entity;

/**
 * 维护信息的回复。
 */
public class WeihuDataBean extends BaseBean {
}
