/*
 * Starts the API server, points the app's API base URL at it, and then runs a Robolectric test
 * that opens four dialogs in turn in one activity. The test presses their buttons and prints what
 * their listeners receive. The report dialog lists reasons that AccountManager loads from the
 * server. The test therefore starts that load and idles the main looper until the reasons arrive,
 * and only then opens the dialog, twice.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.wight.CancelAppDialog;
import com.android.zhhr.wight.CancelAppEditDialog;
import com.android.zhhr.wight.CancelAppSuccessDialog;
import com.android.zhhr.wight.CommendReportDialog;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import util.AccountManager;

/**
 * Opens each of the four dialogs in an activity under Robolectric, presses its buttons as a user
 * would and prints what its listener receives.
 */
public final class DialogsExample {

    private DialogsExample() {
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = ApiServer.start(0);
        // ZhhrApi.get reads this property on each call and rebuilds its service when the URL
        // changes, so it must be set before the test runs.
        System.setProperty("zhhr.api.base", server.baseUrl());
        Result result = JUnitCore.runClasses(Run.class);
        // The server is stopped once the tests end, before traces are printed and the process
        // exits.
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The Robolectric-hosted part: one activity, the four dialogs in turn. */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void openDialogs() throws InterruptedException {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            CancelAppDialog cancel = new CancelAppDialog(activity);
            cancel.setListener(() -> System.out.println("CancelAppDialog: onConfirm"));
            cancel.show();
            cancel.mConfirm.performClick();
            // Shows whether pressing confirm dismissed the dialog.
            System.out.println("CancelAppDialog showing after confirm: " + cancel.isShowing());

            CancelAppEditDialog edit = new CancelAppEditDialog(activity);
            edit.setListener(msg -> System.out.println("CancelAppEditDialog: onReasonConfirm(" + msg + ")"));
            edit.show();
            // The reason is typed before confirm is pressed, so the listener receives it as msg.
            edit.etReason.setText("不再使用了");
            edit.mConfirm.performClick();

            CancelAppSuccessDialog success = new CancelAppSuccessDialog(activity, "注销成功", "账号已注销", "再看看", "好的");
            success.setListener(new CancelAppSuccessDialog.ResultListener() {
                @Override
                public void onConfirm() {
                    System.out.println("CancelAppSuccessDialog: onConfirm");
                }

                @Override
                public void onCancel() {
                    System.out.println("CancelAppSuccessDialog: onCancel");
                }
            });
            success.show();
            // Reads back the title, content, cancel and confirm texts, so the output shows where
            // each constructor string ended up.
            System.out.println("CancelAppSuccessDialog shows: " + success.tvTitle.getText() + " / "
                    + success.mContent.getText() + " / " + success.tvCancel.getText() + " / " + success.mConfirm.getText());
            // Cancel is pressed first, then confirm, and each listener method prints its own line.
            success.tvCancel.performClick();
            success.mConfirm.performClick();

            // the report reasons come from the API server, as the app loads them
            AccountManager.loadReportReasons(activity);
            // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so
            // callbacks posted there run, and the loop ends as soon as the reasons are set.
            for (int i = 0; i < 500 && AccountManager.getReportReasons() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            CommendReportDialog report = new CommendReportDialog(activity, 0);
            report.setOnReportListener(msg -> System.out.println("CommendReportDialog: onReportSelected(" + msg + ")"));
            report.show();
            // Idling lets the RecyclerView lay out and bind its items;
            // findViewHolderForAdapterPosition returns null for positions not yet laid out.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = report.findViewById(R.id.id_top_flowlayout);
            // If the reasons never arrived, getReportReasons() is still null here and size()
            // throws, failing the test.
            System.out.println("CommendReportDialog reasons: " + AccountManager.getReportReasons().size());
            // Position 1 is the second reason, so at least two reasons must have loaded.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            report.findViewById(R.id.tv_submit).performClick();

            // A fresh dialog is opened for the second pass.
            report = new CommendReportDialog(activity, 0);
            report.setOnReportListener(msg -> System.out.println("CommendReportDialog: onReportSelected(" + msg + ")"));
            report.show();
            shadowOf(Looper.getMainLooper()).idle();
            grid = report.findViewById(R.id.id_top_flowlayout);
            // Picks the last item, at getItemCount() - 1; with six reasons that is position 5.
            // Text with spaces before and after is then typed into et_other.
            grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
            ((EditText) report.findViewById(R.id.et_other)).setText("  刷屏广告 ");
            // The listener's output shows the exact string submitted, including whether the spaces
            // were trimmed.
            report.findViewById(R.id.tv_submit).performClick();
        }
    }
}
