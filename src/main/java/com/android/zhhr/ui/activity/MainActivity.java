package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.zhhr.ui.activity.base.BaseActivity;
import com.android.zhhr.ui.fragment.BookShelfFragment;
import com.android.zhhr.ui.fragment.GuangchangFragment;
import com.android.zhhr.ui.fragment.MineFragment;
import com.android.zhhr.ui.fragment.NewHomeFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import util.AccountManager;

/**
 * The start screen: four tabs (home, square, bookshelf, mine) whose pages are added once and then
 * shown or hidden, and the bookshelf's edit bar above the tabs.
 */
public class MainActivity extends BaseActivity<Void> {

    /** The bookshelf's edit bar: select all (or none) and delete the selection of the shown page. */
    public class EditBottom {
        private final TextView selectAll;

        EditBottom(View bar) {
            selectAll = bar.findViewById(R.id.tv_select_all);
            selectAll.setOnClickListener(v -> bookShelfFragment.OnClickSelect());
            bar.findViewById(R.id.tv_edit_delete).setOnClickListener(v -> bookShelfFragment.OnClickDelete());
        }

        public void checkAll() {
            selectAll.setText("取消全选");
        }

        public void uncheckAll() {
            selectAll.setText("全选");
        }
    }

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_square, R.id.tab_bookshelf, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[4];
    private BookShelfFragment bookShelfFragment;
    private View editBar;
    private EditBottom mEditBottom;
    private int current = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter(Intent intent) {
        AccountManager.loadReportReasons(this);
    }

    @Override
    public void initView() {
        bookShelfFragment = new BookShelfFragment();
        fragments[0] = new NewHomeFragment();
        fragments[1] = new GuangchangFragment();
        fragments[2] = bookShelfFragment;
        fragments[3] = new MineFragment();
        editBar = findViewById(R.id.ll_edit_bottom);
        mEditBottom = new EditBottom(editBar);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    /** Shows the page of tab {@code index}, adding it the first time, and hides the one shown before. */
    public void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_content, fragments[index]);
        }
        transaction.commitNow();
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(getResources().getColor(
                    i == index ? R.color.colorFAD308 : R.color.color999999));
        }
        current = index;
    }

    public void setEditBottomVisible(int visibility) {
        editBar.setVisibility(visibility);
        mEditBottom.uncheckAll();
    }

    /** Ends the bookshelf's edit mode after its page has acted on the selection. */
    public void quitEdit() {
        setEditBottomVisible(View.GONE);
        bookShelfFragment.quitEdit();
    }

    public EditBottom getmEditBottom() {
        return mEditBottom;
    }
}
