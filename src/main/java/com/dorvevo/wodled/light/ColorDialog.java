/*
 * Shows a modal color editor over a caller-supplied palette and hands the edited palette back on
 * confirm. A seven-column grid lists the palette colors and marks one selected slot. A second grid
 * of seven fixed colors, an HSV picker, and three RGB sliders with matching 0-255 text fields all
 * write their color into that selected slot. Picking a palette slot pushes its color into the
 * picker and sliders, whose change listeners then write back into the slot. Confirm copies the
 * selected index and the adapter's list into the ColorItemsChoose given at construction and passes
 * it to the listener; cancel only dismisses.
 */
package com.dorvevo.wodled.light;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.ColorDialogBinding;
import com.dorvevo.wodled.databinding.ColorDialogItemBinding;
import com.dorvevo.wodled.widget.colorpicker.ColorPickerView;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;
import com.kproduce.roundcorners.RoundButton;

import java.io.Serializable;
import java.util.List;

public class ColorDialog extends Dialog implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; it stays null until the dialog is first shown, so views
     * are only touched from onCreate onward.
     */
    ColorDialogBinding mBinding;
    /**
     * Adapter for the editable palette; its click index is the slot that every picker, slider and
     * quick-color tap writes into.
     */
    ColorDialogAdapter mColorAdapter;
    /**
     * Palette and starting index from the caller; confirm updates this same object in place and
     * hands it back.
     */
    ColorItemsChoose mColorItemsChoose;
    ColorChooseListener mListener;

    /**
     * Only stores the arguments; all views are built later in onCreate.
     */
    public ColorDialog(@NonNull Context context, ColorItemsChoose colorItemsChoose, ColorChooseListener listener) {
        super(context);
        mListener = listener;
        mColorItemsChoose = colorItemsChoose;
    }

    /**
     * show() runs onCreate on first show, so the returned dialog already has its views wired.
     */
    public static ColorDialog showDialog(@NonNull Context context,
                                         ColorItemsChoose colorItemsChoose, ColorChooseListener listener) {
        ColorDialog colorDialog = new ColorDialog(context, colorItemsChoose, listener);
        colorDialog.show();
        return colorDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is removed before setContentView, the order Window requires for
        // feature requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ColorDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);

        // Seven columns, the same span count passed to the spacing decoration so the gaps line up
        // with the cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getOwnerActivity(), 7, RecyclerView.VERTICAL, false);
        mBinding.colorPaletteRv.setLayoutManager(gridLayoutManager);
        mBinding.colorPaletteRv.addItemDecoration(new GridSpaceItemDecoration(7,
                CoolLED.getInstance().dimen(R.dimen.dp_x24), CoolLED.getInstance().dimen(R.dimen.dp_x24)));

        mColorAdapter = new ColorDialogAdapter();
        mColorAdapter.addData(mColorItemsChoose.colorItemList);
        mBinding.colorPaletteRv.setAdapter(mColorAdapter);
        mColorAdapter.notifyDataSetChanged();

        mColorAdapter.setColorItemListener(new ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int position, ColorItem colorItem) {
                mColorAdapter.setClickIndex(position);
                updateHsvAndRGBSettigs(colorItem.color);
            }
        });
        // Selection is set before the first sync so later writes target the caller's chosen slot;
        // the index must be a valid position because getItem is called on it next.
        mColorAdapter.setClickIndex(mColorItemsChoose.index);

        // Runs before the slider listeners are attached below, so this first push into the picker
        // and sliders does not rewrite the slot.
        updateHsvAndRGBSettigs(mColorAdapter.getItem(mColorItemsChoose.index).color);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getOwnerActivity(), 7, RecyclerView.VERTICAL, false);
        mBinding.commonColorRv.setLayoutManager(gridLayoutManager1);
        mBinding.commonColorRv.addItemDecoration(new GridSpaceItemDecoration(7,
                CoolLED.getInstance().dimen(R.dimen.dp_x24), CoolLED.getInstance().dimen(R.dimen.dp_x24)));

        // Fixed row of quick colors; it never gets a click index, so no tick is drawn on these
        // cells.
        ColorDialogAdapter commnColorAdapter = new ColorDialogAdapter();
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
        commnColorAdapter.addData(new ColorItem(CoolLED.getInstance().color(android.R.color.white)));
        mBinding.commonColorRv.setAdapter(commnColorAdapter);
        commnColorAdapter.notifyDataSetChanged();
        commnColorAdapter.setColorItemListener(new ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int position, ColorItem colorItem) {
                // Puts the tapped item object itself into the selected palette slot, then syncs
                // picker and sliders to it. Example: with slot 3 selected, tapping the first quick
                // color makes slot 3 red.
                int clickIndex = mColorAdapter.getClickIndex();
                mColorAdapter.setItem(clickIndex, colorItem);
                mColorAdapter.notifyDataSetChanged();
                updateHsvAndRGBSettigs(colorItem.color);
            }
        });

        // Tab 0 shows the HSV panel and tab 1 the RGB panel; reselecting a tab applies the same
        // choice again.
        mBinding.tabLayout.setArrayId(R.array.color_palette_bar);
        mBinding.tabLayout.setTabData(CoolLED.getInstance().getResources().getStringArray(R.array.color_palette_bar));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                chooseColorType(position);
            }

            @Override
            public void onTabReselect(int position) {
                chooseColorType(position);
            }
        });

        mBinding.redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors the slider into its text field, then rebuilds the selected slot from all
                // three sliders; this runs for user drags and programmatic setProgress calls
                // alike, and the green and blue sliders below do the same.
                mBinding.redTv.setText(String.valueOf(progress));
                updateRGBColorSelected();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBinding.greenTv.setText(String.valueOf(progress));
                updateRGBColorSelected();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBinding.blueTv.setText(String.valueOf(progress));
                updateRGBColorSelected();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each field accepts only edits whose resulting text parses to an int from 0 to 255;
        // deleting digits is an empty replacement, so a field can still end up empty.
        mBinding.redTv.setFilters(new InputFilter[]{new MaxValueInputFilter(255, 0)});
        mBinding.greenTv.setFilters(new InputFilter[]{new MaxValueInputFilter(255, 0)});
        mBinding.blueTv.setFilters(new InputFilter[]{new MaxValueInputFilter(255, 0)});

        mBinding.redTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action applies the typed value, and it goes through setProgress so
                // the slider listener updates the slot. Empty text is skipped because there is
                // nothing to parse. Returning false leaves the action unconsumed, so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String value = v.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        int progress = Integer.valueOf(value);
                        mBinding.redSeekBar.setProgress(progress);
                    }
                }
                return false;
            }
        });

        mBinding.greenTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String value = v.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        int progress = Integer.valueOf(value);
                        mBinding.greenSeekBar.setProgress(progress);
                    }
                }
                return false;
            }
        });

        mBinding.blueTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String value = v.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        int progress = Integer.valueOf(value);
                        mBinding.blueSeekBar.setProgress(progress);
                    }
                }
                return false;
            }
        });

        // Picker changes go straight into the selected slot; the sliders are not moved from here.
        mBinding.colorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                updateHsvColorSelected(color);
            }
        });
    }

    /**
     * Pushes one color into both editors: the picker gets it whole, the sliders get its red, green
     * and blue bytes, and alpha is ignored. Example: 0xFF3366CC sets the sliders to 51, 102 and
     * 204.
     */
    private void updateHsvAndRGBSettigs(int color) {
        //颜色面板
        mBinding.colorPickerView.setColor(color);

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        mBinding.redSeekBar.setProgress(red);
        mBinding.greenSeekBar.setProgress(green);
        mBinding.blueSeekBar.setProgress(blue);
    }

    /**
     * Rebuilds the color from its RGB parts, so the stored item is fully opaque, then rebinds the
     * palette to show it.
     */
    private void updateHsvColorSelected(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        int clickIndex = mColorAdapter.getClickIndex();
        ColorItem recentColorItem = new ColorItem(Color.rgb(red, green, blue));
        mColorAdapter.setItem(clickIndex, recentColorItem);
        mColorAdapter.notifyDataSetChanged();
    }

    /**
     * Reads all three sliders rather than just the one that moved, so each call stores the full
     * current mix; calls made between the three setProgress steps of updateHsvAndRGBSettigs store
     * partial mixes until the last step runs.
     */
    private void updateRGBColorSelected() {

        int red = mBinding.redSeekBar.getProgress();
        int green = mBinding.greenSeekBar.getProgress();
        int blue = mBinding.blueSeekBar.getProgress();

        int clickIndex = mColorAdapter.getClickIndex();
        ColorItem recentColorItem = new ColorItem(Color.rgb(red, green, blue));
        mColorAdapter.setItem(clickIndex, recentColorItem);
        mColorAdapter.notifyDataSetChanged();
    }

    /**
     * Positions other than 0 and 1 leave visibility unchanged; INVISIBLE keeps the hidden panel's
     * space in the layout.
     */
    private void chooseColorType(int position) {
        if (position == 0) {
            mBinding.hsvLayout.setVisibility(View.VISIBLE);
            mBinding.rgbLayout.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            mBinding.hsvLayout.setVisibility(View.INVISIBLE);
            mBinding.rgbLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initWindowParams() {
        // Back presses and outside taps are disabled, so only the cancel and confirm buttons close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show; the width
            // wraps the content while the height matches the parent.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses without writing the index or list back into mColorItemsChoose.
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.confirm_btn) {
            dismiss();

            // Writes back only when a listener exists; because the ColorItemsChoose from
            // construction is mutated, the caller also sees the new index and list through its own
            // reference.
            if (mListener != null) {
                mColorItemsChoose.index = mColorAdapter.getClickIndex();
                mColorItemsChoose.colorItemList = mColorAdapter.getDataSet();
                mListener.onColorChoose(mColorItemsChoose);
            }
        }
    }

    /**
     * Receives the caller's ColorItemsChoose after confirm, now carrying the adapter's index and
     * list.
     */
    public interface ColorChooseListener {
        void onColorChoose(ColorItemsChoose colorItemsChoose);
    }

    /**
     * Input filter that bounds the numeric value of a text field; this dialog uses it with 0 and
     * 255.
     */
    public static class MaxValueInputFilter implements InputFilter {

        private int mMaxValue;
        private int mMinValue;

        public MaxValueInputFilter(int maxValue, int minValue) {
            mMaxValue = maxValue;
            mMinValue = minValue;
        }

        /**
         * Returning "" rejects the inserted text and null accepts it. The candidate is dest with
         * source put in place of dstart..dend. With dest "25", typing "5" at the end gives 255 and is accepted, while typing
         * "6" gives 256 and is rejected. Text that does not parse as an int is rejected.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Builds the text as it would read after the edit. Example: pasting "300" into an
                // empty field gives 300, and the whole paste is rejected.
                int originalValue = Integer.parseInt(dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString());
                if (originalValue > mMaxValue) {
                    return "";
                } else {
                    if (originalValue < mMinValue) {
                        return "";
                    }
                }
            } catch (NumberFormatException nfe) {
                return "";
            }
            return null;
        }
    }

    /**
     * Palette grid adapter with one selected position; mIndex of -1 means no cell is marked.
     */
    public static class ColorDialogAdapter extends BaseRecyclerAdapter<ColorItem> {

        private static final String TAG = "ColorDialogAdapter";
        private int mIndex = -1;
        OnColorItemListener mListener;

        public ColorDialogAdapter() {
            super();
        }

        public ColorDialogAdapter(List<ColorItem> data) {
            super(data);
        }

        /**
         * Rebinds every cell, so the tick moves from the old cell to the new one.
         */
        public void setClickIndex(int index) {
            mIndex = index;
            notifyDataSetChanged();
        }

        public int getClickIndex() {
            return mIndex;
        }

        public void setColorItemListener(OnColorItemListener listener) {
            mListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ColorDialogItemBinding binding = ColorDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ColorDialogItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The swatch and its background button report the same position and item, taken at
            // bind time; the data changes in this dialog are each followed by
            // notifyDataSetChanged, which rebinds the cells with fresh positions.
            ColorDialogItemViewHolder dialogItemViewHolder = (ColorDialogItemViewHolder) holder;
            ColorItem colorItem = getItem(position);
            dialogItemViewHolder.colorBtn.setBackgroundColor(colorItem.color);
            dialogItemViewHolder.colorBtn.setStrokeColor(colorItem.color);
            // A white swatch gets a visible background ring with a light stroke of width 1 so it
            // stands out; any other color hides the ring.
            if (colorItem.color == CoolLED.getInstance().color(R.color.white)) {
                dialogItemViewHolder.bgBtn.setStrokeColor(CoolLED.getInstance().color(R.color.color_ece6e6));
                dialogItemViewHolder.bgBtn.setStrokeWidth(1);
                dialogItemViewHolder.bgBtn.setVisibility(View.VISIBLE);
            } else {
                dialogItemViewHolder.bgBtn.setVisibility(View.GONE);
            }
            dialogItemViewHolder.bgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onColorItemChoose(position, colorItem);
                    }
                }
            });
            dialogItemViewHolder.colorBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onColorItemChoose(position, colorItem);
                    }
                }
            });
            // Unmarked cells use INVISIBLE rather than GONE, so every cell keeps the same size.
            if (mIndex == position) {
                dialogItemViewHolder.iv.setVisibility(View.VISIBLE);
            } else {
                dialogItemViewHolder.iv.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        public interface OnColorItemListener {
            void onColorItemChoose(int position, ColorItem colorItem);
        }
    }

    /**
     * Keeps the item layout's views so each bind reuses them instead of looking them up again.
     */
    static class ColorDialogItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout contentLayout;
        RoundButton bgBtn;
        RoundButton colorBtn;
        ImageView iv;

        ColorDialogItemViewHolder(ColorDialogItemBinding binding) {
            super(binding.getRoot());
            contentLayout  = binding.contentLayout;
            colorBtn = binding.colorBtn;
            bgBtn = binding.bgBtn;
            iv  = binding.iv;
        }
    }

    /**
     * Palette and selected index passed into the dialog and returned from it; Serializable
     * together with its ColorItem entries, so the whole palette can be written out as one object.
     */
    public static class ColorItemsChoose implements Serializable {

        private static final long serialVersionUID = -6970274992018939970L;

        public List<ColorItem> colorItemList;
        /**
         * Position of the selected slot in colorItemList; the dialog calls getItem on it at start,
         * so it must be in range.
         */
        public int index;

        public ColorItemsChoose() {

        }

        public ColorItemsChoose(List<ColorItem> colorItemList, int index) {
            this.colorItemList = colorItemList;
            this.index = index;
        }

        @Override
        public String toString() {
            return "ColorItemsChoose{" +
                    "colorItemList=" + colorItemList +
                    ", index=" + index +
                    '}';
        }
    }

    /**
     * One palette entry; color is a packed ARGB int, and entries rebuilt from the picker or
     * sliders have alpha 0xFF.
     */
    public static class ColorItem implements Serializable {

        private static final long serialVersionUID = 3452871097672634952L;

        public int color;

        public ColorItem(int color) {
            this.color = color;
        }

        @Override
        public String toString() {
            return "ColorItem{" +
                    "color=" + color +
                    '}';
        }
    }
}
