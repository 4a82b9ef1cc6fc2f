/*
 * Models an ad-list reply: BaseBean's code and message, plus one MsgBean that holds an image, a
 * type and a URL as strings.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 广告列表的回复。
 */
public class AppAdsBean extends BaseBean {
    /**
     * No code in this class assigns data, so getData() can return null and callers should check it
     * before reading fields.
     */
    private MsgBean data;

    public MsgBean getData() {
        return data;
    }

    public static class MsgBean implements Serializable {
        private String img;
        private String type;
        private String url;

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
