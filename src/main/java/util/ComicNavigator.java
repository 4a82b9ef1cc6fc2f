/*
 * Starts each of the app's screens from a given activity by building one Intent per call with the
 * extra keys that screen reads. Every method is static and independent, so calls share no state
 * and need no order. All but openBrowser name their target activity explicitly; openBrowser passes
 * a parsed URI to whatever app handles ACTION_VIEW.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.ui.activity.AddComicActivity;
import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.CreateShudanActivity;
import com.android.zhhr.ui.activity.NoReadMsgDetailActivity;
import com.android.zhhr.ui.activity.ReaderActivity;
import com.android.zhhr.ui.activity.SearchActivity;
import com.android.zhhr.ui.activity.ShudanDetailListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Opens the app's screens with the extras each one reads. */
public final class ComicNavigator {

    /**
     * Holds only static methods and is never instantiated.
     */
    private ComicNavigator() {
    }

    public static void openComicDetail(Activity activity, String comicId) {
        // ComicDetailTest opens the detail screen with this same "comicId" key, so both must
        // change together.
        activity.startActivity(new Intent(activity, ComicDetaiActivity.class).putExtra("comicId", comicId));
    }

    /** Opens the reader at the chapter with position {@code index} in ascending order. */
    public static void openReader(Activity activity, int index, ComicDetailBean.ComicBean comic, int chapterId, String chapterName) {
        // index and chapterId travel separately: with chapters 101, 102 and 103 in ascending
        // order, chapter 102 goes with index 1, whatever order the list is shown in.
        activity.startActivity(new Intent(activity, ReaderActivity.class)
                .putExtra("comic", comic)
                .putExtra("index", index)
                .putExtra("chapterId", chapterId)
                .putExtra("chapterName", chapterName));
    }

    public static void openComicWithSource(Activity activity, String source, String id) {
        activity.startActivity(new Intent(activity, NoReadMsgDetailActivity.class)
                .putExtra("source", source)
                .putExtra("id", id));
    }

    public static void openAddComic(Activity activity, String bookListId, int type, List<? extends Serializable> comics) {
        // The comics are copied into an ArrayList because putExtra needs a Serializable value and
        // the List interface is not declared Serializable; the wildcard bound makes each element
        // Serializable.
        activity.startActivity(new Intent(activity, AddComicActivity.class)
                .putExtra("bookListId", bookListId)
                .putExtra("type", type)
                .putExtra("comics", new ArrayList<>(comics)));
    }

    public static void openSearch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    public static void openBrowser(Activity activity, String url) {
        // No component is set, so Android picks the handling app; with none installed,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void toShudanDetail(Activity activity, String bookListId, int selectType) {
        // selectType is passed through unchanged for the detail screen to read.
        activity.startActivity(new Intent(activity, ShudanDetailListActivity.class)
                .putExtra("bookListId", bookListId)
                .putExtra("selectType", selectType));
    }

    public static void toCreateShudan(Activity activity) {
        activity.startActivity(new Intent(activity, CreateShudanActivity.class));
    }
}
