/*
 * Shows a four-column grid of 30 animated 12x12 images and, on confirm, turns the chosen GIF into
 * an animation program for a template slot. loadData looks up each drawable id by name and fills
 * the adapter, and a tap only records the selection in the adapter. onConfirmBtnClick reads that
 * selection and decodes the GIF through Glide from the shared executor. It converts each kept
 * frame to draw items, stores the program in TemplateCoolledudThreeFourDataManager according to
 * the type, and finishes the host activity. Material1212Fragment forwards its confirm action here
 * while this tab is current.
 */
package com.dorvevo.wodled.light.coolledud;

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
import com.dorvevo.wodled.databinding.Material1212DynamicFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Material1212DynamicFragment extends BaseFragment implements ChooseCoolledudPatternActivity.OnChooseListener, MaterialCoolledudDynamicAdapter.OnItemClickListener {

    private static final String TAG = "MaterialCoolledudDynamicFragment";

    Material1212DynamicFragmentBinding mBinding;
    MaterialCoolledudDynamicAdapter mAdapter;
    /**
     * Resolved items in resource order; rebuilt from scratch on every loadData call.
     */
    List<MaterialCoolledudDynamicAdapter.DynamicImageItem> mDynamicImageItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material1212DynamicFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Four columns, the same span count that is passed to GridSpaceItemDecoration below.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new MaterialCoolledudDynamicAdapter();
        // Columns then rows; the adapter stores them and applies them to each cell's DrawView on
        // every bind.
        mAdapter.setColumnRow(12, 12);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the data update reaches the list that is shown.
        loadData();
    }

    private void loadData() {
        try {
            mDynamicImageItems = new ArrayList<>();
            int i = 0;
            // i is incremented before use, so the names run from image_dynamic_1212_1 to
            // image_dynamic_1212_30.
            while (i < 30) {
                i++;
                String imageResName = "image_dynamic_1212_" + i;
                CLog.i(TAG, "loadData>>>>>>" + imageResName);
                // Looks the id up on the generated R.drawable class by field name. A missing name
                // throws NoSuchFieldException and jumps to the catch, which leaves the adapter as
                // it was.
                Field field = R.drawable.class.getDeclaredField(imageResName);
                // The field is static, so the object argument plays no part in the read.
                int id = field.getInt(R.drawable.class);

                MaterialCoolledudDynamicAdapter.DynamicImageItem item = new MaterialCoolledudDynamicAdapter.DynamicImageItem(id);
                mDynamicImageItems.add(item);
            }

            // Clears first so that a repeated load does not append duplicate items.
            mAdapter.removeAll();
            mAdapter.addData(mDynamicImageItems);
            mAdapter.notifyDataSetChanged();

            // Not reached when any lookup fails, so the visibility of the list and the loading
            // view is then left unchanged.
            checkIsEmpty();
        } catch (Exception e) {
            CLog.i(TAG, "loadData>>>failed>>>" + e.getMessage());
        }
    }

    @Override
    public void onItemClick(int position, MaterialCoolledudDynamicAdapter.DynamicImageItem item) {
        // Only marks the tapped cell; nothing is built until confirm.
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onConfirmBtnClick(final int type) {
        // Stays -1 until a cell has been tapped, and that takes the else branch, which shows a
        // toast.
        int selectedIndex = mAdapter.getSelectedIndex();
        if (selectedIndex >= 0) {
            CLog.i(TAG, "onClick>>>" + selectedIndex);
            MaterialCoolledudDynamicAdapter.DynamicImageItem item = mAdapter.getItem(selectedIndex);
            // Progress dialog shown while the GIF is decoded on the executor.
            showProgressDialog(null, null, false, false);
            final MaterialCoolledudDynamicAdapter.DynamicImageItem dynamicImageItem = item;
            // The item and type are captured as finals so the worker reads the selection made at
            // click time.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final MaterialCoolledudDynamicFragment.GifData gifData = new MaterialCoolledudDynamicFragment.GifData();
                    // One-element arrays let the anonymous target below write its results, because
                    // captured locals must be effectively final.
                    final int[] speed = new int[]{0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();

                    final List<Bitmap>[] bitmaps = new List[]{new ArrayList<Bitmap>()};
                    // Loads the selected drawable as a GIF, and results arrive in onResourceReady.
                    // onLoadFailed is not overridden, so a failed load stores nothing and leaves
                    // the activity open.
                    Glide.with(CoolLED.getInstance()).asGif().load(dynamicImageItem.imageId).into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            try {
                                // Reaches the decoder through internal fields of Glide's
                                // GifDrawable state. If those field names differ, getDeclaredField
                                // throws into the catch below.
                                Drawable.ConstantState cs = resource.getConstantState();

                                //通过反射获取gifFrameLoader
                                Field frameLoaderField = cs.getClass().getDeclaredField("frameLoader");
                                // setAccessible lets get() read the field whatever its access
                                // modifier.
                                frameLoaderField.setAccessible(true);
                                Object frameLoader = frameLoaderField.get(cs);

                                //通过反射获取gifDecoder
                                Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                gifDecoderField.setAccessible(true);
                                StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);

                                // The first frame's delay becomes the speed of the whole
                                // animation; the delays of later frames are not read.
                                speed[0] = gifDecoder.getDelay(0);
                                // 获得gif帧数
                                int count = gifDecoder.getFrameCount();
                                // advance is called before each getNextFrame so the decoder moves
                                // onto the frame that is then rendered, collecting count bitmaps
                                // in order.
                                for (int i = 0; i < count; i++) {

                                    gifDecoder.advance();
                                    Bitmap bitmap = gifDecoder.getNextFrame();
                                    bitmaps[0].add(bitmap);
                                }

                                // Keeps at most the first 40 frames. For example, a 55-frame GIF
                                // keeps frames 0 to 39, while a 12-frame one is kept whole.
                                if (bitmaps[0].size() > 40) {//减少帧数
                                    bitmaps[0] = bitmaps[0].subList(0, 40);
                                }

                                CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                for (Bitmap bitmap : bitmaps[0]) {
                                    CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                    // Each bitmap becomes one frame's list of draw items, so
                                    // listDrawItems holds one entry per kept frame.
                                    listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                }
                                CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                gifData.listDrawItems = listDrawItems;
                                gifData.speed = speed[0];

                                DeviceManager.CoolleduAnimationCombineProgram program = new DeviceManager.CoolleduAnimationCombineProgram();
                                program.animationItem = new DeviceManager.CoolleduAnimationItem();
                                program.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                program.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                program.animationItem.animationProgramContent.speed = gifData.speed;
                                // TYPE_THREE anchors the 12x12 window at row 0, column 0.
                                if (type == TemplateCoolledudActivity.TemplateItem.TYPE_THREE) {
                                    program.animationItem.animationProgramContent.startRow = 0;
                                    program.animationItem.animationProgramContent.startColumn = 0;
                                    program.animationItem.animationProgramContent.showWidth = 12;
                                    program.animationItem.animationProgramContent.showHeight = 12;
                                    TemplateCoolledudThreeFourDataManager.getInstance().setAnimationCombineProgram(program);
                                } else if (type == TemplateCoolledudActivity.TemplateItem.TYPE_FOUR) {
                                    program.animationItem.animationProgramContent.startRow = 0;
                                    // TYPE_FOUR keeps row 0 but starts at the device column count
                                    // minus its row count; for example, 36 columns and 12 rows
                                    // would give column 24.
                                    program.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                    program.animationItem.animationProgramContent.showWidth = 12;
                                    program.animationItem.animationProgramContent.showHeight = 12;
                                    TemplateCoolledudThreeFourDataManager.getInstance().setAnimationCombineProgram(program);
                                }
                                // Reached for every type, including types that stored nothing, and
                                // skipped once the fragment has no activity.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } catch (Exception e) {
                                // A failure before the store step leaves the manager unchanged and
                                // the activity open; the error is only logged.
                                e.printStackTrace();
                                CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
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
     * Shows the loading view in place of the grid while the adapter holds no items.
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

    @Override
    public void onAddBtnClick(int type) {

    }

    /**
     * Holds a GIF as one draw-item list per frame plus a single speed value.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
