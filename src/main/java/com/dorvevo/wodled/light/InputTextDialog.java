/*
 * Shows a dialog where the user enters one character, picks a square glyph size allowed by the
 * panel's row count, toggles bold, chooses a text colour, and sees the result as a dot grid.
 * Rendering runs FontUtils on the shared executor, then posts back to the DrawView to colour the
 * dots. The text-colour row and a larger palette editor (HSV picker, RGB sliders, common colours)
 * swap their lists when the colour panel opens and closes. The palette and chosen index are cached
 * per device name, row and column. Confirming hands size, bold, text and grid data to the
 * listener.
 */
package com.dorvevo.wodled.light;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.InputTextDialogBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.colorpicker.ColorPickerView;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字输入弹框
 */
public class InputTextDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "InputTextDialog";
    /**
     * Prefix of the cache key. Device name, row and column are appended in initView so that each
     * device configuration keeps its own colour list.
     */
    private static final String LAST_CUSTOM_COLOR_LIST_CREATED = "InputTextDialog_LAST_CUSTOM_COLOR_LIST_CREATED";

    InputTextDialogBinding mBinding;

    /**
     * Backs the editable palette in the colour chooser panel. Its click index marks the slot that
     * the picker, sliders and common colours write into.
     */
    ColorDialog.ColorDialogAdapter mColorAdapter;
    ArrayAdapter mArrayAdapter;
    /**
     * Backs the text colour row in the input panel. Its clicked item supplies the colour used by
     * every preview render.
     */
    ColorDialog.ColorDialogAdapter mTextColorAdapter;

    String  mColorDataKey;

    /**
     * Starts as true but the constructor always overwrites it. The bold checkbox changes it, and
     * each render and the listener read it.
     */
    boolean isTextBold = true;

    /**
     * Parallel to mTextSizeStrings: the spinner position indexes both, so the numeric size and its
     * "N*N" label must be added in the same order.
     */
    List<Integer> mTextSizes = new ArrayList<>();
    List<String> mTextSizeStrings = new ArrayList<>();
    int mRow;
    /**
     * Glyph edge in dots. The preview grid is set to mTextSize by mTextSize, and this value is
     * reported to the listener as the width.
     */
    int mTextSize;
    String mText;

    InputTextListener mListener;

    /**
     * Cached colour list plus the selected index. It is read or created in initView, updated by
     * both palette tap listeners, and replaced by saveTextColorChoose.
     */
    ColorDialog.ColorItemsChoose mColorItemsChoose;


    /**
     * Only stores the arguments. Views are built later in onCreate, which runs when the dialog is
     * first shown.
     */
    public InputTextDialog(Context context, int row, boolean bold,int textSize, String text,InputTextListener listener) {
        super(context);
        mRow = row;
        mTextSize = textSize;
        isTextBold = bold;
        mText = text;
        mListener = listener;
    }

    /**
     * Called once on a successful confirm with the glyph size, the bold flag, the entered text and
     * the grid data read from the DrawView by column.
     */
    public interface InputTextListener {
        void onTextInputFinish(int width,boolean bold,String text,List<DrawView.DrawItem> data);
    }


    /**
     * Constructs and shows the dialog in one step. show() triggers onCreate, so the returned
     * dialog already has its views bound.
     */
    public static InputTextDialog showDialog(Context context,int row, boolean bold,int textSize, String text,InputTextListener listener) {
       InputTextDialog mTextInputDialog =  new InputTextDialog(context,row,bold,textSize,text,listener);
       mTextInputDialog.show();
       return mTextInputDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding =  InputTextDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        initView();
        // Runs after initView so that the window flags and size apply to the dialog once its
        // content is in place.
        initWindowParams();
    }

    /**
     * Wires all listeners, builds both colour grids and the size list, restores the cached
     * palette, selects the closest size, and draws an initial preview if text was passed in.
     */
    private void initView() {
        mBinding.textSizeLayout.setOnClickListener(this);
        mBinding.chooseTextColorIv.setOnClickListener(this);
        mBinding.confirmTextInputBtn.setOnClickListener(this);
        mBinding.cancelTextInputBtn.setOnClickListener(this);

        mBinding.cancelColorChooseBtn.setOnClickListener(this);
        mBinding.confirmColorChooseBtn.setOnClickListener(this);

        mColorAdapter = new ColorDialog.ColorDialogAdapter();
        // Seven columns with dp_x24 spacing both ways. The seven default colours therefore fill
        // exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getOwnerActivity(),
                7, LinearLayoutManager.VERTICAL, false);
        mBinding.colorPaletteRv.setLayoutManager(layoutManager);
        mBinding.colorPaletteRv.addItemDecoration(new GridSpaceItemDecoration(7, CoolLED.getInstance().dimen(R.dimen.dp_x24),CoolLED.getInstance().dimen(R.dimen.dp_x24)));
        mBinding.colorPaletteRv.setAdapter(mColorAdapter);

        // A palette tap selects that slot, records it as the chosen index, and loads its colour
        // into the HSV picker and RGB sliders for editing.
        mColorAdapter.setColorItemListener(new ColorDialog.ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int index, ColorDialog.ColorItem colorItem) {
                mColorAdapter.setClickIndex(index);
                mColorItemsChoose.index = index;
                updateHsvAndRGBSettigs(colorItem.color);
            }
        });

        GridLayoutManager commonColorLayoutManager = new GridLayoutManager(getOwnerActivity(),
                7, LinearLayoutManager.VERTICAL, false);
        mBinding.commonColorRv.setLayoutManager(commonColorLayoutManager);
        mBinding.commonColorRv.addItemDecoration(new GridSpaceItemDecoration(7, CoolLED.getInstance().dimen(R.dimen.dp_x24),CoolLED.getInstance().dimen(R.dimen.dp_x24)));
        // Fixed list of seven common colours. Tapping one replaces the palette slot currently
        // selected in mColorAdapter rather than changing the selection.
        ColorDialog.ColorDialogAdapter commonColorAdapter = new ColorDialog.ColorDialogAdapter();
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
        commonColorAdapter.addData(new ColorDialog.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
        mBinding.commonColorRv.setAdapter(commonColorAdapter);
        commonColorAdapter.notifyDataSetChanged();

        commonColorAdapter.setColorItemListener(new ColorDialog.ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int index, ColorDialog.ColorItem colorItem) {
                // Writes the common colour into the selected palette slot. It then pushes the
                // colour to the picker and sliders so the controls match the slot.
                int clickIndex = mColorAdapter.getClickIndex();
                mColorAdapter.setItem(clickIndex,colorItem);
                mColorAdapter.notifyDataSetChanged();
                updateHsvAndRGBSettigs(colorItem.color);
            }
        });



        mBinding.tabLayout.setArrayId(R.array.color_palette_bar);
        mBinding.tabLayout.setTabData(CoolLED.getInstance().getResources().getStringArray(R.array.color_palette_bar));
        // Position 0 shows the HSV picker and position 1 shows the RGB sliders. Reselecting a tab
        // reapplies the same choice.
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

        //监听RGB拖动
        mBinding.redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

        //监听RGB拖动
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



        //监听RGB拖动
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


        // Each RGB text field gets a ColorDialog.MaxValueInputFilter built with 255 and 0. The
        // text is then parsed on Done and pushed into the matching slider.
        mBinding.redTv.setFilters(new InputFilter[]{new ColorDialog.MaxValueInputFilter(255, 0)});
        mBinding.greenTv.setFilters(new InputFilter[]{new ColorDialog.MaxValueInputFilter(255, 0)});
        mBinding.blueTv.setFilters(new InputFilter[]{new ColorDialog.MaxValueInputFilter(255, 0)});

        mBinding.redTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Done action moves the typed number into the slider. Empty text is
                // skipped so that Integer.valueOf is not given an empty string.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String progress = v.getText().toString();
                    if (!TextUtils.isEmpty(progress)) {
                        int val =  Integer.valueOf(progress);
                        mBinding.redSeekBar.setProgress(val);
                    }
                }

                // Returning false lets the IME's default handling of the Done action continue
                // after the slider is updated.
                return false;
            }
        });

        mBinding.greenTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String progress = v.getText().toString();
                    if (!TextUtils.isEmpty(progress)) {
                        int val =  Integer.valueOf(progress);
                        mBinding.greenSeekBar.setProgress(val);
                    }
                }

                return false;
            }
        });

        mBinding.blueTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String progress = v.getText().toString();
                    if (!TextUtils.isEmpty(progress)) {
                        int val =  Integer.valueOf(progress);
                        mBinding.blueSeekBar.setProgress(val);
                    }
                }

                return false;
            }
        });



        //监听HSV拖动
        mBinding.colorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int newColor) {
                // Any colour reported by the HSV picker replaces the selected palette slot.
                updateHsvColorSelected(newColor);
            }
        });

        // The static device fields are read when the dialog is built, so the key reflects the
        // device state at that moment.
        mColorDataKey = LAST_CUSTOM_COLOR_LIST_CREATED + DeviceManager.DEVICE_NAME + "_" + DeviceManager.DEVICE_ROW + "_" + DeviceManager.DEVICE_COLUMN;

        // The colour button shows for COOL_LED_COLORFUL and hides for COOL_LED_SEVEN. For any
        // other type its layout visibility is left as it is.
        if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_COLORFUL) {
            mBinding.chooseTextColorIv.setVisibility(View.VISIBLE);
        } else if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
            mBinding.chooseTextColorIv.setVisibility(View.GONE);
        }

        mColorItemsChoose = (ColorDialog.ColorItemsChoose)CacheManager.readObject(mColorDataKey);
        // A missing cache entry, a null list or an empty list all fall back to seven default
        // colours. The default is written back at once, so the next open finds it.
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
            CacheManager.writeObject(mColorItemsChoose, mColorDataKey);
        }


        GridLayoutManager layoutTextColorManager = new GridLayoutManager(getOwnerActivity(),
                7, LinearLayoutManager.VERTICAL, false);
        mBinding.textColorRv.setLayoutManager(layoutTextColorManager);
        mBinding.textColorRv.addItemDecoration(new GridSpaceItemDecoration(7, CoolLED.getInstance().dimen(R.dimen.dp_x24),CoolLED.getInstance().dimen(R.dimen.dp_x24)));
        mTextColorAdapter = new ColorDialog.ColorDialogAdapter();
        // The text colour row starts from the cached list. The saved index is applied below, after
        // the listener is set.
        mTextColorAdapter.addData(mColorItemsChoose.colorItemList);
        mBinding.textColorRv.setAdapter(mTextColorAdapter);
        mTextColorAdapter.notifyDataSetChanged();

        mTextColorAdapter.setColorItemListener(new ColorDialog.ColorDialogAdapter.OnColorItemListener() {
            @Override
            public void onColorItemChoose(int index, ColorDialog.ColorItem colorItem) {
                mTextColorAdapter.setClickIndex(index);
                mColorItemsChoose.index = index;
                updateInput();
            }
        });
        mTextColorAdapter.setClickIndex(mColorItemsChoose.index);

        // The offered sizes are all values from 12, 14, 16, 20, 24 and 32 that do not exceed the
        // row count. For example, row 20 offers 12, 14, 16 and 20. Other row values leave both
        // lists empty.
        if (mRow == 32) {
            mTextSizes.add(12);
            mTextSizes.add(14);
            mTextSizes.add(16);
            mTextSizes.add(20);
            mTextSizes.add(24);
            mTextSizes.add(32);

            mTextSizeStrings.add("12*12");
            mTextSizeStrings.add("14*14");
            mTextSizeStrings.add("16*16");
            mTextSizeStrings.add("20*20");
            mTextSizeStrings.add("24*24");
            mTextSizeStrings.add("32*32");
        } else if (mRow == 24) {
            mTextSizes.add(12);
            mTextSizes.add(14);
            mTextSizes.add(16);
            mTextSizes.add(20);
            mTextSizes.add(24);

            mTextSizeStrings.add("12*12");
            mTextSizeStrings.add("14*14");
            mTextSizeStrings.add("16*16");
            mTextSizeStrings.add("20*20");
            mTextSizeStrings.add("24*24");
        } else if (mRow == 20) {
            mTextSizes.add(12);
            mTextSizes.add(14);
            mTextSizes.add(16);
            mTextSizes.add(20);

            mTextSizeStrings.add("12*12");
            mTextSizeStrings.add("14*14");
            mTextSizeStrings.add("16*16");
            mTextSizeStrings.add("20*20");

        } else if (mRow == 16) {
            mTextSizes.add(12);
            mTextSizes.add(14);
            mTextSizes.add(16);


            mTextSizeStrings.add("12*12");
            mTextSizeStrings.add("14*14");
            mTextSizeStrings.add("16*16");


        } else if (mRow == 14) {
            mTextSizes.add(12);
            mTextSizes.add(14);


            mTextSizeStrings.add("12*12");
            mTextSizeStrings.add("14*14");


        } else if (mRow == 12) {
            mTextSizes.add(12);

            mTextSizeStrings.add("12*12");

        }

        mArrayAdapter = new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_item);
        mBinding.spinner.setAdapter(mArrayAdapter);
        mArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mArrayAdapter.addAll(mTextSizeStrings);
        mArrayAdapter.notifyDataSetChanged();
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to the numeric size. Example: position 2 gives
                // 16.
                mTextSize = mTextSizes.get(position);
                // Size 12 hides the bold checkbox with INVISIBLE, which keeps its space.
                // isTextBold keeps its last value and is still passed to FontUtils.
                if (mTextSize == 12) {
                    mBinding.boldCb.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.boldCb.setVisibility(View.VISIBLE);
                }
                // Resizes the preview grid before re-rendering, so the grid matches the new glyph
                // size.
                mBinding.drawView.setColumnRow(mTextSize, mTextSize);
                updateInput();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.boldCb.setChecked(isTextBold);
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTextBold = isChecked;
                updateInput();
            }
        });
        int selectIndex = 0;

        // Finds the spinner position of the requested size. If the size is not offered,
        // selectIndex stays 0. Example: row 20 with size 24 selects 12.
        for(int i = 0;i<mTextSizes.size();i++){
            if (mTextSizes.get(i) == mTextSize){
                selectIndex = i;
                break;
            }
        }
        // Rewrites mTextSize to the selected entry, so an unsupported requested size falls back to
        // the first offered size.
        mTextSize = mTextSizes.get(selectIndex);
        mBinding.spinner.setSelection(selectIndex,true);

        mBinding.drawView.setColumnRow(mTextSize, mTextSize);
        mBinding.drawView.setEditAble(false);

        // Only a non-empty initial text is placed in the field. The preview below is drawn only
        // when the field then holds text.
        if (!TextUtils.isEmpty(mText)) {
            mBinding.inputEt.setText(mText);
        }
        String text = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // Renders with the colour at the text row's restored click index.
            updateDrawView(text, mTextColorAdapter.getItem(mTextColorAdapter.getClickIndex()).color);
        }

        mBinding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Keeps only the last character typed. Example: "AB" becomes "B" with the cursor
                // after it. The setText call re-enters this method with one character, which
                // changes nothing. Typing alone does not re-render; the preview updates on Done or
                // on a size, bold or colour change.
                if (!TextUtils.isEmpty(text) && text.length() > 1) {
                    text = text.substring(text.length() -1);
                    mBinding.inputEt.setText(text);
                    mBinding.inputEt.setSelection(1);
                }

            }
        });

        mBinding.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done renders the current character. Returning false lets the IME carry
                // on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//点击完成按钮，执行以下逻辑
                    String text = v.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        updateDrawView(text, mTextColorAdapter.getItem(mTextColorAdapter.getClickIndex()).color);
                    }
                }

                return false;
            }
        });

    }

    /**
     * Re-renders the current text in the selected text colour. An empty field leaves the preview
     * as it is.
     */
    private void updateInput() {
        String text = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            updateDrawView(text, mTextColorAdapter.getItem(mTextColorAdapter.getClickIndex()).color);
        }
    }

    /**
     * Looks up the glyph dots off the main thread, then colours and shows them on the main thread
     * through drawView.post.
     */
    private void updateDrawView(String text, int color) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CLog.i(TAG,"updateDrawView>>>text>>>>" + text);
                // mTextSize is copied to a final local before the font lookup. The grid size
                // posted later therefore matches the dots produced, even if the spinner changes in
                // between.
                final int textSize = mTextSize;
                List<DrawView.DrawItem> drawItems = FontUtils.getInstance(CoolLED.getInstance()).getDrawItemsByTextSizeAndBold(text,textSize,isTextBold);
                CLog.i(TAG,"updateDrawView>>>drawItems>>>>" + drawItems.size());
                mBinding.drawView.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.drawView.clear();
                        mBinding.drawView.setColumnRow(textSize, textSize);
                        for (DrawView.DrawItem item:drawItems) {
                            // Each item's data string says whether its dot is lit. Boolean.valueOf
                            // gives true only for "true" (ignoring case), so any other value,
                            // including null, clears the dot to colour 0.
                            boolean isSelected = Boolean.valueOf(item.data);
                            if (isSelected) {
                                item.color = color;
                            } else {
                                item.color = 0;
                            }
                        }
                        // Items are coloured before setData, so the grid receives finished
                        // colours. getDataByColumn later reads whatever this last completed render
                        // stored.
                        mBinding.drawView.setData(drawItems);
                    }
                });
            }
        });

    }

    /**
     * Loads a colour into the HSV picker and the three sliders. Each slider change runs
     * updateRGBColorSelected, so the selected palette slot is rewritten as red, green and blue are
     * set in turn. Example: 0xFF8040 sets 255, 128 and 64.
     */
    private void updateHsvAndRGBSettigs(int color) {
        mBinding.colorPickerView.setColor(color);
        int redVal = Color.red(color);
        int greenVal = Color.green(color);
        int blueVal = Color.blue(color);
        mBinding.redSeekBar.setProgress(redVal);
        mBinding.greenSeekBar.setProgress(greenVal);
        mBinding.blueSeekBar.setProgress(blueVal);
    }

    private void updateHsvColorSelected(int color) {
        int redVal = Color.red(color);
        int greenVal = Color.green(color);
        int blueVal = Color.blue(color);
        int clickIndex = mColorAdapter.getClickIndex();
        // Rebuilding with Color.rgb forces full alpha. Example: 0x80FF0000 is stored as
        // 0xFFFF0000.
        ColorDialog.ColorItem item = new ColorDialog.ColorItem(Color.rgb(redVal,greenVal,blueVal));
        mColorAdapter.setItem(clickIndex,item);
        mColorAdapter.notifyDataSetChanged();
    }

    private void updateRGBColorSelected() {

        // Reads all three sliders rather than only the one that moved, so the slot always holds
        // the combined RGB value.
        int redVal = mBinding.redSeekBar.getProgress();
        int greenVal = mBinding.greenSeekBar.getProgress();
        int blueVal = mBinding.blueSeekBar.getProgress();
        int clickIndex = mColorAdapter.getClickIndex();
        ColorDialog.ColorItem item = new ColorDialog.ColorItem(Color.rgb(redVal,greenVal,blueVal));
        mColorAdapter.setItem(clickIndex,item);
        mColorAdapter.notifyDataSetChanged();

    }


    /**
     * Only positions 0 and 1 change visibility. Any other position leaves both layouts as they
     * are.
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

    /**
     * Loads the text colour row's list and selection into the palette editor before the colour
     * panel is shown. It then sets the controls from the slot at the chosen index.
     */
    private void showMoreColor () {
        mColorAdapter.removeAll();
        mColorAdapter.addData(mTextColorAdapter.getDataSet());
        mColorAdapter.setClickIndex(mTextColorAdapter.getClickIndex());
        mColorAdapter.notifyDataSetChanged();
        updateHsvAndRGBSettigs(mColorAdapter.getItem(mColorItemsChoose.index).color);
    }

    /**
     * Copies the edited palette list and selection back into the text colour row, then re-renders
     * the preview in the selected colour.
     */
    private void confirmColorChoose () {
        mTextColorAdapter.removeAll();
        mTextColorAdapter.addData(mColorAdapter.getDataSet());
        mTextColorAdapter.setClickIndex(mColorAdapter.getClickIndex());
        mTextColorAdapter.notifyDataSetChanged();
        updateInput();
    }

    /**
     * Replaces mColorItemsChoose with a new object holding the text row's list and click index,
     * then writes it under the device key.
     */
    private void saveTextColorChoose () {
        mColorItemsChoose = new ColorDialog.ColorItemsChoose();
        mColorItemsChoose.colorItemList = new ArrayList<>();
        mColorItemsChoose.colorItemList.addAll(mTextColorAdapter.getDataSet());
        mColorItemsChoose.index = mTextColorAdapter.getClickIndex();
        CacheManager.writeObject(mColorItemsChoose,mColorDataKey);

    }

    /**
     * With no listener nothing happens and the dialog stays open. Otherwise, empty text or an
     * empty grid shows a toast and keeps the dialog open. Success notifies the listener, saves the
     * palette and dismisses.
     */
    private void saveInputTextAndColor () {
        if (mListener != null) {
            String text = mBinding.inputEt.getText().toString();
            List<DrawView.DrawItem> drawItems = mBinding.drawView.getDataByColumn();
            if (!TextUtils.isEmpty(text) && drawItems != null && drawItems.size() > 0) {
                mListener.onTextInputFinish(mTextSize,isTextBold,text,drawItems);
                saveTextColorChoose();
                dismiss();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_input));
            }

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Fills the palette editor from the text row before swapping to the colour panel.
            case R.id.choose_text_color_iv:
                showMoreColor();
                mBinding.inputTextLayout.setVisibility(View.INVISIBLE);
                mBinding.chooseColorLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.cancel_text_input_btn:
                // The colour list is saved on cancel as well, so palette edits persist even when
                // no text is submitted.
                saveTextColorChoose();
                dismiss();
                break;
            case R.id.confirm_text_input__btn:
                saveInputTextAndColor();

                break;
            // Cancel and confirm share one branch. Either way the panel closes and the editor's
            // list is copied back into the text row.
            case R.id.cancel_color_choose_btn:
            case R.id.confirm_color_choose_btn:
                mBinding.inputTextLayout.setVisibility(View.VISIBLE);
                mBinding.chooseColorLayout.setVisibility(View.INVISIBLE);
                confirmColorChoose();
                break;
        }

    }



    private void initWindowParams() {
        // Back press and outside touches cannot close the dialog, so it closes only through the
        // cancel button or a successful confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show. The window is
            // centred, as wide as its content and as tall as the screen.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
