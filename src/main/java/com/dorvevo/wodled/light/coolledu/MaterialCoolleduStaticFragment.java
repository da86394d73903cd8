/*
 * Shows a four-column grid of built-in square static images sized to the device row count, lets
 * the user pick one, and turns that pick into a graffiti program for a template slot. Setup runs
 * initView and then loadData, which finds drawable ids by reflection and hands them to the
 * adapter. The selection lives in the adapter and is read back on confirm. On confirm the bitmap
 * is turned into draw items on the shared executor and wrapped in a graffiti program. That program
 * is stored in the data manager for the template type, and the host activity is finished.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MaterialCoolleduStaticFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the chooser callback of the template-picking activity and the grid's item click
 * listener, so item taps and the confirm button both arrive here.
 */
public class MaterialCoolleduStaticFragment extends BaseFragment implements ChooseCoolleduPatternActivity.OnChooseListener, MaterialCoolleduStaticAdapter.OnItemClickListener {

    private static final String TAG = MaterialCoolleduStaticFragment.class.getSimpleName();

    MaterialCoolleduStaticFragmentBinding mBinding;
    MaterialCoolleduStaticAdapter mAdapter;

    /**
     * Holds the items built by the last loadData run; they are filled only there and then copied
     * into the adapter.
     */
    List<MaterialCoolleduStaticAdapter.StaticImageItem> mStaticImageItems;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, and initView and checkIsEmpty read it, so both depend on
        // the view already existing.
        mBinding = MaterialCoolleduStaticFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Four columns, vertical scroll, not reversed; the 4 matches the span count given to the
        // spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL,false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4,10,8));
        mAdapter = new MaterialCoolleduStaticAdapter();
        // The device row count is passed for both values, so each preview is square, like the area
        // the chosen image later fills on the panel.
        mAdapter.setColumnRow(DeviceManager.DEVICE_ROW,DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        loadData();
    }

    /**
     * Has no effect; in this screen only the confirm callback does work.
     */
    @Override
    public void onAddBtnClick(int templateType) {
    }

    private void loadData() {
        // Drawables are looked up by name: image_static_<row><row>_<n>
        try {
            mStaticImageItems = new ArrayList<>();
            int num = 0;

            // The image count depends on the panel height: 40 images for 32 rows and 50 for 16
            // rows. Any other row count leaves num at 0, so the grid stays empty and checkIsEmpty
            // shows the loading view.
            if(DeviceManager.DEVICE_ROW == 32){
                num = 40;
            }else if(DeviceManager.DEVICE_ROW == 16){
                num = 50;
            }
            for (int i = 0; i < num; i++) {
                // The row count is written twice and then followed by a 1-based index: with 16
                // rows and i = 0 the name is image_static_1616_1, and the last one is
                // image_static_1616_50.
                String name = "image_static_"+DeviceManager.DEVICE_ROW+DeviceManager.DEVICE_ROW+"_"+(1+i);
                CLog.i(TAG,"loadData>>>>>>"+name);
                Class cls = R.drawable.class;
                // A missing drawable throws NoSuchFieldException, which skips the rest of the loop
                // and the adapter update, so one absent image leaves the grid as it was.
                Field field = cls.getDeclaredField(name);
                // The field is static, so the object passed to getInt is ignored and the resource
                // id comes from the generated class.
                int id = field.getInt(cls);
                MaterialCoolleduStaticAdapter.StaticImageItem staticImageItem = new MaterialCoolleduStaticAdapter.StaticImageItem(id);
                mStaticImageItems.add(staticImageItem);
            }
            // Clearing before adding keeps a repeated load from duplicating items.
            mAdapter.removeAll();
            mAdapter.addData(mStaticImageItems);
            mAdapter.notifyDataSetChanged();

            // Reached only when every lookup succeeded; it then switches between the grid and the
            // loading view.
            checkIsEmpty();
        } catch (Exception e) {
            CLog.i(TAG,"loadData>>>failed>>>"+e.getMessage());
        }
    }

    @Override
    public void onItemClick(int position, MaterialCoolleduStaticAdapter.StaticImageItem item) {
        // Only records the position in the adapter; nothing is built or stored until the confirm
        // button is pressed.
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onConfirmBtnClick(int templateType) {
        // A negative index means nothing has been chosen, which leads to the toast branch instead.
        int index = mAdapter.getSelectedIndex();
        if(index >=0){
            MaterialCoolleduStaticAdapter.StaticImageItem imageItem = mAdapter.getItem(index);
            CLog.i(TAG, "onClick>>>" + index);

            // The progress dialog is shown on the calling thread before the conversion work is
            // handed to the executor.
            showProgressDialog(null,null,false,false);
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor thread; the drawable id captured from the selected item
                    // is its only input.
                    List<DrawView.DrawItem> drawItems = TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(imageItem.imageId);
                    DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                    DeviceManager.CoolleduGraffitiItem graffitiItem = new DeviceManager.CoolleduGraffitiItem();

                    DeviceManager.CoolleduGraffitiProgramContent content = new DeviceManager.CoolleduGraffitiProgramContent();
                    content.mode = 1;
                    content.speed = 0;
                    content.stayTime = 2;
                    content.mDrawItems = drawItems;

                    graffitiItem.graffitiProgramContent = content;
                    graffitiCombineProgram.graffitiItem = graffitiItem;

                    // THREE and FIVE put the square at the left edge, FOUR and SIX at the right
                    // edge. THREE and FOUR go to one data manager, FIVE and SIX to the other. Any
                    // other type builds the program but stores it nowhere.
                    if(templateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE){
                        content.startRow = 0;
                        content.startColumn = 0;
                        content.showWidth = DeviceManager.DEVICE_ROW;
                        content.showHeight = DeviceManager.DEVICE_ROW;
                        TemplateCoolleduThreeFourDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                    }else if(templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR){
                        content.startRow = 0;
                        // Right-aligns the square: with 96 columns and 16 rows, startColumn is 80,
                        // so the image covers columns 80 to 95.
                        content.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                        content.showWidth = DeviceManager.DEVICE_ROW;
                        content.showHeight = DeviceManager.DEVICE_ROW;

                        TemplateCoolleduThreeFourDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                    }else if(templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE){
                        content.startRow = 0;
                        content.startColumn = 0;
                        content.showWidth = DeviceManager.DEVICE_ROW;
                        content.showHeight = DeviceManager.DEVICE_ROW;
                        TemplateCoolleduFiveSixDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                    }else if(templateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX){
                        content.startRow = 0;
                        content.startColumn = DeviceManager.DEVICE_COLUMN-DeviceManager.DEVICE_ROW;
                        content.showWidth = DeviceManager.DEVICE_ROW;
                        content.showHeight = DeviceManager.DEVICE_ROW;
                        TemplateCoolleduFiveSixDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                    }
                    // Finishes the host activity for every template type once the matching store
                    // step, if any, has run.
                    getActivity().finish();
                }
            });
        }else{
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Hides the grid and shows the loading view when the adapter has no items, and does the
     * reverse otherwise.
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
