package com.android.zhhr.data.entity;

/**
 * 每页推荐位的回复。
 */
public class AdKeyBean extends BaseBean {
}
