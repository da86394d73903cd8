/*
 * An Android screen for drawing one frame on a grid of mColumn by mRow cells, opened through start
 * with an index and the grid size. onCreate reads the extras and copies any items held by
 * Data1696PlusManager into a new list, then initView builds a seven-colour palette and fills
 * DrawAdapter with those items or with blank cells. DrawView touch callbacks change the adapter's
 * DrawItem objects in place. The draw, eraser and drag boxes act as exclusive modes. Saving hands
 * the index and the adapter's data set back to Data1696PlusManager; exit and back ask first and
 * then close without saving.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.OnItemClickListener;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DrawAnimation16ColumnLess128ActivityBinding;
import com.dorvevo.wodled.light.DrawAdapter;
import com.dorvevo.wodled.light.DrawColorAdapter;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1696;
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

public class DrawAnimation16ColumnLess128Activity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ColorBarView.OnColorChangeListener,
    View.OnClickListener {
    DrawAnimation16ColumnLess128ActivityBinding mBinding;

    private static final String TAG = "DrawAnimation16ColumnLess128Activity";
    /**
     * Keys are built from TAG, so each intent extra and the saved palette preference belong to
     * this screen only.
     */
    private static final String INDEX = TAG + "_INDEX";
    private static final String COLUMN = TAG + "_COLUMN";
    private static final String ROW = TAG + "_ROW";
    private static final String LAST_COLOR_SELECTED_INDEX = TAG + "_LAST_COLOR_SELECTED_INDEX";
    /**
     * Stays -1 when no INDEX extra arrives, and is passed unchanged to setAnimationEditIndex on
     * save.
     */
    int mIndex = -1;
    /**
     * Stays 0 when the COLUMN extra is absent, as does mRow for ROW, which gives initView a grid
     * with no blank cells.
     */
    int mColumn;
    int mRow;
    DrawAdapter mAdapter;
    /**
     * 待修改的 list
     */
    List<DrawView.DrawItem> mDrawItems;
    /**
     * Colour data applied to cells: palette colours converted by TextEmojiManager1696, or three
     * strings r, g, b from onColorChange.
     */
    private List<String> mCurrentListColors;
    DrawColorAdapter mDrawColorAdapter;
    /**
     * Palette position, restored from preferences in initView and also used to read the palette.
     */
    int mColorIndex = 0;

    /**
     * Returns nothing to the caller; the edited frame travels back through Data1696PlusManager in
     * saveData.
     */
    public static void start(Activity context, int index, int column, int row) {
        Intent intent = new Intent(context, DrawAnimation16ColumnLess128Activity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DrawAnimation16ColumnLess128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Each field is read only when its extra is present, so missing extras leave the field
        // defaults above.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }
        // The frame being edited, handed over by the animation screen (null when adding one).
        if (Data1696PlusManager.getInstance().getEditDrawItems() != null) {
            // Each item goes through copy() into a fresh list, and saveData is the only place the
            // manager's list is replaced.
            mDrawItems = new ArrayList<>();
            for (DrawView.DrawItem item : Data1696PlusManager.getInstance().getEditDrawItems()) {
                mDrawItems.add(item.copy());
            }
        }
        initView();
    }

    private void initView() {
        // The stored position is used directly as a palette index at the setClickIndex and getData
        // calls below, so it must fall within the seven entries added here.
        mColorIndex = CoolLED.getInstance().readInt(LAST_COLOR_SELECTED_INDEX, 0);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        mBinding.deleteCb.setOnClickListener(this);
        mBinding.dragCb.setOnCheckedChangeListener(this);
        mBinding.drawCb.setOnCheckedChangeListener(this);
        mBinding.eraserCb.setOnCheckedChangeListener(this);
        mBinding.zoomDecreaseImg.setOnClickListener(this);
        mBinding.zoomIncreaseImg.setOnClickListener(this);
        mBinding.chooseAllCb.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.colorChooseRv.setLayoutManager(layoutManager);
        // Horizontal, so the palette scrolls as a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDrawColorAdapter = new DrawColorAdapter();
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
        mBinding.colorChooseRv.setAdapter(mDrawColorAdapter);
        mDrawColorAdapter.notifyDataSetChanged();
        mDrawColorAdapter.setOnItemClickListener(new OnItemClickListener<DrawColorAdapter.ColorItem>() {
            // Remembers the position for the next visit, highlights it and converts the colour to
            // colour data; only later touches use it, and cells already drawn keep their colours.
            @Override public void onItemClick(int position, DrawColorAdapter.ColorItem colorItem, View view) {
                CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED_INDEX, position);
                mDrawColorAdapter.setClickIndex(position);
                mCurrentListColors = TextEmojiManager1696.getColorDataWithColor(colorItem.color);
            }
        });
        // Restores the saved selection before any touch, so mCurrentListColors is set before the
        // first cell is painted.
        mDrawColorAdapter.setClickIndex(mColorIndex);
        mCurrentListColors = TextEmojiManager1696.getColorDataWithColor(mDrawColorAdapter.getData(mColorIndex).color);

        // The grid size is set on the view before data is given to it.
        mBinding.drawView.setColumnRow(mColumn, mRow);
        mAdapter = new DrawAdapter(this);
        // Reuses the copied frame when it has items; otherwise adds mColumn * mRow unlit cells
        // with data "false" and no colours, e.g. 16 columns by 8 rows gives 128 cells.
        if (mDrawItems != null && mDrawItems.size() > 0) {
            mAdapter.addData(mDrawItems);
            mBinding.drawView.setData(mDrawItems);
        } else {
            int index = 0;
            while (index < (mColumn * mRow)) {
                mAdapter.addData(new DrawView.DrawItem(String.valueOf(false), null));
                index++;
            }
            mBinding.drawView.setData(mAdapter.getDataSet());
        }
        mBinding.drawView.setOnItemClickListener(new DrawView.ItemClickListener() {
            // A tap flips data between "true" and "false"; any string other than "true" reads as
            // false. The current colour is written even when the tap turns the cell off.
            @Override public void onItemClick(int index) {
                CLog.i(TAG, "onItemClick>>>" + index);
                DrawView.DrawItem item = mAdapter.getItem(index);
                item.colors = mCurrentListColors;
                item.color = TextEmojiManager1696.getColorWithColorData(mCurrentListColors);
                item.data = String.valueOf(!Boolean.valueOf(item.data));
            }

            // Dragging always lights the cell instead of toggling it, so passing over a cell twice
            // does not erase it.
            @Override public void onItemMove(int index) {
                CLog.i(TAG, "onItemMove>>>" + index);
                DrawView.DrawItem item = mAdapter.getItem(index);
                item.colors = mCurrentListColors;
                item.color = TextEmojiManager1696.getColorWithColorData(mCurrentListColors);
                item.data = String.valueOf(true);
            }

            // Unlights the cell and drops its colour data; the color field keeps its old value.
            @Override public void onItemClear(int index) {
                CLog.i(TAG, "onItemClear>>>" + index);
                DrawView.DrawItem item = mAdapter.getItem(index);
                item.colors = null;
                item.data = String.valueOf(false);
            }

            @Override public void onScale(float scale) {
                // The scale is truncated to a whole percentage, e.g. 1.25 shows "125%" and 0.999
                // shows "99%".
                mBinding.zoomTv.setText(((int) (scale * 100)) + "%");
            }
        });
    }

    /**
     * Keeps only red, green and blue as decimal strings; alpha is dropped. For 0xFF336699 the list
     * is "51", "102", "153". Cells painted later use this list.
     */
    @Override public void onColorChange(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        List<String> colorsList = new ArrayList<>();
        colorsList.add(String.valueOf(r));
        colorsList.add(String.valueOf(g));
        colorsList.add(String.valueOf(b));
        mCurrentListColors = colorsList;
    }

    /**
     * For each mode box, the listener is detached around each setChecked call so unticking the
     * other boxes does not re-enter this method, and the active box is made unclickable so a tap
     * cannot untick it.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Ticking fills every cell with the current colour; unticking clears every cell.
            case R.id.choose_all_cb:
                if (isChecked) {
                    setAllItemsWithColor(mCurrentListColors);
                } else {
                    clearData();
                }
                break;
            case R.id.drag_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(true);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(this);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(this);

                    mBinding.drawCb.setClickable(true);
                    mBinding.eraserCb.setClickable(true);
                    mBinding.dragCb.setClickable(false);
                } else {
                    // Re-ticking drag calls this method again with isChecked true, which runs the
                    // branch above.
                    mBinding.dragCb.setChecked(true);
                }
                break;
            case R.id.eraser_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(true);
                    mBinding.drawCb.setOnCheckedChangeListener(null);
                    mBinding.drawCb.setChecked(false);
                    mBinding.drawCb.setOnCheckedChangeListener(this);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(this);

                    mBinding.drawCb.setClickable(true);
                    mBinding.eraserCb.setClickable(false);
                    mBinding.dragCb.setClickable(true);
                } else {
                    mBinding.eraserCb.setClickable(true);
                }
                break;
            case R.id.draw_cb:
                if (isChecked) {
                    mBinding.drawView.setMoveFlag(false);
                    mBinding.drawView.setClearFlag(false);
                    mBinding.dragCb.setOnCheckedChangeListener(null);
                    mBinding.dragCb.setChecked(false);
                    mBinding.dragCb.setOnCheckedChangeListener(this);
                    mBinding.eraserCb.setOnCheckedChangeListener(null);
                    mBinding.eraserCb.setChecked(false);
                    mBinding.eraserCb.setOnCheckedChangeListener(this);

                    mBinding.drawCb.setClickable(false);
                    mBinding.eraserCb.setClickable(true);
                    mBinding.dragCb.setClickable(true);
                } else {
                    mBinding.drawCb.setClickable(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The listener passed to showTipsDialog closes the screen without calling saveData, so unsaved
     * drawing is lost.
     */
    @Override public void onBackPressed() {
        showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                break;
            case R.id.save_iv:
                // Saves and closes in one step.
                saveData();
                break;
            case R.id.delete_cb:
                // The dialog is offered only when checkClick finds at least one lit cell.
                if (checkClick()) {
                    showTipsDialog(getResources().getString(R.string.delete_draw), null, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            // After confirmation, drag movement is turned off, all cells are
                            // cleared, and choose-all is unticked with its listener detached so
                            // clearData is not run a second time.
                            mBinding.drawView.setMoveFlag(false);
                            clearData();
                            mBinding.chooseAllCb.setOnCheckedChangeListener(null);
                            mBinding.chooseAllCb.setChecked(false);
                            mBinding.chooseAllCb.setOnCheckedChangeListener(DrawAnimation16ColumnLess128Activity.this);
                        }
                    });
                }
                break;
            case R.id.zoom_decrease_img:
                // Both zoom buttons first force draw mode, the same state as ticking draw_cb, then
                // change the scale by -0.1 or +0.1.
                mBinding.drawView.setMoveFlag(false);
                mBinding.drawView.setClearFlag(false);
                mBinding.dragCb.setOnCheckedChangeListener(null);
                mBinding.dragCb.setChecked(false);
                mBinding.dragCb.setOnCheckedChangeListener(this);
                mBinding.drawCb.setOnCheckedChangeListener(null);
                mBinding.drawCb.setChecked(true);
                mBinding.drawCb.setOnCheckedChangeListener(this);
                mBinding.eraserCb.setOnCheckedChangeListener(null);
                mBinding.eraserCb.setChecked(false);
                mBinding.eraserCb.setOnCheckedChangeListener(this);
                mBinding.drawCb.setClickable(false);
                mBinding.eraserCb.setClickable(true);
                mBinding.dragCb.setClickable(true);
                mBinding.drawView.setScale(-0.1f);
                break;
            case R.id.zoom_increase_img:
                mBinding.drawView.setMoveFlag(false);
                mBinding.drawView.setClearFlag(false);
                mBinding.dragCb.setOnCheckedChangeListener(null);
                mBinding.dragCb.setChecked(false);
                mBinding.dragCb.setOnCheckedChangeListener(this);
                mBinding.drawCb.setOnCheckedChangeListener(null);
                mBinding.drawCb.setChecked(true);
                mBinding.drawCb.setOnCheckedChangeListener(this);
                mBinding.eraserCb.setOnCheckedChangeListener(null);
                mBinding.eraserCb.setChecked(false);
                mBinding.eraserCb.setOnCheckedChangeListener(this);
                mBinding.drawCb.setClickable(false);
                mBinding.eraserCb.setClickable(true);
                mBinding.dragCb.setClickable(true);
                mBinding.drawView.setScale(0.1f);
                break;
        }
    }

    /**
     * ORs the parsed data of every cell, so it is true when any cell is lit; for cells "false",
     * "true", "false" it returns true.
     */
    private boolean checkClick() {
        boolean result = Boolean.valueOf(mAdapter.getItem(0).data);
        for (int i = 1; i < mAdapter.getCount(); i++) {
            result |= Boolean.valueOf(mAdapter.getItem(i).data);
        }
        return result;
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // The index is stored before the items, then the screen closes.
        Data1696PlusManager.getInstance().setAnimationEditIndex(mIndex);
        Data1696PlusManager.getInstance().setEditDrawItems(mAdapter.getDataSet());
        finish();
    }

    /**
     * 清除之前画的数据【之前画过的数据清除】
     */
    private void clearData() {
        // Every cell goes back to unlit with no colour data, and the view is given the adapter's
        // data set again so it redraws.
        for (DrawView.DrawItem item : mAdapter.getDataSet()) {
            item.data = String.valueOf(false);
            item.colors = null;
        }
        mBinding.drawView.setData(mAdapter.getDataSet());
    }

    /**
     * 全部改为用户选择的颜色
     *
     * @param colors colors
     */
    private void setAllItemsWithColor(List<String> colors) {
        // Every cell receives the same list object and the colour computed from it, and is marked
        // lit.
        for (DrawView.DrawItem item : mAdapter.getDataSet()) {
            item.colors = colors;
            item.color = TextEmojiManager1696.getColorWithColorData(colors);
            item.data = String.valueOf(true);
        }
        mBinding.drawView.setData(mAdapter.getDataSet());
    }
}
