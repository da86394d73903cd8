/*
 * Lists the timer switches stored on the LED device, each an on or off action at an hour:minute
 * with its own enable toggle, capped at four entries. On open it registers for events, then posts
 * a clock-sync event and a list request, and a non-empty reply fills the adapter. Enabling or
 * disabling, deleting and the add/edit results from DiscoverTimerSwitchEditActivity each change
 * the adapter list and then post the whole list to the device in a SetTimerSwitchEvent. The
 * adapter's edit flag switches each row between showing the enable toggle and showing the delete
 * and enter icons.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverTimerSwitchActivityBinding;
import com.dorvevo.wodled.databinding.DiscoverTimerSwitchItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverTimerSwitchActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "DiscoverTimerSwitchActivity";

    DiscoverTimerSwitchActivityBinding mBinding;
    TimerSwitchAdapter mAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverTimerSwitchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DiscoverTimerSwitchActivityBinding.inflate(getLayoutInflater());
        // Registered before posting the two requests below, so the GetTimerSwitchEventResponse
        // reply finds a subscriber.
        EventAgent.register(this);
        setContentView(mBinding.getRoot());
        initView();
        // The clock sync is posted before the list request.
        EventAgent.post(new DeviceManager.SynchronizeTimeEvent());
        EventAgent.post(new DeviceManager.GetTimerSwitchEvent());
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.addIbt.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new TimerSwitchAdapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemListener(new TimerSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemEditClick(int position, DeviceManager.TimerSwitchItem item) {
                DiscoverTimerSwitchEditActivity.start(DiscoverTimerSwitchActivity.this, position, item);
            }

            @Override
            public void onItemEnableClick(int position, DeviceManager.TimerSwitchItem item) {
                // Flips the flag on the bound item itself, then writes it back at its position.
                // The full list, not just this row, is sent to the device.
                item.enable = !item.enable;
                mAdapter.setItem(position, item);
                mAdapter.notifyDataSetChanged();//页面刷新
                EventAgent.post(new DeviceManager.SetTimerSwitchEvent(mAdapter.getDataSet()));
            }

            @Override
            public void onItemDeleteClick(int position, DeviceManager.TimerSwitchItem item) {
                // notifyDataSetChanged rebinds every row, so the positions captured by later rows'
                // listeners shift down by one. The list is posted even when it is now empty.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
                EventAgent.post(new DeviceManager.SetTimerSwitchEvent(mAdapter.getDataSet()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only DiscoverTimerSwitchEditActivity.REQUEST_INTENT_ID returning RESULT_OK is handled.
        if (requestCode == DiscoverTimerSwitchEditActivity.REQUEST_INTENT_ID && resultCode == RESULT_OK) {
            // Leaves edit mode after any confirmed result, before the list is changed.
            if (mAdapter.isEdit()) {
                mAdapter.setEdit(false);
            }
            // Index -1 means a new entry, and 0 or more points at an existing row. The cases are:
            // delete with a valid index removes it, a valid index with an item replaces it, -1
            // with an item appends it, and anything else changes nothing.
            int index = data.getIntExtra("DiscoverTimerSwitchEditActivity>>>INDEX", -1);//-1 表示新增
            boolean isDelete = data.getBooleanExtra("DiscoverTimerSwitchEditActivity>>>IS_DELETE", false);
            DeviceManager.TimerSwitchItem item = (DeviceManager.TimerSwitchItem) data.getSerializableExtra("DiscoverTimerSwitchEditActivity>>>DATA_ITEM");
            if (isDelete) {
                if (index >= 0) {
                    mAdapter.remove(index);
                }
            } else {
                if (index >= 0 && item != null) {//修改
                    mAdapter.setItem(index, item);
                } else if (index < 0 && item != null) {//增加
                    mAdapter.addData(item);
                }
            }
            mAdapter.notifyDataSetChanged();
            // An empty list is sent as null instead of an empty list.
            if (mAdapter.getItemCount() > 0) {
                EventAgent.post(new DeviceManager.SetTimerSwitchEvent(mAdapter.getDataSet()));
            } else {
                EventAgent.post(new DeviceManager.SetTimerSwitchEvent(null));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                finish();
                break;
            case R.id.edit_ibt:
                // Toggling edit mode rebinds all rows through setEdit.
                mAdapter.setEdit(!mAdapter.isEdit());
                break;
            case R.id.add_ibt:
                // At most four entries: the add button opens the editor with index -1 and no item
                // only while fewer than four exist.
                if (mAdapter.getItemCount() < 4) {
                    DiscoverTimerSwitchEditActivity.start(this, -1, null);//回调给：onActivityResult
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.timer_switch_four_items_at_most));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.GetTimerSwitchEventResponse responseEvent) {
        // A null or empty reply leaves the current list as it is. A non-empty one replaces it
        // entirely instead of merging.
        if (responseEvent.timerSwitchItemList != null && responseEvent.timerSwitchItemList.size() > 0) {
            mAdapter.removeAll();
            mAdapter.addData(responseEvent.timerSwitchItemList);//get完后就去执行列表刷新去渲染
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.SetTimerSwitchEventResponse responseEvent) {
    }

    /**
     * Pads each part to two digits with US digits, for example 7 and 5 give "07:05".
     */
    private static String formatTime(int hour, int minute) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        String format = "00";
        DecimalFormat decimalFormat = new DecimalFormat(format, decimalFormatSymbols);

        StringBuilder sb = new StringBuilder();
        sb.append(decimalFormat.format(hour));
        sb.append(":");
        sb.append(decimalFormat.format(minute));
        return sb.toString();
    }

    /**
     * Recycler adapter over the timer list. It holds the edit-mode flag and forwards row clicks to
     * a single listener set by the activity.
     */
    static class TimerSwitchAdapter
            extends BaseRecyclerAdapter<DeviceManager.TimerSwitchItem> {
        /**
         * True shows the delete and enter icons and hides the enable toggle; false does the
         * reverse. The toggle and delete icon are never visible at the same time.
         */
        boolean isEdit;
        OnItemClickListener mListener;

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
            notifyDataSetChanged();
        }

        public void setOnItemListener(OnItemClickListener listener) {
            mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DiscoverTimerSwitchItemBinding binding = DiscoverTimerSwitchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TimerSwitchViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // enable controls the on/off toggle icon, while isSetDeviceOn chooses whether the
            // row's action is open (white text) or close (grey text).
            TimerSwitchViewHolder viewHolder = (TimerSwitchViewHolder) holder;
            DeviceManager.TimerSwitchItem item = getItem(position);
            //isSetDeviceOn = true 是设置打开
            // enable = true 是当前时间轴可用 - Toggle切换
            if (item.enable) {
                viewHolder.enableIv.setImageResource(R.drawable.ic_timer_switch_on);
            } else {
                viewHolder.enableIv.setImageResource(R.drawable.ic_timer_switch_off);
            }

            if (item.isSetDeviceOn) {
                viewHolder.actiontTv.setTextById(R.string.timer_switch_open);
                viewHolder.actiontTv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
                viewHolder.actiontTv.setTextById(R.string.timer_switch_open);
                viewHolder.actionIv.setImageResource(R.drawable.ic_time_set_clock_able);
            } else {
                viewHolder.actiontTv.setTextById(R.string.timer_switch_close);
                viewHolder.actiontTv.setTextColor(CoolLED.getInstance().color(R.color.color_828282));
                viewHolder.actiontTv.setTextById(R.string.timer_switch_close);
                viewHolder.actionIv.setImageResource(R.drawable.ic_time_set_clock_unable);
            }
            viewHolder.timeTv.setText(formatTime(item.hour, item.minute));

            if (isEdit) {
                viewHolder.deleteIv.setVisibility(View.VISIBLE);
                viewHolder.enableIv.setVisibility(View.GONE);
                viewHolder.enterIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.deleteIv.setVisibility(View.GONE);
                viewHolder.enableIv.setVisibility(View.VISIBLE);
                viewHolder.enterIv.setVisibility(View.GONE);
            }

            // The listeners capture this bind's position and item. Every list change in the
            // activity calls notifyDataSetChanged, which rebinds and refreshes them. The info area
            // opens the editor in both modes.
            viewHolder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 点击后「启动Activity回调结果」onActivityResult
                    if (mListener != null) {
                        mListener.onItemEditClick(position, item);
                    }
                }
            });

            viewHolder.enableIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemEnableClick(position, item);
                    }
                }
            });

            viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemDeleteClick(position, item);
                    }
                }
            });
        }

        /**
         * Delegates to the base adapter's getCount, so the activity's four-entry check reads the
         * same count.
         */
        @Override
        public int getItemCount() {
            return getCount();
        }

        /**
         * Keeps the item binding's views in fields so onBindViewHolder can reach them.
         */
        static class TimerSwitchViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout infoLayout;
            ImageView deleteIv;
            ImageView actionIv;
            AppTextView actiontTv;
            AppTextView timeTv;
            ImageView enableIv;
            ImageView enterIv;

            TimerSwitchViewHolder(DiscoverTimerSwitchItemBinding binding) {
                super(binding.getRoot());
                deleteIv = binding.deleteIv;
                actionIv = binding.actionIv;
                actiontTv = binding.actionTv;
                timeTv = binding.timeTv;
                enableIv = binding.enableIv;
                enterIv = binding.enterIv;
                infoLayout = binding.infoLayout;
            }
        }

        /**
         * Row callbacks, each given the bound position and item. All three are ignored while no
         * listener is set.
         */
        public interface OnItemClickListener {
            void onItemEditClick(int position, DeviceManager.TimerSwitchItem item);

            void onItemEnableClick(int position, DeviceManager.TimerSwitchItem item);

            void onItemDeleteClick(int position, DeviceManager.TimerSwitchItem item);
        }
    }
}
