package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 一部漫画。
 */
public class Comic implements Serializable {
}
