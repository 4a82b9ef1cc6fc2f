package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 书单创建与收藏的回复。
 */
public class ShudanFavBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
