/*
 * Keeps the ids of read system messages in a one-column SQLite table and filters server lists
 * against it. markRead writes ids in a single transaction, readAll returns every stored id wrapped
 * as DBReadMsgResult, and unread builds a set from readAll and keeps the list items whose parsed
 * id is not in it. No call order is required, since SQLiteOpenHelper creates the table on the
 * first database open.
 */
package com.android.zhhr.data.entity.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.zhhr.data.entity.NoReadListBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The local SQLite table of the system-message ids the user has read; its rows are DBReadMsgResult. */
public class ReadMsgStore extends SQLiteOpenHelper {

    public ReadMsgStore(Context context) {
        // Passing the application context keeps the helper from holding an Activity; the database
        // file is read_msg.db at version 1.
        super(context.getApplicationContext(), "read_msg.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making msg_id the PRIMARY KEY rejects duplicate ids, and the INSERT OR IGNORE in
        // markRead turns those rejections into no-ops.
        db.execSQL("CREATE TABLE read_msg (msg_id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores each id once. */
    public void markRead(List<Long> ids) {
        SQLiteDatabase db = getWritableDatabase();
        // The whole batch is one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every insert back.
        db.beginTransaction();
        try {
            for (Long id : ids) {
                db.execSQL("INSERT OR IGNORE INTO read_msg (msg_id) VALUES (?)", new Object[]{id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<DBReadMsgResult> readAll() {
        List<DBReadMsgResult> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if building a row throws.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT msg_id FROM read_msg", null)) {
            while (cursor.moveToNext()) {
                rows.add(new DBReadMsgResult(cursor.getLong(0)));
            }
        }
        return rows;
    }

    /** The messages of {@code list} (none when it is null) whose ids are not stored as read. */
    public List<NoReadListBean.ListBean> unread(List<NoReadListBean.ListBean> list) {
        // A HashSet makes each membership check constant time, so filtering costs one pass over
        // the stored rows plus one pass over list.
        Set<Long> read = new HashSet<>();
        for (DBReadMsgResult row : readAll()) {
            read.add(row.getMsgId());
        }
        List<NoReadListBean.ListBean> unread = new ArrayList<>();
        if (list != null) {
            for (NoReadListBean.ListBean item : list) {
                // Long.parseLong throws NumberFormatException for a null or non-numeric id, which
                // fails the whole call. For example, stored ids {5} and list ids "5" and "7"
                // return only the "7" item.
                if (!read.contains(Long.parseLong(item.getId()))) {
                    unread.add(item);
                }
            }
        }
        return unread;
    }
}
