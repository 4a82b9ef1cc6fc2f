package com.android.zhhr.data.entity;

/**
 * 只带 code 与 msg 的回复（公告、验证码等）。
 */
public class MsgCodeBean extends BaseBean {
}
