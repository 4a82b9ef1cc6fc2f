/*
 * Models a reward-info reply carrying one UserBean, which declares no fields of its own.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 奖励信息的回复。
 */
public class JiangliBean extends BaseBean {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {
    }
}
