package com.android.zhhr.data.entity;

/**
 * 用户个人资料的回复。
 */
public class EditUserInfo extends BaseBean {
}
