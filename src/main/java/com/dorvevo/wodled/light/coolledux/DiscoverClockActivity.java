/*
 * Shows a screen where the user picks a clock style, a digit colour, 12- or 24-hour mode and
 * whether the date is shown, then sends the result to the connected LED panel. initView restores
 * the last choices from preferences. It fills a horizontal colour list and a style grid whose
 * entries and column count depend on the panel size in DEVICE_ROW and DEVICE_COLUMN. Pressing Send
 * passes the chosen style to sendData, which builds one or two programs on a background executor
 * and posts them on the event bus. Progress and response events come back through the bus to the
 * onEvent handlers, which update the progress dialog and later close it; they arrive only while
 * the activity is registered, from onCreate to onDestroy.
 */
package com.dorvevo.wodled.light.coolledux;

import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_COLUMN;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_ROW;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverClockActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.ClockStyleItemBinding;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own listener for the exit and send buttons and for both check boxes; onClick and
 * onCheckedChanged tell the sources apart by view id.
 */
public class DiscoverClockActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Used as a log tag and as the prefix of every preference key below.
     */
    private static final String TAG = "DiscoverClockActivity";
    /**
     * Set in onCreate before initView runs; every view access in this class goes through it.
     */
    DiscoverClockActivityBinding mBinding;
    /**
     * The style that Send uses. It stays null until the user taps a style or a saved position is
     * restored, and while it is null sendData shows the choose-style dialog instead of sending.
     */
    CLockStyleItem mItem;

    /**
     * One cell of the style grid, built from fixed drawable ids for the current panel size.
     */
    static class CLockStyleItem {

        /**
         * Preview picture shown in the grid cell.
         */
        public int styleImageId;
        /**
         * Style number copied into the clock program. Every list below numbers its styles from 1
         * in adding order, so it equals the list position plus one.
         */
        public int styleIndex;
        /**
         * Background picture played behind the time program.
         */
        public int clockBgImageId;
        /**
         * 时钟日期背景，一样的就用
         */
        public int dateBgImageId;

        /**
         * Parameters run styleIndex first, then the preview, clock background and date background
         * ids. The fields are declared in a different order, so callers must follow the parameter
         * order.
         */
        public CLockStyleItem(int styleIndex, int styleImageId, int clockBgImageId, int dateBgImageId) {
            this.styleIndex = styleIndex;
            this.styleImageId = styleImageId;
            this.clockBgImageId = clockBgImageId;
            this.dateBgImageId = dateBgImageId;
        }
    }

    /**
     * Starts the screen with an explicit intent and no extras; every choice shown comes from saved
     * preferences.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoverClockActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DiscoverClockActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration comes before initView and before any send, so progress and response events
        // for sends made here reach the onEvent handlers; onDestroy undoes it.
        EventAgent.register(this);
        initView();
        // The same event is posted again by sendData before each send; no handler for it is
        // declared in this class.
        EventAgent.post(new DeviceManager.SynchronizeTimeEvent());
    }

    /**
     * The keys are built from TAG, so renaming TAG means the saved choices are no longer found and
     * every setting falls back to its default.
     */
    private static final String LAST_COLOR_SELECTED = TAG + "_LAST_COLOR_SELECTED";
    private static final String LAST_CLOCK_STYLE_SELECTED = TAG + "_LAST_CLOCK_STYLE_SELECTED";
    private static final String LAST_24HOUR_MODE_SELECTED = TAG + "_LAST_24HOUR_MODE_SELECTED";
    private static final String LAST_YEAR_MODE_SELECTED = TAG + "_LAST_YEAR_MODE_SELECTED";
    DiscoverColorAdapter mTextColorAdapter;
    /**
     * Position in the colour list, not a colour value; saved under LAST_COLOR_SELECTED.
     */
    int mLastColorIndex = 0;
    /**
     * Colour used for every digit and separator. It starts as red and is replaced in initView by
     * the colour at the saved position.
     */
    int mColorSelected = CoolLED.getInstance().color(R.color.color_ff0000);
    /**
     * Position in the style list, -1 meaning none chosen; saved under LAST_CLOCK_STYLE_SELECTED.
     */
    int mLastCLockStyleIndex = -1;
    /**
     * Mirrors of the two check boxes; the program builder reads them when it runs.
     */
    boolean mLast24HourMode = true;
    boolean mLastShowYearMode = false;

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Each check box gets its saved value before its listener is attached. Restoring therefore
        // does not call onCheckedChanged and write the same value back.
        mLast24HourMode = CoolLED.getInstance().readBoolean(LAST_24HOUR_MODE_SELECTED, true);
        mBinding.hourModeCb.setChecked(mLast24HourMode);
        mBinding.hourModeCb.setOnCheckedChangeListener(this);
        mLastShowYearMode = CoolLED.getInstance().readBoolean(LAST_YEAR_MODE_SELECTED, false);
        mBinding.yearModeCb.setChecked(mLastShowYearMode);
        mBinding.yearModeCb.setOnCheckedChangeListener(this);
        // The default of 0 selects the first colour, red.
        mLastColorIndex = CoolLED.getInstance().readInt(LAST_COLOR_SELECTED, mLastColorIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.colorRv.setLayoutManager(linearLayoutManager);
        mBinding.colorRv.addItemDecoration(new GridSpaceItemDecoration(7, 0, 16));
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTextColorAdapter = new DiscoverColorAdapter();
        // Seven fixed colours. Only the position is saved, so reordering or inserting entries
        // makes an old saved index pick a different colour on the next start.
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

        mBinding.colorRv.setAdapter(mTextColorAdapter);
        mTextColorAdapter.notifyDataSetChanged();
        // A tap updates the position, the saved preference, the highlight and the colour value
        // together, so the four stay in step.
        mTextColorAdapter.setOnItemClickListener(new DiscoverColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DiscoverColorAdapter.ColorItem item) {
                mLastColorIndex = position;
                CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED, mLastColorIndex);
                mTextColorAdapter.setClickIndex(mLastColorIndex);
                mColorSelected = item.color;
            }
        });
        // Highlights the restored position and takes the colour from it; with the default 0 this
        // gives red, the same as the field's starting value.
        mTextColorAdapter.setClickIndex(mLastColorIndex);
        if (mLastColorIndex >= 0) {
            mColorSelected = mTextColorAdapter.getItem(mLastColorIndex).color;
        }

        // The field's -1 is the default, so a first start has no style selected.
        mLastCLockStyleIndex = CoolLED.getInstance().readInt(LAST_CLOCK_STYLE_SELECTED, mLastCLockStyleIndex);
        // Two columns for 32x16, 48x24, 64x24 and 64x32 panels, one column for every other size;
        // prefetch is turned off in every branch.
        if (DEVICE_COLUMN == 32 && DEVICE_ROW == 16) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
            mBinding.styleRv.addItemDecoration(new GridSpaceItemDecoration(2, 40, 40));
        } else if (DEVICE_COLUMN == 48 && DEVICE_ROW == 24) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
            mBinding.styleRv.addItemDecoration(new GridSpaceItemDecoration(2, 40, 40));
        } else if (DEVICE_COLUMN == 64 && DEVICE_ROW == 24) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
            mBinding.styleRv.addItemDecoration(new GridSpaceItemDecoration(2, 40, 40));
        } else if (DEVICE_COLUMN == 64 && DEVICE_ROW == 32) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
            mBinding.styleRv.addItemDecoration(new GridSpaceItemDecoration(2, 40, 40));
        } else {
            // Single-column branch for all wider and other panels: one preview per row with the
            // same spacing helper.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
            mBinding.styleRv.addItemDecoration(new GridSpaceItemDecoration(1, 40, 0));
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
        }

        // The style lists sit in four separate groups keyed on DEVICE_ROW (16, 24, 20, 32), so a
        // panel size matches at most one branch. A size that matches none leaves the list empty;
        // nothing can then be selected, and Send only shows the choose-style dialog.
        mCLockStyleAdapter = new CLockStyleAdapter();
        if (DEVICE_ROW == 16 && DEVICE_COLUMN == 32) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_1632, R.drawable.ic_clock_style_bg1_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_1632, R.drawable.ic_clock_style_bg2_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_1632, R.drawable.ic_clock_style_bg3_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_1632, R.drawable.ic_clock_style_bg4_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_1632, R.drawable.ic_clock_style_bg5_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_1632, R.drawable.ic_clock_style_bg6_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_1632, R.drawable.ic_clock_style_bg7_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_1632, R.drawable.ic_clock_style_bg8_1632, R.drawable.ic_clock_style_date_bg_1632));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_1632, R.drawable.ic_clock_style_bg9_1632, R.drawable.ic_clock_style_date_bg_1632));
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 64) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_1664, R.drawable.ic_clock_style_bg1_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_1664, R.drawable.ic_clock_style_bg2_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_1664, R.drawable.ic_clock_style_bg3_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_1664, R.drawable.ic_clock_style_bg4_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_1664, R.drawable.ic_clock_style_bg5_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_1664, R.drawable.ic_clock_style_bg6_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_1664, R.drawable.ic_clock_style_bg7_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_1664, R.drawable.ic_clock_style_bg8_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_1664, R.drawable.ic_clock_style_bg9_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_1664, R.drawable.ic_clock_style_bg10_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_1664, R.drawable.ic_clock_style_bg11_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_1664, R.drawable.ic_clock_style_bg12_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(13, R.drawable.ic_clock_style13_1664, R.drawable.ic_clock_style_bg13_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(14, R.drawable.ic_clock_style14_1664, R.drawable.ic_clock_style_bg14_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(15, R.drawable.ic_clock_style15_1664, R.drawable.ic_clock_style_bg15_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(16, R.drawable.ic_clock_style16_1664, R.drawable.ic_clock_style_bg16_1664, R.drawable.ic_clock_style_date_bg_1664));
            mCLockStyleAdapter.addData(new CLockStyleItem(17, R.drawable.ic_clock_style17_1664, R.drawable.ic_clock_style_bg17_1664, R.drawable.ic_clock_style_date_bg_1664));

        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 144) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_16144, R.drawable.ic_clock_style_bg1_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_16144, R.drawable.ic_clock_style_bg2_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_16144, R.drawable.ic_clock_style_bg3_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_16144, R.drawable.ic_clock_style_bg4_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_16144, R.drawable.ic_clock_style_bg5_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_16144, R.drawable.ic_clock_style_bg6_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_16144, R.drawable.ic_clock_style_bg7_16144, R.drawable.ic_clock_style_date_bg_16144));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_16144, R.drawable.ic_clock_style_bg8_16144, R.drawable.ic_clock_style_date_bg_16144));
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 192) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_16192, R.drawable.ic_clock_style_bg1_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_16192, R.drawable.ic_clock_style_bg2_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_16192, R.drawable.ic_clock_style_bg3_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_16192, R.drawable.ic_clock_style_bg4_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_16192, R.drawable.ic_clock_style_bg5_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_16192, R.drawable.ic_clock_style_bg6_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_16192, R.drawable.ic_clock_style_bg7_16192, R.drawable.ic_clock_style_date_bg_16192));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_16192, R.drawable.ic_clock_style_bg8_16192, R.drawable.ic_clock_style_date_bg_16192));
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN >= 96) {
            // Every 16-row width from 96 up other than 144 and 192, such as 96 or 128, shares this
            // 96-column set of 17 styles.
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_1696, R.drawable.ic_clock_style_bg1_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_1696, R.drawable.ic_clock_style_bg2_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_1696, R.drawable.ic_clock_style_bg3_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_1696, R.drawable.ic_clock_style_bg4_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_1696, R.drawable.ic_clock_style_bg5_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_1696, R.drawable.ic_clock_style_bg6_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_1696, R.drawable.ic_clock_style_bg7_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_1696, R.drawable.ic_clock_style_bg8_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_1696, R.drawable.ic_clock_style_bg9_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_1696, R.drawable.ic_clock_style_bg10_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_1696, R.drawable.ic_clock_style_bg11_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_1696, R.drawable.ic_clock_style_bg12_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(13, R.drawable.ic_clock_style13_1696, R.drawable.ic_clock_style_bg13_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(14, R.drawable.ic_clock_style14_1696, R.drawable.ic_clock_style_bg14_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(15, R.drawable.ic_clock_style15_1696, R.drawable.ic_clock_style_bg15_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(16, R.drawable.ic_clock_style16_1696, R.drawable.ic_clock_style_bg16_1696, R.drawable.ic_clock_style_date_bg_1696));
            mCLockStyleAdapter.addData(new CLockStyleItem(17, R.drawable.ic_clock_style17_1696, R.drawable.ic_clock_style_bg17_1696, R.drawable.ic_clock_style_date_bg_1696));
        }

        if (DEVICE_ROW == 24 && DEVICE_COLUMN == 48) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_2448, R.drawable.ic_clock_style_bg1_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_2448, R.drawable.ic_clock_style_bg2_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_2448, R.drawable.ic_clock_style_bg3_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_2448, R.drawable.ic_clock_style_bg4_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_2448, R.drawable.ic_clock_style_bg5_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_2448, R.drawable.ic_clock_style_bg6_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_2448, R.drawable.ic_clock_style_bg7_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_2448, R.drawable.ic_clock_style_bg8_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_2448, R.drawable.ic_clock_style_bg9_2448, R.drawable.ic_clock_style_date_bg_2448));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_2448, R.drawable.ic_clock_style_bg10_2448, R.drawable.ic_clock_style_date_bg_2448));
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 64) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_2464, R.drawable.ic_clock_style_bg1_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_2464, R.drawable.ic_clock_style_bg2_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_2464, R.drawable.ic_clock_style_bg3_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_2464, R.drawable.ic_clock_style_bg4_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_2464, R.drawable.ic_clock_style_bg5_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_2464, R.drawable.ic_clock_style_bg6_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_2464, R.drawable.ic_clock_style_bg7_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_2464, R.drawable.ic_clock_style_bg8_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_2464, R.drawable.ic_clock_style_bg9_2464, R.drawable.ic_clock_style_date_bg_2464));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_2464, R.drawable.ic_clock_style_bg10_2464, R.drawable.ic_clock_style_date_bg_2464));
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN >= 96 && DEVICE_COLUMN != 144) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_2496, R.drawable.ic_clock_style_bg1_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_2496, R.drawable.ic_clock_style_bg2_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_2496, R.drawable.ic_clock_style_bg3_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_2496, R.drawable.ic_clock_style_bg4_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_2496, R.drawable.ic_clock_style_bg5_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_2496, R.drawable.ic_clock_style_bg6_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_2496, R.drawable.ic_clock_style_bg7_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_2496, R.drawable.ic_clock_style_bg8_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_2496, R.drawable.ic_clock_style_bg9_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_2496, R.drawable.ic_clock_style_bg10_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_2496, R.drawable.ic_clock_style_bg11_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_2496, R.drawable.ic_clock_style_bg12_2496, R.drawable.ic_clock_style_date_bg_2496));
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 144) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_24144, R.drawable.ic_clock_style_bg1_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_24144, R.drawable.ic_clock_style_bg2_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_24144, R.drawable.ic_clock_style_bg3_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_24144, R.drawable.ic_clock_style_bg4_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_24144, R.drawable.ic_clock_style_bg5_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_24144, R.drawable.ic_clock_style_bg6_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_24144, R.drawable.ic_clock_style_bg7_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_24144, R.drawable.ic_clock_style_bg8_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_24144, R.drawable.ic_clock_style_bg9_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_24144, R.drawable.ic_clock_style_bg10_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_24144, R.drawable.ic_clock_style_bg11_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_24144, R.drawable.ic_clock_style_bg12_24144, R.drawable.ic_clock_style_date_bg_24144));
        }

        // The only 20-row width with styles is 64; other 20-row widths get an empty list.
        if (DEVICE_ROW == 20 && DEVICE_COLUMN == 64) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_2064, R.drawable.ic_clock_style_bg1_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_2064, R.drawable.ic_clock_style_bg2_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_2064, R.drawable.ic_clock_style_bg3_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_2064, R.drawable.ic_clock_style_bg4_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_2064, R.drawable.ic_clock_style_bg5_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_2064, R.drawable.ic_clock_style_bg6_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_2064, R.drawable.ic_clock_style_bg7_2064, R.drawable.ic_clock_style_date_bg_2064));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_2064, R.drawable.ic_clock_style_bg8_2064, R.drawable.ic_clock_style_date_bg_2064));
        }

        // 32-row panels: 64, 96, 128 and 160 columns have their own sets, every width from 192 up
        // shares the 192 set, and other widths such as 32x32 get none.
        if (DEVICE_ROW == 32 && DEVICE_COLUMN == 64) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_3264, R.drawable.ic_clock_style_bg1_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_3264, R.drawable.ic_clock_style_bg2_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_3264, R.drawable.ic_clock_style_bg3_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_3264, R.drawable.ic_clock_style_bg4_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_3264, R.drawable.ic_clock_style_bg5_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_3264, R.drawable.ic_clock_style_bg6_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_3264, R.drawable.ic_clock_style_bg7_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_3264, R.drawable.ic_clock_style_bg8_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_3264, R.drawable.ic_clock_style_bg9_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_3264, R.drawable.ic_clock_style_bg10_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_3264, R.drawable.ic_clock_style_bg11_3264, R.drawable.ic_clock_style_date_bg_3264));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_3264, R.drawable.ic_clock_style_bg12_3264, R.drawable.ic_clock_style_date_bg_3264));
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 96) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_3296, R.drawable.ic_clock_style_bg1_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_3296, R.drawable.ic_clock_style_bg2_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_3296, R.drawable.ic_clock_style_bg3_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_3296, R.drawable.ic_clock_style_bg4_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_3296, R.drawable.ic_clock_style_bg5_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_3296, R.drawable.ic_clock_style_bg6_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_3296, R.drawable.ic_clock_style_bg7_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_3296, R.drawable.ic_clock_style_bg8_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_3296, R.drawable.ic_clock_style_bg9_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_3296, R.drawable.ic_clock_style_bg10_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_3296, R.drawable.ic_clock_style_bg11_3296, R.drawable.ic_clock_style_date_bg_3296));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_3296, R.drawable.ic_clock_style_bg12_3296, R.drawable.ic_clock_style_date_bg_3296));
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 128) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_32128, R.drawable.ic_clock_style_bg1_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_32128, R.drawable.ic_clock_style_bg2_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_32128, R.drawable.ic_clock_style_bg3_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_32128, R.drawable.ic_clock_style_bg4_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_32128, R.drawable.ic_clock_style_bg5_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_32128, R.drawable.ic_clock_style_bg6_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_32128, R.drawable.ic_clock_style_bg7_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_32128, R.drawable.ic_clock_style_bg8_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(9, R.drawable.ic_clock_style9_32128, R.drawable.ic_clock_style_bg9_32128, R.drawable.ic_clock_style_date_bg_32128));
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_32128, R.drawable.ic_clock_style_bg10_32128, R.drawable.ic_clock_style_date_bg_32128));
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 160) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_32160, R.drawable.ic_clock_style_bg1_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_32160, R.drawable.ic_clock_style_bg2_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_32160, R.drawable.ic_clock_style_bg3_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_32160, R.drawable.ic_clock_style_bg4_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_32160, R.drawable.ic_clock_style_bg5_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_32160, R.drawable.ic_clock_style_bg6_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_32160, R.drawable.ic_clock_style_bg7_32160, R.drawable.ic_clock_style_date_bg_32160));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_32160, R.drawable.ic_clock_style_bg8_32160, R.drawable.ic_clock_style_date_bg_32160));
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN >= 192) {
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_32192, R.drawable.ic_clock_style_bg1_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_32192, R.drawable.ic_clock_style_bg2_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_32192, R.drawable.ic_clock_style_bg3_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_32192, R.drawable.ic_clock_style_bg4_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_32192, R.drawable.ic_clock_style_bg5_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_32192, R.drawable.ic_clock_style_bg6_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_32192, R.drawable.ic_clock_style_bg7_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_32192, R.drawable.ic_clock_style_bg8_32192, R.drawable.ic_clock_style_date_bg_32192));
        }
        // Items are all added before the adapter is attached, so one full refresh draws the grid.
        mBinding.styleRv.setAdapter(mCLockStyleAdapter);
        mCLockStyleAdapter.notifyDataSetChanged();
        // A tap stores the item for Send, moves the highlight and saves the position, not
        // styleIndex, so the same cell is restored next time.
        mCLockStyleAdapter.setOnItemListener(new CLockStyleAdapter.OnItemClickListener() {
            @Override
            public void onDiscoverItemClick(CLockStyleItem item, int position) {
                mItem = item;
                mCLockStyleAdapter.setSelectedIndex(position);
                mLastCLockStyleIndex = position;
                CoolLED.getInstance().savePreference(LAST_CLOCK_STYLE_SELECTED, mLastCLockStyleIndex);
            }
        });
        // The saved position is checked against this panel's list because it may come from a panel
        // with more styles. For example, 12 saved on a 16x64 panel (17 styles) is out of range
        // against the 9 styles of 16x32. It is then reset to -1, so nothing is selected and mItem
        // stays null.
        if (mLastCLockStyleIndex >= 0 && mLastCLockStyleIndex < mCLockStyleAdapter.getItemCount()) {
            mItem = mCLockStyleAdapter.getItem(mLastCLockStyleIndex);
            // Only a restored selection starts the delayed scroll that brings the highlighted cell
            // into view.
            scrollToPosition(mLastCLockStyleIndex);
        } else {
            mLastCLockStyleIndex = -1;
        }
        // Runs after the range check, so it receives either a valid position or -1; -1 on a fresh
        // adapter changes nothing and redraws nothing.
        mCLockStyleAdapter.setSelectedIndex(mLastCLockStyleIndex);
    }

    CLockStyleAdapter mCLockStyleAdapter;

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate; progress or response events posted after this no
        // longer reach this instance.
        super.onDestroy();
        EventAgent.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by resource id; clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.exit_btn:
                finish();
                break;
            case R.id.send_btn:
                // Passes the current mItem, which may be null; sendData handles that case.
                sendData(mItem);
                break;
        }
    }

    /**
     * Order of checks: connection first, so a disconnected device gets only a toast and the style
     * is not checked. Then the time is synced, then a style is required. The Runnable captures the
     * parameter, not the field mItem. A style picked after Send is pressed therefore does not
     * change the program being built.
     */
    private void sendData(CLockStyleItem styleItem) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            EventAgent.post(new DeviceManager.SynchronizeTimeEvent());
            if (styleItem != null) {
                showProgressDialog(null, null, false, false);
                // 超时关闭
                hideProgressDialogOverTime();
                // The program list is built on the shared executor rather than the main thread.
                // The task reads mColorSelected, mLast24HourMode and mLastShowYearMode when it
                // runs, not at the moment Send is pressed.
                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh list for each send holds the one or two programs from the
                        // builder, and all of them go out in a single event.
                        List<DeviceManager.CoolleduxProgram> programList = new ArrayList<>();
                        programList.addAll(getCoolleduxClockCombineProgram(styleItem));
                        // Results come back only through the bus: completion and failure arrive as
                        // ResponseEvent in onEvent, which also closes the dialog shown above.
                        EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programList));
                    }
                });
            } else {
                NoticeDialog.showDialog(this, R.string.please_choose_clock_style, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }


    /**
     * Builds what sendData posts for the chosen style. The first program is the time over the
     * style's background picture (its frames decoded as in DiscoverCountdownActivity) in the
     * chosen colour and hour mode. With the year display on, a second program shows the date
     * (year-month-day) over the date background. The digits are a centred strip DEVICE_ROW * 5 / 8
     * high (10 on 16 rows, as the countdown uses), narrowed where the panel is too small; seconds
     * and the AM/PM mark are shown only where they fit.
     */
    private List<DeviceManager.CoolleduxProgram> getCoolleduxClockCombineProgram(CLockStyleItem item) {
        List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
        // Integer arithmetic. 16 rows give a 10-row band starting at row 3, and 32 rows give 20
        // rows starting at 6. 24 rows give 15 rows starting at (24-15)/2 = 4, which leaves 4 empty
        // rows above and 5 below.
        int numHeight = DEVICE_ROW * 5 / 8;
        int startRow = (DEVICE_ROW - numHeight) / 2;
        // Gap between digit groups and separators: a fifth of the band height, at least 1. A
        // 10-row band gives 2, 15 gives 3 and 20 gives 4.
        int space = Math.max(1, numHeight / 5);

        DeviceManager.CoolleduxClockProgramContent clock = new DeviceManager.CoolleduxClockProgramContent();
        clock.styleIndex = item.styleIndex;
        clock.is24HourShowMode = mLast24HourMode;
        clock.isDateShowMode = mLastShowYearMode;
        // HH:MM, then :SS when six digits fit; each field is two digits wide
        int numWidth = Math.min(numHeight * 7 / 10, (DEVICE_COLUMN - 2 * space - 1) / 4);
        int width = 4 * numWidth + 2 * space + 1;
        // Seconds need two more digits, one more colon and two more gaps. On 16x64 the width is
        // 33, and 33+14+4+1 = 52 <= 64, so seconds are shown; on 16x32, 29+12+4+1 = 46 > 32, so
        // they are not.
        boolean showSeconds = width + 2 * numWidth + 2 * space + 1 <= DEVICE_COLUMN;
        if (showSeconds) {
            width += 2 * numWidth + 2 * space + 1;
        }
        // AM/PM is considered only in 12-hour mode, and only after seconds have taken their room;
        // it costs two digit widths and two gaps. On 16x192, 52+14+4 = 70 <= 192, so it fits; on
        // 16x64, 52+18 = 70 > 64, so it is dropped.
        clock.showAmpm = !mLast24HourMode && width + 2 * numWidth + 2 * space <= DEVICE_COLUMN;
        if (clock.showAmpm) {
            width += 2 * numWidth + 2 * space;
        }
        // Centres the whole line, and any odd leftover column ends up on the right. On 16x32,
        // (32-29)/2 = 1: hours take columns 1 to 12, the colon 15, and minutes 18 to 29, leaving
        // column 0 free on the left and 30 and 31 on the right.
        int column = (DEVICE_COLUMN - width) / 2;
        clock.numHeight = numHeight;
        clock.numWidth = numWidth;
        // All groups share one start row and one height, so they sit on a single band and differ
        // only in columns.
        clock.hourStartRow = clock.minuteStartRow = clock.secondsStartRow = clock.ampmStartRow = startRow;
        clock.spaceHourStartRow = clock.spaceMinuteStartRow = startRow;
        clock.hourHeight = clock.minuteHeight = clock.secondsHeight = clock.ampmHeight = numHeight;
        clock.spaceHourHeight = clock.spaceMinuteHeight = numHeight;
        clock.hourColor = clock.minuteColor = clock.secondsColor = clock.ampmColor = mColorSelected;
        clock.spaceHourColor = clock.spaceMinuteColor = mColorSelected;
        // Columns are laid out left to right from the centred start. Each digit group is followed
        // by one gap, and each colon is one column wide with a gap on each side.
        clock.hourStartColumn = column;
        clock.hourWidth = 2 * numWidth;
        column += clock.hourWidth + space;
        clock.spaceHourStartColumn = column;
        clock.spaceHourWidth = 1;
        column += 1 + space;
        clock.minuteStartColumn = column;
        clock.minuteWidth = 2 * numWidth;
        column += clock.minuteWidth + space;
        if (showSeconds) {
            // The minute-to-seconds colon is switched on only in this branch; without seconds it
            // keeps whatever default the content class gives it.
            clock.showSpaceMinuteColor = true;
            clock.spaceMinuteStartColumn = column;
            clock.spaceMinuteWidth = 1;
            column += 1 + space;
            clock.secondsStartColumn = column;
            clock.secondsWidth = 2 * numWidth;
            column += clock.secondsWidth + space;
        }
        if (clock.showAmpm) {
            // The running column already ends in a gap, and AM/PM starts one gap further, so it
            // sits two gaps after the last digits. On 16x192 in 12-hour mode: hours start at 61,
            // the colons are at 77 and 96, seconds at 99, and AM/PM at 117 to 130, 70 columns in
            // all, matching width.
            clock.ampmStartColumn = column + space;
            clock.ampmWidth = 2 * numWidth;
        }
        DeviceManager.CoolleduxClockCombineProgram clockCombineProgram = new DeviceManager.CoolleduxClockCombineProgram();
        clockCombineProgram.clockItem = new DeviceManager.CoolleduxClockItem();
        clockCombineProgram.clockItem.clockProgramContent = clock;
        // The clock program is always first in the list; the optional date program follows it.
        programs.add(getClockProgram(item.clockBgImageId, clockCombineProgram));

        if (mLastShowYearMode) {
            // YYYY-MM-DD: eight digits and two separators
            DeviceManager.CoolleduxDateProgramContent date = new DeviceManager.CoolleduxDateProgramContent();
            // Date digits are sized so that eight digits, four gaps and two one-column separators
            // fit. On 16x32, (32-8-2)/8 = 2, so the date takes 8*2+4*2+2 = 26 columns starting at
            // (32-26)/2 = 3; the year covers 3 to 10, the month 16 to 19 and the day 25 to 28.
            int dateNumWidth = Math.min(numHeight * 7 / 10, (DEVICE_COLUMN - 4 * space - 2) / 8);
            column = (DEVICE_COLUMN - (8 * dateNumWidth + 4 * space + 2)) / 2;
            // Year digits use the same size as month and day digits.
            date.numHeight = date.yearNumHeight = numHeight;
            date.numWidth = date.yearNumWidth = dateNumWidth;
            date.showSpaceYear = true;
            date.showSpaceMonth = true;
            date.yearStartRow = date.monthStartRow = date.dayStartRow = startRow;
            date.spaceYearStartRow = date.spaceMonthStartRow = startRow;
            date.yearHeight = date.monthHeight = date.dayHeight = numHeight;
            date.spaceYearHeight = date.spaceMonthHeight = numHeight;
            date.yearColor = date.monthColor = date.dayColor = mColorSelected;
            date.spaceYearColor = date.spaceMonthColor = mColorSelected;
            date.yearStartColumn = column;
            // The year group is four digits wide; month and day are two each, using the same
            // running column as the clock.
            date.yearWidth = 4 * dateNumWidth;
            column += date.yearWidth + space;
            date.spaceYearStartColumn = column;
            date.spaceYearWidth = 1;
            column += 1 + space;
            date.monthStartColumn = column;
            date.monthWidth = 2 * dateNumWidth;
            column += date.monthWidth + space;
            date.spaceMonthStartColumn = column;
            date.spaceMonthWidth = 1;
            column += 1 + space;
            date.dayStartColumn = column;
            date.dayWidth = 2 * dateNumWidth;
            DeviceManager.CoolleduxDateCombineProgram dateCombineProgram = new DeviceManager.CoolleduxDateCombineProgram();
            dateCombineProgram.dateItem = new DeviceManager.CoolleduxDateItem();
            dateCombineProgram.dateItem.dateProgramContent = date;
            // Uses the date background of the chosen item, which every style of one panel size
            // shares.
            programs.add(getClockProgram(item.dateBgImageId, dateCombineProgram));
        }
        return programs;
    }

    /**
     * One program: the background picture over the whole panel, then the given content.
     */
    private DeviceManager.CoolleduxProgram getClockProgram(int bgImageId, DeviceManager.CoolleduxCombineProgram content) {
        DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(bgImageId);
        DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
        // The background covers the whole panel from the top-left corner, so it lies under the
        // digit band as well as around it.
        animationProgramContent.startRow = 0;
        animationProgramContent.startColumn = 0;
        animationProgramContent.showHeight = DEVICE_ROW;
        animationProgramContent.showWidth = DEVICE_COLUMN;
        // Frame list and playback speed both come from the decoder item loaded for the picture id.
        animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
        animationProgramContent.speed = decoderAnimation.speed;
        DeviceManager.CoolleduxAnimationCombineProgram bg = new DeviceManager.CoolleduxAnimationCombineProgram();
        bg.animationItem = new DeviceManager.CoolleduxAnimationItem();
        bg.animationItem.animationProgramContent = animationProgramContent;
        DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(bg);
        program.combinePrograms.add(content);
        return program;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box updates its field and preference at once, and the next Send picks up the new
        // value; unknown ids reach default and change nothing.
        switch (buttonView.getId()) {
            case R.id.hour_mode_cb: {
                mLast24HourMode = isChecked;
                CoolLED.getInstance().savePreference(LAST_24HOUR_MODE_SELECTED, isChecked);
            }
            break;
            case R.id.year_mode_cb: {
                mLastShowYearMode = isChecked;
                CoolLED.getInstance().savePreference(LAST_YEAR_MODE_SELECTED, isChecked);
            }
            break;
            default:
                break;
        }
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
		// Delivered on the main thread, where the progress dialog can be updated; the text is
		// progress_program formatted with the program number, and progressTwo is passed alongside
		// it.
		sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceManager.ResponseEvent event) {
		// Timeout and not-connected both end the send as failed, and not-connected also shows a
		// toast. Success ends it as sent. A closed device only shows a dialog, and any other
		// response value gets only the delayed dismiss below.
		if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
			sendFailed();
		} else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
			sendFailed();
			CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
		} else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
			sendSuccess();
		} else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED){
			NoticeDialog.showDialog(DiscoverClockActivity.this, R.string.device_connected_but_closed, false, true);
		}

		// Every response, matched or not, closes the progress dialog 1.5 s later, so the state set
		// above stays on screen for that long first.
		mBinding.getRoot().postDelayed(new Runnable() {
			@Override
			public void run() {
				dismissProgressDialog();
			}
		}, 1500);
	}
	public void scrollToPosition(int position) {
		// The scroll is posted 200 ms later on the style list and run through the layout manager
		// with a TopSmoothScroller, so the grid animates to the saved cell rather than jumping.
		mBinding.styleRv.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 使用自定义的 SmoothScroller
				RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(DiscoverClockActivity.this);
				smoothScroller.setTargetPosition(mLastCLockStyleIndex);
				// initView sets a layout manager in every panel branch before this can be
				// scheduled.
				mBinding.styleRv.getLayoutManager().startSmoothScroll(smoothScroller);
			}
		}, 200);
	}

	/**
	 * Adapter for the style grid. It keeps the current and the previous selection, so a change
	 * redraws only those two cells.
	 */
	static class CLockStyleAdapter extends BaseRecyclerAdapter<CLockStyleItem> {
		private int selectedIndex = -1;
		private int lastSelectedIndex = -1;

		OnItemClickListener mListener;
		public void setOnItemListener(OnItemClickListener l) {
			this.mListener = l;
		}

		public CLockStyleAdapter() {
		}

		/**
		 * A changed index moves the old one into lastSelectedIndex, then each non-negative index
		 * is redrawn. 2 to 5 redraws cells 5 and 2, and 5 to -1 redraws only cell 5. Repeating 5
		 * keeps lastSelectedIndex from the earlier change, so that older cell is redrawn again
		 * too.
		 */
		public void setSelectedIndex(int index) {
			if (selectedIndex != index){
				lastSelectedIndex = selectedIndex;
				selectedIndex = index;
			}
			if (selectedIndex >= 0){
				notifyItemChanged(selectedIndex);
			}
			if (lastSelectedIndex >= 0){
				notifyItemChanged(lastSelectedIndex);
			}
		}

		public int getSelectedIndex() {
			return selectedIndex;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// Inflates with the parent for layout params but without attaching; RecyclerView adds
			// the view itself.
			return new CLockStyleViewHolder(ClockStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		/**
		 * Width in pixels of a laid-out cell, cached for every later bind; it stays 0 until the
		 * first measurement.
		 */
		int width;
		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
			final CLockStyleViewHolder holder = (CLockStyleViewHolder) viewHolder;
			final CLockStyleItem discoverItem = getItem(position);

			// Preview aspect ratio, width over height, per panel size, with 2 when no branch
			// matches. It is not always columns over rows: 16x144 uses 9, which matches, but 24x64
			// uses 2 instead of about 2.67.
			float widthByHeight = 2;
			if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 32) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 4;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 144) {
				widthByHeight = 9;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 192) {
				widthByHeight = 12;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN >= 96) {
				widthByHeight = 6;
			}

			// The chains are keyed on different row counts, so at most one of them sets the value.
			// A 24x144 panel first gets 4 from the 96-and-up branch and then 6.
			if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN == 48) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN >= 96) {
				widthByHeight = 4;
				if (DeviceManager.DEVICE_COLUMN == 144) {
					widthByHeight = 6;
				}
			}

			if (DeviceManager.DEVICE_ROW == 20 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 3;
			}

			if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 96) {
				widthByHeight = 3;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 128) {
				widthByHeight = 4;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 160) {
				widthByHeight = 5;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN >= 192) {
				widthByHeight = 6;
			}

			final float finalWidthByRow = widthByHeight;
			// Until a cell has been laid out the width is 0, so early binds post a Runnable that
			// measures after layout and sizes the image then; later binds reuse the cached width.
			// Height is width divided by the ratio, for example 900 px on a 16x64 panel gives 225
			// px, and every cell gets the first measured width.
			if (width == 0){
				holder.contentLayout.post(new Runnable() {
					@Override
					public void run() {
						width = holder.contentLayout.getWidth();
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
						layoutParams.width = width;
						layoutParams.height = (int) (width / finalWidthByRow);
						holder.iv.setLayoutParams(layoutParams);
					}
				});
			} else {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
				layoutParams.width = width;
				layoutParams.height = (int) (width / finalWidthByRow);
				holder.iv.setLayoutParams(layoutParams);
			}
			holder.iv.setImageResource(discoverItem.styleImageId);

			// Clicks reach the activity only when a listener is set, and they report the item and
			// position given to this bind.
			holder.contentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null){
						mListener.onDiscoverItemClick(discoverItem, position);
					}
				}
			});

			// Only the selected cell gets item_bg; every other cell is reset to transparent, which
			// clears the highlight from a recycled holder.
			if (selectedIndex == position){
				holder.contentLayout.setBackgroundResource(R.drawable.item_bg);
			} else {
				holder.contentLayout.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
			}
		}

		@Override
		public int getItemCount() {
			return getCount();
		}

		/**
		 * Reports the tapped item together with its adapter position.
		 */
		public interface OnItemClickListener {
			void onDiscoverItemClick(CLockStyleItem item, int position);
		}

		/**
		 * Holds the clickable cell layout, whose background marks selection, and the preview image
		 * sized in onBindViewHolder.
		 */
		static class CLockStyleViewHolder extends RecyclerView.ViewHolder {

			RelativeLayout contentLayout;
			ImageView iv;

			CLockStyleViewHolder(ClockStyleItemBinding binding) {
				super(binding.getRoot());
				this.contentLayout = binding.contentLayout;
				this.iv = binding.iv;
			}
		}
	}

	/**
	 * Scroller used by scrollToPosition. It only changes where the target lands at the end of the
	 * scroll, and it logs each stage.
	 */
	public class TopSmoothScroller extends LinearSmoothScroller {

		TopSmoothScroller(Context context) {
			super(context);
			// The log line marks each scroll that scrollToPosition starts.
			CLog.i("TopSmoothScroller", "Constructor called");
		}

		@Override
		protected int getHorizontalSnapPreference() {
			// 垂直滚动时，这里通常返回0或SNAP_TO_START/SNAP_TO_ANY
			// SNAP_TO_ANY 表示只要目标项可见，不需要精确对齐
			// SNAP_TO_START 表示尝试将目标项滚动到接近其列表的起点
			// 这个方法主要影响的是水平方向的对齐
			CLog.i(TAG, "getHorizontalSnapPreference called");
			// For a layout manager that cannot scroll horizontally, LinearSmoothScroller computes
			// no horizontal move, so this value has no effect on the vertical style grid.
			return SNAP_TO_START;
		}

		@Override
		protected int getVerticalSnapPreference() {
			// 返回SNAP_TO_ANY：目标项可见即可，垂直方向不强制对齐
			CLog.i(TAG, "getVerticalSnapPreference called");
			// SNAP_TO_ANY scrolls the least distance: a cell that is already fully visible does
			// not move, one below the view ends at the bottom edge, and one above ends at the top
			// edge.
			return SNAP_TO_ANY;
		}

		@Override
		protected void onStart() {
			// The base class runs first, then the log line; the same holds in onStop.
			super.onStart();
			CLog.i(TAG, "onStart called");
		}

		@Override
		protected void onStop() {
			super.onStop();
			CLog.i(TAG, "onStop called");
		}

		// 目标View被布局出来时调用
		@Override
		public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
			// The target is logged only after the base class has filled in the scroll action.
			super.onTargetFound(targetView, state, action);
			CLog.i(TAG, "Target found: " + getTargetPosition());
		}
	}
}
