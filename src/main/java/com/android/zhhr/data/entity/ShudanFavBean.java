package com.android.zhhr.data.entity;

/**
 * 书单创建与收藏的回复。
 */
public class ShudanFavBean extends BaseBean {
}
