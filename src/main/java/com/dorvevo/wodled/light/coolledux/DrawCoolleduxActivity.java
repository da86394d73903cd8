/*
 * Full-screen pixel editor for a column-by-row LED grid. It starts from the grid held by
 * DataCoolleduxManager, or from a blank grid, and lets the user paint, erase, drag, pick colors
 * and edit rectangular areas through DrawView. The edited cell list goes back to the manager only
 * when save is pressed. The mode checkboxes act like radio buttons: each handler sets DrawView's
 * move, clear, choose-area and draw flags, then unchecks the other boxes with their listeners
 * detached. A seven-color palette is cached through CacheManager and shared with ColorDialog, and
 * mColor is the paint color that DrawView's cell callbacks write into cells.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DrawCoolleduxActivityBinding;
import com.dorvevo.wodled.light.ColorDialog;
import com.dorvevo.wodled.light.InputTextDialog;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four listener interfaces so the checkboxes, buttons, ColorDialog and InputTextDialog
 * all call back into this one instance; the mode helpers reattach it by this reference after
 * silently changing a box.
 */
public class DrawCoolleduxActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, ColorDialog.ColorChooseListener, InputTextDialog.InputTextListener {
    private static final String TAG = DrawCoolleduxActivity.class.getSimpleName();

    /**
     * Intent extra keys, prefixed with the class's simple name; start writes them and onCreate
     * reads them.
     */
    private static final String INDEX = TAG + "_INDEX";
    private static final String COLUMN = TAG + "_COLUMN";
    private static final String ROW = TAG + "_ROW";
    /**
     * CacheManager key for the palette, read in initView and written on save, back and exit, so
     * palette changes such as picked colors persist even when the drawing is not saved.
     */
    private static final String LAST_CUSTOM_COLOR_LIST_CREATED = TAG + "_LAST_CUSTOM_COLOR_LIST_CREATED";
    int mIndex = -1;
    int mColumn;
    int mRow;

    DrawCoolleduxActivityBinding mBinding;
    /**
     * Cell list passed by reference to DrawView through setData; the item callbacks mutate these
     * objects in place, and saveData hands this same list to DataCoolleduxManager.
     */
    List<DrawView.DrawItem> mDrawItems;
    ColorDialog.ColorItemsChoose mColorItemsChoose;

    /**
     * Active paint color, 0 until initView reads it from the palette's selected slot; palette taps
     * and ColorDialog results change it, and fills and choose-all use it.
     */
    int mColor = 0;

    /**
     * Null until DrawView reports a successful copy; a later copy replaces it, and paste_area_iv
     * passes it as is.
     */
    DrawView.CopiedAreaInfo mCopiedAreaInfo;
    /**
     * Last text, size and boldness from InputTextDialog, fed back into the dialog the next time it
     * opens.
     */
    String mText;
    int mTextSize;
    boolean isTextBold = true;


    /**
     * Launches the editor. When the manager already holds items, that stored list is loaded
     * whatever column and row are, and these two values only size the DrawView.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, DrawCoolleduxActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // On Android 9 and later the layout extends into the display cutout on the short edges;
        // older versions fall back to the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Lays content out behind the system bars and hides the navigation bar for this window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        mBinding = DrawCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Without these extras mColumn and mRow stay 0, so a blank grid would have zero cells.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        // Text input defaults to the grid height, so the first InputTextDialog opens with a size
        // equal to the row count, for example 16 on a 16-row panel.
        mTextSize = mRow;
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }
        // Edits go into new items obtained through copy() from the stored list. The manager
        // receives the edited list only through saveData, so leaving by back or exit does not pass
        // these edits to it.
        List<DrawView.DrawItem> itemList = DataCoolleduxManager.getInstance().getDrawItems();
        mDrawItems = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (DrawView.DrawItem item : itemList) {
                mDrawItems.add(item.copy());
            }
        } else {
            // Blank grid of column × row cells, for example 96 × 16 gives 1536 items. Each cell is
            // marked "false" (unlit) and has no color.
            for (int i = 0; i < mColumn * mRow; i++) {
                mDrawItems.add(new DrawView.DrawItem(String.valueOf(false), null));
            }
        }

        initView();
    }

    /**
     * Wires every control, builds the palette bar and connects DrawView's callbacks. It runs once
     * from onCreate after mDrawItems is filled, because setData below needs that list.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        mBinding.deleteCb.setOnClickListener(this);
        //编辑模式选择
        mBinding.drawCb.setOnCheckedChangeListener(this);
        // Draw is the starting mode, so its box is locked. The active mode's box can only be left
        // by choosing another mode, and this lock/unlock pattern repeats in every mode switch.
        mBinding.drawCb.setClickable(false);
        mBinding.dragCb.setOnCheckedChangeListener(this);
        mBinding.eraserCb.setOnCheckedChangeListener(this);
        mBinding.pickerCb.setOnCheckedChangeListener(this);
        //编辑缩放
        mBinding.zoomDecreaseImg.setOnClickListener(this);
        mBinding.zoomIncreaseImg.setOnClickListener(this);
        //颜色选择
        mBinding.showAllColorIv.setOnClickListener(this);
        //更多工具
        mBinding.showMoreToolsIv.setOnClickListener(this);
        //更多工具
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

        mBinding.chooseAllCb.setOnCheckedChangeListener(this);

        mBinding.colorChooseRv.setVisibility(View.VISIBLE);
        // Seven spans per row, matching the seven default colors below, so the default palette
        // fills exactly one row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.colorChooseRv.setLayoutManager(layoutManager);
        mBinding.colorChooseRv.addItemDecoration(
                new GridSpaceItemDecoration(
                        7,
                        CoolLED.getInstance().dimen(R.dimen.dp_x8),
                        CoolLED.getInstance().dimen(R.dimen.dp_x8)));
        mColorAdapter = new ColorDialog.ColorDialogAdapter();
        // Reuses the palette cached by an earlier session. A missing or empty cache falls through
        // to the default list, which is written back at once so the next launch finds it.
        mColorItemsChoose = (ColorDialog.ColorItemsChoose) CacheManager.readObject(LAST_CUSTOM_COLOR_LIST_CREATED);
        if (mColorItemsChoose != null && mColorItemsChoose.colorItemList != null && mColorItemsChoose.colorItemList.size() > 0) {
            mColorAdapter.addData(mColorItemsChoose.colorItemList);
        } else {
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
        }
        mBinding.colorChooseRv.setAdapter(mColorAdapter);
        mColorAdapter.notifyDataSetChanged();
        // A palette tap moves the highlight, records the position in mColorItemsChoose and makes
        // that slot's color the paint color.
        mColorAdapter.setColorItemListener(new ColorDialog.ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int postion, ColorDialog.ColorItem colorItem) {
                mColorAdapter.setClickIndex(postion);
                mColorItemsChoose.index = postion;
                mColor = colorItem.color;
            }
        });
        // Restores the highlighted slot from the cached index and takes mColor from it, so
        // painting works before any palette tap. getItem uses this index directly.
        mColorAdapter.setClickIndex(mColorItemsChoose.index);
        mColor = mColorAdapter.getItem(mColorItemsChoose.index).color;
        // Column and row are given before the data so DrawView knows the grid shape of the list it
        // receives.
        mBinding.drawView.setColumnRow(mColumn, mRow);
        mBinding.drawView.setData(mDrawItems);
        mBinding.drawView.setEdit(true);
        // DrawView reports touches as positions in mDrawItems. These handlers edit those cell
        // objects directly and read pickerCb on each call to decide between painting and sampling.
        mBinding.drawView.setOnItemClickListener(new DrawView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CLog.i(TAG, "onModeItemClick>>>" + position);
                DrawView.DrawItem statusItem = mDrawItems.get(position);
                // In picker mode a tap changes nothing; only a move samples a color.
                if (!mBinding.pickerCb.isChecked()) {
                    statusItem.color = mColor;
                    statusItem.data = String.valueOf(true);
                }
            }

            @Override
            public void onItemMove(int position) {
                CLog.i(TAG, "onItemMove>>>" + position);
                DrawView.DrawItem statusItem = mDrawItems.get(position);
                // Picker mode copies the cell's color into the selected palette slot instead of
                // painting the cell.
                if (mBinding.pickerCb.isChecked()) {
                    updateColorPicker(statusItem.color);
                } else {
                    statusItem.color = mColor;
                    statusItem.data = String.valueOf(true);
                }
            }

            @Override
            public void onItemClear(int position) {
                CLog.i(TAG, "onItemClear>>>" + position);
                DrawView.DrawItem statusItem = mDrawItems.get(position);
                // Erasing sets the cell to black and unlit; in picker mode nothing is erased.
                if (!mBinding.pickerCb.isChecked()) {
                    statusItem.color = Color.BLACK;
                    statusItem.data = String.valueOf(false);
                }
            }

            @Override
            public void onScale(float scale) {
                // Shows the zoom as a truncated whole percentage: a scale of 1.25 shows "125%",
                // and 0.999 shows "99%".
                mBinding.zoomTv.setText((int) (scale * 100) + "%");
            }
        });
        mBinding.drawView.setCopyPasteChooseAreaListener(new DrawView.DrawViewEditListener() {
            @Override
            public void onOneTimeDrawFinish() {
            }

            @Override
            public void onAreaCopiedSuccess(DrawView.CopiedAreaInfo copiedAreaInfo) {
                mCopiedAreaInfo = copiedAreaInfo;
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.copy_area_success));
            }

            @Override
            public void noAreaSelected() {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_select_area));
            }

            @Override
            public void noAreaCopied() {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_copy_area));
            }

            @Override
            public void onAreaMoving() {
            }

            @Override
            public void onPasteSelectedArea() {

                // After a paste, the toolbar shows choose-area checked and the other mode boxes
                // cleared, using the same helper as text input.
                setChooseAreaState();
            }

            @Override
            public void onAreaDeleted() {
            }

            @Override
            public void onMirrorModeHorizontalSelectedArea() {
            }

            @Override
            public void onMirrorModeVerticalSelectedArea() {
            }

            @Override
            public void onRotate90SelectedArea() {
            }

            @Override
            public void onInputWithSizeAndData() {
            }

            @Override
            public void onFillAreaModeOne() {
            }

            @Override
            public void onFillAreaModeTwo() {
            }

            @Override
            public void onUndo() {
            }

            @Override
            public void onRedo() {
            }
        });
    }

    /**
     * Palette bar adapter. Its data set and click index are the live palette, which is copied into
     * mColorItemsChoose before ColorDialog is opened.
     */
    ColorDialog.ColorDialogAdapter mColorAdapter;

    /**
     * Replaces the whole palette with ColorDialog's result and takes the paint color from its
     * selected slot. items.index goes straight into getItem, so it has to be a valid position in
     * items.colorItemList.
     */
    private void updateColorBar(ColorDialog.ColorItemsChoose items) {
        mColorAdapter.removeAll();
        mColorAdapter.addData(items.colorItemList);
        mColorAdapter.notifyDataSetChanged();
        mColorAdapter.setClickIndex(items.index);
        mColor = mColorAdapter.getItem(items.index).color;
    }

    @Override
    public void onColorChoose(ColorDialog.ColorItemsChoose items) {
        updateColorBar(items);
    }

    /**
     * Enters choose-area mode without going through onCheckedChanged. chooseAreaCb is checked and
     * locked, and every other mode box is cleared and made clickable again.
     */
    private void setChooseAreaState() {
        mBinding.drawView.setMoveFlag(false);
        mBinding.drawView.setClearFlag(false);
        mBinding.drawView.setChooseArea(true);
        mBinding.drawView.setDraw(false);
        mBinding.chooseAreaCb.setClickable(false);
        // The listener is detached first so that setChecked does not call onCheckedChanged and
        // rerun a mode switch. The same detach, set, reattach order is used for every box in this
        // class.
        mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
        mBinding.chooseAreaCb.setChecked(true);
        mBinding.chooseAreaCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.drawCb.setClickable(true);
        mBinding.drawCb.setOnCheckedChangeListener(null);
        mBinding.drawCb.setChecked(false);
        mBinding.drawCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.eraserCb.setClickable(true);
        mBinding.eraserCb.setOnCheckedChangeListener(null);
        mBinding.eraserCb.setChecked(false);
        mBinding.eraserCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.dragCb.setClickable(true);
        mBinding.dragCb.setOnCheckedChangeListener(null);
        mBinding.dragCb.setChecked(false);
        mBinding.dragCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.pickerCb.setClickable(true);
        mBinding.pickerCb.setOnCheckedChangeListener(null);
        mBinding.pickerCb.setChecked(false);
        mBinding.pickerCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
    }

    /**
     * InputTextDialog returns the text as cells. The editor first switches to choose-area mode,
     * then DrawView places those cells at the given size, and the inputs are kept for the next
     * dialog.
     */
    @Override
    public void onTextInputFinish(int inputTextSize, boolean isTextBold, String inputText, List<DrawView.DrawItem> drawItems) {
        setChooseAreaState();
        this.mText = inputText;
        this.mTextSize = inputTextSize;
        this.isTextBold = isTextBold;
        mBinding.drawView.inputWithSizeAndData(inputTextSize, drawItems);
    }

    /**
     * Returns to draw mode. It drops the selection rectangle, turns on only DrawView's draw flag,
     * checks and locks drawCb, and clears and unlocks the other mode boxes.
     */
    private void deleteSelectedAreaOnAnimationItemClicked() {
        mBinding.drawView.clearSelectionRect();
        mBinding.drawView.setMoveFlag(false);
        mBinding.drawView.setClearFlag(false);
        mBinding.drawView.setChooseArea(false);
        mBinding.drawView.setDraw(true);
        mBinding.drawCb.setClickable(false);
        mBinding.drawCb.setOnCheckedChangeListener(null);
        mBinding.drawCb.setChecked(true);
        mBinding.drawCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.dragCb.setClickable(true);
        mBinding.dragCb.setOnCheckedChangeListener(null);
        mBinding.dragCb.setChecked(false);
        mBinding.dragCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.eraserCb.setClickable(true);
        mBinding.eraserCb.setOnCheckedChangeListener(null);
        mBinding.eraserCb.setChecked(false);
        mBinding.eraserCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.pickerCb.setClickable(true);
        mBinding.pickerCb.setOnCheckedChangeListener(null);
        mBinding.pickerCb.setChecked(false);
        mBinding.pickerCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
        mBinding.chooseAreaCb.setClickable(true);
        mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
        mBinding.chooseAreaCb.setChecked(false);
        mBinding.chooseAreaCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each mode case acts only when its box becomes checked. The user cannot uncheck the
        // active box because it is locked, and programmatic unchecks happen with the listener
        // removed.
        switch (buttonView.getId()) {
            case R.id.draw_cb:
                // Draw mode: only DrawView's draw flag is on.
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(true);
                    mBinding.drawCb.setClickable(false);
                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                }
                break;
            case R.id.drag_cb:
                // Drag mode: only the move flag is on.
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(true);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(false);
                    mBinding.dragCb.setClickable(false);
                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                }
                break;
            case R.id.eraser_cb:
                // Eraser mode: only the clear flag is on.
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(true);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(false);
                    mBinding.eraserCb.setClickable(false);
                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                }
                break;
            case R.id.picker_cb:
                // Picker mode sets the same DrawView flags as draw mode. The item callbacks tell
                // the two apart with pickerCb.isChecked().
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(false);
                    mBinding.drawView.setDraw(true);
                    mBinding.pickerCb.setClickable(false);
                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.chooseAreaCb.setClickable(true);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(null);
                    mBinding.chooseAreaCb.setChecked(false);
                    mBinding.chooseAreaCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                }
                break;

            case R.id.choose_area_cb:
                // Choose-area mode: only the choose-area flag is on, the same state that
                // setChooseAreaState applies.
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawView.setChooseArea(true);
                    mBinding.drawView.setDraw(false);
                    mBinding.chooseAreaCb.setClickable(false);
                    mBinding.drawCb.setClickable(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.eraserCb.setClickable(true);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.dragCb.setClickable(true);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                    mBinding.pickerCb.setClickable(true);
                    mBinding.pickerCb.setOnCheckedChangeListener(null);
                    mBinding.pickerCb.setChecked(false);
                    mBinding.pickerCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                }
                break;
            // Choose-all is not one of the exclusive modes. Checking it paints every cell with
            // mColor, and unchecking it clears the whole canvas.
            case R.id.choose_all_cb:
                if (isChecked) {
                    setAllItemsWithColor(mColor);
                } else {
                    clearData();
                }
                break;
        }
    }

    /**
     * Writes a sampled color into the currently selected palette slot and keeps mColorItemsChoose
     * in step; mColor itself is not changed here. A sample equal to Color.TRANSPARENT leaves the
     * slot unchanged.
     */
    private void updateColorPicker(int color) {
        if (color != Color.TRANSPARENT) {
            int position = mColorAdapter.getClickIndex();
            ColorDialog.ColorItem colorItem = new ColorDialog.ColorItem(color);
            mColorAdapter.setItem(position, colorItem);
            mColorAdapter.notifyDataSetChanged();
            mColorItemsChoose.colorItemList = mColorAdapter.getDataSet();
            mColorItemsChoose.index = mColorAdapter.getClickIndex();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirming caches the palette and closes without handing the drawing to
        // DataCoolleduxManager.
        showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_cb:
                // The delete prompt appears only when at least one cell is lit.
                if (checkClick()){
                    showTipsDialog(getResources().getString(R.string.delete_draw), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirmed delete: back to draw mode with the move flag off and all
                            // cells cleared. Choose-all is then unchecked silently so it does not
                            // repaint or clear a second time.
                            deleteSelectedAreaOnAnimationItemClicked();
                            mBinding.drawView.setMoveFlag(false);
                            clearData();
                            mBinding.chooseAllCb.setOnCheckedChangeListener(null);
                            mBinding.chooseAllCb.setChecked(false);
                            mBinding.chooseAllCb.setOnCheckedChangeListener(DrawCoolleduxActivity.this);
                        }
                    });
                }
                break;
            case R.id.save_iv:
                saveData();
                break;
            case R.id.exit_btn:
                showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
                        finish();
                    }
                });
                break;
            case R.id.zoom_decrease_img:
                // setScale takes a relative step: -0.1 here and +0.1 for zoom in.
                mBinding.drawView.setScale(-0.1f);
                break;
            case R.id.zoom_increase_img:
                mBinding.drawView.setScale(0.1f);
                break;
            case R.id.show_all_color_iv:
                // Copies the adapter's palette and selection before opening ColorDialog; the
                // result comes back through onColorChoose.
                mColorItemsChoose.colorItemList = mColorAdapter.getDataSet();
                mColorItemsChoose.index = mColorAdapter.getClickIndex();
                ColorDialog.showDialog(this, mColorItemsChoose, this);
                break;
            case R.id.show_more_tools_iv:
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
                mBinding.drawView.pasteSelectedArea(mCopiedAreaInfo);
                break;
            case R.id.delete_area_iv:
                mBinding.drawView.deleteSelectedArea();
                break;
            case R.id.fill_area_one_iv:
                // Both fill modes use the current paint color.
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
                // The dialog receives the row count and the last text settings; its result arrives
                // in onTextInputFinish.
                InputTextDialog.showDialog(DrawCoolleduxActivity.this, mRow, isTextBold, mTextSize, mText, this);
                break;
            case R.id.rotate_area_iv:
                mBinding.drawView.rotate90SelectedArea();
                break;
            case R.id.undo_iv:
                mBinding.drawView.undo();
                break;
            case R.id.redo_iv:
                mBinding.drawView.redo();
                break;
        }
    }

    /**
     * ORs every cell's data flag and returns true if any cell reads "true"; for example "false",
     * "true", "false" gives true. Boolean.valueOf(String) is true only for "true", ignoring case,
     * so null or any other text counts as unlit. Cell 0 is read before the loop, so the list has
     * to be non-empty.
     */
    private boolean checkClick(){
        boolean isDraw = Boolean.valueOf(mDrawItems.get(0).data);
        for (int i = 1; i < mDrawItems.size(); i++) {
            isDraw = isDraw | Boolean.valueOf(mDrawItems.get(i).data);
        }
        return isDraw;
    }

    /**
     * The only path that hands mDrawItems to DataCoolleduxManager; the palette is cached too
     * before the activity closes.
     */
    private void saveData() {
        CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
        DataCoolleduxManager.getInstance().setDrawItems(mDrawItems);
        finish();
    }

    private void clearData() {
        mBinding.drawView.deleteAllData();
    }

    /**
     * Marks every cell lit in the given color, then passes the same list to setData again so
     * DrawView receives the whole updated grid.
     */
    private void setAllItemsWithColor(int color) {
        for (DrawView.DrawItem item : mDrawItems) {
            item.color = color;
            item.data = String.valueOf(true);
        }
        mBinding.drawView.setData(mDrawItems);
    }
}
