package com.android.zhhr.data.entity;

/**
 * 只带 code 与 msg 的操作回复（奖励、举报、青少年模式切换等）。
 */
public class AdRewardsBean extends BaseBean {
}
