/*
 * Backs the device list: scan results arrive through addDevice, which merges a repeat MAC into the
 * listed row, and connection states live in a separate map keyed by MAC and set through
 * setDeviceState. getView draws each row from the item and its state and wires the disconnect and
 * password icons to the DeviceClickListener, if one is set. Every change calls
 * notifyDataSetChanged, so the whole list redraws.
 */
package com.dorvevo.wodled.light.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.DeviceItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the device list: the alias (or name-ID), the MAC, the signal, and per state 1
 * connecting, 2 connected, 3 failed or disconnected, 5 password verified, 6 password rejected.
 * Connected rows offer disconnect and change password.
 */
public class DeviceAdapter extends BaseAdapter<DeviceManager.BleDeviceItem> {
    /**
     * Keyed by the MAC string exactly as passed; lookups here are case-sensitive, unlike the
     * case-insensitive match in addDevice.
     */
    private final Map<String, Integer> mDeviceStates = new HashMap<>();
    private DeviceClickListener mListener;

    public interface DeviceClickListener {
        void onDisconnectClick(DeviceManager.BleDeviceItem deviceItem);

        void onChangePasswordBtnClick(DeviceManager.BleDeviceItem deviceItem);
    }

    public DeviceAdapter(Context context) {
        super(context);
    }

    public void setDeviceClickListener(DeviceClickListener listener) {
        mListener = listener;
    }

    /**
     * 0 for a device with no state yet.
     */
    public int getDeviceState(String mac) {
        Integer state = mDeviceStates.get(mac);
        return state != null ? state : 0;
    }

    public void setDeviceState(String mac, int state) {
        // A repeated call for the same MAC replaces the earlier state.
        mDeviceStates.put(mac, state);
        notifyDataSetChanged();
    }

    /**
     * A device already listed only gets its new signal.
     */
    public void addDevice(DeviceManager.BleDeviceItem item) {
        // A linear scan over the listed items; the MAC match ignores case, so "aa:bb" and "AA:BB"
        // count as one device.
        for (DeviceManager.BleDeviceItem listed : getDataSet()) {
            if (listed.deviceMac.equalsIgnoreCase(item.deviceMac)) {
                listed.rssi = item.rssi;
                notifyDataSetChanged();
                return;
            }
        }
        addData(item);
        notifyDataSetChanged();
    }

    public void removeDevices(List<DeviceManager.BleDeviceItem> items) {
        getDataSet().removeAll(items);
        for (DeviceManager.BleDeviceItem item : items) {
            // The states of removed devices are dropped too, so a later rescan of the same MAC
            // starts again at 0.
            mDeviceStates.remove(item.deviceMac);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceItemBinding binding;
        // The binding is kept in the root view's tag so that a recycled row reuses it instead of
        // inflating again.
        if (convertView == null) {
            binding = DeviceItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (DeviceItemBinding) convertView.getTag();
        }
        final DeviceManager.BleDeviceItem item = getItem(position);
        // An alias stored under the MAC wins; otherwise the row shows the scanned name, a dash and
        // the ID read from the scan record.
        String aliasName = CoolLED.getInstance().readString(item.deviceMac, null);
        binding.deviceNameTv.setText(!TextUtils.isEmpty(aliasName) ? aliasName
                : item.deviceName + "-" + DeviceManager.getDeviceId(item.scanRecord));
        binding.deviceAddressTv.setText(item.deviceMac);
        int rssi = item.rssi;
        // Thresholds are strict: -55 gives four bars, -60 and -65 give three, -80 gives two, and
        // -85 or lower gives one.
        binding.signalIv.setImageResource(rssi > -60 ? R.drawable.ic_device_signal_4 : rssi > -70 ? R.drawable.ic_device_signal_3
                : rssi > -85 ? R.drawable.ic_device_signal_2 : R.drawable.ic_device_signal_1);

        int state = getDeviceState(item.deviceMac);
        // States 2, 5 and 6 all count as connected, so each shows the success icon and the
        // disconnect button.
        boolean connected = state == 2 || state == 5 || state == 6;
        binding.connectingImg.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        binding.connectSuccessImg.setVisibility(connected ? View.VISIBLE : View.GONE);
        binding.disconnectImg.setVisibility(connected ? View.VISIBLE : View.GONE);
        // The change-password icon appears only in state 5.
        binding.passwordIv.setVisibility(state == 5 ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because a recycled row may now show a different
        // item.
        binding.disconnectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDisconnectClick(item);
                }
            }
        });
        binding.passwordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChangePasswordBtnClick(item);
                }
            }
        });
        return binding.getRoot();
    }
}
