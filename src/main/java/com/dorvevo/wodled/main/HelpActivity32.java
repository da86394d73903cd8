/*
 * Builds the M, U and UD help list and opens the chosen entry. Each row holds only an index into
 * R.array.help_titles_32, and the row text is set from that array and index. A tap passes the same
 * index for the title array and for R.array.help_content_32 to HelpDetailActivity.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.HelpAcitvity32NewBinding;
import com.dorvevo.wodled.databinding.HelpItem32Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * Help list of the M, U and UD families (R.array.help_titles_32); a row opens its entry of
 * R.array.help_content_32 in HelpDetailActivity.
 */
public class HelpActivity32 extends BaseActivity {
    HelpAcitvity32NewBinding mBinding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HelpActivity32.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = HelpAcitvity32NewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is simply 0 to n-1 over the title array; with five titles it is [0, 1, 2, 3,
        // 4], so getItem(position) always equals position.
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < getResources().getStringArray(R.array.help_titles_32).length; i++) {
            indexes.add(i);
        }
        mBinding.lv.setAdapter(new HelpAdapter32(this, indexes));
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One position indexes both arrays, so entry i of help_content_32 must belong to
                // title i; if content is shorter than the title array, the last rows point past
                // its end.
                HelpDetailActivity.start(HelpActivity32.this, R.array.help_titles_32, position, R.array.help_content_32, position);
            }
        });
    }

    static class HelpAdapter32 extends BaseAdapter<Integer> {

        HelpAdapter32(Context context, List<Integer> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HelpItem32Binding binding;
            // The binding is stored as the row's tag on first inflation, so a recycled convertView
            // gives its binding back without another inflate or view lookup.
            if (convertView == null) {
                binding = HelpItem32Binding.inflate(LayoutInflater.from(mContext), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (HelpItem32Binding) convertView.getTag();
            }
            binding.tv.setTextByArrayAndIndex(R.array.help_titles_32, getItem(position));
            return binding.getRoot();
        }
    }
}
