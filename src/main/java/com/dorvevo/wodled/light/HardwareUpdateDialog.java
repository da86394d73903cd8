/*
 * Asks the user to confirm a hardware update; when the update is forced, the cancel button is
 * hidden and dismissal is blocked. On confirm, the listener is told first. Then the static
 * DeviceManager.DEVICE_TYPE chooses how the update starts: one group of types posts an upgrade
 * event on the event bus, a second group starts a remote file download through OkHttpUtils, and
 * any other type does neither. Both buttons close the dialog.
 */
package com.dorvevo.wodled.light;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.HardwareUpdateDialogBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

public class HardwareUpdateDialog extends Dialog {
    HardwareUpdateDialogBinding mBinding;
    String mUpdateDescription;
    /**
     * When true, the confirm button is the only way out of the dialog.
     */
    boolean isForceUpgrade;

    UpdateListener mListener;


    public interface UpdateListener{
        public void onConfirmUpdate();
        public void onCancelUpdate();
    }

    public HardwareUpdateDialog(Context context) {
        super(context);
    }

    public HardwareUpdateDialog(Context context, boolean isForceUpgrade, String updateDescription,UpdateListener listener) {
        super(context);
        this.isForceUpgrade = isForceUpgrade;
        this.mUpdateDescription = updateDescription;
        this.mListener = listener;
    }

    public static HardwareUpdateDialog showUpdateDialog(Context context, boolean isForceUpgrade, String updateDescription,UpdateListener listener) {
        HardwareUpdateDialog editDialog = new HardwareUpdateDialog(context,isForceUpgrade,updateDescription,listener);
        editDialog.show();
        return editDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = HardwareUpdateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // Applied in onCreate, so a forced update cannot be dismissed by back press or an outside
        // tap.
        setCancelable(!isForceUpgrade);
        setCanceledOnTouchOutside(!isForceUpgrade);
        if (isForceUpgrade){
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            mBinding.cancelBtn.setVisibility(View.GONE);
        }else {
            mBinding.cancelBtn.setVisibility(View.VISIBLE);
        }
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    // Only this button reports a cancel; closing by back press or an outside tap
                    // is silent.
                    mListener.onCancelUpdate();
                }
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the update is started below, so its work runs
                // first.
                if (mListener != null){
                    mListener.onConfirmUpdate();
                }
                // Eight device types take the event path and the eleven types in the next branch
                // take the download path. Any other type starts nothing here, even though the
                // listener has already been called.
                if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_THAN_96
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_THAN_96) {
                    // Whatever subscribes to this event on the bus carries out the update.
                    EventAgent.post(new DeviceManager.CoolleduOTAUpgradeEvent());
                }else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256){
                    // Downloads from a fixed remote URL held in DeviceManager.
                    OkHttpUtils.getInstance().downloadRemoteOtaFile(DeviceManager.Coolledux_REMOTE_OTA_FILE_URL);
                }
                // Runs on every confirm, whether or not a branch matched.
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Centered, unlike the bottom-anchored edit action sheet.
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
