/*
 * Shows a book list's existing comics. initView reads the serializable "comics" extra and the
 * "bookListId" string, builds a newline-separated list of names, and sets a title with the comic
 * count. The screen uses no presenter, so initPresenter does nothing.
 */
package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.List;

/** 添加漫画: shows the book list it was opened for and the comics already in it. */
public class AddComicActivity extends BaseActivity<Void> {

    @Override
    public int getLayout() {
        return R.layout.activity_add_comic;
    }

    @Override
    public void initPresenter(Intent intent) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The unchecked cast is not verified here; an element of another type throws
        // ClassCastException only when the loop reads it.
        List<ShudanDetailListBean.ListBean> comics =
                (List<ShudanDetailListBean.ListBean>) getIntent().getSerializableExtra("comics");
        StringBuilder names = new StringBuilder();
        // A missing extra leaves the names empty and sets the title count to 0.
        if (comics != null) {
            for (ShudanDetailListBean.ListBean comic : comics) {
                // A newline is added only between names, so A and B give "A\nB" with no trailing
                // break.
                names.append(names.length() > 0 ? "\n" : "").append(comic.getName());
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText("书单" + getIntent().getStringExtra("bookListId") + "：已有"
                + (comics != null ? comics.size() : 0) + "本");
        ((TextView) findViewById(R.id.tv_content1)).setText(names);
    }
}
