package com.android.zhhr.data.entity;

/**
 * 协议内容的回复。
 */
public class ProtocoBean extends BaseBean {
}
