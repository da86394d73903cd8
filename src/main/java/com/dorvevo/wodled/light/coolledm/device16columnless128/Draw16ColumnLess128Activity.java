/*
 * An Android screen for editing an on/off cell grid where each lit cell carries a color. onCreate
 * reads the grid size from the launching intent and loads any saved cells through loadDrawItems.
 * initView then fills DrawAdapter with those cells, or with blank ones, and hands the same list to
 * DrawView. DrawView touch callbacks change those cell objects in place, using the color list in
 * mCurrentListColors, which the palette and onColorChange set. The drag, draw and eraser
 * checkboxes act as a radio group that sets DrawView's move and clear flags, and save writes the
 * adapter's list back through storeDrawItems.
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
import com.dorvevo.wodled.databinding.Draw16ColumnLess128ActivityBinding;
import com.dorvevo.wodled.light.DrawAdapter;
import com.dorvevo.wodled.light.DrawColorAdapter;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1696;
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

public class Draw16ColumnLess128Activity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ColorBarView.OnColorChangeListener, View.OnClickListener {

    private final static String TAG = Draw16ColumnLess128Activity.class.getSimpleName();

    /**
     * Intent extra keys read by onCreate and written by start; they are protected so that
     * subclasses can reach them.
     */
    protected final static String INDEX = "Draw16ColumnLess128Activity_INDEX";
    protected final static String COLUMN = "Draw16ColumnLess128Activity_COLUMN";
    protected final static String ROW = "Draw16ColumnLess128Activity_ROW";

    /**
     * Preference key holding the palette position last clicked, so the next editor session starts
     * with the same color.
     */
    private final static String LAST_COLOR_SELECTED_INDEX = "Draw16ColumnLess128Activity_LAST_COLOR_SELECTED_INDEX";

    /**
     * Stays -1 unless the intent carries INDEX; mColumn and mRow stay 0 when their extras are
     * missing, which gives a grid of zero cells.
     */
    int mIndex = -1;
    int mColumn;
    int mRow;

    Draw16ColumnLess128ActivityBinding mBinding;

    DrawAdapter mAdapter;
    DrawColorAdapter mDrawColorAdapter;

    /**
     * Color of the next painted cell, as a list of color strings; it is shared by the palette,
     * onColorChange, every touch callback and choose-all.
     */
    List<String> mCurrentListColors;
    List<DrawView.DrawItem> mDrawItems;

    /**
     * Sends all three values as int extras, which onCreate reads back under the same keys.
     */
    public static void start(Activity context, int index, int column, int row) {
        Intent starter = new Intent(context, Draw16ColumnLess128Activity.class);
        starter.putExtra(INDEX, index);
        starter.putExtra(COLUMN, column);
        starter.putExtra(ROW, row);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Draw16ColumnLess128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The extras must be read before loadDrawItems and initView, because initView sizes both
        // DrawView and the blank grid from mColumn and mRow.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }

        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }

        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }

        mDrawItems = loadDrawItems();

        initView();
    }

    int mColorIndex = 0;

    private void initView() {

        // This index goes straight into the seven-entry palette built below, so the stored value
        // must stay in the range 0 to 6; clicks only ever store a position in that range.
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

        // 设置颜色

        mBinding.colorChooseRv.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.colorChooseRv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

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
            @Override
            public void onItemClick(int position, DrawColorAdapter.ColorItem itemBean, View view) {
                // The position is saved right away, not on save, so it persists even when the
                // drawing is discarded.
                CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED_INDEX, position);
                mDrawColorAdapter.setClickIndex(position);
                mCurrentListColors = TextEmojiManager1696.getColorDataWithColor(itemBean.color);
            }
        });

        // The saved choice is restored before the grid is built, so mCurrentListColors is set
        // before any touch callback can read it.
        mDrawColorAdapter.setClickIndex(mColorIndex);
        mCurrentListColors = TextEmojiManager1696.getColorDataWithColor(mDrawColorAdapter.getData(mColorIndex).color);

        mBinding.drawView.setColumnRow(mColumn, mRow);
        mAdapter = new DrawAdapter(this);

        // With saved cells, the adapter and DrawView get the same list object, so edits made
        // through mAdapter.getItem are what DrawView draws and what saveData stores.
        if (mDrawItems != null && mDrawItems.size() > 0) {
            mAdapter.addData(mDrawItems);
            mBinding.drawView.setData(mDrawItems);
        } else {
            // Otherwise one blank cell per position is made, data "false" and colors null; for
            // example 16 columns by 8 rows gives 128 cells.
            for (int i = 0; i < mColumn * mRow; i++) {
                mAdapter.addData(new DrawView.DrawItem(String.valueOf(false), null));
            }
            mBinding.drawView.setData(mAdapter.getDataSet());
        }

        mBinding.drawView.setOnItemClickListener(new DrawView.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                CLog.i(TAG, "onItemClick>>>" + index);

                DrawView.DrawItem item = mAdapter.getItem(index);

                // The cell takes the current color whenever a color list is selected, including a
                // fresh blank cell or one that was cleared, and then has its on/off flag flipped.
                if (mCurrentListColors != null && mCurrentListColors.size() > 0) {
                    item.colors = mCurrentListColors;
                    item.color = TextEmojiManager1696.getColorWithColorData(mCurrentListColors);
                }

                // Boolean.valueOf is true only for "true", ignoring case, so a cell with null or
                // other data counts as off and becomes "true".
                item.data = String.valueOf(!Boolean.valueOf(item.data));
            }

            @Override
            public void onItemMove(int index) {
                CLog.i(TAG, "onItemMove>>>" + index);
                DrawView.DrawItem item = mAdapter.getItem(index);
                item.colors = mCurrentListColors;
                item.color = TextEmojiManager1696.getColorWithColorData(mCurrentListColors);
                item.data = String.valueOf(true);
            }

            @Override
            public void onItemClear(int index) {
                // The eraser sets colors to null and the flag to off, but leaves item.color as it
                // was.
                CLog.i(TAG, "onItemClear>>>" + index);
                DrawView.DrawItem item = mAdapter.getItem(index);
                item.colors = null;
                item.data = String.valueOf(false);
            }

            @Override
            public void onScale(float scale) {
                // The scale factor is shown as a whole percentage, cut off toward zero; 1.25 shows
                // as "125%".
                mBinding.zoomTv.setText(((int) (scale * 100)) + "%");
            }
        });
    }

    @Override
    public void onColorChange(int color) {

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        List<String> list = new ArrayList<>();
        list.add(String.valueOf(r));
        list.add(String.valueOf(g));
        list.add(String.valueOf(b));

        mCurrentListColors = list;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Drag, draw and eraser act as one radio group. The checked one turns off the other
            // two with their listeners detached, so their branches do not run again, and it
            // becomes unclickable so that a tap cannot clear it.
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
                    // Unchecking drag re-checks it at once, and since the listener is still
                    // attached this runs the checked branch again and keeps drag mode on.
                    mBinding.dragCb.setChecked(true);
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
                    // In the draw and eraser branches, unchecking only makes the box clickable
                    // again; DrawView's flags stay as they were.
                    mBinding.drawCb.setClickable(true);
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
            case R.id.choose_all_cb:
                if (isChecked) {
                    // Checking lights every cell with the current color list; unchecking clears
                    // every cell, not just the ones choose-all lit.
                    setAllItemsWithColor(mCurrentListColors);
                } else {
                    clearData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The listener only calls finish(), so confirming leaves without storing the drawing.
        showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                break;
            // The two zoom cases differ only in the value passed to setScale, 0.1f here and -0.1f
            // below.
            case R.id.zoom_increase_img:
                mBinding.drawView.setMoveFlag(false);
                mBinding.drawView.setClearFlag(false);
                // Listeners are detached, so the draw_cb branch of onCheckedChanged does not run
                // here. Zooming forces draw mode and applies that branch's flags and clickable
                // states itself.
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
            case R.id.zoom_decrease_img:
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
            case R.id.save_iv:
                saveData();
                break;
            case R.id.delete_cb:
                // The delete dialog appears only when at least one cell is on.
                if (checkClick()) {
                    showTipsDialog(getResources().getString(R.string.delete_draw), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mBinding.drawView.setMoveFlag(false);
                            clearData();
                            // choose_all_cb is unchecked with its listener detached, so its branch
                            // does not run clearData a second time.
                            mBinding.chooseAllCb.setOnCheckedChangeListener(null);
                            mBinding.chooseAllCb.setChecked(false);
                            mBinding.chooseAllCb.setOnCheckedChangeListener(Draw16ColumnLess128Activity.this);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private boolean checkClick() {
        // Ors every cell's on flag, so the result is true once any cell is "true"; cells "false",
        // "true", "false" give true.
        boolean result = Boolean.valueOf(mAdapter.getItem(0).data);
        for (int i = 1; i < mAdapter.getCount(); i++) {
            result |= Boolean.valueOf(mAdapter.getItem(i).data);
        }
        return result;
    }

    private void saveData() {
        // The adapter's own list is stored, holding the cell objects that the touch callbacks
        // changed in place.
        storeDrawItems(mAdapter.getDataSet());
        finish();
    }

    /** The drawing being edited; Draw1696PlusActivity and Draw32XActivity reuse this editor on their own managers. */
    protected List<DrawView.DrawItem> loadDrawItems() {
        return Data1696PlusManager.getInstance().getDrawItems();
    }

    protected void storeDrawItems(List<DrawView.DrawItem> drawItems) {
        Data1696PlusManager.getInstance().setDrawItems(drawItems);
    }

    private void clearData() {
        // setData gets the same list again after the cells change, so DrawView picks up changes
        // that were made outside its touch callbacks.
        for (DrawView.DrawItem item : mAdapter.getDataSet()) {
            item.data = String.valueOf(false);
            item.colors = null;
        }
        mBinding.drawView.setData(mAdapter.getDataSet());
    }

    private void setAllItemsWithColor(List<String> colors) {
        for (DrawView.DrawItem item : mAdapter.getDataSet()) {
            // Every cell gets the same list object, so changing that list later would recolor
            // every cell at once.
            item.colors = colors;
            item.color = TextEmojiManager1696.getColorWithColorData(colors);
            item.data = String.valueOf(true);
        }
        mBinding.drawView.setData(mAdapter.getDataSet());
    }
}
