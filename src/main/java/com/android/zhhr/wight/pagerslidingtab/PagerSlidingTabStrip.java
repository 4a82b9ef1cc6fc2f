/*
 * Keeps the tab row in step with the pager through one PageListener. onPageScrolled records the
 * page being dragged and its offset, onPageSelected records the page that will settle, and the
 * return to idle snaps both to the selected page. Each event restyles the tabs and scrolls the row
 * to keep the active tab centred. Styling in selection and the indicator in onDraw read the same
 * three fields, so colour, scale and indicator agree. setViewPager must be called after the pager
 * has its adapter, because the tabs are built once from it. Size setters take dp and store pixels.
 */
package com.android.zhhr.wight.pagerslidingtab;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs over a ViewPager, one per page titled by the adapter's getPageTitle. Tapping
 * a tab selects its page; the selected tab takes the selected text colour (and, with zoomMax, a
 * larger scale) and an indicator line is drawn under it above a full-width underline. With fade
 * enabled the colour and scale pass gradually from one tab to the next while the pages scroll.
 * Sizes are given in dp, the text size in sp.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The strip's only child; each tab is a TextView whose child index equals its page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final PageListener pageListener = new PageListener();
    private ViewPager pager;

    private int tabCount;
    /**
     * The page the pager settled on or is heading to; it controls styling while no drag is in
     * progress.
     */
    private int selectedPosition;
    /**
     * The left page of the current drag, with currentPositionOffset as its fraction from 0 to 1
     * toward the next page.
     */
    private int currentPosition;
    private float currentPositionOffset;

    private boolean shouldExpand;
    private boolean fadeEnabled;
    /**
     * 0 means no zoom; 0.2 draws the selected tab at 1.2 times its size.
     */
    private float zoomMax;
    private int dividerColor = 0x1A000000;
    private int underlineColor = 0x1A000000;
    private int indicatorColor = 0xFF666666;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF1A1A1A;
    /**
     * These defaults are converted with the view's own density when the strip is constructed.
     */
    private int dividerPaddingTopBottom = dp(12);
    private int underlineHeight = dp(2);
    private int indicatorHeight = dp(3);
    private int tabPaddingLeftRight = dp(12);
    private int textSizeSp = 14;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the pager's adapter and follows the pager's scrolling. */
    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager so its scrolling no longer moves this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter no tabs are built, and onDraw then returns early.
        tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the pager, so the listener callbacks, not the click itself,
                    // update the selection and the styling.
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, tabLayoutParams());
        }
        // Starts from the pager's current page with no drag in progress.
        selectedPosition = currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // fillViewport stretches the container to the strip's width, which weight-1 tabs need in
        // order to share that width.
        setFillViewport(shouldExpand);
        // Existing tabs get new parameters here; tabs built later call tabLayoutParams themselves.
        for (int i = 0; i < tabCount; i++) {
            tabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    /** Expanded tabs share the strip's width equally; otherwise each is as wide as its text. */
    private LinearLayout.LayoutParams tabLayoutParams() {
        return shouldExpand
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerPaddingTopBottom(int dp) {
        // Converted to pixels once, here; the field always holds pixels.
        dividerPaddingTopBottom = dp(dp);
        invalidate();
    }

    public void setUnderlineHeight(int dp) {
        underlineHeight = dp(dp);
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int dp) {
        indicatorHeight = dp(dp);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setTextSize(int sp) {
        textSizeSp = sp;
        updateTabStyles();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        updateTabStyles();
    }

    /** The selected tab is drawn at 1 + zoomMax times its size. */
    public void setZoomMax(float zoomMax) {
        this.zoomMax = zoomMax;
        updateTabStyles();
    }

    public void setTabPaddingLeftRight(int dp) {
        tabPaddingLeftRight = dp(dp);
        updateTabStyles();
    }

    /** How selected tab {@code i} is now, from 0 (not) to 1 (fully). */
    private float selection(int i) {
        // During a fading drag only the two pages involved are partly selected. At offset 0.25
        // from page 2, tab 2 gets 0.75 and tab 3 gets 0.25. Without fade, or with no drag, only
        // selectedPosition counts.
        if (fadeEnabled && currentPositionOffset > 0f) {
            if (i == currentPosition) {
                return 1f - currentPositionOffset;
            }
            return i == currentPosition + 1 ? currentPositionOffset : 0f;
        }
        return i == selectedPosition ? 1f : 0f;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            float selection = selection(i);
            // ArgbEvaluator blends each channel: 0 gives textColor, 1 gives selectedTextColor, and
            // 0.5 gives the colour halfway between.
            tab.setTextColor((Integer) argb.evaluate(selection, textColor, selectedTextColor));
            // Scaling leaves layout unchanged, so tab widths and the indicator's edges do not grow
            // with zoom.
            tab.setScaleX(1f + zoomMax * selection);
            tab.setScaleY(1f + zoomMax * selection);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs there is no child to place the indicator under.
        if (tabCount == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the whole tab container, which can be wider than the visible strip
        // when the tabs scroll.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        // Between two pages the indicator slides from one tab to the next; at rest it is under the selected tab.
        boolean scrolling = currentPositionOffset > 0f && currentPosition < tabCount - 1;
        View tab = tabsContainer.getChildAt(scrolling ? currentPosition : selectedPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Interpolates both edges. Moving from a tab at 0..100 to one at 100..260 with offset 0.5
        // gives an indicator at 50..180.
        if (scrolling) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);

        paint.setColor(dividerColor);
        // A 1 dp divider at the right edge of each tab except the last, inset at top and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            int x = tabsContainer.getChildAt(i).getRight();
            canvas.drawRect(x, dividerPaddingTopBottom, x + dp(1), height - dividerPaddingTopBottom, paint);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab, shifted along by the drag offset. A tab at left 300 and width 100,
            // at offset 0.5 in a 400-wide strip, scrolls to 350 - 150 = 200. HorizontalScrollView
            // clamps values past either end.
            scrollTo((int) (tab.getLeft() + tab.getWidth() * offset) - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called repeatedly while a page moves; the offset returns to 0 when the page lands.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            scrollToTab(position, positionOffset);
            updateTabStyles();
        }

        @Override
        public void onPageSelected(int position) {
            // Fires once the target page is decided, which can happen while the scroll is still
            // running.
            selectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // At rest the drag state is cleared, so selection and onDraw fall back to
            // selectedPosition and the row settles centred on that tab.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = selectedPosition;
                currentPositionOffset = 0f;
                scrollToTab(selectedPosition, 0f);
                updateTabStyles();
            }
        }
    }
}
