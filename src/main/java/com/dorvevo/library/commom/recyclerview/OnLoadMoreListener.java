package com.dorvevo.library.commom.recyclerview;

/**
 * Told by IRecyclerView when the list is scrolled to its load-more footer.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
