/*
 * Shows one emotion picture per grid cell. getView either reuses a recycled cell, taking the
 * binding kept in its tag, or inflates a new cell and stores its binding there, then sets the
 * image of the emotion at that position.
 */
package com.dorvevo.wodled.light;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.EmojiItemBinding;
import com.dorvevo.wodled.light.emoji.Emotion;

/**
 * Grid adapter of the emoji picker: one picture per emotion.
 */
public class EmojiAdapter extends BaseAdapter<Emotion> {

    public EmojiAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiItemBinding binding;
        // A cell is inflated only when the grid has none to recycle; keeping the binding in the
        // tag lets later reuse skip view lookups.
        if (convertView == null) {
            binding = EmojiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (EmojiItemBinding) convertView.getTag();
        }
        binding.iv.setImageResource(getItem(position).getImageId());
        return convertView;
    }
}
