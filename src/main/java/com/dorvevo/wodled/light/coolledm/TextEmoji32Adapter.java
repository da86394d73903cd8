/*
 * Adapter that shows each TextEmoji32Item either as coloured text in a TextView or as a square
 * pixel image in a DrawView, choosing how to colour or decode it from the global
 * DeviceManager.DEVICE_TYPE. getView reuses recycled rows through ViewHolder and takes the grid
 * size from item.textSize. It builds the pixel list in one of two ways: by unpacking the item's
 * byte strings with getDrawitems, or, for the UX device family, from a named bitmap via
 * TextEmojiManagerCoolLEDUX. Selection is a per-item flag toggled by setSelectedIndex and shown as
 * a background. Taps on a row reach the OnItemClickListener with that row's position.
 */
package com.dorvevo.wodled.light.coolledm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager.TextEmoji32Item;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUD;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.DrawView.DrawItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from BaseAdapter's list through getItem. DEVICE_TYPE is read again on every getView,
 * so a change of device type only shows on rows bound after it, for example after
 * notifyDataSetChanged.
 */
public class TextEmoji32Adapter extends BaseAdapter <TextEmoji32Item> {

    private static final String TAG = "TextEmoji32Adapter";
    public  int selectedIndex = -1;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public TextEmoji32Adapter(Context context) {
        super(context);
    }

    public TextEmoji32Adapter(Context context, List<TextEmoji32Item> data) {
        super(context, data);
    }

    /**
     * Flips the isSelected flag of the item at position rather than tracking one index, so several
     * items can be selected at once; calling it twice on the same position deselects.
     * notifyDataSetChanged makes every visible row rebind and redraw its highlight.
     */
    public void setSelectedIndex(int position) {
        TextEmoji32Item item = getItem(position);
        item.isSelected = !item.isSelected;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int  position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a freshly inflated row creates a ViewHolder; recycled rows get theirs back from the
        // tag, so every view below must be reset on each bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.text_emoji_32_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextEmoji32Item item = getItem(position);
        // textSize is used as the side of the square pixel grid; only 12, 14, 16, 20, 24 and 32
        // are recognised in the branches below.
        int row = item.textSize;
        if(item.isText){
            holder.drawViewLayout.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.tv.setText(item.text);

            // the text colour is applied by the emoji manager of the current device family
            if(DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_32X) {
                // Every COOLEDM variant shares the colouring of TextEmojiManager32128.
                TextEmojiManager32128.setTextViewWithColorValue(holder.tv,item.color);
            } else if(DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_1696) {
                TextEmojiManager32128.setTextViewWithColorValue(holder.tv,item.color);
            } else if(DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_1664) {
                TextEmojiManager32128.setTextViewWithColorValue(holder.tv,item.color);
            } else if(DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_1632) {
                TextEmojiManager32128.setTextViewWithColorValue(holder.tv,item.color);
            } else if(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS) {
                TextEmojiManager32128.setTextViewWithColorValue(holder.tv,item.color);
            } else if(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS) {
                TextEmojiManager32128.setTextViewWithColorValue(holder.tv,item.color);
            } else if((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96) || (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_LESS_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_THAN_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_LESS_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_THAN_96)) {
                TextEmojiManagerCoolLEDU.setTextViewWithColorValue(holder.tv,item.color);
            } else if((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96)||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192)||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192)||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96)||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192)||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256)) {
                TextEmojiManagerCoolLEDUX.setTextViewWithColorValue(holder.tv,item.color);
            } else if(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
                TextEmojiManagerCoolLEDUD.setTextViewWithColorValue(holder.tv,item.color);
            }
        } else {
            // The picture cell is a passive preview: touch, click, pressed and enabled states are
            // all switched off, and taps are handled on contentLayout below.
            holder.drawViewLayout.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
            holder.drawView.disAbleTouch();
            holder.drawView.setClickable(false);
            holder.drawView.setPressed(false);
            holder.drawView.setEnabled(false);
            // An unrecognised size skips setColumnRow, so the DrawView keeps the grid size it had
            // before.
            if (row == 14){
                holder.drawView.setColumnRow(14, 14);
            } else if(row == 16) {
                holder.drawView.setColumnRow(16, 16);
            } else if(row == 32) {
                holder.drawView.setColumnRow(32, 32);
            } else if(row == 12) {
                holder.drawView.setColumnRow(12, 12);
            } else if(row == 24) {
                holder.drawView.setColumnRow(24, 24);
            } else if(row == 20) {
                holder.drawView.setColumnRow(20, 20);
            }
            // The COOLEDM family unpacks the item's stored byte strings for the matching size.
            if((DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_32X) || (DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_1696)
                    || (DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS) || (DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS)
                    || (DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_1632) || (DeviceManager.DEVICE_TYPE==DeviceManager.COOLEDM_1664)) {
                // Stays empty when the size is unrecognised, so the DrawView is given no pixels.
                List<DrawItem> items = new ArrayList<>();

                if (row == 14){
                    items = getDrawitems(item.emojiData14, 14,14);
                } else if(row == 16) {
                    items = getDrawitems(item.emojiData16, 16, 16);
                } else if(row == 32) {
                    items = getDrawitems(item.emojiData32, 32, 32);
                } else if(row == 12) {
                    items = getDrawitems(item.emojiData12, 12, 12);
                } else if(row == 24) {
                    items = getDrawitems(item.emojiData24, 24, 24);
                } else if(row == 20) {
                    items = getDrawitems(item.emojiData20, 20, 20);
                }
                // getDrawitems marks lit pixels with the string "true"; only those take the item's
                // colour, and unlit pixels are left untouched by this loop.
                for (DrawItem drawItem : items) {
                    if(Boolean.valueOf(drawItem.data) == true) {
                        drawItem.color = item.color;
                    }
                }
                holder.drawView.setData(items);
            } else if((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96) || (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_LESS_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_THAN_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_LESS_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_THAN_96)) {
                List<DrawItem> items = new ArrayList<>();
                if (row == 14){
                    items = getDrawitems(item.emojiData14, 14,14);
                } else if(row == 16) {
                    items = getDrawitems(item.emojiData16, 16, 16);
                } else if(row == 32) {
                    items = getDrawitems(item.emojiData32, 32, 32);
                } else if(row == 12) {
                    items = getDrawitems(item.emojiData12, 12, 12);
                } else if(row == 24) {
                    items = getDrawitems(item.emojiData24, 24, 24);
                } else if(row == 20) {
                    items = getDrawitems(item.emojiData20, 20, 20);
                }
                for (DrawItem drawItem : items) {
                    if(Boolean.valueOf(drawItem.data) == true) {
                        drawItem.color = item.color;
                    }
                }
                holder.drawView.setData(items);
            } else if(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
                // COOLEDUD always decodes the 12-pixel data, whatever textSize is, even though the
                // grid size above was set from textSize.
                List<DrawItem> items =  getDrawitems(item.emojiData12, 12, 12);
                for (DrawItem drawItem : items) {
                    if(Boolean.valueOf(drawItem.data) == true) {
                        drawItem.color = item.color;
                    }
                }
                holder.drawView.setData(items);
            } else if((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96) || (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192) ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256)
                    ||(DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256)) {
                // Remains null if the size is none of the six recognised values, and is passed on
                // as null.
                String fileName = null;
                if (row == 12){
                    fileName = item.imageName12;
                } else if(row == 14) {
                    fileName = item.imageName14;
                } else if(row == 16) {
                    fileName = item.imageName16;
                } else if(row == 20) {
                    fileName = item.imageName20;
                } else if(row == 24) {
                    fileName = item.imageName24;
                } else if(row == 32) {
                    fileName = item.imageName32;
                }
                List<DrawItem> items = TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(fileName);
                holder.drawView.setData(items);
            }
        }
        // The highlight drawable goes on whichever view is visible for this item.
        if(item.isSelected){
            // Selected items with empty text, or text that is exactly one space, get no highlight.
            if(TextUtils.isEmpty(item.text) ){
                holder.tv.setBackgroundResource(android.R.color.transparent);
                holder.drawViewLayout.setBackgroundResource(android.R.color.transparent);
            } else if( " ".equalsIgnoreCase(item.text)) {
                holder.tv.setBackgroundResource(android.R.color.transparent);
                holder.drawViewLayout.setBackgroundResource(android.R.color.transparent);
            } else if(item.isText ) {
                holder.tv.setBackgroundResource(R.drawable.text_emoji_bg_selected);
                holder.drawViewLayout.setBackgroundResource(android.R.color.transparent);
            } else {
                holder.tv.setBackgroundResource(android.R.color.transparent);
                holder.drawViewLayout.setBackgroundResource(R.drawable.text_emoji_bg_selected);
            }
        } else {
            // Both backgrounds are reset because a recycled row may still show the previous item's
            // highlight.
            holder.tv.setBackgroundResource(android.R.color.transparent);
            holder.drawViewLayout.setBackgroundResource(android.R.color.transparent);
        }
        // A new listener is set on every bind so that a recycled row reports the position it now
        // shows, not the one it was created for.
        holder.contentLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Unpacks a column-major bitmap font into a row-major list of column*row DrawItems whose data
     * is the string "true" or "false". Each column of the picture takes ceil(row/8) consecutive
     * bytes, most significant bit at the top, and the list is expected to hold column times that
     * many bytes. Every caller here passes a square size.
     */
    public static List<DrawItem> getDrawitems(List<String> emojiStrings     ,int column, int row) {
        List<Integer> emojiList = new ArrayList<>();
        // Each string must be a decimal integer, or Integer.valueOf throws NumberFormatException;
        // only its low 8 bits are read below.
        for (String s:emojiStrings) {
            emojiList.add(Integer.valueOf(s));
        }
        // Every cell starts as "false", so any cell not covered by a byte stays off.
        List<DrawItem> items = new ArrayList<>();
        for (int i = 0; i < column * row; i++) {
            DrawItem drawItem = new DrawItem(String.valueOf(false));
            items.add(drawItem);
        }

        int emojiColumn = 0;// emoji 字符列
        int emojiRow = 0;// emoji 字符行
        int byteRow = 8; // 每列占几个字节
        int bitrow = 0;

        // Derives bytes per column and the bits used in the last byte. Example, row 12: 12 % 8 = 4
        // and 12 / 8 = 1, so byteRow becomes 2 and bitrow stays 4. For row 16 the remainder is 0,
        // so byteRow is 2 and bitrow becomes 8, a full byte.
        bitrow = row % 8;

        byteRow = row / 8;
        if(bitrow > 0) {
            byteRow++;
        }
        if(bitrow == 0) {
            bitrow = 8;
        }
        for(int i = 0; i < emojiList.size(); i++) {
            int emoji = emojiList.get(i);

            emojiColumn = i / byteRow;// 当前字节位于哪一列
            emojiRow = i % byteRow;// 当前字节位于emoji 哪一行
            // Every byte except the last in a column fills 8 pixel rows.
            if (emojiRow < byteRow-1) {
                for(int j = 0; j < 8; j++) {
                    // Shifting left by j moves bit 7-j into 0x80, so j = 0 tests the top bit and
                    // each larger j tests the next lower pixel row.
                    int data = emoji << j;
                    if((data & 0x80) == 0x80) {
                        // Pixel row emojiRow*8+j in column emojiColumn, stored row-major with
                        // width column. Example, row 16 and i = 3: column 1, byte 1, and j = 2
                        // gives index 8*16 + 2*16 + 1 = 161, which is row 10, column 1.
                        items.get(emojiRow*8*column + j * column + emojiColumn).data = String.valueOf(true);
                    } else {
                        items.get(emojiRow*8*column + j*column + emojiColumn).data = String.valueOf(false);
                    }
                }
            }else {
                // The last byte of a column only fills the remaining bitrow rows from its top
                // bits. Example, row 12 and i = 3 with value 240 (bits 7..4 set): column 1, byte
                // 1, so pixel rows 8 to 11 of column 1 are lit and the low four bits are ignored.
                for(int j = 0; j < bitrow; j++) {
                    int data = emoji << j;
                    if((data & 0x80) == 0x80) {
                        items.get(emojiRow*8*column + j * column + emojiColumn).data = String.valueOf(true);
                    } else {
                        items.get(emojiRow*8*column + j*column + emojiColumn).data = String.valueOf(false);
                    }
                }
            }
        }
        return items;
    }
    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Holds the four row views once per inflated row; it is stored as the row's tag so recycled
     * rows skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.draw_view_layout)
        RelativeLayout drawViewLayout;
        @BindView(R.id.content_layout)
        RelativeLayout contentLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
