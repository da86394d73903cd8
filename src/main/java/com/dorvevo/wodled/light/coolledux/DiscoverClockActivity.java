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
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing a clock style, colour, 12/24-hour mode and year display, then sending them
 * to the connected device. Every choice is saved as a preference and restored in initView. What a
 * restored index points to therefore depends on the panel size and on the order of the lists built
 * there.
 */
public class DiscoverClockActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "DiscoverClockActivity";
    DiscoverClockActivityBinding mBinding;
    CLockStyleItem mItem;

    /**
     * One clock style the user can pick: a preview image, a background and a date background
     * drawable, plus a 1-based styleIndex. styleIndex is the style's number within its panel-size
     * set. It is not the adapter position, which starts at 0 and is the value that gets persisted.
     */
    static class CLockStyleItem {

        public int styleImageId;
        public int styleIndex;
        public int clockBgImageId;
        /**
         * 时钟日期背景，一样的就用
         */
        public int dateBgImageId;

        /**
         * Arguments come in the order styleIndex, preview, background, date background, unlike the
         * field order above. Every call in initView follows this order.
         */
        public CLockStyleItem(int styleIndex, int styleImageId, int clockBgImageId, int dateBgImageId) {
            this.styleIndex = styleIndex;
            this.styleImageId = styleImageId;
            this.clockBgImageId = clockBgImageId;
            this.dateBgImageId = dateBgImageId;
        }
    }

    /**
     * Starts this screen with no extras, so all of its initial state comes from stored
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
        // Registered before the sync event is posted and before the lists are built. The matching
        // unregister is in onDestroy.
        EventAgent.register(this);
        initView();
        // Asks for the device time to be synchronized each time the screen opens. sendData posts
        // the same event again just before sending.
        EventAgent.post(new DeviceManager.SynchronizeTimeEvent());
    }

    /**
     * Keys are prefixed with TAG, e.g. "DiscoverClockActivity_LAST_COLOR_SELECTED". Renaming TAG
     * or a suffix leaves previously stored choices unread.
     */
    private static final String LAST_COLOR_SELECTED = TAG + "_LAST_COLOR_SELECTED";
    private static final String LAST_CLOCK_STYLE_SELECTED = TAG + "_LAST_CLOCK_STYLE_SELECTED";
    private static final String LAST_24HOUR_MODE_SELECTED = TAG + "_LAST_24HOUR_MODE_SELECTED";
    private static final String LAST_YEAR_MODE_SELECTED = TAG + "_LAST_YEAR_MODE_SELECTED";
    DiscoverColorAdapter mTextColorAdapter;
    /**
     * Position in the seven-entry colour list built in initView. The default 0 matches the default
     * mColorSelected below, color_ff0000, which is the first entry.
     */
    int mLastColorIndex = 0;
    int mColorSelected = CoolLED.getInstance().color(R.color.color_ff0000);
    /**
     * Adapter position of the chosen style, or -1 when none is chosen. A stored position outside
     * the current list falls back to -1.
     */
    int mLastCLockStyleIndex = -1;
    /**
     * Kept equal to hourModeCb and its stored preference. It defaults to true when nothing is
     * stored.
     */
    boolean mLast24HourMode = true;
    /**
     * Kept equal to yearModeCb and its stored preference. It defaults to false when nothing is
     * stored.
     */
    boolean mLastShowYearMode = false;

    /**
     * Builds the colour list and the style list for the current DEVICE_ROW x DEVICE_COLUMN, then
     * restores the last choices. Each checkbox gets its listener only after setChecked, so
     * restoring a value does not fire onCheckedChanged and write the same value back.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mLast24HourMode = CoolLED.getInstance().readBoolean(LAST_24HOUR_MODE_SELECTED, true);
        mBinding.hourModeCb.setChecked(mLast24HourMode);
        mBinding.hourModeCb.setOnCheckedChangeListener(this);
        mLastShowYearMode = CoolLED.getInstance().readBoolean(LAST_YEAR_MODE_SELECTED, false);
        mBinding.yearModeCb.setChecked(mLastShowYearMode);
        mBinding.yearModeCb.setOnCheckedChangeListener(this);
        // Restores a position into the colour list built below. The order of the addData calls
        // defines what each stored number means.
        mLastColorIndex = CoolLED.getInstance().readInt(LAST_COLOR_SELECTED, mLastColorIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.colorRv.setLayoutManager(linearLayoutManager);
        mBinding.colorRv.addItemDecoration(new GridSpaceItemDecoration(7, 0, 16));
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTextColorAdapter = new DiscoverColorAdapter();
        // Order matters: position 0 is color_ff0000 and position 6 is android white. Saved
        // LAST_COLOR_SELECTED values refer to these positions, so reordering changes the colour a
        // user gets back.
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
        mTextColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

        mBinding.colorRv.setAdapter(mTextColorAdapter);
        mTextColorAdapter.notifyDataSetChanged();
        mTextColorAdapter.setOnItemClickListener(new DiscoverColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DiscoverColorAdapter.ColorItem item) {
                // The position and the colour are updated together, so mColorSelected always
                // matches the highlighted entry and the saved index.
                mLastColorIndex = position;
                CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED, mLastColorIndex);
                mTextColorAdapter.setClickIndex(mLastColorIndex);
                mColorSelected = item.color;
            }
        });
        mTextColorAdapter.setClickIndex(mLastColorIndex);
        // Only a non-negative stored index replaces the default colour. With a negative one,
        // mColorSelected stays color_ff0000.
        if (mLastColorIndex >= 0) {
            mColorSelected = mTextColorAdapter.getItem(mLastColorIndex).color;
        }

        // Without a stored value this stays -1, meaning no style is restored.
        mLastCLockStyleIndex = CoolLED.getInstance().readInt(LAST_CLOCK_STYLE_SELECTED, mLastCLockStyleIndex);
        // A two-column grid is used only for 32x16, 48x24, 64x24 and 64x32 panels. Every other
        // size, e.g. 16x64 or 32x128, gets a single column.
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
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
            mBinding.styleRv.addItemDecoration(new GridSpaceItemDecoration(1, 40, 0));
            mBinding.styleRv.setLayoutManager(gridLayoutManager);
        }

        // The four if-chains below test different DEVICE_ROW values (16, 24, 20, 32), so at most
        // one branch adds styles. A size that matches none, e.g. 16x48 or 24x32, leaves the list
        // empty. In that case no style can be restored or picked, and Send shows the choose-style
        // dialog.
        mCLockStyleAdapter = new CLockStyleAdapter();
        if (DEVICE_ROW == 16 && DEVICE_COLUMN == 32) {
            // Within each set, styleIndex runs from 1 to n in list order, so adapter position
            // equals styleIndex - 1. For example, position 0 here is style 1.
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
            // 16x64 gets 17 styles, positions 0 to 16.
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
            // This test is reached only after 32, 64, 144 and 192 have failed to match. The 1696
            // set therefore covers 16-row panels of 96 columns or more other than 144 and 192,
            // e.g. 96, 128 or 160. Moving this test earlier would hide the 144 and 192 sets.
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

        // This chain handles 24-row panels. Widths other than 48, 64 or 96 and above, e.g. 24x32,
        // add nothing.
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
            // 24 rows with 96 or more columns, except 144, e.g. 96 or 192, get the 2496 set. 144
            // is excluded so it falls through to its own set below.
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_2496, R.drawable.ic_clock_style_bg1_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_2496, R.drawable.ic_clock_style_bg2_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_2496, R.drawable.ic_clock_style_bg3_2496, R.drawable.ic_clock_style_date_bg_2496));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_2496, R.drawable.ic_clock_style_bg4_2466, R.drawable.ic_clock_style_date_bg_2496));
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
            mCLockStyleAdapter.addData(new CLockStyleItem(10, R.drawable.ic_clock_style10_24144, R.drawable.ic_clock_style_bg10_2414, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(11, R.drawable.ic_clock_style11_24144, R.drawable.ic_clock_style_bg11_24144, R.drawable.ic_clock_style_date_bg_24144));
            mCLockStyleAdapter.addData(new CLockStyleItem(12, R.drawable.ic_clock_style12_24144, R.drawable.ic_clock_style_bg12_24144, R.drawable.ic_clock_style_date_bg_24144));
        }

        // 20x64 is the only 20-row size with styles; it gets 8.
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

        // This chain handles 32-row panels. Widths outside 64, 96, 128, 160 and 192 or more, e.g.
        // 32x80, add nothing.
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
            // Catch-all for 32-row panels 192 columns or wider, e.g. 32x256 also gets the 32192
            // set.
            mCLockStyleAdapter.addData(new CLockStyleItem(1, R.drawable.ic_clock_style1_32192, R.drawable.ic_clock_style_bg1_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(2, R.drawable.ic_clock_style2_32192, R.drawable.ic_clock_style_bg2_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(3, R.drawable.ic_clock_style3_32192, R.drawable.ic_clock_style_bg3_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(4, R.drawable.ic_clock_style4_32192, R.drawable.ic_clock_style_bg4_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(5, R.drawable.ic_clock_style5_32192, R.drawable.ic_clock_style_bg5_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(6, R.drawable.ic_clock_style6_32192, R.drawable.ic_clock_style_bg6_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(7, R.drawable.ic_clock_style7_32192, R.drawable.ic_clock_style_bg7_32192, R.drawable.ic_clock_style_date_bg_32192));
            mCLockStyleAdapter.addData(new CLockStyleItem(8, R.drawable.ic_clock_style8_32192, R.drawable.ic_clock_style_bg8_32192, R.drawable.ic_clock_style_date_bg_32192));
        }
        mBinding.styleRv.setAdapter(mCLockStyleAdapter);
        mCLockStyleAdapter.notifyDataSetChanged();
        mCLockStyleAdapter.setOnItemListener(new CLockStyleAdapter.OnItemClickListener() {
            @Override
            public void onDiscoverItemClick(CLockStyleItem item, int position) {
                // The whole item is kept in mItem for sendData. The position, not styleIndex, is
                // saved, so a restored choice names the same style only while this panel size's
                // set keeps its order.
                mItem = item;
                mCLockStyleAdapter.setSelectedIndex(position);
                mLastCLockStyleIndex = position;
                CoolLED.getInstance().savePreference(LAST_CLOCK_STYLE_SELECTED, mLastCLockStyleIndex);
            }
        });
        // The stored position is checked against the current list because the list depends on the
        // panel size. Example: position 12 saved on a 16x64 panel (17 styles) is out of range on a
        // 32x128 panel (10 styles) and resets to -1. A position that is still in range is kept and
        // picks whatever style sits there in the new set.
        if (mLastCLockStyleIndex >= 0 && mLastCLockStyleIndex < mCLockStyleAdapter.getItemCount()) {
            mItem = mCLockStyleAdapter.getItem(mLastCLockStyleIndex);
            scrollToPosition(mLastCLockStyleIndex);
        } else {
            mLastCLockStyleIndex = -1;
        }
        // Runs on both paths, so the adapter receives -1 when nothing is restored.
        mCLockStyleAdapter.setSelectedIndex(mLastCLockStyleIndex);
    }

    CLockStyleAdapter mCLockStyleAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with EventAgent.register in onCreate.
        EventAgent.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                finish();
                break;
            case R.id.send_btn:
                // Passes the field, which stays null until a style is picked or restored.
                sendData(mItem);
                break;
        }
    }

    /**
     * Order of checks: connection first, so a disconnected device gets only a toast and the style
     * is not checked. Then the time is synced, then a style is required. The parameter shadows the
     * field mItem, and the Runnable captures the parameter. A style picked after Send is pressed
     * therefore does not change the program being built.
     */
    private void sendData(CLockStyleItem mItem) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            EventAgent.post(new DeviceManager.SynchronizeTimeEvent());
            if (mItem != null) {
                // Shown on the main thread before the background work is submitted.
                showProgressDialog(null, null, false, false);
                // 超时关闭
                hideProgressDialogOverTime();
                // The program list is built off the main thread. CoolleduxProgramDataEvent is
                // posted from the executor thread, not the main thread.
                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        // A new list is made on every send, so each posted event carries its own
                        // list.
                        List<DeviceManager.CoolleduxProgram> xProgramList = new ArrayList<>();
                        xProgramList.addAll(getCoolleduxClockCombineProgram(mItem));
                        EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(xProgramList));
                    }
                });
            } else {
                // Reached when connected but no style is selected, including when the panel size
                // has no styles. Nothing is sent.
                NoticeDialog.showDialog(this, R.string.please_choose_clock_style, false, true);
            }
        } else {
            // Not connected: only the toast is shown. Neither the time sync nor the program is
            // posted.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox change is saved at once, so the stored mode is current even if the screen
        // is left without sending.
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
}
