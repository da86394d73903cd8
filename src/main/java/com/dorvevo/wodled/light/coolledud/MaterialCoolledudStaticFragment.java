/*
 * Shows a two-column grid of eight static images sized for the current LED panel, then sends the
 * chosen one to the device or hands it back to the host screen. loadData finds the drawables by
 * building resource names from DeviceManager's row and column fields and feeds them to the
 * adapter. onItemClick only records the selection, which the send button or saveChoose reads
 * later. Both of those paths convert the image to draw items on the shared executor and wrap them
 * in a single full-panel graffiti program. Event handlers, registered between onAttach and
 * onDetach, rebuild the list when a matching device type is reported and turn device progress and
 * responses into dialog updates.
 */
package com.dorvevo.wodled.light.coolledud;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MaterialCoolledudStaticFragmentBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialCoolledudStaticFragment extends BaseFragment implements MaterialCoolledudStaticAdapter.OnItemClickListener, View.OnClickListener{
    private static final String TAG = MaterialCoolledudStaticFragment.class.getSimpleName();
    MaterialCoolledudStaticFragmentBinding mBinding;
    MaterialCoolledudStaticAdapter mAdapter;
    /**
     * Last list built by loadData; it is replaced on each load and set to null when a device type
     * change forces a reload.
     */
    List<MaterialCoolledudStaticAdapter.StaticImageItem> mStaticImageItems ;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MaterialCoolledudStaticFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach limits event delivery to the attached
        // period, but handlers still check for a missing adapter or invisible view because the
        // view may not exist yet.
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2,
                RecyclerView.VERTICAL, false);

        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));

        mAdapter = new MaterialCoolledudStaticAdapter();
        // The panel size is passed to the adapter before any data is added.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.sendBtn.setOnClickListener(this);

        loadData();
    }

    /**
     * All eight items are built first and the adapter is touched only after the loop. A missing
     * drawable throws out of the loop, the catch logs it, and the adapter keeps whatever it held
     * before, which is empty on the reload path.
     */
    private void loadData(){
        try {
            mStaticImageItems = new ArrayList<>();
            for (int i=0;i<8;i++){
                // Drawables are named by device size, e.g. image_static_<row><column>_<n>
                CLog.i(TAG, "loadData>>>>>>" + "image_static_"+DeviceManager.DEVICE_ROW+DeviceManager.DEVICE_COLUMN+"_" +(i + 1));
                // Reflection on the generated resource class; a name with no matching drawable
                // throws NoSuchFieldException. With 16 rows and 96 columns the fourth pass (i = 3)
                // looks up image_static_1696_4.
                Field field = R.drawable.class.getDeclaredField("image_static_"+DeviceManager.DEVICE_ROW+DeviceManager.DEVICE_COLUMN+"_" +(i + 1));

                // The field is static, so the argument to get is ignored and the value is the
                // boxed resource id; parsing its text turns it back into an int.
                Object obj=field.get(R.drawable.class);
                int imageId=Integer.parseInt(obj.toString());
                MaterialCoolledudStaticAdapter.StaticImageItem staticImageItem = new MaterialCoolledudStaticAdapter.StaticImageItem(imageId);
                mStaticImageItems.add(staticImageItem);
            }
            // Clearing first keeps a second load from appending a duplicate set of eight.
            mAdapter.removeAll();
            mAdapter.addData(mStaticImageItems);
            mAdapter.notifyDataSetChanged();
            // Switches between the grid and the loading view now that the adapter content is
            // known.
            checkIsEmpty();
        } catch (Exception e) {
            CLog.i(TAG, "loadData>>>failed>>>" + e.getMessage());
        }
    }

    @Override
    public void onItemClick(int position, MaterialCoolledudStaticAdapter.StaticImageItem o) {
        // The selection is stored in the adapter and read back by onClick and saveChoose; nothing
        // is sent yet.
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onClick(View v) {
        // A negative index means nothing is chosen; the device-type reload sets it to -1.
        int index = mAdapter.getSelectedIndex();
        if (index >= 0){
            MaterialCoolledudStaticAdapter.StaticImageItem staticImageItem = mAdapter.getItem(index);
            CLog.i(TAG, "onClick>>>" + index);
            // The progress dialog is shown on the main thread before the work is queued, and each
            // branch of the task calls hideProgressDialogOverTime after posting.
            showProgressDialog(null, null, false, false);
            ExecutorService executorService = CoolLED.getInstance().getExecutorService();
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    // Bitmap conversion runs on the executor, off the main thread.
                    List<DrawView.DrawItem> drawItems = TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(staticImageItem.imageId);
                    List<DeviceManager.CoolleduProgram> mCoolleduPrograms = new ArrayList<>();

                    DeviceManager.CoolleduProgram mCoolleduProgram = new DeviceManager.CoolleduProgram();
                    mCoolleduProgram.combinePrograms = new ArrayList<>();

                    DeviceManager.CoolleduGraffitiCombineProgram coolleduGraffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                    coolleduGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();

                    // The single graffiti item starts at the top-left corner and spans the whole
                    // panel, with width taken from the column count and height from the row count,
                    // so a 16-row, 96-column panel gets 96 by 16.
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow=0;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn=0;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth=DeviceManager.DEVICE_COLUMN;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight=DeviceManager.DEVICE_ROW;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawItems;
                    mCoolleduProgram.combinePrograms.add(coolleduGraffitiCombineProgram);
                    mCoolleduPrograms.add(mCoolleduProgram);

                    // A positive drive state from DriveContentActivity selects the event that
                    // carries that state along with the programs; zero or below sends the plain
                    // program event.
                    if (DriveContentActivity.mDriveState > 0){
                        EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(mCoolleduPrograms, DriveContentActivity.mDriveState));
                        hideProgressDialogOverTime();
                    } else {
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(mCoolleduPrograms));
                        hideProgressDialogOverTime();
                    }

                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Does the same conversion as onClick, but marks the program with programType 1, stores it in
     * DataCoolledudManager instead of posting it, and closes the host activity.
     */
    public void saveChoose() {
        int index = mAdapter.getSelectedIndex();
        if (index >= 0){
            MaterialCoolledudStaticAdapter.StaticImageItem staticImageItem = mAdapter.getItem(index);
            CLog.i(TAG, "onClick>>>" + index);
            showProgressDialog(null, null, false, false);
            ExecutorService executorService = CoolLED.getInstance().getExecutorService();
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    List<DrawView.DrawItem> drawItems = TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(staticImageItem.imageId);
                    DeviceManager.CoolleduProgram mCoolleduProgram = new DeviceManager.CoolleduProgram();
                    mCoolleduProgram.programType = 1;
                    mCoolleduProgram.combinePrograms = new ArrayList<>();

                    DeviceManager.CoolleduGraffitiCombineProgram coolleduGraffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                    coolleduGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();

                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow=0;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn=0;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth=DeviceManager.DEVICE_COLUMN;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight=DeviceManager.DEVICE_ROW;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                    coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawItems;
                    mCoolleduProgram.combinePrograms.add(coolleduGraffitiCombineProgram);
                    DataCoolledudManager.getInstance().setResultProgram(mCoolleduProgram);

                    // The task runs later on another thread, so the fragment may have been
                    // detached by then and getActivity can return null.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * While the adapter is empty the grid is hidden and the loading view shown, so a failed or
     * pending load leaves the loading view on screen.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while the fragment is visible, with the program number from the
        // event filled into the text.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only these two device types trigger a reload; every other type is ignored.
        if (event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_THAN_96){
            CLog.i(TAG, "reLoadData");
            // The event can arrive after onAttach but before initView has created the adapter.
            if (mAdapter == null) {
                return;
            }
            mAdapter.setSelectedIndex(-1);
            if (mStaticImageItems != null) {
                mStaticImageItems = null;
            }
            // Clearing the adapter and calling checkIsEmpty first puts the loading view up, so if
            // loadData fails for the new size the screen stays on it instead of showing the old
            // images.
            if (!mAdapter.isEmpty()){
                mAdapter.removeAll();
                mAdapter.notifyDataSetChanged();
            }
            checkIsEmpty();
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // A time-out and a missing connection both count as a failed send, and only the latter
            // shows a toast. A closed device shows a notice dialog without marking success or
            // failure.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Whatever the response, the progress dialog is dismissed 1.5 seconds later through
            // the view's handler.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }
}
