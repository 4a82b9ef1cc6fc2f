package com.android.zhhr.data.entity;

import java.io.Serializable;

/**
 * 广告列表的回复。
 */
public class AppAdsBean implements Serializable {
    private int code;
    private String msg;
    private MsgBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
