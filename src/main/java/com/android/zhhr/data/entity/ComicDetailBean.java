/*
 * Models a comic-detail reply as one ComicBean holding the comic's id, name, cover, author,
 * counters, text fields, chapters and type tags. Every field is read through a getter, and only
 * currentChapter also has a setter, so it is the one value the app can change on the parsed
 * object. ComicFriendDetailActivity reads name, author, contents and pic from the ComicBean that
 * its presenter returns.
 */
package com.android.zhhr.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 漫画详情的回复。
 */
public class ComicDetailBean extends BaseBean {
    private ComicBean comic;

    public ComicBean getComic() {
        return comic;
    }

    public static class ComicBean implements Serializable {
        private String id;
        private String name;
        /**
         * ComicFriendDetailActivity loads this URL with Glide only when it is non-null and
         * non-empty, sending a Referer header with the request.
         */
        private String pic;
        private String author;
        private int fav;
        private int zid;
        private String read_name;
        /**
         * This field uses the nested ComicBean.ChapterListBean, not the top-level ChapterListBean,
         * so the two lists cannot be swapped for each other without converting.
         */
        private List<ChapterListBean> chapterList;
        private String text;
        private String state;
        private String addtime;
        /**
         * score and hits are strings, so any arithmetic or sorting on them needs parsing first; a
         * non-numeric value would then fail.
         */
        private String score;
        private String hits;
        /**
         * ComicFriendDetailActivity shows this string unchanged in its chapters line.
         */
        private String contents;
        /**
         * Each TypeBean wraps a single type string. ShudanDetailListBean's TypeBean uses type_name
         * instead, so the two are not interchangeable.
         */
        private List<TypeBean> type;
        private int comic_status;
        private String comic_image;
        private String comic_download;
        /**
         * currentChapter is the only field here with a setter, so it can change after parsing
         * while every other field stays as the reply gave it.
         */
        private int currentChapter;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getAuthor() {
            return author;
        }

        public int getFav() {
            return fav;
        }

        public int getZid() {
            return zid;
        }

        public String getRead_name() {
            return read_name;
        }

        public List<ChapterListBean> getChapterList() {
            return chapterList;
        }

        public String getText() {
            return text;
        }

        public String getState() {
            return state;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getScore() {
            return score;
        }

        public String getHits() {
            return hits;
        }

        public String getContents() {
            return contents;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public int getComic_status() {
            return comic_status;
        }

        public String getComic_image() {
            return comic_image;
        }

        public String getComic_download() {
            return comic_download;
        }

        public int getCurrentChapter() {
            return currentChapter;
        }

        public void setCurrentChapter(int currentChapter) {
            this.currentChapter = currentChapter;
        }

        public static class ChapterListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TypeBean implements Serializable {
            private String type;

            public String getType() {
                return type;
            }
        }
    }
}
