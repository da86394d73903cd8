/*
 * A screen that lists four display-rotation choices in a ListView and marks the current one with
 * an icon. The initial mark comes from DeviceManager.mRotate, used as a row index. Tapping a row
 * moves the mark and posts a RotateCoolLEDUXSetEvent carrying that row's position through
 * EventAgent. The exit button and back both close the screen.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.RotateShowActivityBinding;
import com.dorvevo.wodled.databinding.RotateShowItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.List;

public class RotateShowActivity extends BaseActivity {
    RotateShowActivityBinding mBinding;

    public static void startActivity(Context packageContext) {
        Intent intent = new Intent(packageContext, RotateShowActivity.class);
        packageContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = RotateShowActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RotateShowAdapter adapter = new RotateShowAdapter(this);
        mBinding.lv.setAdapter(adapter);
        
        // The order of these calls fixes each row's position, 0 to 3. The position is what the
        // click handler posts, so reordering them changes the value sent for each choice.
        adapter.addData(new RotateShowItem(R.string.rotate_display_no, 0));
        adapter.addData(new RotateShowItem(R.string.rotate_display_xy, 1));
        adapter.addData(new RotateShowItem(R.string.rotate_display_x, 2));
        adapter.addData(new RotateShowItem(R.string.rotate_display_y, 3));

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the mark first, and the adapter redraws the list.
                adapter.setSelectedIndex(position);
                // Sends the row position and not item.action. The two are equal only while the add
                // order above matches the action numbers.
                EventAgent.post(new DeviceManager.RotateCoolLEDUXSetEvent(position));
            }
        });

        // Uses the stored rotation directly as a row index. A value outside 0 to 3 leaves every
        // row unmarked.
        adapter.setSelectedIndex(DeviceManager.mRotate);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    static class RotateShowAdapter extends BaseAdapter<RotateShowItem> {
        /**
         * -1 means no row is marked until setSelectedIndex is called.
         */
        private int selectedIndex = -1;
        public RotateShowAdapter(Context context, List<RotateShowItem> data) {
            super(context, data);
        }

        public RotateShowAdapter(Context context) {
            super(context);
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RotateShowItemBinding binding;
            View view;
            // Recycled rows carry their binding in the tag, so views are inflated only for new
            // rows.
            if (convertView == null){
                binding = RotateShowItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        null,
                        false);
                view = binding.getRoot();
                view.setTag(binding);
            }else {
                view = convertView;
                binding = (RotateShowItemBinding) view.getTag();
            }

            // Set on every bind because a recycled row keeps its previous visibility. GONE removes
            // the icon's space on rows that are not selected.
            if (position == selectedIndex) {
                binding.iv.setVisibility(View.VISIBLE);
            } else {
                binding.iv.setVisibility(View.GONE);
            }

            RotateShowItem rotateShowItem = getItem(position);
            // title holds a string resource id, which is passed on to the text view.
            binding.tv.setTextById(rotateShowItem.title);

            return view;
        }
    }

    static class RotateShowItem {
        public int title;
        /**
         * Equals the item's position in the list as added in onCreate.
         */
        public int action; // 0,1,2,3

        public RotateShowItem(int title, int action) {
            this.title = title;
            this.action = action;
        }
    }
}
