package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 只带 code 与 msg 的操作回复（奖励、举报、青少年模式切换等）。
 */
public class AdRewardsBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
