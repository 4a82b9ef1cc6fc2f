/*
 * Holds only an empty nested ListBean and, unlike the reply classes, does not extend BaseBean.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 广场标题。
 */
public class CircleFriendTitleBean implements Serializable {
    public static class ListBean implements Serializable {
    }
}
