/*
 * Turns a data list into ViewPager pages through a BannerViewHolder and keeps a row of dots in
 * step with the page on screen. The setters only store settings. start() builds a fresh adapter,
 * moves to the first page, rebuilds the dots and schedules auto play, so it must run after
 * setPages and again after any change. Every pager item number passes through toIndex before it
 * reaches the holder, the dots or the listeners. Auto play is a Runnable that reposts itself on
 * this view's queue.
 */
package com.dorvevo.library.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.R;
import com.dorvevo.library.banner.holder.BannerViewHolder;
import com.dorvevo.library.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of views on a ViewPager, made by a BannerViewHolder from a data list. Set up with
 * setPages and the setters, then start(). With loop on, paging wraps from the last page to the
 * first; with auto play on, pages turn every delay_time ms. Page positions given to the
 * listeners are indexes into the data list.
 */
public class Banner extends FrameLayout {
    /** setBannerStyle: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: a row of dots (the default). */
    public static final int CIRCLE_INDICATOR = 1;
    /**
     * Number of copies of the list the adapter shows when looping. With 3 items the pager has 3000
     * items and starts at 1500, so there are about 1500 swipes to either edge.
     */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private int mDelayTime;
    private boolean mAutoPlay;
    private boolean mLoop;
    private int mBannerStyle = CIRCLE_INDICATOR;
    private List<?> mDatas = new ArrayList<>();
    private BannerViewHolder mHolder;
    private OnBannerClickListener mOnBannerClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Steps one item forward and posts itself again, so one chain runs until removeCallbacks stops
     * it. Without looping, ViewPager clamps the step past the last page, and the banner stays on
     * that page.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must supply the bannerViewPager and circleIndicator views looked up
        // below.
        inflate(context, R.layout.banner, this);
        mViewPager = findViewById(R.id.bannerViewPager);
        mIndicator = findViewById(R.id.circleIndicator);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        // These defaults apply when the attribute is absent or attrs is null: 2000 ms between
        // turns, auto play on and looping on.
        mDelayTime = a.getInt(R.styleable.Banner_delay_time, 2000);
        mAutoPlay = a.getBoolean(R.styleable.Banner_is_auto_play, true);
        mLoop = a.getBoolean(R.styleable.Banner_is_loop, true);
        a.recycle();
        // Recolours the dots on each selection before telling the listener. Positions are turned
        // into data indexes before they are forwarded.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(toIndex(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(toIndex(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setPages(List<?> datas, BannerViewHolder holder) {
        mDatas = datas;
        mHolder = holder;
        return this;
    }

    /**
     * This setter and the two below take effect only at the next start().
     */
    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setLoop(boolean loop) {
        mLoop = loop;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    /**
     * Applied to the pager at once, with pages drawn in reverse order.
     */
    public Banner setBannerAnimation(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(true, transformer);
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** Shows the page of the data at index page. */
    public void setCurrentPage(int page) {
        // Adds the looping start to the data index. With 3 items and looping on, page 2 becomes
        // item 1502; without looping it stays item 2.
        mViewPager.setCurrentItem(firstItem() + page, false);
    }

    /** Shows the pages as set up; called again after new pages are set. */
    public Banner start() {
        // Cancels any running chain, so that calling start() again never leaves two chains turning
        // pages.
        removeCallbacks(mAutoPlayTask);
        // A new adapter makes getCount read the current list and loop flag.
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setCurrentItem(firstItem(), false);
        mIndicator.removeAllViews();
        if (mBannerStyle != NOT_INDICATOR && mDatas.size() > 1) {
            // The dot size is 6 dp in pixels, for example 18 px at density 3. Margins of half that
            // size on each side leave one dot's width between neighbours.
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mDatas.size(); i++) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                dot.setBackground(circle);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                mIndicator.addView(dot, params);
            }
            // The pager moved to its first item before these dots existed, so they are coloured
            // here once.
            updateIndicator();
        }
        if (mAutoPlay && mDatas.size() > 1) {
            postDelayed(mAutoPlayTask, mDelayTime);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops page turns for a detached view. Auto play does not resume on reattach until
        // start() runs again.
        removeCallbacks(mAutoPlayTask);
    }

    private boolean isLooping() {
        // Looping needs at least two pages; a single page is shown as one plain item.
        return mLoop && mDatas.size() > 1;
    }

    /** Pager item shown for data index 0; looping starts in the middle so both ways can wrap. */
    private int firstItem() {
        // 1000 / 2 is computed first, so 3 items give 500 * 3 = 1500. That is a multiple of the
        // list size, so it maps to index 0.
        return isLooping() ? LOOP_ROUNDS / 2 * mDatas.size() : 0;
    }

    private int toIndex(int item) {
        // The empty check guards the modulo. For example, item 1502 with 3 items gives index 2.
        return mDatas.isEmpty() ? 0 : item % mDatas.size();
    }

    private void updateIndicator() {
        // The selected dot is white and the others are half-transparent white. With no dots the
        // loop does nothing.
        int selected = toIndex(mViewPager.getCurrentItem());
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((GradientDrawable) mIndicator.getChildAt(i).getBackground())
                    .setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? LOOP_ROUNDS * mDatas.size() : mDatas.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // The holder gets the data index, so in looping mode many pager items share one data
            // object.
            final int index = toIndex(position);
            View view = mHolder.createView(getContext(), index, mDatas.get(index));
            // A click reports the data index captured when the view was made, not the pager
            // position.
            view.setOnClickListener(v -> {
                if (mOnBannerClickListener != null) {
                    mOnBannerClickListener.onBannerClick(mDatas, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
