/*
 * Lets the user create or edit one timed on/off rule for a device and sends the result back to the
 * calling activity. onCreate fills the hour, minute, weekday flags and on/off choice from the item
 * passed in, or from the current time and defaults for a new rule. initView then builds two wheel
 * pickers, a four-column weekday grid and a radio group. Each control writes straight into both
 * the matching field and mTimerSwitchItem, so the item is always ready to return. Save, delete and
 * exit finish the activity, and only save and delete-when-editing set an OK result.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverTimerSwitchEditActivityBinding;
import com.dorvevo.wodled.databinding.DiscoverTimerSwitchWeekItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DiscoverTimerSwitchEditActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    //Log标签
    private static final String TAG = "DiscoverTimerSwitchEditActivity";

    /**
     * Extra keys are prefixed with the class's simple name, and the same keys are used both for
     * the launch intent and for the result intent.
     */
    public static final String INDEX = DiscoverTimerSwitchEditActivity.class.getSimpleName() + ">>>INDEX";
    public static final String DATA_ITEM = DiscoverTimerSwitchEditActivity.class.getSimpleName() + ">>>DATA_ITEM";
    public static final String IS_DELETE = DiscoverTimerSwitchEditActivity.class.getSimpleName() + ">>>IS_DELETE";

    /**
     * Request code passed to startActivityForResult, so the caller can match the returned result
     * to this screen.
     */
    public static final int REQUEST_INTENT_ID = 10011;
    /***************UI及Adapter相关*******Start**/
    DiscoverTimerSwitchEditActivityBinding mBinding;
    /***************UI及Adapter相关*******End...**/
    List<String> hourStrings = new ArrayList<>();
    List<String> minuteStrings = new ArrayList<>();

    /**
     * Only mMinute gets the initializer 5, and onCreate overwrites both fields in either branch
     * before they are used.
     */
    int mHour, mMinute = 5;

    /***************数据相关*******Start*******/
    Map<Integer, Boolean> mKeyMap = new HashMap<>();
    /**
     * The five weekday flags and the two weekend flags default to false, while isNever and
     * isSetDeviceOn default to true. A new rule therefore starts as "never repeat, turn the device
     * on".
     */
    public boolean isMondayOn, isTuesdayOn, isWednesdayOn, isThursdayOn, isFridayOn, isSaturdayOn,
            isSundayOn, isNever = true, isSetDeviceOn = true;

    /**
     * -1 means a new rule. A value of 0 or more is the rule's position in the caller's list and
     * turns on edit mode and the delete button.
     */
    int mIndex = -1;
    TimerSwitchWeekAdapter mAdapter;
    /***************数据相关*******End...**/

    DeviceManager.TimerSwitchItem mTimerSwitchItem;

    /**
     * Launches this screen for a result. Pass index -1 with any item to create a rule, or the
     * existing index and item to edit one.
     */
    public static void start(Activity activity, int index, DeviceManager.TimerSwitchItem item) {
        Intent intent = new Intent(activity, DiscoverTimerSwitchEditActivity.class);
        intent.putExtra(DiscoverTimerSwitchEditActivity.INDEX, index);
        intent.putExtra(DiscoverTimerSwitchEditActivity.DATA_ITEM, item);
        activity.startActivityForResult(intent, REQUEST_INTENT_ID);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DiscoverTimerSwitchEditActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The item arrives as a Serializable extra, so the cast rebuilds the caller's
        // TimerSwitchItem from the intent.
        if (getIntent() != null && getIntent().hasExtra(DATA_ITEM)) {
            mTimerSwitchItem = (DeviceManager.TimerSwitchItem) getIntent().getSerializableExtra(DATA_ITEM);
        }
        mIndex = getIntent().getIntExtra(INDEX, -1);
        // Edit mode needs both a valid index and an item. If either is missing, the screen falls
        // back to creating a new rule.
        if (mIndex >= 0 && mTimerSwitchItem != null) {
            mHour = mTimerSwitchItem.hour;
            mMinute = mTimerSwitchItem.minute;
            isMondayOn = mTimerSwitchItem.isMondayOn;
            isTuesdayOn = mTimerSwitchItem.isTuesdayOn;
            isWednesdayOn = mTimerSwitchItem.isWednesdayOn;
            isThursdayOn = mTimerSwitchItem.isThursdayOn;
            isFridayOn = mTimerSwitchItem.isFridayOn;
            isSaturdayOn = mTimerSwitchItem.isSaturdayOn;
            isSundayOn = mTimerSwitchItem.isSundayOn;
            isNever = mTimerSwitchItem.isNever;
            isSetDeviceOn = mTimerSwitchItem.isSetDeviceOn;

            // Keys 0 to 6 are Monday to Sunday and key 7 is "never". All eight keys must be
            // present because the week callback unboxes every one of them.
            mKeyMap.put(0, isMondayOn);
            mKeyMap.put(1, isTuesdayOn);
            mKeyMap.put(2, isWednesdayOn);
            mKeyMap.put(3, isThursdayOn);
            mKeyMap.put(4, isFridayOn);
            mKeyMap.put(5, isSaturdayOn);
            mKeyMap.put(6, isSundayOn);
            mKeyMap.put(7, isNever);
        } else {
            // A new rule starts at the current 24-hour time, for example 14:37 gives mHour 14 and
            // mMinute 37, and its flags are copied from the field defaults.
            Calendar calendar = Calendar.getInstance();
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mMinute = calendar.get(Calendar.MINUTE);
            mTimerSwitchItem = new DeviceManager.TimerSwitchItem();
            mTimerSwitchItem.hour = mHour;
            mTimerSwitchItem.minute = mMinute;
            mTimerSwitchItem.isMondayOn = isMondayOn;
            mTimerSwitchItem.isTuesdayOn = isTuesdayOn;
            mTimerSwitchItem.isWednesdayOn = isWednesdayOn;
            mTimerSwitchItem.isThursdayOn = isThursdayOn;
            mTimerSwitchItem.isFridayOn = isFridayOn;
            mTimerSwitchItem.isSaturdayOn = isSaturdayOn;
            mTimerSwitchItem.isSundayOn = isSundayOn;
            mTimerSwitchItem.isNever = isNever;
            mTimerSwitchItem.isSetDeviceOn = isSetDeviceOn;

            mKeyMap.put(0, isMondayOn);
            mKeyMap.put(1, isTuesdayOn);
            mKeyMap.put(2, isWednesdayOn);
            mKeyMap.put(3, isThursdayOn);
            mKeyMap.put(4, isFridayOn);
            mKeyMap.put(5, isSaturdayOn);
            mKeyMap.put(6, isSundayOn);
            mKeyMap.put(7, isNever);

        }
        // initView runs after the mode is decided because it reads mIndex, mHour, mMinute, mKeyMap
        // and isSetDeviceOn.
        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveIbt.setOnClickListener(this);
        mBinding.deleteBtn.setOnClickListener(this);
        if (mIndex >= 0) {
            mBinding.deleteBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.deleteBtn.setVisibility(View.GONE);
        }
        // Labels are zero-padded, "00" to "23" and "00" to "59", so each list position equals the
        // number it shows.
        for (int i = 0; i < 24; i++) {
            hourStrings.add(formatTime(i));
        }
        mBinding.hourV.setItems(hourStrings);
        for (int i = 0; i < 60; i++) {
            minuteStrings.add(formatTime(i));
        }
        mBinding.minuteV.setItems(minuteStrings);
        mBinding.hourV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The selected label is parsed back to an int, so index 9 gives "09" and then 9.
                // The value is stored in both the field and the item.
                mHour = Integer.valueOf(hourStrings.get(index));
                mTimerSwitchItem.hour = mHour;
            }
        });
        mBinding.minuteV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinute = Integer.valueOf(minuteStrings.get(index));
                mTimerSwitchItem.minute = mMinute;
            }
        });
        // Because position equals value, the hour and minute can be used directly as the wheels'
        // starting positions.
        mBinding.hourV.setInitPosition(mHour);
        mBinding.minuteV.setInitPosition(mMinute);
        // Four columns lay the eight day cells out as two rows of four.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mLayoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(mLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4,
                CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mAdapter = new TimerSwitchWeekAdapter();
        // The adapter gets this same map instance, so its toggles change mKeyMap directly, and the
        // callback returns that same map.
        mAdapter.setKeyMap(mKeyMap);
        mAdapter.setOnItemListener(new TimerSwitchWeekAdapter.OnItemClickListener() {
            @Override
            public void onWeekItemClick(Map<Integer, Boolean> keyMap) {
                // Copies every toggle result into the flags and the item. Unboxing depends on keys
                // 0 to 7 all being present, which onCreate ensures.
                mKeyMap = keyMap;
                isMondayOn = mKeyMap.get(0);
                isTuesdayOn = mKeyMap.get(1);
                isWednesdayOn = mKeyMap.get(2);
                isThursdayOn = mKeyMap.get(3);
                isFridayOn = mKeyMap.get(4);
                isSaturdayOn = mKeyMap.get(5);
                isSundayOn = mKeyMap.get(6);
                isNever = mKeyMap.get(7);

                mTimerSwitchItem.isMondayOn = isMondayOn;
                mTimerSwitchItem.isTuesdayOn = isTuesdayOn;
                mTimerSwitchItem.isWednesdayOn = isWednesdayOn;
                mTimerSwitchItem.isThursdayOn = isThursdayOn;
                mTimerSwitchItem.isFridayOn = isFridayOn;
                mTimerSwitchItem.isSaturdayOn = isSaturdayOn;
                mTimerSwitchItem.isSundayOn = isSundayOn;
                mTimerSwitchItem.isNever = isNever;
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        // The cells are added in key order, so each adapter position equals its key in the map and
        // its weekIndex.
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_mon, 0));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_tue, 1));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_wed, 2));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_thu, 3));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_fri, 4));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_sat, 5));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_sun, 6));
        mAdapter.addData(new TimerSwitchWeekItem(R.string.timer_switch_never, 7));
        mAdapter.notifyDataSetChanged();
        // The radio state and backgrounds are set before the change listener is attached, so this
        // first check does not go through onCheckedChanged. That is why the backgrounds are set
        // here by hand.
        if (isSetDeviceOn) {
            mBinding.openBtn.setChecked(true);
            mBinding.openBtn.setBackgroundResource(R.drawable.timer_switch_item_selected);
            mBinding.closeBtn.setBackgroundResource(R.drawable.timer_switch_item_default);

        } else {
            mBinding.closeBtn.setChecked(true);
            mBinding.openBtn.setBackgroundResource(R.drawable.timer_switch_item_default);
            mBinding.closeBtn.setBackgroundResource(R.drawable.timer_switch_item_selected);

        }
        mBinding.menuGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Exit finishes without setting a result, so the caller receives Activity's default
            // RESULT_CANCELED.
            case R.id.exit_btn:
                finish();
                break;
            // Delete reports back only in edit mode, returning the index with IS_DELETE true. For
            // a new rule it just closes the screen.
            case R.id.delete_btn:
                if (mIndex >= 0) {
                    Intent data = new Intent();
                    data.putExtra(INDEX, mIndex);
                    data.putExtra(IS_DELETE, true);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    finish();
                }
                break;
            // Saving always marks the rule enabled and returns it with mIndex, which is -1 for a
            // new rule, so the caller can tell adding from replacing.
            case R.id.save_ibt:
                mTimerSwitchItem.enable = true;
                Intent data = new Intent();
                data.putExtra(DATA_ITEM, mTimerSwitchItem);
                data.putExtra(INDEX, mIndex);
                data.putExtra(IS_DELETE, false);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps the two button backgrounds matched to the checked radio button. Any other id
        // leaves isSetDeviceOn unchanged.
        if (checkedId == R.id.open_btn) {
            isSetDeviceOn = true;
            mBinding.openBtn.setBackgroundResource(R.drawable.timer_switch_item_selected);
            mBinding.closeBtn.setBackgroundResource(R.drawable.timer_switch_item_default);
        } else if (checkedId == R.id.close_btn) {
            isSetDeviceOn = false;
            mBinding.openBtn.setBackgroundResource(R.drawable.timer_switch_item_default);
            mBinding.closeBtn.setBackgroundResource(R.drawable.timer_switch_item_selected);
        }
        // The item is updated on every change, so saving needs no extra step to read the radio
        // group.
        mTimerSwitchItem.isSetDeviceOn = isSetDeviceOn;
    }


    /**
     * Grid adapter for the seven weekday cells plus the "never" cell. Its selection state lives in
     * keyMap, keyed by position, not in the items.
     */
    static class TimerSwitchWeekAdapter extends BaseRecyclerAdapter<TimerSwitchWeekItem> {
        Map<Integer, Boolean> keyMap = new HashMap<>();
        OnItemClickListener mListener;
        //接口回调
        public void setOnItemListener(OnItemClickListener listener) {
            this.mListener = listener;

        }

        public void setSelectedIndex(int i) {
            // A missing key counts as false, and the tap inverts the current value.
            boolean aBoolean = keyMap.containsKey(i) ? keyMap.get(i) : false;
            keyMap.put(i, !aBoolean);
            // Turning "never" on clears all seven days. Turning it off leaves the days as they
            // are.
            if (i == 7) {
                aBoolean = keyMap.containsKey(7) ? keyMap.get(7) : false;
                if (aBoolean) {
                    for (int j = 0; j < 7; j++) {
                        keyMap.put(j, false);
                    }
                }
            } else {
                // isAllDos ORs the seven day flags together. Any day that is on forces "never"
                // off, and if no day is on, "never" is switched back on. For example, with only
                // Monday on, tapping Monday turns Monday off and "never" on.
                boolean isAllDos = false;
                for (int j = 0; j < 7; j++) {
                    aBoolean = keyMap.containsKey(j) ? keyMap.get(j) : false;
                    isAllDos = isAllDos | aBoolean;
                    if (aBoolean) {
                        keyMap.put(7, false);
                    }
                }
                if (!isAllDos) {
                    keyMap.put(7, true);
                }
            }
            // Every cell is rebound because one tap can change up to eight cells, such as when
            // "never" clears the days.
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onWeekItemClick(keyMap);
            }
        }

        /**
         * Returns false for a missing key, so binding works even before the map is filled.
         */
        private boolean getKey(int i) {
            boolean b = false;
            if (keyMap.containsKey(i)) {
                b = keyMap.get(i);
            }
            return b;
        }

        public Map<Integer, Boolean> getKeyMap() {
            return keyMap;
        }

        public void setKeyMap(Map<Integer, Boolean> keyMap) {
            this.keyMap = keyMap;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DiscoverTimerSwitchWeekItemBinding binding = DiscoverTimerSwitchWeekItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new TimerSwitchWeekViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TimerSwitchWeekViewHolder timerSwitchWeekViewHolder = (TimerSwitchWeekViewHolder) holder;
            TimerSwitchWeekItem timerSwitchWeekItem = getItem(position);
            timerSwitchWeekViewHolder.tv.setTextById(timerSwitchWeekItem.stringId);
            // The position is used as the map key, which matches the day because cells were added
            // in key order.
            if (getKey(position)) {
                timerSwitchWeekViewHolder.contentLayout.setBackgroundResource(R.drawable.timer_switch_week_item_selected);
            } else {
                timerSwitchWeekViewHolder.contentLayout.setBackgroundResource(R.drawable.timer_switch_week_item_default);
            }
            timerSwitchWeekViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click captures the position from when the cell was bound. Every toggle
                    // rebinds all cells, so the captured value stays current.
                    setSelectedIndex(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return getCount();
        }


        static class TimerSwitchWeekViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout contentLayout;
            AppTextView tv;

            TimerSwitchWeekViewHolder(DiscoverTimerSwitchWeekItemBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.contentLayout;
                tv = binding.tv;


            }
        }

        /**
         * Receives the whole shared map after each toggle, not just the cell that was tapped.
         */
        public interface OnItemClickListener {

            void onWeekItemClick(Map<Integer, Boolean> keyMap);
        }
    }


    /**
     * US symbols make sure the digits are ASCII so Integer.valueOf can parse them back, and the
     * "00" pattern pads to two digits, so 5 becomes "05".
     */
    private String formatTime(int time) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("00", symbols);
        return df.format(time);
    }


    /**
     * One grid cell: the string resource for its label and its key in the selection map.
     */
    static class TimerSwitchWeekItem {
        public int stringId, weekIndex;


        public TimerSwitchWeekItem(int id, int index) {
            this.stringId = id;
            this.weekIndex = index;
        }
    }
}
