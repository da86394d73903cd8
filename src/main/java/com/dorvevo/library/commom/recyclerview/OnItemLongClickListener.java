/*
 * Callback for a long click on one item, with position and data.
 */
package com.dorvevo.library.commom.recyclerview;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(int position, T item, View view);
}
