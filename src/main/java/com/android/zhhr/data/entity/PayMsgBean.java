package com.android.zhhr.data.entity;

/**
 * 充值支付的回复。
 */
public class PayMsgBean extends BaseBean {
}
