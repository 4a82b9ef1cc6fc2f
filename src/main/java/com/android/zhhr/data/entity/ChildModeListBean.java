package com.android.zhhr.data.entity;

/**
 * 青少年模式漫画列表的回复。
 */
public class ChildModeListBean extends BaseBean {
}
