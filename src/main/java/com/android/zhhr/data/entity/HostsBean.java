package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 接口地址。
 */
public class HostsBean implements Serializable {
}
