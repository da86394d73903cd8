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

/**
 * Firmware update prompt. For a forced upgrade it cannot be closed by back key, outside touch or a
 * cancel button; confirm is the only way out.
 */
public class HardwareUpdateDialog extends Dialog {
    HardwareUpdateDialogBinding mBinding;
    String mUpdateDescription;
    boolean isForceUpgrade;

    UpdateListener mListener;


    public interface UpdateListener{
        public void onConfirmUpdate();
        public void onCancelUpdate();
    }

    /**
     * With this constructor isForceUpgrade stays false and the listener null, so the dialog is
     * cancellable and both buttons only dismiss.
     */
    public HardwareUpdateDialog(Context context) {
        super(context);
    }

    public HardwareUpdateDialog(Context context, boolean isForceUpgrade, String updateDescription,UpdateListener listener) {
        super(context);
        this.isForceUpgrade = isForceUpgrade;
        this.mUpdateDescription = updateDescription;
        this.mListener = listener;
    }

    /**
     * Creates and shows the dialog at once; the instance is returned so the caller can dismiss it
     * later.
     */
    public static HardwareUpdateDialog showUpdateDialog(Context context, boolean isForceUpgrade, String updateDescription,UpdateListener listener) {
        HardwareUpdateDialog editDialog = new HardwareUpdateDialog(context,isForceUpgrade,updateDescription,listener);
        editDialog.show();
        return editDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = HardwareUpdateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // Back key and outside touch are blocked only when forced. Together with hiding the cancel
        // button, this leaves confirm as the only exit.
        setCancelable(!isForceUpgrade);
        setCanceledOnTouchOutside(!isForceUpgrade);
        if (isForceUpgrade){
            mBinding.cancelBtn.setVisibility(View.GONE);
        }else {
            mBinding.cancelBtn.setVisibility(View.VISIBLE);
        }
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onCancelUpdate();
                }
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the device-specific upgrade is started.
                if (mListener != null){
                    mListener.onConfirmUpdate();
                }
                // Types 20–23, 26 and 27 start the upgrade by posting an event. Types 28–38
                // download the remote OTA file. Any other type gets only the listener call and the
                // dismiss.
                if (DeviceManager.DEVICE_TYPE == 20 || DeviceManager.DEVICE_TYPE == 21
                        || DeviceManager.DEVICE_TYPE == 22 || DeviceManager.DEVICE_TYPE == 23
                        || DeviceManager.DEVICE_TYPE == 26 || DeviceManager.DEVICE_TYPE == 27
                        || DeviceManager.DEVICE_TYPE == 26 || DeviceManager.DEVICE_TYPE == 27) {
                    EventAgent.post(new DeviceManager.CoolleduOTAUpgradeEvent());
                }else if (DeviceManager.DEVICE_TYPE == 28 || DeviceManager.DEVICE_TYPE == 29
                        || DeviceManager.DEVICE_TYPE == 30 || DeviceManager.DEVICE_TYPE == 31
                        || DeviceManager.DEVICE_TYPE == 32 || DeviceManager.DEVICE_TYPE == 33
                        || DeviceManager.DEVICE_TYPE == 34 || DeviceManager.DEVICE_TYPE == 35
                        || DeviceManager.DEVICE_TYPE == 36 || DeviceManager.DEVICE_TYPE == 37 || DeviceManager.DEVICE_TYPE == 38){
                    OkHttpUtils.getInstance().downloadRemoteOtaFile(DeviceManager.Coolledux_REMOTE_OTA_FILE_URL);
                }
                dismiss();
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
}
