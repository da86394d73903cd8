/*
 * Lets the user paint, drag or erase cells of a fixed-size grid in a colour taken from a cached
 * palette or a colour bar, then returns the result through the shared DataCoolledudManager
 * instance. start() passes the index, column and row as extras. onCreate reads them, copies or
 * builds the cell list, and initView wires the grid, the mode boxes and the palette. Each tap or
 * drag on a cell writes mColor and a lit flag into the matching item of mDrawItems. Leaving by
 * back or exit stores only the palette once the prompt is confirmed, while the save button also
 * hands the cells to the manager.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DrawCoolledudActivityBinding;
import com.dorvevo.wodled.light.ColorDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pixel editor for a grid of mColumn by mRow cells. It edits a copy of DataCoolledudManager's draw
 * items; only the save button hands the drawing back to the manager (setDrawItems), where the
 * graffiti and animation screens pick it up on resume. Opened from a program list with an index of
 * 0 or more, it edits that graffiti program directly and saves it as the manager's result program.
 */
public class DrawCoolledudActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private static final String TAG = DrawCoolledudActivity.class.getSimpleName();

    /**
     * Every key carries the class name as a prefix, and LAST_CUSTOM_COLOR_LIST_CREATED names the
     * cached palette that each later opening of this screen reads back.
     */
    private static final String INDEX = TAG + "_INDEX";
    private static final String COLUMN = TAG + "_COLUMN";
    private static final String ROW = TAG + "_ROW";
    private static final String LAST_CUSTOM_COLOR_LIST_CREATED = TAG + "_LAST_CUSTOM_COLOR_LIST_CREATED";

    /**
     * List index of the graffiti program being edited, or -1 when drawing for another screen.
     */
    int mIndex = -1;
    /**
     * Stays 0 when no extra is given, like mRow, and a blank grid of 0 cells is then built.
     */
    int mColumn;
    int mRow;

    DrawCoolledudActivityBinding mBinding;
    /**
     * Working cell list: the touch callbacks change its items in place, and save hands this list
     * to the manager.
     */
    List<DrawView.DrawItem> mDrawItems;
    ColorDialog.ColorItemsChoose mColorItemsChoose;
    ColorDialog.ColorDialogAdapter mColorAdapter;
    /**
     * Paint colour, set first from the palette's stored index, then replaced by whichever palette
     * tap or colour bar move came last.
     */
    int mColor = 0;

    /**
     * The keys match those onCreate reads; an index of -1 means a plain drawing, not an edit of a
     * stored program.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, DrawCoolledudActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes ahead of
        // super.onCreate and the inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mBinding = DrawCoolledudActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The fallbacks 96 and 16 apply only when an extra exists but is not an int; without the
        // extra the field keeps its default.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 16);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }
        // The stored items are copied, so leaving without saving keeps the manager's drawing as it
        // was. A blank grid has one unlit cell ("false") per position.
        List<DrawView.DrawItem> itemList = DataCoolledudManager.getInstance().getDrawItems();
        mDrawItems = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (DrawView.DrawItem item : itemList) {
                mDrawItems.add(item.copy());
            }
        } else {
            // For 96 columns by 16 rows this adds 1536 unlit items.
            for (int i = 0; i < mColumn * mRow; i++) {
                mDrawItems.add(new DrawView.DrawItem(String.valueOf(false), null));
            }
        }
        CLog.i(TAG, "onCreate>>>mIndex>>>" + mIndex + ">>>mColumn>>>" + mColumn + ">>>mRow>>>" + mRow);
        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        mBinding.deleteCb.setOnClickListener(this);
        mBinding.zoomDecreaseImg.setOnClickListener(this);
        mBinding.zoomIncreaseImg.setOnClickListener(this);
        mBinding.showAllColorIv.setOnClickListener(this);
        mBinding.hideAllColorIv.setOnClickListener(this);
        // Draw is the starting mode; the active mode's box is unclickable so one mode is always on.
        mBinding.drawCb.setChecked(true);
        mBinding.drawCb.setClickable(false);
        // The listeners are attached after setChecked(true), so the initial check does not run
        // setMode.
        mBinding.drawCb.setOnCheckedChangeListener(this);
        mBinding.dragCb.setOnCheckedChangeListener(this);
        mBinding.eraserCb.setOnCheckedChangeListener(this);
        mBinding.chooseAllCb.setOnCheckedChangeListener(this);

        // The colour bar stays hidden until "show all colours" is tapped.
        mBinding.colorBarView.setVisibility(View.GONE);
        mBinding.hideAllColorIv.setVisibility(View.GONE);
        // A colour bar change sets mColor directly and leaves the palette's stored index
        // unchanged.
        mBinding.colorBarView.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                mColor = color;
            }
        });

        // Seven grid columns fit the seven default colours in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.colorChooseRv.setLayoutManager(layoutManager);
        mBinding.colorChooseRv.addItemDecoration(new GridSpaceItemDecoration(7,
                CoolLED.getInstance().dimen(R.dimen.dp_x8), CoolLED.getInstance().dimen(R.dimen.dp_x8)));
        mColorAdapter = new ColorDialog.ColorDialogAdapter();
        // Restores the last palette, or builds and caches the seven default colours.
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
            // Written right away, so the next opening finds a palette even if this screen is left
            // some other way.
            CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
        }
        mColorAdapter.addData(mColorItemsChoose.colorItemList);
        mBinding.colorChooseRv.setAdapter(mColorAdapter);
        mColorAdapter.setColorItemListener(new ColorDialog.ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int position, ColorDialog.ColorItem colorItem) {
                // The index is stored in the cached palette object, so the palette reopens on the
                // same swatch next time.
                mColorAdapter.setClickIndex(position);
                mColorItemsChoose.index = position;
                mColor = colorItem.color;
            }
        });
        // Restores both the highlighted swatch and the paint colour from the stored index, so they
        // agree at start.
        mColorAdapter.setClickIndex(mColorItemsChoose.index);
        mColor = mColorAdapter.getItem(mColorItemsChoose.index).color;

        mBinding.drawView.setColumnRow(mColumn, mRow);
        mBinding.drawView.setData(mDrawItems);
        mBinding.drawView.setEdit(true);
        mBinding.drawView.setOnItemClickListener(new DrawView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps and moves both paint, so dragging across cells leaves a stroke in the
                // current colour.
                paint(position);
            }

            @Override
            public void onItemMove(int position) {
                paint(position);
            }

            @Override
            public void onItemClear(int position) {
                // Erasing restores black and marks the cell unlit.
                DrawView.DrawItem item = mDrawItems.get(position);
                // Black and the text "false" are the same values a blank grid cell starts with.
                item.color = Color.BLACK;
                item.data = String.valueOf(false);
            }

            @Override
            public void onScale(float scale) {
                // The scale is shown as a truncated percentage; a scale of 1.5 reads "150%".
                mBinding.zoomTv.setText((int) (scale * 100) + "%");
            }
        });
    }

    /**
     * The data field holds the text of a boolean, which isDrawn reads back to find lit cells.
     */
    private void paint(int position) {
        DrawView.DrawItem item = mDrawItems.get(position);
        item.color = mColor;
        item.data = String.valueOf(true);
    }

    /**
     * Makes the given mode box the only checked one. The other boxes are unchecked with their
     * listener detached, so no second mode switch runs.
     */
    private void setMode(CheckBox checkedBox) {
        // Exactly one of the three draw view flags ends up true, the one matching the chosen box.
        mBinding.drawView.setMoveFlag(checkedBox == mBinding.dragCb);
        mBinding.drawView.setClearFlag(checkedBox == mBinding.eraserCb);
        mBinding.drawView.setDraw(checkedBox == mBinding.drawCb);
        for (CheckBox box : new CheckBox[]{mBinding.drawCb, mBinding.dragCb, mBinding.eraserCb}) {
            // The previously active box becomes clickable again here.
            box.setClickable(box != checkedBox);
            if (box != checkedBox) {
                box.setOnCheckedChangeListener(null);
                box.setChecked(false);
                box.setOnCheckedChangeListener(this);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode boxes react only to being checked; unchecking happens inside setMode with the
        // listener detached.
        switch (buttonView.getId()) {
            case R.id.draw_cb:
            case R.id.drag_cb:
            case R.id.eraser_cb:
                if (isChecked) {
                    setMode((CheckBox) buttonView);
                }
                break;
            case R.id.choose_all_cb:
                // Checking paints every cell in the current colour; unchecking clears the grid.
                if (isChecked) {
                    for (DrawView.DrawItem item : mDrawItems) {
                        item.color = mColor;
                        item.data = String.valueOf(true);
                    }
                    // Handed to the view again after the loop, so the newly lit cells are shown.
                    mBinding.drawView.setData(mDrawItems);
                } else {
                    // Unchecking leaves the clearing to the draw view instead of resetting
                    // mDrawItems here.
                    mBinding.drawView.deleteAllData();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        askToLeave();
    }

    private void askToLeave() {
        // Confirming keeps the palette but drops the drawing: nothing is handed to the manager, so
        // its stored items stay as they were.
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
                if (isDrawn()) {
                    showTipsDialog(getResources().getString(R.string.delete_draw), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // setMode only unchecks the other boxes, so the draw box is checked
                            // here with its listener detached, which avoids a second setMode call.
                            setMode(mBinding.drawCb);
                            mBinding.drawCb.setOnCheckedChangeListener(null);
                            mBinding.drawCb.setChecked(true);
                            mBinding.drawCb.setOnCheckedChangeListener(DrawCoolledudActivity.this);
                            mBinding.drawView.deleteAllData();
                            // The select-all box is reset silently; with its listener attached,
                            // unchecking it would call deleteAllData a second time.
                            mBinding.chooseAllCb.setOnCheckedChangeListener(null);
                            mBinding.chooseAllCb.setChecked(false);
                            mBinding.chooseAllCb.setOnCheckedChangeListener(DrawCoolledudActivity.this);
                        }
                    });
                }
                break;
            case R.id.save_iv:
                CacheManager.writeObject(mColorItemsChoose, LAST_CUSTOM_COLOR_LIST_CREATED);
                // The palette is cached and the cells are stored in the manager in every save; the
                // program update below runs only when a stored graffiti program is being edited.
                DataCoolledudManager.getInstance().setDrawItems(mDrawItems);
                if (mIndex >= 0 && DataCoolledudManager.getInstance().getGraffitiCombineProgram() != null) {
                    // Editing a stored graffiti program: it keeps its mode, speed and stay time
                    // and gets the new drawing.
                    DeviceManager.CoolleduProgram program = DataCoolledudManager.getInstance().getProgram();
                    // getProgram returns a copy, so the change reaches the manager only through
                    // setResultProgram; programType 1 is the same value GraffitiCoolledudActivity
                    // writes.
                    program.programType = 1;
                    DeviceManager.CoolleduGraffitiCombineProgram combineProgram = DataCoolledudManager.getInstance().getGraffitiCombineProgram();
                    // The combine program is the manager's own object, so this assignment changes
                    // it in place.
                    combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mDrawItems;
                    // Clearing first leaves the result with exactly one combine program.
                    program.combinePrograms.clear();
                    program.combinePrograms.add(combineProgram);
                    DataCoolledudManager.getInstance().setResultProgram(program);
                }
                finish();
                break;
            case R.id.exit_btn:
                askToLeave();
                break;
            case R.id.zoom_decrease_img:
                // Each tap asks the draw view for a scale step of 0.1 in either direction.
                mBinding.drawView.setScale(-0.1f);
                break;
            case R.id.zoom_increase_img:
                mBinding.drawView.setScale(0.1f);
                break;
            case R.id.show_all_color_iv:
                // The bar opens on the current colour, so its position matches what will be
                // painted.
                mBinding.colorBarView.setCurrentColor(mColor);
                mBinding.colorBarView.setVisibility(View.VISIBLE);
                mBinding.hideAllColorIv.setVisibility(View.VISIBLE);
                mBinding.showAllColorIv.setVisibility(View.GONE);
                break;
            case R.id.hide_all_color_iv:
                mBinding.colorBarView.setVisibility(View.GONE);
                mBinding.hideAllColorIv.setVisibility(View.GONE);
                mBinding.showAllColorIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Boolean.valueOf is true only for the text "true", ignoring case, so null or "false" counts
     * as unlit; the first lit cell ends the scan.
     */
    private boolean isDrawn() {
        for (DrawView.DrawItem item : mDrawItems) {
            if (Boolean.valueOf(item.data)) {
                return true;
            }
        }
        return false;
    }
}
