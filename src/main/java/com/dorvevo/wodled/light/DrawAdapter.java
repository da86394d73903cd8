/*
 * List adapter over DrawView.DrawItem built on the project's BaseAdapter. Both constructors pass
 * the context, and optionally the initial data, straight through.
 */
package com.dorvevo.wodled.light;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class DrawAdapter extends BaseAdapter<DrawView.DrawItem> {
    public DrawAdapter(Context context) {
        super(context);
    }

    public DrawAdapter(Context context, List<DrawView.DrawItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
