/*
 * A footer that shows one of three child views for the load-more state. It also tells
 * IRecyclerView whether another load may start.
 */
package com.dorvevo.library.commom.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvevo.library.R;

/**
 * Load-more footer of IRecyclerView. It shows one view per status: loading, error (more can be
 * loaded) and the end; GONE (the start) shows none.
 */
public class FooterLoadMoreView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    private final View mLoadingView;
    private final View mErrorView;
    private final View mTheEndView;
    private Status mStatus;

    public FooterLoadMoreView(Context context) {
        this(context, null);
    }

    public FooterLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.recycler_foot_load_more_layout, this);
        mLoadingView = findViewById(R.id.loadingView);
        mErrorView = findViewById(R.id.errorView);
        mTheEndView = findViewById(R.id.theEndView);
        // Starts in GONE, so a new list can load more straight away.
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        mStatus = status;
        // At most one child is visible at a time; GONE hides all three.
        mLoadingView.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        mErrorView.setVisibility(status == Status.ERROR ? VISIBLE : GONE);
        mTheEndView.setVisibility(status == Status.THE_END ? VISIBLE : GONE);
    }

    public boolean canLoadMore() {
        // LOADING and THE_END refuse a new load. A scroll to the end during a load, or after the
        // last page, therefore asks for nothing.
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }

    public boolean isLoading() {
        return mStatus == Status.LOADING;
    }
}
