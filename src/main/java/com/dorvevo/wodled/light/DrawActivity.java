/*
 * Lets the user set or clear dots of a column-by-row grid in a DrawView and save the result to the
 * cache. start packs the drawing, its position, the cache key and the grid size into the intent.
 * onCreate reads them, then initView fills the colour row, restores the last colour and wires the
 * DrawView callbacks, which all edit the same mDrawItems list in place. The draw, drag and eraser
 * boxes switch the DrawView's mode, and choose-all and delete set or clear every dot. Only
 * saveData writes anything, after which the activity finishes.
 */
package com.dorvevo.wodled.light;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.recyclerview.OnItemClickListener;
import com.dorvevo.library.widget.international.AppCheckBox;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pixel editor of the older panels (X, 1248, 536). The drawing is stored in the cache under the
 * key it was started with, as a DrawView.DrawListDatas list: index >= 0 replaces that entry, -1
 * appends a new one. The list pages (DrawIconFragment536, DrawIconFragment16xx) re-read the key
 * on resume.
 */
public class DrawActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Intent extra keys shared by start and readData.
     */
    protected final static String DATA = "DrawActivity_DATA";
    protected final static String INDEX = "DrawActivity_INDEX";
    protected final static String KEY = "DrawActivity_KEY";
    protected final static String COLUMN = "DRAW_DATA_COLUMN";
    protected final static String ROW = "DRAW_DATA_ROW";

    /**
     * Preference key for the colour-row position last picked, restored the next time the editor
     * opens.
     */
    private final static String LAST_COLOR_SELECTED_INDEX = "DrawActivity_LAST_COLOR_SELECTED_INDEX";

    @BindView(R.id.draw_view)
    DrawView mDrawView;
    @BindView(R.id.color_bar_view)
    ColorBarView mColorBarView;
    @BindView(R.id.draw_cb)
    CheckBox mDrawCb;
    @BindView(R.id.delete_cb)
    ImageView mDeleteCb;
    @BindView(R.id.eraser_cb)
    CheckBox mEraserCb;
    @BindView(R.id.drag_cb)
    CheckBox mDragCb;
    @BindView(R.id.zoom_tv)
    TextView mZoomTv;
    @BindView(R.id.save_iv)
    ImageView mSaveIv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.exit_btn)
    ImageButton mExitBtn;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.drag_layout)
    RelativeLayout mDragLayout;
    @BindView(R.id.zoom_decrease_img)
    ImageView zoomDecreaseImg;
    @BindView(R.id.zoom_increase_img)
    ImageView zoomIncreaseImg;
    @BindView(R.id.choose_all_cb)
    AppCheckBox mChooseAllCb;
    @BindView(R.id.color_choose_rv)
    RecyclerView mColorChooseRv;

    /**
     * Position of the drawing in the cached list. -1, which is also the default when the extra is
     * absent, makes saveData append.
     */
    int mIndex = -1;
    int mColumn;
    int mRow;
    String mKey;

    List<DrawView.DrawItem> mDrawItems;
    DrawColorAdapter mDrawColorAdapter;
    /**
     * ARGB colour given to dots set by taps, drags and choose-all; it follows the colour row.
     */
    int mCurrentColor;

    /**
     * Edits data (a copy travels in the intent); index -1 stores it as a new drawing.
     */
    public static void start(Activity context, List<DrawView.DrawItem> data, int index, String key, int column, int row) {
        Intent starter = new Intent(context, DrawActivity.class);
        if (data != null) {
            // Copied into an ArrayList so the extra goes through the Serializable overload, which
            // readData reads back with getSerializableExtra.
            starter.putExtra(DATA, new ArrayList<>(data));
        }
        starter.putExtra(INDEX, index);
        starter.putExtra(KEY, key);
        starter.putExtra(COLUMN, column);
        starter.putExtra(ROW, row);
        context.startActivity(starter);
    }

    /**
     * A new, blank drawing of column x row dots.
     */
    public static void start(Activity context, String key, int column, int row) {
        start(context, null, -1, key, column, row);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_activity);
        ButterKnife.bind(this);
        // Missing size extras default to 0, which gives an empty grid when no data is passed.
        mColumn = getIntent().getIntExtra(COLUMN, 0);
        mRow = getIntent().getIntExtra(ROW, 0);
        // readData must run before initView, which uses mDrawItems and the grid size.
        readData();
        initView();
    }

    @SuppressWarnings("unchecked")
    protected void readData() {
        mIndex = getIntent().getIntExtra(INDEX, -1);
        mKey = getIntent().getStringExtra(KEY);
        // Null when start was called without data; initView then builds a blank grid.
        mDrawItems = (List<DrawView.DrawItem>) getIntent().getSerializableExtra(DATA);
    }

    void initView() {
        // Checked before the listeners are attached, so the editor starts in draw mode without
        // calling onCheckedChanged.
        mDrawCb.setChecked(true);
        mDragCb.setOnCheckedChangeListener(this);
        mDrawCb.setOnCheckedChangeListener(this);
        mEraserCb.setOnCheckedChangeListener(this);
        mChooseAllCb.setOnCheckedChangeListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mColorChooseRv.setLayoutManager(linearLayoutManager);
        mDrawColorAdapter = new DrawColorAdapter();
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
        mDrawColorAdapter.addData(new DrawColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
        mColorChooseRv.setAdapter(mDrawColorAdapter);
        mDrawColorAdapter.setOnItemClickListener(new OnItemClickListener<DrawColorAdapter.ColorItem>() {
            @Override
            public void onItemClick(int position, DrawColorAdapter.ColorItem itemBean, View view) {
                CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED_INDEX, position);
                mDrawColorAdapter.setClickIndex(position);
                mCurrentColor = itemBean.color;
            }
        });
        int colorIndex = CoolLED.getInstance().readInt(LAST_COLOR_SELECTED_INDEX, 0);
        mDrawColorAdapter.setClickIndex(colorIndex);
        // The stored position selects both the highlight and the colour, so they agree on first
        // open. With nothing stored it is position 0, the first colour added above.
        mCurrentColor = mDrawColorAdapter.getData(colorIndex).color;

        mDrawView.setColumnRow(mColumn, mRow);
        // An absent or empty list becomes column x row blank dots. For example, 16 x 12 gives 192
        // items, each holding the string false.
        if (mDrawItems == null || mDrawItems.size() == 0) {
            mDrawItems = new ArrayList<>();
            for (int i = 0; i < mColumn * mRow; i++) {
                mDrawItems.add(new DrawView.DrawItem(String.valueOf(false), null));
            }
        }
        mDrawView.setData(mDrawItems);
        mDrawView.setOnItemClickListener(new DrawView.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                DrawView.DrawItem item = mDrawItems.get(index);
                // A tap toggles: a set dot is cleared, and any other dot takes the current colour.
                if (Boolean.parseBoolean(item.data)) {
                    clearItem(item);
                } else {
                    setItem(item, mCurrentColor);
                }
            }

            @Override
            public void onItemMove(int index) {
                // A move always sets, so dragging over already set dots repaints them with the
                // current colour.
                setItem(mDrawItems.get(index), mCurrentColor);
            }

            @Override
            public void onItemClear(int index) {
                clearItem(mDrawItems.get(index));
            }

            @Override
            public void onScale(float scale) {
                // Shown as a whole percent, truncated: a scale of 1.25 reads 125%, and 0.999 reads
                // 99%.
                mZoomTv.setText(((int) (scale * 100)) + "%");
            }
        });
    }

    private void setItem(DrawView.DrawItem item, int color) {
        // The set state is kept in data as the string true, which the tap handler tests with
        // Boolean.parseBoolean. colors is derived from color by
        // TextEmojiManager.getColorDataWithColor.
        item.data = String.valueOf(true);
        item.color = color;
        item.colors = TextEmojiManager.getColorDataWithColor(color);
    }

    private void clearItem(DrawView.DrawItem item) {
        item.data = String.valueOf(false);
        // color is left as it was; only the flag and the derived colors are reset.
        item.colors = null;
    }

    /**
     * Drag, draw and eraser are exclusive: checking one unchecks the others, and the checked one
     * cannot be unchecked by a tap.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Choose-all sets or clears every dot and then passes the list to the DrawView again. It
        // does not touch the three mode boxes.
        if (buttonView == mChooseAllCb) {
            for (DrawView.DrawItem item : mDrawItems) {
                if (isChecked) {
                    setItem(item, mCurrentColor);
                } else {
                    clearItem(item);
                }
            }
            mDrawView.setData(mDrawItems);
            return;
        }
        if (!isChecked) {
            // Tapping the checked mode box re-checks it with the listener detached, so one of the
            // three always stays checked.
            setChecked((CheckBox) buttonView, true);
            return;
        }
        // Draw mode is the case where both flags are false.
        mDrawView.setMoveFlag(buttonView == mDragCb);
        mDrawView.setClearFlag(buttonView == mEraserCb);
        setChecked(mDragCb, buttonView == mDragCb);
        setChecked(mDrawCb, buttonView == mDrawCb);
        setChecked(mEraserCb, buttonView == mEraserCb);
    }

    private void setChecked(CompoundButton button, boolean checked) {
        // The listener is removed around setChecked so the change does not call onCheckedChanged
        // again. Without this, the re-check above would loop back into the handler.
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        askToExit();
    }

    private void askToExit() {
        showTipsDialog(getResources().getString(R.string.ask_to_save), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener given to showTipsDialog only finishes; nothing is written to the
                // cache on this path.
                finish();
            }
        });
    }

    @OnClick({R.id.delete_cb, R.id.save_iv, R.id.exit_btn, R.id.zoom_decrease_img, R.id.zoom_increase_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_btn:
                askToExit();
                break;
            case R.id.zoom_increase_img:
            case R.id.zoom_decrease_img:
                // Zooming goes back to draw mode.
                onCheckedChanged(mDrawCb, true);
                // The step sign comes from the clicked id: +0.1 for zoom_increase_img and -0.1 for
                // zoom_decrease_img.
                mDrawView.setScale(view.getId() == R.id.zoom_increase_img ? 0.1f : -0.1f);
                break;
            case R.id.save_iv:
                saveData();
                break;
            case R.id.delete_cb:
                showTipsDialog(getResources().getString(R.string.delete_draw), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unchecks choose-all with the listener detached, then calls the handler
                        // directly with false. This clears every dot even when the box was already
                        // unchecked and would fire no change.
                        setChecked(mChooseAllCb, false);
                        onCheckedChanged(mChooseAllCb, false);
                    }
                });
                break;
            default:
                break;
        }
    }

    protected void saveData() {
        // Reads the whole cached container under mKey, so other drawings stored there are kept
        // when it is written back.
        DrawView.DrawListDatas drawListDatas = CacheManager.readObject(mKey);
        if (drawListDatas == null) {
            drawListDatas = new DrawView.DrawListDatas();
        }
        if (drawListDatas.data == null) {
            drawListDatas.data = new ArrayList<>();
        }
        // An index inside the list replaces that entry's dots; -1 or any index past the end
        // appends. With three stored drawings, index 1 replaces the second and index 5 adds a
        // fourth.
        if (mIndex >= 0 && mIndex < drawListDatas.data.size()) {
            drawListDatas.data.get(mIndex).listData = mDrawItems;
        } else {
            drawListDatas.data.add(new DrawView.DrawListData(mDrawItems));
        }
        // The whole container is written back under the same key before the activity closes.
        CacheManager.writeObject(drawListDatas, mKey);
        finish();
    }
}
