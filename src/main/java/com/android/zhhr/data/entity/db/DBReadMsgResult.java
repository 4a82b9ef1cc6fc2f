package com.android.zhhr.data.entity.db;

import java.io.Serializable;

/** One row of the local table of read system messages: the id of a message the user has read. */
public class DBReadMsgResult implements Serializable {

    private final long msgId;

    public DBReadMsgResult(long msgId) {
        this.msgId = msgId;
    }

    public long getMsgId() {
        return msgId;
    }
}
