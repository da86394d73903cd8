/*
 * Lets the user pick a built-in animation sized to the device's row count and turns it into an
 * animation program for a template. The grid is filled from drawable resources found by name
 * through reflection, and a tap only selects a cell. When ChooseCoolleduPatternActivity reports a
 * confirm, the selected GIF's frames are read from Glide's decoder and each frame is converted to
 * draw items. The frames are then wrapped with a speed into a CoolleduAnimationCombineProgram. The
 * template type decides where the program sits on the panel and which template data manager stores
 * it. The host activity is then finished.
 */
package com.dorvevo.wodled.light.coolledu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MaterialCoolleduDynamicFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MaterialCoolleduDynamicFragment extends BaseFragment implements ChooseCoolleduPatternActivity.OnChooseListener, MaterialCoolleduDynamicAdapter.OnItemClickListener {
    private static final String TAG = MaterialCoolleduDynamicFragment.class.getSimpleName();
    MaterialCoolleduDynamicFragmentBinding mBinding;
    MaterialCoolleduDynamicAdapter mAdapter;
    /**
     * Items built by loadData, in drawable name order; the adapter receives them through addData.
     */
    List<MaterialCoolleduDynamicAdapter.DynamicImageItem> mDynamicImageItems;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MaterialCoolleduDynamicFragmentBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView(){
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4,10,8));
        mAdapter = new MaterialCoolleduDynamicAdapter();
        // Both arguments are DEVICE_ROW, so each cell's DrawView gets a square grid, matching the
        // square area the program uses when the choice is confirmed.
        mAdapter.setColumnRow(DeviceManager.DEVICE_ROW,DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        loadData();
    }

    private void loadData(){
        try {
            mDynamicImageItems = new ArrayList<>();
            int count = 0;
            // A 32-row device has 30 images and a 16-row device has 28; any other row count gives
            // 0, leaving the adapter empty so checkIsEmpty shows the loading view.
            if (DeviceManager.DEVICE_ROW == 32) {
                count = 30;
            } else if (DeviceManager.DEVICE_ROW == 16) {
                count = 28;
            }
            for (int i = 0; i < count; i++) {
                // The row count is written twice, so on a 16-row device the first name is
                // image_dynamic_1616_1.
                String uri = "image_dynamic_" + DeviceManager.DEVICE_ROW
                        + DeviceManager.DEVICE_ROW + "_" + (i + 1);
                CLog.i(TAG, "loadData>>>>>>" + uri);
                // A name with no matching drawable field throws; the catch below logs it, and the
                // adapter keeps its old contents because the failure happens before removeAll.
                Field declaredField = R.drawable.class.getDeclaredField(uri);
                int imageId = declaredField.getInt(R.drawable.class);
                mDynamicImageItems.add(new MaterialCoolleduDynamicAdapter.DynamicImageItem(imageId));
            }
            // Existing items are replaced, not appended, so calling loadData again gives no
            // duplicates.
            mAdapter.removeAll();
            mAdapter.addData(mDynamicImageItems);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
        } catch (Exception e) {
            CLog.i(TAG, "loadData>>>failed>>>" + e.getMessage());
        }
    }

    @Override
    public void onItemClick(int position, MaterialCoolleduDynamicAdapter.DynamicImageItem item) {
        // Selection only; the program is built later, when the confirm button is pressed.
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onAddBtnClick(int templateType) {

    }

    @Override
    public void onConfirmBtnClick(int templateType) {
        // With nothing selected the index is -1, so a toast asks the user to choose and nothing
        // else happens.
        int index = mAdapter.getSelectedIndex();
        if (index >= 0) {
            CLog.i(TAG, "onClick>>>" + index);
            MaterialCoolleduDynamicAdapter.DynamicImageItem dynamicImageItem = mAdapter.getItem(index);
            showProgressDialog(null, null, false, false);
            // Frame extraction and conversion run in the Glide target callback that is started
            // from this task.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    GifData gifData = new GifData();
                    // One-element arrays let the anonymous target below write these values, since
                    // captured locals must be effectively final.
                    final int[] speed = {0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    final List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(dynamicImageItem.imageId)
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    try {
                                        // Glide keeps the decoder private, so read it through reflection to get every frame
                                        Drawable.ConstantState state = resource.getConstantState();
                                        // These are Glide's internal field names. If either is
                                        // absent, the exception is logged, nothing is stored and
                                        // the activity closes.
                                        Field field = state.getClass().getDeclaredField("frameLoader");
                                        field.setAccessible(true);
                                        Object o = field.get(state);
                                        Field gifDecoder = o.getClass().getDeclaredField("gifDecoder");
                                        gifDecoder.setAccessible(true);
                                        StandardGifDecoder decoder = (StandardGifDecoder) gifDecoder.get(o);
                                        // The first frame's delay, in milliseconds, becomes the
                                        // speed of the whole animation.
                                        speed[0] = decoder.getDelay(0);
                                        // Each pass moves the decoder forward and takes the
                                        // current frame, once per frame in the GIF.
                                        for (int i = 0; i < decoder.getFrameCount(); i++) {
                                            decoder.advance();
                                            Bitmap nextFrame = decoder.getNextFrame();
                                            bitmaps[0].add(nextFrame);
                                        }
                                        // At most 40 frames are kept; a 55-frame GIF keeps frames
                                        // 1 to 40.
                                        if (bitmaps[0].size() > 40) {
                                            bitmaps[0] = bitmaps[0].subList(0, 40);
                                        }
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                        for (Bitmap bitmap : bitmaps[0]) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // Each frame becomes one list of draw items, in frame
                                            // order, so listDrawItems.get(i) is frame i.
                                            List<DrawView.DrawItem> drawItems =
                                                    TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap);
                                            listDrawItems.add(drawItems);
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];
                                        DeviceManager.CoolleduAnimationCombineProgram program = new DeviceManager.CoolleduAnimationCombineProgram();
                                        program.animationItem = new DeviceManager.CoolleduAnimationItem();
                                        program.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                        program.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        program.animationItem.animationProgramContent.speed = gifData.speed;
                                        // THREE and FIVE place a square of DEVICE_ROW by
                                        // DEVICE_ROW at column 0. FOUR and SIX place it at the
                                        // right edge: on a 64-column, 16-row panel it starts at
                                        // column 48. THREE and FOUR are stored in the three-four
                                        // manager, FIVE and SIX in the five-six manager. Any other
                                        // type stores nothing, but the activity still finishes.
                                        if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                                            program.animationItem.animationProgramContent.startRow = 0;
                                            program.animationItem.animationProgramContent.startColumn = 0;
                                            program.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                            program.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            TemplateCoolleduThreeFourDataManager.getInstance().setAnimationCombineProgram(program);
                                        } else if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                                            program.animationItem.animationProgramContent.startRow = 0;
                                            program.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                            program.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                            program.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            TemplateCoolleduThreeFourDataManager.getInstance().setAnimationCombineProgram(program);
                                        } else if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                                            program.animationItem.animationProgramContent.startRow = 0;
                                            program.animationItem.animationProgramContent.startColumn = 0;
                                            program.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                            program.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            TemplateCoolleduFiveSixDataManager.getInstance().setAnimationCombineProgram(program);
                                        } else if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                                            program.animationItem.animationProgramContent.startRow = 0;
                                            program.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                            program.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                            program.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            TemplateCoolleduFiveSixDataManager.getInstance().setAnimationCombineProgram(program);
                                        }
                                        // Finishing the host returns to the template screen, which
                                        // reads the program from the data manager set above.
                                        getActivity().finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                        // On any failure nothing is stored, and the activity is
                                        // still closed.
                                        getActivity().finish();
                                    }
                                }
                            });
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Holds the converted frames and their speed before they are copied into the program content.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }

    private void checkIsEmpty() {
        // An empty grid shows the loading view in its place, for example when the row count has no
        // images.
        if (mAdapter.isEmpty()) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }
}
