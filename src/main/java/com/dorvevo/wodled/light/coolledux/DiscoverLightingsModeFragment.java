/*
 * Shows a one-column list of animated lighting-mode previews and a speed slider, and turns each
 * tap or slider move into a DeviceManager.UxColorEvent posted through EventAgent. initView builds
 * the list, restores the last tapped row and the last speed from CoolLED preferences, scrolls to
 * and highlights that row, then wires the listeners. The saved mode preference is the row
 * position, while the posted event carries the LightModeItem's own index, so the two values differ
 * from the third row on. LightModeAdapter keeps the highlight state, and TopSmoothScroller
 * performs the delayed scroll to the restored row.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DiscoverLightingsModeFragmentBinding;
import com.dorvevo.wodled.databinding.LightModeItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

public class DiscoverLightingsModeFragment extends BaseFragment {
    private static final String TAG = DiscoverLightingsModeFragment.class.getSimpleName();

    /**
     * Set in onCreateView and used by every later step, so initView may run only once the view
     * exists, which onViewCreated ensures.
     */
    DiscoverLightingsModeFragmentBinding mBinding;
    LightModeAdapter mAdapter;

    /**
     * mSpeed mirrors the seek bar progress; mLastModeIndex is a list position, not a mode number.
     */
    int mSpeed, mLastModeIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DiscoverLightingsModeFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Preference keys for the saved row position and speed; the speed key's prefix names a
     * different fragment, so any code using the same string shares this stored speed.
     */
    private static final String LAST_MDOE_SELECTED = "DiscoverLightingsModeFragment_LAST_MDOE_SELECTED";
    private static final String LAST_SPEED = "DiscoverLightingsColorFragment_LAST_SPEED";

    private void initView() {
        // Falls back to a speed of 155 and to row 0 when nothing has been saved yet.
        mSpeed = CoolLED.getInstance().readInt(LAST_SPEED, 155);

        mLastModeIndex = CoolLED.getInstance().readInt(LAST_MDOE_SELECTED, 0);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, 40, 0));
        mBinding.rv.setLayoutManager(layoutManager);

        // The order of these calls fixes each row's position; mode numbers 3, 4, 13 and 14 have no
        // row, so position 2 holds mode 5 and position 10 holds mode 15.
        mAdapter = new LightModeAdapter();
        mAdapter.addData(new LightModeItem(1, R.drawable.ic_lights_mode1));
        mAdapter.addData(new LightModeItem(2, R.drawable.ic_lights_mode2));
        mAdapter.addData(new LightModeItem(5, R.drawable.ic_lights_mode5));
        mAdapter.addData(new LightModeItem(6, R.drawable.ic_lights_mode6));
        mAdapter.addData(new LightModeItem(7, R.drawable.ic_lights_mode7));
        mAdapter.addData(new LightModeItem(8, R.drawable.ic_lights_mode8));
        mAdapter.addData(new LightModeItem(9, R.drawable.ic_lights_mode9));
        mAdapter.addData(new LightModeItem(10, R.drawable.ic_lights_mode10));
        mAdapter.addData(new LightModeItem(11, R.drawable.ic_lights_mode11));
        mAdapter.addData(new LightModeItem(12, R.drawable.ic_lights_mode12));
        mAdapter.addData(new LightModeItem(15, R.drawable.ic_lights_mode15));
        mAdapter.addData(new LightModeItem(16, R.drawable.ic_lights_mode16));
        mAdapter.addData(new LightModeItem(17, R.drawable.ic_lights_mode17));
        mAdapter.addData(new LightModeItem(18, R.drawable.ic_lights_mode18));
        mAdapter.addData(new LightModeItem(19, R.drawable.ic_lights_mode19));
        mAdapter.addData(new LightModeItem(20, R.drawable.ic_lights_mode20));
        mAdapter.addData(new LightModeItem(21, R.drawable.ic_lights_mode21));
        mAdapter.addData(new LightModeItem(22, R.drawable.ic_lights_mode22));
        mAdapter.addData(new LightModeItem(23, R.drawable.ic_lights_mode23));
        mAdapter.addData(new LightModeItem(24, R.drawable.ic_lights_mode24));
        mAdapter.addData(new LightModeItem(25, R.drawable.ic_lights_mode25));
        mAdapter.addData(new LightModeItem(26, R.drawable.ic_lights_mode26));
        mAdapter.addData(new LightModeItem(27, R.drawable.ic_lights_mode27));
        mAdapter.addData(new LightModeItem(28, R.drawable.ic_lights_mode28));
        mAdapter.addData(new LightModeItem(29, R.drawable.ic_lights_mode29));
        mAdapter.addData(new LightModeItem(30, R.drawable.ic_lights_mode30));
        mAdapter.addData(new LightModeItem(31, R.drawable.ic_lights_mode31));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemListener(new LightModeAdapter.OnItemClickListener() {
            @Override
            public void onModeItemClick(LightModeItem item, int index) {
                // Highlights the row, saves it and then posts the mode; the saved value is the
                // position while sendMode posts item.index, so tapping position 2 stores 2 and
                // sends mode 5.
                mAdapter.setSelectedIndex(index);
                mLastModeIndex = index;
                CoolLED.getInstance().savePreference(LAST_MDOE_SELECTED, mLastModeIndex);

                sendMode(item);
            }
        });

        // Skips negative stored positions; with the default 0 the list scrolls to its first row.
        if (mLastModeIndex >= 0) {
            CLog.i(TAG, "mLastModeIndex>>>" + mLastModeIndex);
            scrollToPosition(mLastModeIndex);
        }

        // Runs after setAdapter, so notifyItemChanged reaches the bound rows and the restored row
        // is drawn with the highlight background.
        mAdapter.setSelectedIndex(mLastModeIndex);

        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Called for drags and also for setProgress below whenever the value changes, so
                // every step posts a speed event and rewrites the preference.
                mSpeed = i;
                mBinding.speedTv.setText(": " + mSpeed);

                sendSpeed(mSpeed);

                //记录seekbar的进度
                CoolLED.getInstance().savePreference(LAST_SPEED,seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the final value again when the drag ends, even though onProgressChanged
                // has already sent it.
                mSpeed = seekBar.getProgress();
                mBinding.speedTv.setText(": " + mSpeed);

                sendSpeed(mSpeed);

                //记录seekbar的进度
                CoolLED.getInstance().savePreference(LAST_SPEED,seekBar.getProgress());
            }
        });

        // Restoring the saved speed goes through the listener above when it changes the progress,
        // so opening the screen can post a speed event.
        mBinding.speedSeekBar.setProgress(mSpeed);
        mBinding.speedTv.setText(": " + mSpeed);
    }

    /**
     * Posts an event with actionType 3 that carries the item's mode number; the event's other
     * fields are left untouched.
     */
    private void sendMode(LightModeItem item) {
        DeviceManager.UxColorEvent event = new DeviceManager.UxColorEvent();
        event.actionType = 3;
        event.modeIndex = item.index;

        EventAgent.post(event);
    }

    /**
     * Posts an event with actionType 1 that carries the raw seek bar progress as the speed.
     */
    private void sendSpeed(int progress) {
        DeviceManager.UxColorEvent event = new DeviceManager.UxColorEvent();
        event.actionType = 1;
        event.speed = progress;

        EventAgent.post(event);
    }

    /**
     * Waits 200 ms before scrolling so the RecyclerView can lay out its rows first; position is an
     * adapter position, not a mode number.
     */
    public void scrollToPosition(final int position) {
        mBinding.rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(mBinding.rv.getContext());
                linearSmoothScroller.setTargetPosition(position);
                // The layout manager is set in initView before this runs.
                mBinding.rv.getLayoutManager().startSmoothScroll(linearSmoothScroller);
            }
        }, 200);
    }

    /**
     * index is the mode number sent to the device; imageId is the drawable loaded as an animated
     * GIF for the row.
     */
    static class LightModeItem {
        public int index;
        public int imageId;

        public LightModeItem(int index, int imageId) {
            this.index = index;
            this.imageId = imageId;
        }
    }

    static class LightModeAdapter extends BaseRecyclerAdapter<LightModeItem> {
        /**
         * Holds a single listener; setting a new one replaces the old one, and with none set, taps
         * do nothing.
         */
        OnItemClickListener mListener;

        public void setOnItemListener(OnItemClickListener l) {
            this.mListener = l;
        }

        public interface OnItemClickListener {
            void onModeItemClick(LightModeItem item, int index);
        }

        /**
         * Both fields start at -1, meaning no row; setSelectedIndex moves the old selectedIndex
         * into lastSelectedIndex so the old row can be redrawn without the highlight.
         */
        private int selectedIndex = -1;
        private int lastSelectedIndex = -1;

        public LightModeAdapter() {
        }

        /**
         * Redraws the new row and the previous row. For example, going from -1 to 3 leaves last at
         * -1 and refreshes only row 3; going on from 3 to 5 refreshes rows 5 and 3. Selecting the
         * current row again keeps the older last value, so both rows are simply redrawn.
         */
        public void setSelectedIndex(int selectedIndex) {
            if (this.selectedIndex != selectedIndex) {
                this.lastSelectedIndex = this.selectedIndex;
                this.selectedIndex = selectedIndex;
            }

            if (this.selectedIndex >= 0) {
                notifyItemChanged(this.selectedIndex);
            }

            if (this.lastSelectedIndex >= 0) {
                notifyItemChanged(this.lastSelectedIndex);
            }
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LightModeItemBinding binding = LightModeItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new LightModeViewHolder(binding);
        }

        /**
         * Row width shared by all rows; it stays 0 until the first bound row has been measured.
         */
        int width;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            LightModeViewHolder viewHolder = (LightModeViewHolder) holder;

            LightModeItem item = getItem(position);
            // A row's width is unknown until it has been laid out, so the measurement is posted to
            // run after layout; each bind before then posts its own runnable.
            if (width == 0) {

                viewHolder.contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        width = viewHolder.contentLayout.getWidth();
                        RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                        ivLayoutParams.width = width;
                        // Keeps the image at a 4:1 ratio of the row width, so a 1000 px wide row
                        // gives a 250 px high image.
                        ivLayoutParams.height = width / 4;

                        viewHolder.iv.setLayoutParams(ivLayoutParams);
                    }
                });

            } else {
                RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                ivLayoutParams.width = width;
                ivLayoutParams.height = width / 4;

                viewHolder.iv.setLayoutParams(ivLayoutParams);
            }

            // Loads the drawable through Glide as an animated GIF, with the CoolLED instance as
            // the context.
            Glide.with(CoolLED.getInstance())
                    .asGif().load(item.imageId).into(viewHolder.iv);

            // The listener captures the position passed to this bind and reports it as the tapped
            // index.
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onModeItemClick(item, position);
                }
            });

            // Each bind sets the background in both cases, because a recycled view may still carry
            // the highlight from another row.
            if (selectedIndex == position) {
                viewHolder.contentLayout.setBackgroundResource(R.drawable.item_bg);
            } else {
                viewHolder.contentLayout.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
        }

        @Override
        public int getItemCount() {
            // Delegates to BaseRecyclerAdapter's item count.
            return getCount();
        }

        static class LightModeViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout contentLayout;
            ImageView iv;

            LightModeViewHolder(LightModeItemBinding binding) {
                super(binding.getRoot());

                contentLayout = binding.contentLayout;
                iv = binding.iv;
            }
        }
    }

    /**
     * For vertical scrolling it uses SNAP_TO_ANY, so a target that is already fully visible does
     * not move and one outside the viewport scrolls just far enough to show it; SNAP_TO_START
     * applies only to horizontal scrolling.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
            CLog.i("TopSmoothScroller", "Constructor called");
        }

        @Override
        protected int getHorizontalSnapPreference() {
            CLog.i(TAG, "getHorizontalSnapPreference called");
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            CLog.i(TAG, "getVerticalSnapPreference called");
            return SNAP_TO_ANY;
        }

        @Override
        protected void onStart() {
            super.onStart();
            CLog.i(TAG, "onStart called");
        }

        @Override
        protected void onStop() {
            super.onStop();
            CLog.i(TAG, "onStop called");
        }

        @Override
        public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
            super.onTargetFound(targetView, state, action);
            // Logs the target adapter position after the base class has computed the final scroll
            // action.
            CLog.i(TAG, "Target found: " + getTargetPosition());
        }
    }
}
