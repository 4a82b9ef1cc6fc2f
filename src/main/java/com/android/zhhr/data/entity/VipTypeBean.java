package com.android.zhhr.data.entity;

/**
 * 充值列表的回复。
 */
public class VipTypeBean extends BaseBean {
}
