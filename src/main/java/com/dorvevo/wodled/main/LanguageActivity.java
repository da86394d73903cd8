/*
 * Lists the app languages and applies the one the user picks. Rows hold indexes into
 * R.array.language_array, and a tap stores that index in mLanguageDefault, applies it with
 * setLanguage(), and posts ChangeLanguageEvent so subscribers such as SetFragment refresh their
 * labels. The adapter marks the row whose index equals mLanguageDefault.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.LanguageActivityBinding;
import com.dorvevo.wodled.databinding.LanguageItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Language list (R.array.language_array, in the order of BaseActivity.mLanguageDefault). Picking one
 * stores it as the app language, posts ChangeLanguageEvent so open screens re-read their texts, and closes.
 */
public class LanguageActivity extends BaseActivity {
    LanguageActivityBinding mBinding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LanguageActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With four languages the list is [0, 1, 2, 3], so an item's value is both its row
        // position and its index in the array.
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < getResources().getStringArray(R.array.language_array).length; i++) {
            indexes.add(i);
        }
        mBinding.lv.setAdapter(new LanguageAdapter(this, indexes));
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CLog.i(TAG, "language>>>" + position);
                // The field must change before setLanguage() runs, since that call works from
                // mLanguageDefault; the nested static adapter also reads this field directly, so
                // it is a static member and the new value is seen by every screen.
                mLanguageDefault = position;
                setLanguage();
                // Posting before finish() lets subscribers update while this screen closes; if the
                // event were left out, open screens would keep the old language labels.
                EventAgent.post(new ChangeLanguageEvent());
                finish();
            }
        });
    }

    static class LanguageAdapter extends BaseAdapter<Integer> {

        LanguageAdapter(Context context, List<Integer> data) {
            super(context, data);
        }

        /**
         * The current language is marked by its visible check image.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LanguageItemBinding binding;
            if (convertView == null) {
                binding = LanguageItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (LanguageItemBinding) convertView.getTag();
            }
            binding.tv.setTextByArrayAndIndex(R.array.language_array, getItem(position));
            // Only the row whose index equals mLanguageDefault shows the check; with
            // mLanguageDefault 2, only row 2 does. INVISIBLE keeps the image's space, so the text
            // does not shift between rows.
            binding.iv.setVisibility(getItem(position) == mLanguageDefault ? View.VISIBLE : View.INVISIBLE);
            return binding.getRoot();
        }
    }
}
