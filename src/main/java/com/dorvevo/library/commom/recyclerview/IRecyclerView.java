/*
 * Adds a load-more footer to RecyclerView. setIAdapter wraps the given adapter in FooterAdapter,
 * which appends one footer row after the wrapped items. FooterAdapter forwards creation, binding,
 * ids and change events for all other rows unchanged. Each time scrolling stops, a scroll listener
 * checks whether the list is at its end and the footer's status allows a load, then calls the
 * OnLoadMoreListener. The caller moves the footer through its states using getLoadMoreFooterView
 * as loads start and finish.
 */
package com.dorvevo.library.commom.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.R;

import java.util.List;

/**
 * RecyclerView with a load-more footer. setIAdapter shows the adapter's items followed by the
 * footer. When a scroll stops at the end of the list and the footer can load more, the
 * OnLoadMoreListener is told (also for an adapter set with plain setAdapter, footer unseen).
 */
public class IRecyclerView extends RecyclerView {
    private final View mLoadMoreFooterView;
    /**
     * Read once from the attributes. When false, setIAdapter uses the adapter without wrapping it.
     */
    private final boolean mLoadMoreEnabled;
    private OnLoadMoreListener mOnLoadMoreListener;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IRecyclerView);
        mLoadMoreEnabled = a.getBoolean(R.styleable.IRecyclerView_loadMoreEnabled, true);
        // Any layout given here must have a FooterLoadMoreView as its root, because the scroll
        // listener casts the footer to that type.
        int footerLayout = a.getResourceId(R.styleable.IRecyclerView_loadMoreFooterLayout, R.layout.recycler_foot_load_more_view);
        a.recycle();
        // Inflating without a parent keeps no layout params, so full width and wrap-content height
        // are set here.
        mLoadMoreFooterView = LayoutInflater.from(context).inflate(footerLayout, null);
        mLoadMoreFooterView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state counts, so a fling asks once when it stops, not on every
                // scrolled pixel.
                if (newState == SCROLL_STATE_IDLE && mOnLoadMoreListener != null && isAtEnd()
                        && ((FooterLoadMoreView) mLoadMoreFooterView).canLoadMore()) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /** True when the list cannot scroll further forward: its last item is in view. */
    private boolean isAtEnd() {
        LayoutManager layoutManager = getLayoutManager();
        // Checks in the direction the layout manager scrolls. canScrollVertically(1) or
        // canScrollHorizontally(1) returning false means nothing is left ahead.
        return layoutManager != null && (layoutManager.canScrollVertically()
                ? !canScrollVertically(1) : !canScrollHorizontally(1));
    }

    public void setIAdapter(Adapter adapter) {
        setAdapter(mLoadMoreEnabled ? new FooterAdapter(adapter) : adapter);
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * The wrapped adapter's items and, last, the footer (spanning the whole row of a grid).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class FooterAdapter extends Adapter<ViewHolder> {
        // A type the wrapped adapter's view types must not use, so the footer stays apart from
        // them.
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        private final Adapter mAdapter;

        FooterAdapter(Adapter adapter) {
            mAdapter = adapter;
            // Copied before any observer is registered, while RecyclerView still allows the
            // change.
            setHasStableIds(adapter.hasStableIds());
            // Passes on the wrapped adapter's notifications. The footer is last, so wrapped
            // positions equal outer positions and need no shift.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        private boolean isFooter(int position) {
            // With 5 wrapped items, the footer is at position 5 and getItemCount returns 6.
            return position == mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mAdapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return isFooter(position) ? Long.MIN_VALUE : mAdapter.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The single footer holder always wraps the same view. The anonymous subclass is
                // needed because ViewHolder is abstract.
                return new ViewHolder(mLoadMoreFooterView) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer is never bound; its content follows its status.
            if (!isFooter(position)) {
                mAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isFooter(position)) {
                mAdapter.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // The footer spans a whole grid row, for example 3 of 3 columns, while every other
            // position keeps the lookup already set. This only applies if the layout manager was
            // set before the adapter.
            mAdapter.onAttachedToRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) layoutManager;
                final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isFooter(position) ? grid.getSpanCount() : lookup.getSpanSize(position);
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
