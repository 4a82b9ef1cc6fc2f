package com.android.zhhr.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zhhr.data.entity.ComicDetailBean;
import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * The reader as opened by ComicNavigator.openReader: shows the comic's name and the chapter it was
 * opened at (the comic's chapter with the "chapterId" extra, else the "chapterName" extra). Reading
 * itself is not part of this project.
 */
public class ReaderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader);
        ComicDetailBean.ComicBean comic = (ComicDetailBean.ComicBean) getIntent().getSerializableExtra("comic");
        ((TextView) findViewById(R.id.tv_title)).setText(comic != null ? comic.getName() : "");
        String chapter = getIntent().getStringExtra("chapterName");
        String chapterId = String.valueOf(getIntent().getIntExtra("chapterId", 0));
        if (comic != null && comic.getChapterList() != null) {
            for (ComicDetailBean.ComicBean.ChapterListBean c : comic.getChapterList()) {
                if (chapterId.equals(c.getId())) {
                    chapter = c.getName();
                }
            }
        }
        ((TextView) findViewById(R.id.tv_chapters)).setText(chapter);
    }
}
