/*
 * Shows each of the four dialogs in a plain Activity built by Robolectric and records listener
 * calls in calls. Assertions can then compare the exact call sequence and whether the dialog was
 * still showing at each call. Only the report dialog depends on AccountManager: one test loads
 * report reasons from a started server, the other only calls init, so the dialog has no reasons.
 * tearDown stops the server only when a test started one.
 */
package com.android.zhhr.wight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.TestSupport;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import util.AccountManager;

/** The four dialogs, opened in an activity as their openers would. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    /**
     * Each listener appends a string. The captured showing= flag tells whether the dialog
     * dismissed itself before or after calling the listener.
     */
    private final List<String> calls = new ArrayList<>();
    private ApiServer server;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Most tests never start a server, so it may still be null here.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void cancelAppDialogConfirmsThenClosesAndIgnoresBack() {
        CancelAppDialog dialog = new CancelAppDialog(activity);
        dialog.setListener(() -> calls.add("confirm showing=" + dialog.isShowing()));
        dialog.show();
        // Back is ignored and the dialog stays up. Cancel closes it without calling the listener.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.mCancel.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(calls.isEmpty());
        dialog.show();
        // Confirm calls the listener while the dialog is still showing, then dismisses it.
        dialog.mConfirm.performClick();
        assertEquals(List.of("confirm showing=true"), calls);
        assertFalse(dialog.isShowing());
        // With the false flag the cancel button is hidden, and the given content and confirm texts
        // replace the layout's.
        CancelAppDialog given = new CancelAppDialog(activity, "注销", "确定注销吗？", "不了", "注销", false);
        given.show();
        assertEquals("确定注销吗？", given.mContent.getText().toString());
        assertEquals("注销", given.mConfirm.getText().toString());
        assertEquals(View.GONE, given.mCancel.getVisibility());
    }

    @Test
    public void cancelAppEditDialogNeedsAReasonAndPassesItAsTyped() {
        CancelAppEditDialog dialog = new CancelAppEditDialog(activity);
        dialog.setListener(calls::add);
        dialog.show();
        // An empty reason gives a toast and keeps the dialog open. A typed reason reaches the
        // listener untrimmed, spaces included.
        dialog.mConfirm.performClick();
        assertEquals("请填写注销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.etReason.setText(" 不再使用 ");
        dialog.mConfirm.performClick();
        assertEquals(List.of(" 不再使用 "), calls);
        assertFalse(dialog.isShowing());
        dialog.show();
        // Cancel closes without a call, so the count stays at 1.
        dialog.mCancel.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, calls.size());
    }

    @Test
    public void cancelAppSuccessDialogShowsItsWordsAndReportsBothButtons() {
        // From the asserts, the arguments are title, content, cancel text and confirm text, in
        // that order.
        CancelAppSuccessDialog dialog = new CancelAppSuccessDialog(activity, "注销成功", "账号已注销", "再看看", "好的");
        dialog.setListener(new CancelAppSuccessDialog.ResultListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm showing=" + dialog.isShowing());
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        assertEquals("注销成功", dialog.tvTitle.getText().toString());
        assertEquals("账号已注销", dialog.mContent.getText().toString());
        assertEquals("好的", dialog.mConfirm.getText().toString());
        assertEquals("再看看", dialog.tvCancel.getText().toString());
        assertEquals(View.VISIBLE, dialog.tvCancel.getVisibility());
        // Cancel reports but leaves the dialog open. Confirm dismisses it first and then reports,
        // recording showing=false.
        dialog.tvCancel.performClick();
        assertTrue(dialog.isShowing());
        dialog.mConfirm.performClick();
        assertEquals(List.of("cancel", "confirm showing=false"), calls);
        // the words not given stay the layout's
        CancelAppSuccessDialog plain = new CancelAppSuccessDialog(activity, "账号已注销");
        plain.show();
        // The one-argument constructor sets only the content, so the title and confirm text stay
        // 注销账号 and 确定.
        assertEquals("注销账号", plain.tvTitle.getText().toString());
        assertEquals("确定", plain.mConfirm.getText().toString());
    }

    @Test
    public void commendReportDialogPicksOneReasonOrTypedText() {
        server = TestSupport.startServer();
        // Reasons load asynchronously from the server, so the test polls until AccountManager
        // holds them.
        AccountManager.loadReportReasons(activity);
        TestSupport.idleUntil(() -> AccountManager.getReportReasons() != null);

        CommendReportDialog dialog = openReport();
        RecyclerView grid = dialog.findViewById(R.id.id_top_flowlayout);
        EditText other = dialog.findViewById(R.id.et_other);
        // The grid shows the loaded reasons three to a row, five in all, with et_other hidden.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, other.getVisibility());
        // Submitting with nothing picked shows a ToastUtils toast and calls no listener.
        submit(dialog);
        assertEquals("请选择举报理由", utilsToast());
        // Picking is single choice: tapping position 1 deselects position 0. Submit then passes
        // the picked reason's text.
        tap(grid, 0);
        tap(grid, 1);
        assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.isSelected());
        submit(dialog);
        assertEquals(List.of("广告引流"), calls);
        assertFalse(dialog.isShowing());

        dialog = openReport();
        grid = dialog.findViewById(R.id.id_top_flowlayout);
        other = dialog.findViewById(R.id.et_other);
        // Tapping the fifth item reveals et_other. Blank text is refused with a toast, and typed
        // text is passed trimmed, "  刷屏 " becoming 刷屏.
        tap(grid, 4);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("   ");
        submit(dialog);
        assertEquals("请输入举报理由", utilsToast());
        assertTrue(dialog.isShowing());
        other.setText("  刷屏 ");
        submit(dialog);
        assertEquals(List.of("广告引流", "刷屏"), calls);

        dialog = openReport();
        // rl_close dismisses without reporting, so calls keeps its two entries.
        dialog.findViewById(R.id.rl_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, calls.size());
    }

    @Test
    public void commendReportDialogWithoutReasonsAsksForText() {
        // init without loading reasons leaves the dialog with none, so et_other shows at once and
        // typed text is submitted as is.
        AccountManager.init(activity);
        CommendReportDialog dialog = openReport();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.et_other).getVisibility());
        ((EditText) dialog.findViewById(R.id.et_other)).setText("盗版");
        submit(dialog);
        assertEquals(List.of("盗版"), calls);
    }

    private CommendReportDialog openReport() {
        CommendReportDialog dialog = new CommendReportDialog(activity, 0);
        dialog.setOnReportListener(calls::add);
        dialog.show();
        // Idles so the grid lays out its holders before tap looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void submit(CommendReportDialog dialog) {
        dialog.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown by utilcode's ToastUtils (its own toast view). */
    private static String utilsToast() {
        // ToastUtils supplies its own view, so getTextOfLatestToast can't be used; the text is
        // read from the message TextView inside that view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void tap(RecyclerView grid, int position) {
        // Needs a laid-out holder at that position. Idling afterwards applies the selection change
        // before it is asserted.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
