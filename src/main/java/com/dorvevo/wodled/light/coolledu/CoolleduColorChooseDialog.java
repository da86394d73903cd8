/*
 * Bottom-anchored dialog for choosing how LED text is coloured: either a colour per character, or
 * one of 28 numbered colourful presets together with a speed. The caller passes in the current
 * mode, the character items, the preset number, the speed and a ColorChooseListener. initView
 * wires two tabs, which the radio group switches between. On the custom tab, preset colours and
 * the colour bar recolour only the selected characters, while auto-colour types recolour every
 * character by cycling through the presets. The confirm icon reports either onCustomChoose or
 * onAutoColorChoose to the listener and then dismisses. The last preset index and the last
 * colour-bar colour are kept in app preferences between openings.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduColorChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduColorfulItemBinding;
import com.dorvevo.wodled.light.AutoColorAdapter;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.coolledm.TextEmoji32Adapter;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.widget.ColorBarView;

import java.util.ArrayList;
import java.util.Iterator;

public class CoolleduColorChooseDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Preference key holding the position, in the seven-entry preset colour list, of the last
     * preset tapped; initView reads it with 0 as the default.
     */
    private static final String LAST_COLOR_SELECTED = "CoolleduColorChooseDialog_LAST_COLOR_SELECTED";
    /**
     * Preference key holding the last colour chosen on the colour bar as a colour int; it is only
     * used to place the bar when the dialog opens.
     */
    private static final String LAST_CUSTOM_COLOR_SELECTED = "CoolleduColorChooseDialog_LAST_CUSTOM_COLOR_SELECTED";
    TextColorAdapter mTextColorAdapter;
    AutoColorAdapter mAutoColorAdapter;
    ColorfulAdapter mColorfulAdapter;
    CoolleduColorChooseDialogBinding mBinding;

    boolean isCustomColor;// 是否为自定义颜色（非彩色）
    /**
     * One-based, matching ColorfulItem.index 1 to 28; the adapter highlight uses this value minus
     * one.
     */
    int mColorfulIndex;// 彩色颜色的序号
    /**
     * Held zero-based, as seek bar progress. The constructor subtracts one and confirm adds it
     * back, so a speed of 3 passed in gives progress 2 and is reported as 3.
     */
    int mColorfulSpeed;// 彩色的速度
    ColorChooseListener mListener;

    /**
     * Position in the preset list. Tapping an auto-colour type sets it to -1, but that value is
     * not written to preferences.
     */
    int mLastColorIndex = 0;
    /**
     * Defaults to red; initView replaces it with the saved preset's colour whenever
     * mLastColorIndex is not negative.
     */
    int mColorSelected = CoolLED.getInstance().color(R.color.color_ff0000);
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;// 传入的座位显示的数据（显示內容、显示字体、色彩、效果等）
    TextEmoji32Adapter mTextEmojiAdapter;

    /**
     * Also the starting offset used by autoSetColor; it becomes -1 once a plain colour or a bar
     * colour is applied.
     */
    int mCustomAutoSetColorType;// 自设置色彩的类型

    /**
     * Receives the result of confirm. At most one method fires per confirm, and none fires when
     * the custom tab has no characters.
     */
    public interface ColorChooseListener {

        void onAutoColorChoose(boolean isCustomColor, int colorfulIndex, int colorfulSpeed);

        void onCustomChoose(boolean isCustomColor, TextEmojiManager.TextEmoji32Items textEmoji32Items);

    }

    /**
     * Builds the dialog and shows it at once; onCreate, and therefore initView, runs as part of
     * show.
     */
    public static CoolleduColorChooseDialog showDialog(Activity activity, boolean isCustomColor, TextEmojiManager.TextEmoji32Items textEmoji32Items, int colorfulIndex, int speed, ColorChooseListener listener) {
        CoolleduColorChooseDialog coolledColorChooseDialog = new CoolleduColorChooseDialog(activity, isCustomColor, textEmoji32Items, colorfulIndex, speed, listener);
        coolledColorChooseDialog.show();
        return coolledColorChooseDialog;
    }

    /**
     * 编辑自定义相关色彩
     *
     * @param context
     * @param isCustomColor       是否是自定义颜色
     * @param textEmoji32Items    传入的座位显示的数据（显示內容、显示字体、色彩、效果等）
     * @param speed
     * @param listener
     */
    public CoolleduColorChooseDialog(Context context, boolean isCustomColor, TextEmojiManager.TextEmoji32Items textEmoji32Items, int colorfulIndex, int speed, ColorChooseListener listener) {
        super(context);
        this.mTextEmoji32Items = textEmoji32Items;
        this.isCustomColor = isCustomColor;
        this.mColorfulIndex = colorfulIndex;
        // Converts the one-based speed to zero-based seek bar progress.
        this.mColorfulSpeed = speed - 1;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; requesting one
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduColorChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoolleduColorChooseDialog.this.dismiss();
            }
        });
        // Sets up the initial tab directly, mirroring the radio group handler. That listener is
        // attached only afterwards, so these setChecked calls do not run through it.
        if (isCustomColor) {
            mBinding.customColorBtn.setChecked(true);
            mBinding.colorfulBtn.setChecked(false);
            mBinding.customColorLayout.setVisibility(View.VISIBLE);
            mBinding.colorfulSetLayout.setVisibility(View.INVISIBLE);
            mBinding.customColorBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.white));
            mBinding.colorfulBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        } else {
            mBinding.customColorBtn.setChecked(false);
            mBinding.colorfulBtn.setChecked(true);
            mBinding.customColorLayout.setVisibility(View.INVISIBLE);
            mBinding.colorfulSetLayout.setVisibility(View.VISIBLE);
            mBinding.customColorBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            mBinding.colorfulBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.white));
        }
        mBinding.menuGroup.setOnCheckedChangeListener(this);
        // 自定义颜色
        {
            // Restores the last preset position; on first use the default of 0 selects red.
            mLastColorIndex = CoolLED.getInstance().readInt(LAST_COLOR_SELECTED, mLastColorIndex);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.colorRv.setLayoutManager(linearLayoutManager);
            mBinding.colorRv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 16));
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mTextColorAdapter = new TextColorAdapter();
            // The seven presets are added in a fixed order. autoSetColor indexes this list modulo
            // its size, so reordering the entries changes what auto colouring produces.
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            mBinding.colorRv.setAdapter(mTextColorAdapter);
            mTextColorAdapter.notifyDataSetChanged();
            mTextColorAdapter.setOnItemClickListener(new TextColorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int colorIndex, TextColorAdapter.ColorItem colorItem) {
                    // Applies the colour only when at least one character is selected. An empty
                    // character list also counts as nothing selected and shows the toast.
                    if (!isAllunselcected()) {
                        mLastColorIndex = colorIndex;
                        CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED, mLastColorIndex);
                        mTextColorAdapter.setClickIndex(colorIndex);
                        mColorSelected = colorItem.color;
                        setChosenTextEmojiItemWithSelectedColor(mColorSelected);
                        // Picking a plain colour cancels the auto-colour type, so confirm does not
                        // report a stale cycle start. mAutoColorAdapter is created later in
                        // initView, but it already exists by the time a tap can arrive.
                        mCustomAutoSetColorType = -1;
                        mAutoColorAdapter.setClickIndex(mCustomAutoSetColorType);
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_select_text_first));
                    }
                }
            });
            mTextColorAdapter.setClickIndex(mLastColorIndex);
            // Reads the saved preset's colour only when the index is not negative.
            if (mLastColorIndex >= 0) {
                mColorSelected = mTextColorAdapter.getItem(mLastColorIndex).color;
            }
            // The bar starts at the last bar colour, or at the preset colour when no bar colour
            // has been saved.
            int currentColor = CoolLED.getInstance().readInt(LAST_CUSTOM_COLOR_SELECTED, mColorSelected);
            mBinding.colorBarView.setCurrentColor(currentColor);
            // Bar changes recolour the selected characters without the empty-selection toast and
            // cancel the auto type, but leave mLastColorIndex and the preset highlight unchanged.
            mBinding.colorBarView.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
                @Override
                public void onColorChange(int color) {
                    CoolLED.getInstance().savePreference(LAST_CUSTOM_COLOR_SELECTED, color);
                    setChosenTextEmojiItemWithSelectedColor(color);
                    mCustomAutoSetColorType = -1;
                    mAutoColorAdapter.setClickIndex(mCustomAutoSetColorType);
                }
            });
        }
        // Attached before the data is loaded, so the setChecked(true) below runs selectAllText on
        // a still-empty adapter. The explicit selectAllText after addData is what actually marks
        // the loaded characters.
        mBinding.chooseCb.setOnCheckedChangeListener(this);
        mTextEmojiAdapter = new TextEmoji32Adapter(getContext());
        mBinding.emojiTextGv.setAdapter(mTextEmojiAdapter);
        mTextEmojiAdapter.setOnItemClickListener(new TextEmoji32Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mTextEmojiAdapter.setSelectedIndex(position);
            }
        });
        // 预显示的数据
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mBinding.chooseCb.setChecked(true);// 默认选中全部
            mTextEmojiAdapter.addData(mTextEmoji32Items.textEmojiItems);
            mTextEmojiAdapter.notifyDataSetChanged();
            selectAllText();
        }
        // 自动色彩
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.autoColorRv.setLayoutManager(linearLayoutManager);
            mBinding.autoColorRv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 16));
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAutoColorAdapter = new AutoColorAdapter();
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(0));
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(1));
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(2));
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(3));
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(4));
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(5));
            mAutoColorAdapter.addData(new AutoColorAdapter.AutoColorItem(6));
            mBinding.autoColorRv.setAdapter(mAutoColorAdapter);
            mAutoColorAdapter.notifyDataSetChanged();
            mAutoColorAdapter.setOnItemClickListener(new AutoColorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int autoColorIndex, AutoColorAdapter.AutoColorItem colorItem) {
                    // An auto type recolours every character, whether selected or not, and clears
                    // the preset highlight. The cleared index is not saved, so the next opening
                    // restores the last saved preset.
                    mCustomAutoSetColorType = colorItem.type;
                    mAutoColorAdapter.setClickIndex(autoColorIndex);
                    autoSetColor();
                    mLastColorIndex = -1;
                    mTextColorAdapter.setClickIndex(mLastColorIndex);
                }
            });
            // The saved auto type is restored only when data was loaded; otherwise the field's
            // default of 0 is highlighted.
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                mCustomAutoSetColorType = mTextEmoji32Items.autoColorType;
            }
            mAutoColorAdapter.setClickIndex(mCustomAutoSetColorType);
        }
        // 彩色
        {
            // The colourful presets are laid out in a four-column vertical grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getOwnerActivity(), 4, RecyclerView.VERTICAL, false);
            mBinding.colorfulRv.setLayoutManager(gridLayoutManager);
            mBinding.colorfulRv.addItemDecoration(new GridSpaceItemDecoration(4, CoolLED.getInstance().dimen(R.dimen.dp_x15), CoolLED.getInstance().dimen(R.dimen.dp_x15)));
            mColorfulAdapter = new ColorfulAdapter();
            // Items are numbered 1 to 28. The number is what the click listener reports, while
            // adapter positions run from 0 to 27.
            mColorfulAdapter.addData(new ColorfulItem(1, R.drawable.ic_auto_color1));
            mColorfulAdapter.addData(new ColorfulItem(2, R.drawable.ic_auto_color2));
            mColorfulAdapter.addData(new ColorfulItem(3, R.drawable.ic_auto_color3));
            mColorfulAdapter.addData(new ColorfulItem(4, R.drawable.ic_auto_color4));
            mColorfulAdapter.addData(new ColorfulItem(5, R.drawable.ic_auto_color5));
            mColorfulAdapter.addData(new ColorfulItem(6, R.drawable.ic_auto_color6));
            mColorfulAdapter.addData(new ColorfulItem(7, R.drawable.ic_auto_color7));
            mColorfulAdapter.addData(new ColorfulItem(8, R.drawable.ic_auto_color8));
            mColorfulAdapter.addData(new ColorfulItem(9, R.drawable.ic_auto_color9));
            mColorfulAdapter.addData(new ColorfulItem(10, R.drawable.ic_auto_color10));
            mColorfulAdapter.addData(new ColorfulItem(11, R.drawable.ic_auto_color11));
            mColorfulAdapter.addData(new ColorfulItem(12, R.drawable.ic_auto_color12));
            mColorfulAdapter.addData(new ColorfulItem(13, R.drawable.ic_auto_color13));
            mColorfulAdapter.addData(new ColorfulItem(14, R.drawable.ic_auto_color14));
            mColorfulAdapter.addData(new ColorfulItem(15, R.drawable.ic_auto_color15));
            mColorfulAdapter.addData(new ColorfulItem(16, R.drawable.ic_auto_color16));
            mColorfulAdapter.addData(new ColorfulItem(17, R.drawable.ic_auto_color17));
            mColorfulAdapter.addData(new ColorfulItem(18, R.drawable.ic_auto_color18));
            mColorfulAdapter.addData(new ColorfulItem(19, R.drawable.ic_auto_color19));
            mColorfulAdapter.addData(new ColorfulItem(20, R.drawable.ic_auto_color20));
            mColorfulAdapter.addData(new ColorfulItem(21, R.drawable.ic_auto_color21));
            mColorfulAdapter.addData(new ColorfulItem(22, R.drawable.ic_auto_color22));
            mColorfulAdapter.addData(new ColorfulItem(23, R.drawable.ic_auto_color23));
            mColorfulAdapter.addData(new ColorfulItem(24, R.drawable.ic_auto_color24));
            mColorfulAdapter.addData(new ColorfulItem(25, R.drawable.ic_auto_color25));
            mColorfulAdapter.addData(new ColorfulItem(26, R.drawable.ic_auto_color26));
            mColorfulAdapter.addData(new ColorfulItem(27, R.drawable.ic_auto_color27));
            mColorfulAdapter.addData(new ColorfulItem(28, R.drawable.ic_auto_color28));

            mBinding.colorfulRv.setAdapter(mColorfulAdapter);
            mColorfulAdapter.notifyDataSetChanged();
            mColorfulAdapter.setOnItemClickListener(new ColorfulAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The listener receives ColorfulItem.index, so one is subtracted to get the
                    // adapter position. Tapping item 5 highlights position 4 and stores 5.
                    mColorfulAdapter.setSelectedIndex(position - 1);
                    mColorfulIndex = position;
                }
            });
            // An incoming index of 0 gives -1, which matches no position, so nothing is
            // highlighted.
            mColorfulAdapter.setSelectedIndex(mColorfulIndex - 1);
        }
        // The label shows the one-based speed; progress 0 reads as ": 1".
        mBinding.speedTv.setText(": " + (mColorfulSpeed + 1));
        mBinding.speedSeekBar.setProgress(mColorfulSpeed);
        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress stays zero-based here; only the label and the confirm result add one.
                mColorfulSpeed = progress;
                mBinding.speedTv.setText(": " + (mColorfulSpeed + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the tab shown at confirm time, not the mode passed to the
                // constructor.
                if (isCustomColor) {
                    // The adapter is filled only from mTextEmoji32Items, so a non-empty adapter
                    // means that object is non-null and its fields can be read below.
                    if (!mTextEmojiAdapter.isEmpty()) {
                        // The new container takes the adapter's items, keeps the input's mode,
                        // boldness and rotation, and carries the current auto type, which is -1 if
                        // a plain colour was applied last.
                        TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(mTextEmojiAdapter.getDataSet(), mTextEmoji32Items.mode, mTextEmoji32Items.isBold, mTextEmoji32Items.rotate, mCustomAutoSetColorType);
                        if (mListener != null) {
                            mListener.onCustomChoose(true, textEmojiItems);
                        }
                    }
                } else {
                    if (mListener != null) {
                        // Adds one to turn the zero-based progress back into the one-based speed.
                        mListener.onAutoColorChoose(false, mColorfulIndex, mColorfulSpeed + 1);
                    }
                }
                // The dialog dismisses in every branch, even when no listener method was called.
                CoolleduColorChooseDialog.this.dismiss();
            }
        });
    }

    private void initWindowParams() {
        // Back presses and outside touches do not close the dialog; only the cancel and confirm
        // icons dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The window sits at the bottom of the screen, spans its full width and wraps its
            // height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only flips the tab and its highlight; the choices made on both tabs are kept.
        if (checkedId == R.id.custom_color_btn) {
            isCustomColor = true;
            mBinding.customColorLayout.setVisibility(View.VISIBLE);
            mBinding.colorfulSetLayout.setVisibility(View.INVISIBLE);
            mBinding.customColorBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.white));
            mBinding.colorfulBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        } else if (checkedId == R.id.colorful_btn) {
            isCustomColor = false;
            mBinding.customColorLayout.setVisibility(View.INVISIBLE);
            mBinding.colorfulSetLayout.setVisibility(View.VISIBLE);
            mBinding.customColorBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            mBinding.colorfulBtn.setBackgroundColor(CoolLED.getInstance().color(android.R.color.white));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs only on user toggles of chooseCb, because updateChooseAllTvState detaches this
        // listener whenever it unchecks the box itself.
        if (isChecked) {
            selectAllText();
        } else {
            unSelectAllText();
        }
    }

    // 按顺序循环为每个文字分配颜色，起点由自动色彩类型决定
    private void autoSetColor() {
        // Copies the items into an indexed list; the items themselves are shared, so the colours
        // change in the adapter's data.
        ArrayList<TextEmojiManager.TextEmoji32Item> textEmoji32Items = new ArrayList<>();
        Iterator<TextEmojiManager.TextEmoji32Item> iterator = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator.next();
            textEmoji32Items.add(textEmoji32Item);
        }
        for (int i = 0; i < textEmoji32Items.size(); i++) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.get(i);
            // Cycles through the presets starting at the auto type. With type 2 and seven presets,
            // characters 0 to 5 get presets 2, 3, 4, 5, 6 and 0.
            textEmoji32Item.color = mTextColorAdapter.getItem((mCustomAutoSetColorType + i) % mTextColorAdapter.getCount()).color;
        }
        mTextEmojiAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field; callers pass either a preset colour or a bar colour.
     * Unselected characters keep their colour, and the select-all box is then re-synced.
     */
    private void setChosenTextEmojiItemWithSelectedColor(int mColorSelected) {
        Iterator<TextEmojiManager.TextEmoji32Item> iterator = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator.next();
            if (textEmoji32Item.isSelected) {
                textEmoji32Item.color = mColorSelected;
            }
        }
        mTextEmojiAdapter.notifyDataSetChanged();
        updateChooseAllTvState();
    }

    /**
     * Changes only the selection flags and leaves the colours untouched.
     */
    private void selectAllText() {
        Iterator<TextEmojiManager.TextEmoji32Item> iterator = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator.next();
            textEmoji32Item.isSelected = true;
        }
        mTextEmojiAdapter.notifyDataSetChanged();
    }

    private void unSelectAllText() {
        Iterator<TextEmojiManager.TextEmoji32Item> iterator = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator.next();
            textEmoji32Item.isSelected = false;
        }
        mTextEmojiAdapter.notifyDataSetChanged();
    }

    /**
     * Also returns true for an empty list. The loop scans the whole list rather than stopping at
     * the first selected item.
     */
    private boolean isAllunselcected() {
        boolean isAllunselcected = true;
        Iterator<TextEmojiManager.TextEmoji32Item> iterator = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator.next();
            if (textEmoji32Item.isSelected) {
                isAllunselcected = false;
            }
        }
        return isAllunselcected;
    }

    /**
     * Never checks the box, it only clears it. With an empty list both isAll and isEmpty stay
     * true, so the box is cleared.
     */
    private void updateChooseAllTvState() {
        boolean isAll = true;
        Iterator<TextEmojiManager.TextEmoji32Item> iterator = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator.next();
            if (!textEmoji32Item.isSelected) {
                isAll = false;
                break;
            }
        }
        boolean isEmpty = true;
        Iterator<TextEmojiManager.TextEmoji32Item> iterator1 = mTextEmojiAdapter.getDataSet().iterator();
        while (iterator1.hasNext()) {
            TextEmojiManager.TextEmoji32Item textEmoji32Item = iterator1.next();
            if (textEmoji32Item.isSelected) {
                isEmpty = false;
                break;
            }
        }
        if (!isAll || isEmpty) {
            // Detaching the listener keeps the uncheck from calling unSelectAllText, which would
            // wipe the selection that was just coloured.
            mBinding.chooseCb.setOnCheckedChangeListener(null);
            mBinding.chooseCb.setChecked(false);
            mBinding.chooseCb.setOnCheckedChangeListener(this);
        }
    }

    static class ColorfulAdapter extends BaseRecyclerAdapter<ColorfulItem> {

        /**
         * Holds an adapter position, which is the item number minus one; -1 highlights nothing.
         */
        private int selectedIndex = -1;

        private OnItemClickListener mOnItemClickListener;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public void setSelectedIndex(int selectedIndex) {
            // Redraws every row so the old highlight is cleared.
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CoolleduColorfulItemBinding coolleduColorfulItemBinding = CoolleduColorfulItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ColorFulItemHolder(coolleduColorfulItemBinding);
        }

        /**
         * Glide options that cache the decoded resource on disk, created once for each adapter.
         */
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ColorFulItemHolder colorFulItemHolder = (ColorFulItemHolder) holder;
            ColorfulItem coolLedEmojiItem = getItem(position);
            Glide.with(CoolLED.getInstance()).load(coolLedEmojiItem.imageId).apply(options).into(colorFulItemHolder.iv);
            // Both branches are needed because recycled holders keep the background of the row
            // they showed before.
            if (position == selectedIndex) {
                colorFulItemHolder.content.setBackgroundResource(R.drawable.frame_item_selected);
            } else {
                colorFulItemHolder.content.setBackgroundResource(R.drawable.frame_item_default);
            }
            colorFulItemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the item's own one-based number, not the adapter position.
                        mOnItemClickListener.onItemClick(coolLedEmojiItem.index);
                    }
                }
            });
        }

        static class ColorFulItemHolder extends RecyclerView.ViewHolder {

            RelativeLayout content;
            ImageView iv;

            ColorFulItemHolder(CoolleduColorfulItemBinding coolledEmojiItemBinding) {
                super(coolledEmojiItemBinding.getRoot());
                content = coolledEmojiItemBinding.content;
                iv = coolledEmojiItemBinding.iv;
            }

        }

        @Override
        public int getItemCount() {
            // The row count is the base adapter's item count.
            return getCount();
        }
    }

    public static class ColorfulItem {
        int index;
        int arrayId;
        int imageId;

        /**
         * The argument order differs between the constructors: this one takes arrayId first, while
         * the two-argument one leaves arrayId at 0. The dialog uses only the two-argument form.
         */
        public ColorfulItem(int arrayId, int index, int imageId) {
            this.arrayId = arrayId;
            this.index = index;
            this.imageId = imageId;
        }

        public ColorfulItem(int index, int imageId) {
            this.index = index;
            this.imageId = imageId;
        }
    }
}
