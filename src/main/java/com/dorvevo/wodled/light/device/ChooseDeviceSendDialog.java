/*
 * Shows a dialog for choosing which scanned Bluetooth devices a send goes to, and whether auto
 * sync stays on. Each device's choice is saved as a preference whose key is a prefix plus the
 * device MAC, and it defaults to true. Every row bind copies that stored value into DeviceManager,
 * so the manager's enabled set follows what the list shows. Tapping a row toggles the stored flag,
 * with at most three devices enabled, and then rebinds the whole list. The send button closes the
 * dialog and reports the sync checkbox state only when at least one device is enabled.
 */
package com.dorvevo.wodled.light.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.ChooseDeviceSendDialogBinding;
import com.dorvevo.wodled.databinding.ChooseDeviceSendItemBinding;
import com.dorvevo.wodled.light.NoticeDialog;

/**
 * 选择要发送的设备
 */
public class ChooseDeviceSendDialog extends Dialog {
    private static final String TAG = "ChooseDeviceSendDialog";
    /**
     * Preference key for the auto-sync checkbox; it is read with a default of true, so sync starts
     * switched on when nothing has been saved yet.
     */
    private static final String IS_AUTO_SYNC = TAG + ">>>" + "is_auto_sync";
    /**
     * Prefix for per-device send flags; the device MAC is appended, so each device gets its own
     * key.
     */
    private static final String SEND_ENABLE_KEY = TAG + ">>>" + "iSEND_ENABLE_KEY>>";

    ChooseDeviceSendDialogBinding mBinding;
    ChooseDeviceSendItemAdapter mAdapter;
    ChooseDeviceListener mListener;

    /**
     * 获取某个设备是否可以发送
     *
     * @param key 设备Mac
     * @return true表示选中，要发送，false则是不发送
     */
    public static boolean getDeviceSendEnable(String key) {
        // A device whose flag was never saved counts as chosen, because the default is true.
        return CoolLED.getInstance().readBoolean(SEND_ENABLE_KEY + key, true);
    }

    /**
     * 保存某个设备是否可以发送
     *
     * @param key    设备Mac
     * @param enable true表示选中，要发送，false则是不发送
     */
    public static void saveDeviceSendEnable(String key, boolean enable) {
        CoolLED.getInstance().savePreference(SEND_ENABLE_KEY + key, enable);
    }

    public ChooseDeviceSendDialog(@NonNull Context context, ChooseDeviceListener listener) {
        super(context);
        // The listener may be null; the send button checks it before calling it.
        mListener = listener;
    }

    /**
     * Creates and shows the dialog in one call, and returns it so the caller can dismiss it later.
     */
    public static ChooseDeviceSendDialog show(@NonNull Context context, ChooseDeviceListener listener) {
        ChooseDeviceSendDialog dialog = new ChooseDeviceSendDialog(context, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ChooseDeviceSendDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Views are set up only after the binding is inflated and attached, since initView reads
        // them from mBinding.
        initView();
        initWindowParams();
    }

    private void initView() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        boolean autoSync = CoolLED.getInstance().readBoolean(IS_AUTO_SYNC, true);

        mBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count comes from DeviceManager, which row binding fills from the stored
                // flags. With zero enabled devices the dialog stays open and a notice is shown
                // instead.
                if (DeviceManager.getInstance().getDeviceSendEnableNumber() > 0) {
                    if (mListener != null) {
                        mListener.onDeviceChosen(mBinding.syncCb.isChecked());
                    }
                    ChooseDeviceSendDialog.this.dismiss();
                } else {
                    NoticeDialog.showDialog(getContext(), R.string.choose_device_before_send, false, true);
                }
            }
        });

        // The stored value is applied before the change listener is attached, so opening the
        // dialog neither rewrites the preference nor shows the tip notice.
        mBinding.syncCb.setChecked(autoSync);
        mBinding.syncCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, so the choice is kept even if the dialog is
                // cancelled instead of sent.
                CoolLED.getInstance().savePreference(IS_AUTO_SYNC, isChecked);
                if (!isChecked) {
                    NoticeDialog.showDialog(getContext(), R.string.choose_device_send_tip, false, true);
                }
            }
        });

        // A grid with one span and vertical orientation, which lays the devices out as a
        // single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, 1, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, 20, 0));
        mAdapter = new ChooseDeviceSendItemAdapter();
        mBinding.rv.setAdapter(mAdapter);
        // Rows come from the device items DeviceManager holds when the dialog is built.
        mAdapter.addData(DeviceManager.getInstance().getBleDeviceItems());
        mAdapter.notifyDataSetChanged();
        mAdapter.setMaxCountListener(new ChooseDeviceSendItemAdapter.MaxCountListener() {
            @Override
            public void onMaxChoose() {
                NoticeDialog.showDialog(getContext(), R.string.max_device_connect_at_the_same_time,
                        false, true);
            }
        });
    }

    private void initWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    public interface ChooseDeviceListener {
        void onDeviceChosen(boolean autoSync);
    }

    /**
     * Adapter for device rows; it reports the three-device limit through MaxCountListener and
     * shows no notice itself.
     */
    static class ChooseDeviceSendItemAdapter extends BaseRecyclerAdapter<DeviceManager.BleDeviceItem> {
        MaxCountListener mListener;

        public ChooseDeviceSendItemAdapter() {
        }

        public void setMaxCountListener(MaxCountListener listener) {
            this.mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChooseDeviceSendItemBinding item = ChooseDeviceSendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChooseDeviceSendItemViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChooseDeviceSendItemViewHolder itemViewHolder = (ChooseDeviceSendItemViewHolder) holder;
            final DeviceManager.BleDeviceItem bleDeviceItem = getItem(position);
            // Binding is what pushes the stored flag into DeviceManager, so scrolling or a rebind
            // syncs the manager again from preferences.
            boolean isSendAble = getDeviceSendEnable(bleDeviceItem.deviceMac);
            DeviceManager.getInstance().setDeviceSendEnable(bleDeviceItem.deviceMac, isSendAble, bleDeviceItem);

            if (isSendAble) {
                itemViewHolder.iv.setImageResource(R.drawable.ic_device_selected);
            } else {
                itemViewHolder.iv.setImageResource(R.drawable.ic_device_not_selected);
            }
            // 显示设备名称和设备 ID
            String deviceName = bleDeviceItem.deviceName + "-" + DeviceManager.getDeviceId(bleDeviceItem.scanRecord);
            // An alias saved under the bare MAC key is shown first. A missing or empty alias falls
            // back to the device name, a dash and the ID taken from the scan record.
            String aliasName = CoolLED.getInstance().readString(bleDeviceItem.deviceMac, null);
            if (!TextUtils.isEmpty(aliasName)) {
                itemViewHolder.tv.setText(aliasName);
            } else {
                itemViewHolder.tv.setText(deviceName);
            }

            itemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSendAble is the value captured at bind time. Every click ends in
                    // notifyDataSetChanged, so the row is rebound and the captured value refreshed
                    // before the next tap.
                    boolean enable = !isSendAble;
                    if (enable) {
                        // Enabling is allowed only while fewer than three devices are chosen. With
                        // 2 enabled, the tap makes 3; with 3 enabled, the tap saves nothing and
                        // only the listener fires.
                        if (DeviceManager.getInstance().getDeviceSendEnableNumber() < 3) {
                            saveDeviceSendEnable(bleDeviceItem.deviceMac, enable);
                            DeviceManager.getInstance().setDeviceSendEnable(bleDeviceItem.deviceMac, enable, bleDeviceItem);
                        } else {
                            if (mListener != null) {
                                mListener.onMaxChoose();
                            }
                        }
                    } else {
                        // Disabling has no limit, so a user at the cap can always free a slot.
                        saveDeviceSendEnable(bleDeviceItem.deviceMac, enable);
                        DeviceManager.getInstance().setDeviceSendEnable(bleDeviceItem.deviceMac, enable, bleDeviceItem);
                    }
                    // Rebinding every row reads the preferences again and redraws the selection
                    // icons.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count comes from the base adapter's getCount.
            return getCount();
        }

        public interface MaxCountListener {
            void onMaxChoose();
        }
    }

    /**
     * Holder that keeps the row's click area, selection icon and label taken from the item
     * binding.
     */
    static class ChooseDeviceSendItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        ImageView iv;
        AppTextView tv;

        ChooseDeviceSendItemViewHolder(ChooseDeviceSendItemBinding item) {
            super(item.getRoot());
            contentLayout = item.contentLayout;
            iv = item.iv;
            tv = item.tv;
        }
    }

}
