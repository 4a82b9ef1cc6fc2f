package com.android.zhhr.data.entity;

/**
 * 充值记录的回复。
 */
public class PayRecordBean extends BaseBean {
}
