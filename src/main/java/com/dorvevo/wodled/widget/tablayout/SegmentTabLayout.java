/*
 * Builds one equal-width tab view per title inside a bordered row, and keeps mCurrentTab as the
 * only selection state. A tap on a new tab restyles all tabs, shows its fragment, hides the rest,
 * then tells the listener; a tap on the current tab reports a reselect. Titles come from the
 * string array set with setArrayId when it fits, otherwise from the array passed in, and are
 * reread when the window becomes visible. The fragment overloads add every fragment to the
 * container once, then build the tabs and show the current one.
 */
package com.dorvevo.wodled.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.LayoutTabBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A segmented control of tab titles. Given fragments and a container, it adds them all to the
 * container and shows the one of the current tab.
 */
public class SegmentTabLayout extends FrameLayout {

    /**
     * Holds one child per title in title order, so a child's index is its tab position.
     */
    private final LinearLayout mTabsContainer;
    /**
     * Accent colour for the border, the selected tab's fill and the unselected titles' text.
     */
    private final int mSelectedColor;
    private String[] mTitles;
    private int mArrayId;
    /**
     * Starts at 0 and is kept across rebuilds. A value past the last tab leaves every tab
     * unselected and every fragment hidden.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedColor = context.getResources().getColor(R.color.color_ec52d5);
        mTabsContainer = new LinearLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setStroke(dp(1), mSelectedColor);
        background.setCornerRadius(dp(4));
        mTabsContainer.setBackground(background);
        // The row fills the layout, so the rounded stroke outlines the whole control.
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts dp to whole pixels by truncation; 1 dp at density 2.75 gives 2.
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

    /**
     * The titles-only overload rebuilds the tab views without touching any fragments.
     */
    public void setTabData(String[] titles) {
        mTitles = titles;
        notifyDataSetChanged();
    }

    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        setTabData(titles, activity.getSupportFragmentManager(), containerViewId, fragments);
    }

    /**
     * The fragments go into the container through the host fragment's child fragment manager.
     */
    public void setTabData(String[] titles, Fragment fragment, int containerViewId, ArrayList<Fragment> fragments) {
        setTabData(titles, fragment.getChildFragmentManager(), containerViewId, fragments);
    }

    private void setTabData(String[] titles, FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fragmentManager;
        mFragments = fragments;
        // All fragments are added in one transaction. commitAllowingStateLoss lets this run after
        // the host's state was saved, but then the change is not kept if that state is restored.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        transaction.commitAllowingStateLoss();
        // Tabs are built before showFragment, so only the current tab's fragment is visible
        // straight away.
        setTabData(titles);
        showFragment();
    }

    private void showFragment() {
        // Without fragments, as in the titles-only setup, a tab switch only restyles.
        if (mFragmentManager == null || mFragments == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // Fragments and tabs are matched by index.
            if (i == mCurrentTab) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    private String[] titles() {
        // The resource array wins when it is set and, if titles were also given, has the same
        // length. A length mismatch falls back to the given titles. With neither, null comes back
        // and no tabs are built.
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
        // Titles are read on every visibility change but written only when becoming visible. Only
        // the text changes; the number of tabs stays as built.
        if (visibility == VISIBLE && titles != null) {
            // Bounded by both counts, so a shorter array or fewer tabs cannot overrun.
            for (int i = 0; i < mTabsContainer.getChildCount() && i < titles.length; i++) {
                ((TextView) mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title)).setText(titles[i]);
            }
        }
    }

    public void notifyDataSetChanged() {
        // Old tab views are dropped first; each new click listener captures its own position.
        mTabsContainer.removeAllViews();
        String[] titles = titles();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            // Inflated without attaching, so the weighted layout params below apply.
            LayoutTabBinding binding = LayoutTabBinding.inflate(LayoutInflater.from(getContext()), mTabsContainer, false);
            binding.tvTabTitle.setText(titles[i]);
            binding.tvTabTitle.setGravity(android.view.Gravity.CENTER);
            final int position = i;
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares with the current tab at click time, because mCurrentTab changes
                    // after the listener is made.
                    if (mCurrentTab != position) {
                        mCurrentTab = position;
                        updateTabStyles();
                        showFragment();
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            mTabsContainer.addView(binding.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // Applies the selection colours to the freshly built tabs.
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            // The selected tab is filled with the accent and shows white text; the others are
            // transparent with accent-coloured text.
            tab.setBackgroundColor(selected ? mSelectedColor : Color.TRANSPARENT);
            title.setTextColor(selected ? Color.WHITE : mSelectedColor);
        }
    }
}
