/*
 * Shows a four-column grid of 34 still 12x12 images and, on confirm, converts the chosen image
 * into a graffiti program for a template slot. loadData looks up drawable ids by name and fills
 * the adapter, and a tap only records the selection. onConfirmBtnClick builds the program on the
 * shared executor, stores it in TemplateCoolledudThreeFourDataManager by type, and finishes the
 * host activity. It follows the same steps as the dynamic tab but makes a single frame with fixed
 * mode, speed and stay time instead of decoding animation frames.
 */
package com.dorvevo.wodled.light.coolledud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.Material1212StaticFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Material1212StaticFragment extends BaseFragment implements ChooseCoolledudPatternActivity.OnChooseListener, MaterialCoolledudStaticAdapter.OnItemClickListener {

    private static final String TAG = "Material1212StaticFragment";

    Material1212StaticFragmentBinding mBinding;
    MaterialCoolledudStaticAdapter mAdapter;
    List<MaterialCoolledudStaticAdapter.StaticImageItem> mStaticImageItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material1212StaticFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    private void initView() {
        // Four columns, the same span count that is passed to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new MaterialCoolledudStaticAdapter();
        // Grid size handed to the adapter, columns then rows.
        mAdapter.setColumnRow(12, 12);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        loadData();
    }


    private void loadData() {
        try {
            mStaticImageItems = new ArrayList<>();
            int i = 0;
            // Runs 34 times with i incremented first, giving the names image_static_1212_1 through
            // image_static_1212_34.
            while (i < 34) {
                i++;
                String imageResName = "image_static_1212_" + i;
                CLog.i(TAG, "loadData>>>>>>" + imageResName);
                // A missing name throws and skips to the catch, so the adapter is not updated and
                // checkIsEmpty is not called.
                Field field = R.drawable.class.getDeclaredField(imageResName);
                int id = field.getInt(R.drawable.class);

                MaterialCoolledudStaticAdapter.StaticImageItem item = new MaterialCoolledudStaticAdapter.StaticImageItem(id);
                mStaticImageItems.add(item);
            }

            // Clearing first keeps a repeated load from duplicating items.
            mAdapter.removeAll();
            mAdapter.addData(mStaticImageItems);
            mAdapter.notifyDataSetChanged();

            checkIsEmpty();
        } catch (Exception e) {
            CLog.i(TAG, "loadData>>>failed>>>" + e.getMessage());
        }
    }

    @Override
    public void onItemClick(int position, MaterialCoolledudStaticAdapter.StaticImageItem item) {
        // Selection only; the program is built on confirm.
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onAddBtnClick(int type) {

    }

    @Override
    public void onConfirmBtnClick(final int type) {
        int selectedIndex = mAdapter.getSelectedIndex();
        // Only a non-negative index goes ahead; otherwise a toast asks the user to choose.
        if (selectedIndex >= 0) {
            // Read on the UI thread before submitting, so the worker uses the item chosen at click
            // time.
            final MaterialCoolledudStaticAdapter.StaticImageItem staticImageItem = mAdapter.getItem(selectedIndex);
            CLog.i(TAG, "onClick>>>" + selectedIndex);
            showProgressDialog(null, null, false, false);
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // Converts the whole image, by resource id, into one frame of draw items.
                    List<DrawView.DrawItem> listDrawItems = TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(staticImageItem.imageId);

                    DeviceManager.CoolleduGraffitiCombineProgram program = new DeviceManager.CoolleduGraffitiCombineProgram();
                    program.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                    program.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                    // Fixed display settings for a still image: mode 1, speed 0, stay time 2.
                    program.graffitiItem.graffitiProgramContent.mode = 1;
                    program.graffitiItem.graffitiProgramContent.speed = 0;
                    program.graffitiItem.graffitiProgramContent.stayTime = 2;
                    program.graffitiItem.graffitiProgramContent.mDrawItems = listDrawItems;
                    // TYPE_THREE anchors the 12x12 window at row 0, column 0.
                    if (type == TemplateCoolledudActivity.TemplateItem.TYPE_THREE) {
                        program.graffitiItem.graffitiProgramContent.startRow = 0;
                        program.graffitiItem.graffitiProgramContent.startColumn = 0;
                        program.graffitiItem.graffitiProgramContent.showWidth = 12;
                        program.graffitiItem.graffitiProgramContent.showHeight = 12;
                        TemplateCoolledudThreeFourDataManager.getInstance().setGraffitiCombineProgram(program);
                    } else if (type == TemplateCoolledudActivity.TemplateItem.TYPE_FOUR) {
                        program.graffitiItem.graffitiProgramContent.startRow = 0;
                        // TYPE_FOUR shifts the start column to the device column count minus its
                        // row count; any other type stores nothing.
                        program.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                        program.graffitiItem.graffitiProgramContent.showWidth = 12;
                        program.graffitiItem.graffitiProgramContent.showHeight = 12;
                        TemplateCoolledudThreeFourDataManager.getInstance().setGraffitiCombineProgram(program);
                    }
                    // Runs for every type, including types that stored nothing, and is skipped if
                    // the fragment has no activity.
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
     * Swaps the grid for the loading view when the adapter is empty.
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
}
