package com.android.zhhr.data.entity;

/**
 * A placeholder row of the bookshelf's book-list list, shown with the loading layout; taps on it
 * are ignored.
 */
public class LoadingShudanItem extends ShudanListBean.ListBean {
}
