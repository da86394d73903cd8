/*
 * Runs the editor for a multi-page pixel animation drawn on a grid of mColumn by mRow cells. The
 * pages live in mAnimationDataList and are mirrored into a horizontal thumbnail strip. The
 * selected page is mIndex, and its cells are held in mDrawItems and painted by the DrawView. The
 * DrawView keeps one undo/redo stack per page, and every insert, append, removal or swap of a page
 * is applied to those stacks before the list, so stack and page indices stay in step. Edits made
 * in the DrawView come back through listener callbacks, which write the current cells into the
 * list and rebuild the strip. Save hands the strip's pages to DataCoolleduxManager and stores the
 * palette through CacheManager before finishing.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DrawAnimationCoolleduxActivityBinding;
import com.dorvevo.wodled.light.ColorDialog;
import com.dorvevo.wodled.light.DrawPageAnimationAdapter;
import com.dorvevo.wodled.light.DrawPageAnimationLongClickDialog;
import com.dorvevo.wodled.light.InputTextDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the listener for its own buttons, tool check boxes, strip taps, long-press menu, color
 * dialog and text dialog, so most user actions end up in a method of this class.
 */
public class DrawAnimationCoolleduxActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, DrawPageAnimationLongClickDialog.OnMenuClickListener, DrawPageAnimationAdapter.OnItemClickListener, DrawPageAnimationAdapter.OnItemLongListener, ColorDialog.ColorChooseListener, InputTextDialog.InputTextListener {

    private static final String TAG = "DrawAnimationCoolleduxActivity";
    /**
     * Page cap checked by both add and copy; at 40 pages the user gets a notice dialog instead of
     * a new page.
     */
    private final static int MAX_ANIMATION_NUMBER = 40;
    /**
     * Intent extra keys written by start() and read once in onCreate.
     */
    private static final String INDEX = "DrawAnimationCoolleduxActivity_INDEX";

    private static final String COLUMN = "DrawAnimationCoolleduxActivity_COLUMN";
    private static final String ROW = "DrawAnimationCoolleduxActivity_ROW";

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before initView runs.
     */
    DrawAnimationCoolleduxActivityBinding mBinding;

    /**
     * Thumbnail strip adapter; after each change to the page list it is emptied and refilled from
     * mAnimationDataList rather than updated item by item.
     */
    DrawPageAnimationAdapter mDrawPageAnimationAdapter;

    /**
     * Pages of the animation in display order; index i here matches strip item i and the
     * DrawView's undo/redo stack i.
     */
    List<DrawView.AnimationData> mAnimationDataList;

    /**
     * initial clicked item index
     */
    int mIndex = -1;

    /**
     * Cells of the page being edited; after updateEditView this is the page's own list, so
     * painting a cell changes that page directly.
     */
    List<DrawView.DrawItem> mDrawItems = new ArrayList<>();
    /**
     * color of draw item
     */
    int mColor = 0;


    /**
     * column of draw view
     */
    int mColumn;
    /**
     * row of draw view
     */
    int mRow;

    /**
     * Cache key for the palette and its selected index, read in initView and written on save, on
     * exit and on first creation.
     */
    private final static String LAST_CUSTOM_COLOR_LIST_CREATED = "DrawAnimationCoolleduxActivity_LAST_CUSTOM_COLOR_LIST_CREATED";


    /**
     * color item adapter
     */
    ColorDialog.ColorDialogAdapter mColorAdapter;

    /**
     * color items with a selected item index
     */
    ColorDialog.ColorItemsChoose mColorItemsChoose;

    /**
     * text input via {@link InputTextDialog}
     */
    String mText;
    /**
     * text size input via {@link InputTextDialog}
     */
    int mTextSize;

    /**
     * text bold or not input via {@link InputTextDialog}
     */
    boolean isTextBold = true;

    /**
     * copied info
     */
    DrawView.CopiedAreaInfo mCopiedAreaInfo;

    /**
     * Opens the editor; index selects the page to show first, and a negative index makes initView
     * append a new blank page and select it.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, DrawAnimationCoolleduxActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All window feature and flag changes are made before setContentView, because
        // requestFeature fails once content has been set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the content extend into the display cutout area.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            // No title bar, full screen.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide the nav bar and lay the content out stably under the system bars.
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        mBinding = DrawAnimationCoolleduxActivityBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        // The default of 96 is never used because the extra is checked first; without the extra
        // the dimension stays 0 and the grid has no cells.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        // The text tool starts with a size equal to the grid height, until the text dialog returns
        // another size.
        mTextSize = mRow;
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }

        // Pages handed over by the caller; this may be null or empty, and initView then builds a
        // fresh one-page list.
        mAnimationDataList = DataCoolleduxManager.getInstance().getEditAnimationDataList();

        initView();
    }

    /**
     * Wires the listeners, builds the page strip and the first page, loads the palette, and
     * registers the DrawView callbacks; it depends on mColumn, mRow, mIndex and mAnimationDataList
     * being set by onCreate.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        mBinding.addIv.setOnClickListener(this);
        mBinding.deleteCb.setOnClickListener(this);
        mBinding.chooseAllCb.setOnCheckedChangeListener(this);
        mBinding.drawCb.setOnCheckedChangeListener(this);
        // Whichever tool box is the active one is made unclickable so a tap cannot uncheck it; the
        // draw box starts in that state.
        mBinding.drawCb.setClickable(false);
        mBinding.dragCb.setOnCheckedChangeListener(this);
        mBinding.eraserCb.setOnCheckedChangeListener(this);
        mBinding.pickerCb.setOnCheckedChangeListener(this);
        mBinding.zoomDecreaseImg.setOnClickListener(this);
        mBinding.zoomIncreaseImg.setOnClickListener(this);
        mBinding.showAllColorIv.setOnClickListener(this);
        mBinding.showMoreToolsIv.setOnClickListener(this);
        mBinding.chooseAreaCb.setOnCheckedChangeListener(this);
        mBinding.copyAreaIv.setOnClickListener(this);
        mBinding.pasteAreaIv.setOnClickListener(this);
        mBinding.deleteAreaIv.setOnClickListener(this);
        mBinding.fillAreaOneIv.setOnClickListener(this);
        mBinding.fillAreaTwoIv.setOnClickListener(this);
        mBinding.mirrorAreaOneIv.setOnClickListener(this);
        mBinding.mirrorAreaTwoIv.setOnClickListener(this);
        mBinding.inputTextAreaIv.setOnClickListener(this);
        mBinding.rotateAreaIv.setOnClickListener(this);
        mBinding.undoIv.setOnClickListener(this);
        mBinding.redoIv.setOnClickListener(this);


        // Pages are shown as a horizontal row of thumbnails with 8 units of spacing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.animationRv.setLayoutManager(linearLayoutManager);
        mBinding.animationRv.addItemDecoration(new GridSpaceItemDecoration(8));
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDrawPageAnimationAdapter = new DrawPageAnimationAdapter();
        mBinding.animationRv.setAdapter(mDrawPageAnimationAdapter);

        // The strip adapter gets the same grid size as the DrawView so thumbnails match the
        // editor.
        mDrawPageAnimationAdapter.setColumnRow(mColumn, mRow);

        mDrawPageAnimationAdapter.setOnItemClickListener(this);
        mDrawPageAnimationAdapter.setOnItemLongClickListener(this);

        // Three start cases: no pages given (create one page at 0), pages with a valid index (show
        // that page), or pages with a negative index (append a blank page and select it).
        if (mAnimationDataList == null || mAnimationDataList.size() <= 0) {
            mAnimationDataList = new ArrayList<>();
            mIndex = 0;
            // One DrawItem per cell, all marked "false" (unlit) with no color; for example, a 32
            // by 16 grid gives 512 cells.
            int matrixSize = mColumn * mRow;
            for (int i = 0; i < matrixSize; i++) {
                mDrawItems.add(new DrawView.DrawItem(String.valueOf(false), null));
            }
            DrawView.AnimationData dataModel = new DrawView.AnimationData(mDrawItems);
            mAnimationDataList.add(dataModel);
            mDrawPageAnimationAdapter.addData(dataModel);
            mDrawPageAnimationAdapter.setClickIndex(mIndex);
            mDrawPageAnimationAdapter.notifyDataSetChanged();
            // One undo/redo stack is created per page before the active stack index is set, so
            // setRedoUndoStackIndex always points at an existing stack.
            mBinding.drawView.initUndoRedoStack(mAnimationDataList.size());
            mBinding.drawView.setRedoUndoStackIndex(mIndex);
            mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
            mBinding.drawView.setColumnRow(mColumn, mRow);
            mBinding.drawView.setData(mDrawItems);
        } else {
            mDrawPageAnimationAdapter.addData(mAnimationDataList);
            mDrawPageAnimationAdapter.setClickIndex(mIndex);
            mDrawPageAnimationAdapter.notifyDataSetChanged();
            // mIndex must be a valid position in the given list here; updateEditView then swaps
            // mDrawItems to that page's cells.
            if (mIndex >= 0) {
                mBinding.drawView.initUndoRedoStack(mAnimationDataList.size());
                mBinding.drawView.setRedoUndoStackIndex(mIndex);
                mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
                updateEditView(mDrawPageAnimationAdapter.getItem(mIndex));
                mBinding.drawView.setColumnRow(mColumn, mRow);
                scrollToPosition(mIndex);
            } else {
                int matrixSize = mColumn * mRow;
                for (int i = 0; i < matrixSize; i++) {
                    mDrawItems.add(new DrawView.DrawItem(String.valueOf(false), null));
                }
                DrawView.AnimationData dataModel = new DrawView.AnimationData(mDrawItems);
                mAnimationDataList.add(dataModel);
                mDrawPageAnimationAdapter.addData(dataModel);
                // The new page was appended, so its index is the last one; with 3 given pages,
                // mIndex becomes 3 and the counter shows 4/4.
                mIndex = mDrawPageAnimationAdapter.getCount() - 1;
                mDrawPageAnimationAdapter.setClickIndex(mIndex);
                mDrawPageAnimationAdapter.notifyDataSetChanged();
                mBinding.drawView.initUndoRedoStack(mAnimationDataList.size());
                mBinding.drawView.setRedoUndoStackIndex(mIndex);
                mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
                mBinding.drawView.setColumnRow(mColumn, mRow);
                mBinding.drawView.setData(mDrawItems);
                scrollToPosition(mIndex);
            }
        }
        mBinding.colorChooseRv.setVisibility(View.VISIBLE);
        // The 7-column grid fits the seven default colors on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7, RecyclerView.VERTICAL, false);
        mBinding.colorChooseRv.setLayoutManager(gridLayoutManager);
        mBinding.colorChooseRv.addItemDecoration(new GridSpaceItemDecoration(7, CoolLED.getInstance().dimen(R.dimen.dp_x8), CoolLED.getInstance().dimen(R.dimen.dp_x8)));

        mColorAdapter = new ColorDialog.ColorDialogAdapter();
        // Loads the palette saved last time; a missing or empty one is replaced by seven default
        // colors and written back at once, so the next start finds it.
        mColorItemsChoose = (ColorDialog.ColorItemsChoose) CacheManager.readObject(LAST_CUSTOM_COLOR_LIST_CREATED);
        if (mColorItemsChoose == null || mColorItemsChoose.colorItemList == null || mColorItemsChoose.colorItemList.size() <= 0) {
            mColorItemsChoose = new ColorDialog.ColorItemsChoose();
            mColorItemsChoose.colorItemList = new ArrayList<>();
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            mColorItemsChoose.colorItemList.add(new ColorDialog.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            mColorAdapter.addData(mColorItemsChoose.colorItemList);
            CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
        } else {
            mColorAdapter.addData(mColorItemsChoose.colorItemList);
        }
        mBinding.colorChooseRv.setAdapter(mColorAdapter);
        mColorAdapter.notifyDataSetChanged();
        // A tap on a swatch highlights it, records its index in mColorItemsChoose so it is saved
        // with the palette, and makes it the paint color.
        mColorAdapter.setColorItemListener(new ColorDialog.ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int position, ColorDialog.ColorItem colorItem) {
                mColorAdapter.setClickIndex(position);
                mColorItemsChoose.index = position;
                mColor = colorItem.color;
            }
        });


        // The saved index picks both the highlighted swatch and the starting paint color; it has
        // to be a valid position in the loaded palette.
        mColorAdapter.setClickIndex(mColorItemsChoose.index);
        mColor = mColorAdapter.getItem(mColorItemsChoose.index).color;

        // mDrawItems is now the selected page's cells, either newly built or taken over by
        // updateEditView, so the DrawView shows that page.
        mBinding.drawView.setColumnRow(mColumn, mRow);
        mBinding.drawView.setData(mDrawItems);
        mBinding.drawView.setEdit(true);

        mBinding.drawView.setOnItemClickListener(new DrawView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CLog.i(TAG, "onModeItemClick>>>" + position);
                DrawView.DrawItem drawItem = mDrawItems.get(position);
                // With the picker active a tap paints nothing; only a move reads the color under
                // the finger.
                if (!mBinding.pickerCb.isChecked()) {
                    drawItem.color = mColor;
                    drawItem.data = String.valueOf(true);
                }
            }

            @Override
            public void onItemMove(int position) {
                CLog.i(TAG, "onItemMove>>>" + position);
                DrawView.DrawItem drawItem = mDrawItems.get(position);
                // During a move the picker replaces the selected swatch with the cell's color;
                // otherwise the cell is painted with mColor and marked lit.
                if (mBinding.pickerCb.isChecked()) {
                    updateColorPicker(drawItem.color);
                } else {
                    drawItem.color = mColor;
                    drawItem.data = String.valueOf(true);
                }
            }

            @Override
            public void onItemClear(int position) {
                CLog.i(TAG, "onItemClear>>>" + position);
                DrawView.DrawItem drawItem = mDrawItems.get(position);
                if (!mBinding.pickerCb.isChecked()) {
                    // Erasing sets the cell back to black and marks it unlit ("false"), the same
                    // state checkClick treats as empty.
                    drawItem.color = Color.BLACK;
                    drawItem.data = String.valueOf(false);
                }
            }

            @Override
            public void onScale(float scale) {
                // The scale is shown as a whole percentage; for example, 1.25 gives (int) 125.0 =
                // 125, shown as "125%".
                mBinding.zoomTv.setText(((int) (scale * 100)) + "%");
            }
        });
        // Every editing callback except the two warnings and the copy result calls updateRv, so
        // the selected page's thumbnail and list entry follow the DrawView's current cells.
        mBinding.drawView.setCopyPasteChooseAreaListener(new DrawView.DrawViewEditListener() {
            @Override
            public void noAreaSelected() {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_select_area));
            }

            @Override
            public void noAreaCopied() {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_copy_area));
            }

            @Override
            public void onAreaCopiedSuccess(DrawView.CopiedAreaInfo copiedAreaInfo) {
                // Kept so a later paste can pass it back to the DrawView, including on a different
                // page.
                mCopiedAreaInfo = copiedAreaInfo;
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.copy_area_success));
            }

            @Override
            public void onPasteSelectedArea() {
                // After a paste the tools switch back to area selection.
                updateRv(mIndex, mDrawItems);
                setChooseAreaState();
            }

            @Override
            public void onAreaDeleted() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onFillAreaModeOne() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onFillAreaModeTwo() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onMirrorModeHorizontalSelectedArea() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onMirrorModeVerticalSelectedArea() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onInputWithSizeAndData() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onRotate90SelectedArea() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onAreaMoving() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onRedo() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onUndo() {
                updateRv(mIndex, mDrawItems);
            }

            @Override
            public void onOneTimeDrawFinish() {
                updateRv(mIndex, mDrawItems);
            }
        });
    }

    /**
     * Replaces the whole swatch list with the dialog's result and takes the paint color from its
     * selected index.
     */
    private void updateColorBar(@NonNull ColorDialog.ColorItemsChoose colorItemsChoose) {
        mColorAdapter.removeAll();
        mColorAdapter.addData(colorItemsChoose.colorItemList);
        mColorAdapter.notifyDataSetChanged();
        mColorAdapter.setClickIndex(colorItemsChoose.index);
        mColor = mColorAdapter.getItem(colorItemsChoose.index).color;
    }

    @Override
    public void onColorChoose(@NonNull ColorDialog.ColorItemsChoose colorItemsChoose) {
        updateColorBar(colorItemsChoose);
    }

    /**
     * Puts the editor into area-selection mode: the area box becomes checked and locked, and every
     * other tool box is unchecked and made tappable again.
     */
    private void setChooseAreaState() {
        mBinding.drawView.setMoveFlag(false);
        mBinding.drawView.setClearFlag(false);
        mBinding.drawView.setChooseArea(true);
        mBinding.drawView.setDraw(false);

        mBinding.chooseAreaCb.setClickable(false);
        // The listener is removed around setChecked so the change does not call onCheckedChanged
        // again and switch modes a second time.
        mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
        mBinding.chooseAreaCb.setChecked(true);
        mBinding.chooseAreaCb.setOnCheckedChangeListener(this);

        mBinding.drawCb.setClickable(true);
        mBinding.drawCb.setOnCheckedChangeListener(null);
        mBinding.drawCb.setChecked(false);
        mBinding.drawCb.setOnCheckedChangeListener(this);

        mBinding.eraserCb.setClickable(true);
        mBinding.eraserCb.setOnCheckedChangeListener(null);
        mBinding.eraserCb.setChecked(false);
        mBinding.eraserCb.setOnCheckedChangeListener(this);

        mBinding.dragCb.setClickable(true);
        mBinding.dragCb.setOnCheckedChangeListener(null);
        mBinding.dragCb.setChecked(false);
        mBinding.dragCb.setOnCheckedChangeListener(this);

        mBinding.pickerCb.setClickable(true);
        mBinding.pickerCb.setOnCheckedChangeListener(null);
        mBinding.pickerCb.setChecked(false);
        mBinding.pickerCb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onTextInputFinish(int textSize, boolean isTextBold, String text, List<DrawView.DrawItem> data) {
        setChooseAreaState();
        this.mText = text;
        this.mTextSize = textSize;
        this.isTextBold = isTextBold;
        mBinding.drawView.inputWithSizeAndData(textSize, data);
    }

    /**
     * After a 200 ms delay, scrolls the strip so the target page sits at its start edge; the
     * target is read from mIndex when the delay ends, not taken from the argument.
     */
    public void scrollToPosition(int position) {
        mBinding.animationRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                TopSmoothScroller scroller = new DrawAnimationCoolleduxActivity.TopSmoothScroller(DrawAnimationCoolleduxActivity.this);
                scroller.setTargetPosition(mIndex);
                mBinding.animationRv.getLayoutManager().startSmoothScroll(scroller);
            }
        }, 200);

    }

    /**
     * Clears any area selection so that it does not carry over onto another page.
     */
    private void deleteSelectedAreaOnAnimationItemClicked() {
        mBinding.drawView.clearSelectionRect();
    }

    @Override
    public void onItemClick(int position, DrawView.AnimationData item) {
        mBinding.drawView.setRedoUndoStackIndex(position);
        deleteSelectedAreaOnAnimationItemClicked();
        mIndex = position;
        mDrawPageAnimationAdapter.setClickIndex(mIndex);
        updateEditView(item);
        mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
    }

    @Override
    public void onItemLongClick(int position, DrawView.AnimationData item) {
        onItemClick(position, item);
        DrawPageAnimationLongClickDialog.showDialog(DrawAnimationCoolleduxActivity.this, position, DrawAnimationCoolleduxActivity.this);
    }

    @Override
    public void onItemAdd(int position) {
        if (mDrawPageAnimationAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            int matrixSize = mColumn * mRow;
            List<DrawView.DrawItem> drawItemList = new ArrayList<>();
            for (int i = 0; i < matrixSize; i++) {
                drawItemList.add(new DrawView.DrawItem(String.valueOf(false), null));
            }
            DrawView.AnimationData drawPageAnimationItem = new DrawView.AnimationData(drawItemList);
            // -1 happens after every page was deleted; appending then moving mIndex from -1 to 0
            // selects the only page.
            if (position == -1) {
                mBinding.drawView.addAddRedoUndoStack();
                mAnimationDataList.add(drawPageAnimationItem);
                mIndex++;
            } else if (position < mDrawPageAnimationAdapter.getCount() - 1) {
                mBinding.drawView.insertAddRedoUndoStackAtIndex(position);
                mAnimationDataList.add(position, drawPageAnimationItem);
            } else if (position == mDrawPageAnimationAdapter.getCount() - 1) {
                mBinding.drawView.addAddRedoUndoStack();
                mAnimationDataList.add(drawPageAnimationItem);
                mIndex++;
            }
            // The strip is rebuilt from the list and then the new page is loaded; updateEditView
            // needs the adapter to hold the updated pages before getItem(mIndex) is called.
            mDrawPageAnimationAdapter.removeAll();
            mDrawPageAnimationAdapter.addData(mAnimationDataList);
            mDrawPageAnimationAdapter.notifyDataSetChanged();
            mBinding.drawView.setRedoUndoStackIndex(mIndex);
            updateEditView(mDrawPageAnimationAdapter.getItem(mIndex));
            mDrawPageAnimationAdapter.setClickIndex(mIndex);
            mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
            scrollToPosition(mIndex);
            deleteSelectedAreaOnAnimationItemClicked();
        } else {
            // The page-count limit is substituted into the message text.
            NoticeDialog.showDialog(DrawAnimationCoolleduxActivity.this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    /**
     * The deep copy is made and the list is changed back on the UI thread.
     * The page limit is checked against the count at tap time. A copy of a middle page is inserted
     * before the original at the same index, so the selection stays on identical content. A copy
     * of the last page is appended and selected.
     */
    @Override
    public void onItemCopy(int index) {
        // Only the page at the given index is copied, and that index must still be valid when the
        // UI-thread task runs.
        if (mDrawPageAnimationAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DrawView.AnimationData copied = mDrawPageAnimationAdapter.getItem(index).copy();
                            if (index < mDrawPageAnimationAdapter.getCount() - 1) {
                                mBinding.drawView.insertAddRedoUndoStackAtIndex(index);
                                mAnimationDataList.add(index, copied);
                            } else if (index == mDrawPageAnimationAdapter.getCount() - 1) {
                                mBinding.drawView.addAddRedoUndoStack();
                                mAnimationDataList.add(copied);
                                mIndex++;
                            }
                            mDrawPageAnimationAdapter.removeAll();
                            mDrawPageAnimationAdapter.addData(mAnimationDataList);
                            mDrawPageAnimationAdapter.notifyDataSetChanged();
                            // For a middle page mIndex is unchanged and now points to the inserted
                            // copy; for the last page it was moved to the appended copy.
                            mBinding.drawView.setRedoUndoStackIndex(mIndex);
                            updateEditView(mDrawPageAnimationAdapter.getItem(mIndex));
                            mDrawPageAnimationAdapter.setClickIndex(mIndex);
                            mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
                            scrollToPosition(mIndex);
                            deleteSelectedAreaOnAnimationItemClicked();
                        }
                    });
                }
            });
        } else {
            NoticeDialog.showDialog(DrawAnimationCoolleduxActivity.this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    @Override
    public void onItemDelete(int position) {
        // The stack is removed before the list entry, keeping both indexed the same way.
        mBinding.drawView.removeUndoRedoStackIndex(position);
        mAnimationDataList.remove(position);
        mDrawPageAnimationAdapter.removeAll();
        mDrawPageAnimationAdapter.addData(mAnimationDataList);
        mDrawPageAnimationAdapter.notifyDataSetChanged();
        if (mDrawPageAnimationAdapter.getItemCount() > 0) {
            // select the previous page, or the new first page when the first one was deleted
            if (mIndex > 0) {
                mIndex--;
            }
            mBinding.drawView.setRedoUndoStackIndex(mIndex);
            mDrawPageAnimationAdapter.setClickIndex(mIndex);
            updateEditView(mDrawPageAnimationAdapter.getItem(mIndex));
        } else {
            // With no pages left every stack is dropped, mIndex becomes -1 and the canvas is
            // cleared; the counter then reads 0/0 and the next add appends at index 0.
            mBinding.drawView.removeRedoUndoStackAll();
            mIndex = -1;
            mBinding.drawView.clear();
        }
        deleteSelectedAreaOnAnimationItemClicked();
        mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());

    }

    @Override
    public void onItemMoveToTheLast(int position) {
        // Swaps the page with the one before it; page 0 has no previous page and is left alone.
        if (position >= 1) {
            int preIndex = position - 1;
            mBinding.drawView.swapRedoUndoStack(position, preIndex);
            Collections.swap(mAnimationDataList, position, preIndex);
            mDrawPageAnimationAdapter.removeAll();
            mDrawPageAnimationAdapter.addData(mAnimationDataList);
            mDrawPageAnimationAdapter.notifyDataSetChanged();
            // The selection follows the moved page; the cells shown do not change because they are
            // the same page object, now at the new index.
            if (mIndex == position) {
                mIndex = preIndex;
                mBinding.drawView.setRedoUndoStackIndex(mIndex);
                mDrawPageAnimationAdapter.setClickIndex(mIndex);
            }
            mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
        }
    }

    @Override
    public void onIteMoveToTheNext(int position) {
        if (position < mDrawPageAnimationAdapter.getCount() - 1) {
            int nextIndex = position + 1;
            mBinding.drawView.swapRedoUndoStack(position, nextIndex);
            Collections.swap(mAnimationDataList, position, nextIndex);
            mDrawPageAnimationAdapter.removeAll();
            mDrawPageAnimationAdapter.addData(mAnimationDataList);
            mDrawPageAnimationAdapter.notifyDataSetChanged();
            if (mIndex == position) {
                mIndex = nextIndex;
                mBinding.drawView.setRedoUndoStackIndex(mIndex);
                mDrawPageAnimationAdapter.setClickIndex(mIndex);
            }
            mBinding.numberTv.setText((mIndex + 1) + "/" + mDrawPageAnimationAdapter.getItemCount());
        }
    }

    /**
     * Wraps the edited cells in a new page at position and rebuilds the strip. When the list is
     * empty, for example after every page was deleted, the page is appended instead, because set
     * would fail on an empty list.
     */
    private void updateRv(int position, @NonNull List<DrawView.DrawItem> list) {
        if (mAnimationDataList.size() == 0) {
            mAnimationDataList.add(new DrawView.AnimationData(list));
        } else {
            mAnimationDataList.set(position, new DrawView.AnimationData(list));
        }
        mDrawPageAnimationAdapter.removeAll();
        mDrawPageAnimationAdapter.addData(mAnimationDataList);
        mDrawPageAnimationAdapter.notifyDataSetChanged();
    }

    /**
     * update edit view
     *
     * @param dataModel animation data
     */
    private void updateEditView(@NonNull DrawView.AnimationData dataModel) {
        // A page with no cells is not loaded, so mDrawItems and the canvas keep showing the
        // previous page.
        if (dataModel.drawItems != null && dataModel.drawItems.size() > 0) {
            mDrawItems = dataModel.drawItems;
            mBinding.drawView.setData(dataModel.drawItems);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.drag_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(true);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(false);

                    mBinding.dragCb.setClickable(false);

                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(this);

                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(this);

                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(this);

                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(this);
                }
                break;
            case R.id.eraser_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(true);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(false);

                    mBinding.eraserCb.setClickable(false);

                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(this);

                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(this);

                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(this);

                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(this);
                }
                break;
            case R.id.draw_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(true);

                    mBinding.drawCb.setClickable(false);

                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(this);

                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(this);

                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(this);

                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(this);
                }
                break;
            case R.id.picker_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(false);
                    // The picker keeps draw mode on so touches still reach onItemClick and
                    // onItemMove; those callbacks check pickerCb and read colors instead of
                    // painting.
                    mBinding.drawView.setDraw(true);

                    mBinding.pickerCb.setClickable(false);

                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(this);

                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(this);

                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(this);

                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(this);
                }
                break;
            case R.id.choose_area_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(true);
                    mBinding.drawView.setDraw(false);

                    mBinding.chooseAreaCb.setClickable(false);

                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(this);

                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(this);

                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(this);

                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(this);
                }
                break;
            case R.id.choose_all_cb:
                // Checking fills every cell of the current page with the paint color; unchecking
                // clears the page.
                if (isChecked) {
                    setAllItemsWithColor(mColor);
                } else {
                    clearData();
                }
                break;
            default:
                break;
        }
    }


    private void updateColorPicker(int color) {
        // A color value of 0 is ignored and the palette is left unchanged.
        if (color == 0) {
            return;
        }
        int index = mColorAdapter.getClickIndex();
        ColorDialog.ColorItem colorItem = new ColorDialog.ColorItem(color);
        // The picked color replaces the selected swatch in place, and the palette state is copied
        // back so it is saved with that change.
        mColorAdapter.setItem(index, colorItem);
        mColorAdapter.notifyDataSetChanged();
        mColorItemsChoose.colorItemList = mColorAdapter.getDataSet();
        mColorItemsChoose.index = mColorAdapter.getClickIndex();
    }


    @Override
    public void onBackPressed() {
        // Confirming closes the editor without writing the pages or the palette.
        showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DrawAnimationCoolleduxActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zoom_increase_img:
                // Each tap passes a step of 0.1 up or down; the percentage label is updated
                // through onScale.
                mBinding.drawView.setScale(0.1f);
                break;
            case R.id.zoom_decrease_img:
                mBinding.drawView.setScale(-0.1f);
                break;
            case R.id.add_iv:
                // Adds next to the selected page, following the same position rules as onItemAdd.
                onItemAdd(mIndex);
                break;
            case R.id.delete_cb:
                // The confirmation is only shown when the page has at least one lit cell.
                if (checkClick()) {
                    showTipsDialog(getResources().getString(R.string.delete_draw), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteSelectedAreaOnAnimationItemClicked();
                            mBinding.drawView.setMoveFlag(false);
                            clearData();
                            // The select-all box is unchecked without its listener, so clearData
                            // is not called a second time.
                            mBinding.chooseAllCb.setOnCheckedChangeListener(null);
                            mBinding.chooseAllCb.setChecked(false);
                            mBinding.chooseAllCb.setOnCheckedChangeListener(DrawAnimationCoolleduxActivity.this);
                        }
                    });
                }
                break;

            case R.id.undo_iv:
                // Undo and redo act on the stack selected by setRedoUndoStackIndex; the result
                // comes back through onUndo or onRedo, which refresh the thumbnail.
                mBinding.drawView.undo();
                break;
            case R.id.redo_iv:
                mBinding.drawView.redo();
                break;
            case R.id.exit_btn:
                showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Exit keeps the palette but sets the shared page list to null, so the
                        // edited pages are not handed back.
                        CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
                        DataCoolleduxManager.getInstance().setEditAnimationDataList(null);
                        DrawAnimationCoolleduxActivity.this.finish();
                    }
                });
                break;
            case R.id.save_iv:
                saveData();
                break;
            case R.id.show_all_color_iv:
                // The dialog gets the current swatches and selection, including any picker
                // replacements, and returns its result through onColorChoose.
                mColorItemsChoose.colorItemList = mColorAdapter.getDataSet();
                mColorItemsChoose.index = mColorAdapter.getClickIndex();
                ColorDialog.showDialog(this, mColorItemsChoose, this);
                break;
            case R.id.show_more_tools_iv:
                // Toggles the extra area-tool row between shown and gone.
                if (mBinding.toolsLayout.getVisibility() == View.VISIBLE) {
                    mBinding.toolsLayout.setVisibility(View.GONE);
                } else {
                    mBinding.toolsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.copy_area_iv:
                mBinding.drawView.copySelectedArea();
                break;
            case R.id.paste_area_iv:
                // Pastes whatever was last reported by onAreaCopiedSuccess; it stays null until
                // something has been copied.
                mBinding.drawView.pasteSelectedArea(mCopiedAreaInfo);
                break;
            case R.id.delete_area_iv:
                mBinding.drawView.deleteSelectedArea();
                break;
            case R.id.fill_area_one_iv:
                mBinding.drawView.fillAreaModeOne(mColor);
                break;
            case R.id.fill_area_two_iv:
                mBinding.drawView.fillAreaModeTwo(mColor);
                break;
            case R.id.mirror_area_one_iv:
                mBinding.drawView.mirrorModeHorizontalSelectedArea();
                break;
            case R.id.mirror_area_two_iv:
                mBinding.drawView.mirrorModeVerticalSelectedArea();
                break;
            case R.id.input_text_area_iv:
                // The grid height and the last text settings are passed so the dialog starts from
                // them.
                InputTextDialog.showDialog(DrawAnimationCoolleduxActivity.this, mRow, isTextBold, mTextSize, mText, this);
                break;
            case R.id.rotate_area_iv:
                mBinding.drawView.rotate90SelectedArea();
                break;
            default:

                break;
        }
    }

    private boolean checkClick() {
        // ORs every cell's lit flag, so the result is true when at least one cell is lit. The
        // first cell seeds the result, so the page must have at least one cell.
        boolean wouldDraw = Boolean.valueOf(mDrawItems.get(0).data);
        for (int i = 1; i < mDrawItems.size(); i++) {
            DrawView.DrawItem drawItem = mDrawItems.get(i);
            wouldDraw = wouldDraw | Boolean.valueOf(drawItem.data);
        }
        return wouldDraw;
    }

    private void saveData() {
        CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
        // The adapter's data set is rebuilt from mAnimationDataList after every change, so it
        // holds the same pages in the same order.
        DataCoolleduxManager.getInstance().setEditAnimationDataList(mDrawPageAnimationAdapter.getDataSet());
        finish();
    }

    /**
     * clear data
     */
    private void clearData() {
        // The DrawView empties the page's cells, and the cleared cells are then written back into
        // the page list and the strip.
        mBinding.drawView.deleteAllData();
        updateRv(mIndex, mDrawItems);
    }


    /**
     * Set all items with color
     *
     * @param color some item color
     */
    private void setAllItemsWithColor(int color) {
        // Marks every cell of the current page lit in the given color, redraws the canvas, and
        // stores the page.
        for (DrawView.DrawItem drawItem : mDrawItems) {
            drawItem.color = color;
            drawItem.data = String.valueOf(true);
        }
        mBinding.drawView.setData(mDrawItems);
        updateRv(mIndex, mDrawItems);
    }

    /**
     * Smooth scroller that aligns the target item to the start horizontally.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        /**
         * Built fresh for each scroll request in scrollToPosition, with the target position set
         * before the scroll starts.
         */
        TopSmoothScroller(Context context) {
            super(context);

            CLog.i("TopSmoothScroller", "Constructor called");
        }

        @Override
        protected int getHorizontalSnapPreference() {
            CLog.i(TAG, "getHorizontalSnapPreference called");
            return SNAP_TO_START; // 水平方向上滚动到视图的起始位置
        }


        @Override
        protected int getVerticalSnapPreference() {
            CLog.i(TAG, "getVerticalSnapPreference called");
            return SNAP_TO_ANY; // 垂直方向上按最少滚动距离对齐
        }

        @Override
        protected void onStart() {
            super.onStart();
            CLog.i(TAG, "onStart called");
        }

        @Override
        protected void onStop() {
            super.onStop();
            CLog.i(TAG, "onStop called");
        }

        @Override
        public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
            super.onTargetFound(targetView, state, action);
            CLog.i(TAG, "Target found: " + getTargetPosition());
        }
    }

}
