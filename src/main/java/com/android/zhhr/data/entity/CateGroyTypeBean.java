package com.android.zhhr.data.entity;

/**
 * 分类类型的回复。
 */
public class CateGroyTypeBean extends BaseBean {
}
