/*
 * Builds a horizontally scrolling row of tab views, one per title, each inflated from
 * LayoutTabBinding, and keeps it in step with a ViewPager it listens to. setViewPager registers
 * the layout as the pager's page-change listener and builds the tabs, and the spacing and padding
 * setters rebuild them through notifyDataSetChanged. Titles come from the string array given to
 * setArrayId when its length agrees with the titles passed in, otherwise from those titles.
 * mCurrentTab is shared by the styling pass and onDraw, which paints a 2 dp bar under that tab,
 * and onPageSelected is what moves it.
 */
package com.dorvevo.wodled.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.LayoutTabBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

/**
 * A scrollable row of tab titles over a ViewPager, with a line under the current tab. Tapping a
 * tab turns the pager; turning the pager (by a tap or a swipe) reports onTabSelect.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Holds the tab views in page order: a child's index is its page position, which the click
     * handlers, updateTabStyles, onPageSelected and onDraw all rely on.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private ViewPager mViewPager;
    private String[] mTitles;
    /**
     * Zero means no array is set, and titles() then returns mTitles.
     */
    private int mArrayId;
    private int mCurrentTab;
    private boolean mTabSpaceEqual;
    private int mTabPadding;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to at least the view's width, so that tabs
        // weighted 1 in equal-space mode share the whole width.
        setFillViewport(true);
        // Without this the scroll view would skip onDraw, and the indicator bar would never be
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(context.getResources().getColor(R.color.color_ec52d5));
        // The default padding is 20 dp on each side, converted to pixels once here.
        mTabPadding = dp(20);
    }

    /**
     * Converts dp to pixels and truncates; for example, at density 2.0 dp(20) gives 40 and dp(2)
     * gives 4.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The string array the titles come from; they are read again from it (in the current
     * language) each time the tabs are built.
     */
    public void setArrayId(int arrayId) {
        mArrayId = arrayId;
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        mTitles = titles;
        // Removing first keeps the layout from being registered twice when the same pager is set
        // again.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        // This is read before the rebuild so that updateTabStyles marks the page the pager already
        // shows.
        mCurrentTab = mViewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        // Each setter rebuilds every tab; before any titles or array exist, the rebuild just
        // leaves the row empty.
        notifyDataSetChanged();
    }

    /**
     * Left and right padding of each tab, in dp.
     */
    public void setTabPadding(float tabPadding) {
        mTabPadding = dp(tabPadding);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * With an array of 3 and mTitles of 3, the array wins; with mTitles of 4, mTitles is kept.
     * When mTitles is null, the array is used whatever its length.
     */
    private String[] titles() {
        if (mArrayId != 0) {
            String[] titles = getResources().getStringArray(mArrayId);
            if (mTitles == null || titles.length == mTitles.length) {
                return titles;
            }
        }
        return mTitles;
    }

    /**
     * Coming back into view (for example from the language screen) the titles are read again.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        String[] titles = titles();
        // Only the texts are replaced, not the views, so click handlers and selection stay; the
        // loop stops at the shorter of the tab count and the title count.
        if (visibility == VISIBLE && titles != null) {
            for (int i = 0; i < mTabsContainer.getChildCount() && i < titles.length; i++) {
                ((TextView) mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title)).setText(titles[i]);
            }
        }
    }

    public void notifyDataSetChanged() {
        // Every rebuild discards the old tab views along with their click listeners.
        mTabsContainer.removeAllViews();
        String[] titles = titles();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            LayoutTabBinding binding = LayoutTabBinding.inflate(LayoutInflater.from(getContext()), mTabsContainer, false);
            binding.tvTabTitle.setText(titles[i]);
            binding.getRoot().setPadding(mTabPadding, 0, mTabPadding, 0);
            // This copy exists so the click listener keeps this tab's own index rather than the
            // loop variable.
            final int position = i;
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on another tab turns the pager, which calls back onPageSelected. A tap
                    // on the tab already showing reports onTabReselect instead. Without a pager, a
                    // tap does nothing.
                    if (mViewPager == null || mViewPager.getCurrentItem() != position) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            // Equal spacing gives each tab zero width and weight 1, splitting the container
            // evenly; otherwise each tab wraps its title plus padding.
            LinearLayout.LayoutParams params = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(binding.getRoot(), params);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            // Every tab but the current one is dimmed to 60% opacity; the invalidate below redraws
            // the indicator under the new tab.
            tab.setSelected(i == mCurrentTab);
            tab.findViewById(R.id.tv_tab_title).setAlpha(i == mCurrentTab ? 1f : 0.6f);
        }
        invalidate();
    }

    /**
     * Nothing follows the drag, so the indicator jumps only when a page becomes selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
        // getChildAt returns null for a position with no tab, which skips the scroll.
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at left 300 and width 100 in a view 400 wide scrolls to 300 −
            // 150 = 150; the scroll view clamps this at its ends.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        if (mListener != null) {
            // The listener is told after styling and scrolling, for swipes as well as taps.
            mListener.onTabSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The tab's bounds are in content coordinates, so the bar is drawn along the 2 dp strip at
        // the bottom and moves with the scrolled row.
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            int height = dp(2);
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
