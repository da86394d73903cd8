package com.dorvevo.wodled.light.coolledux;

import android.view.View;
import android.widget.RelativeLayout;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text24DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledux;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView adapter that previews program items by template. Each template method sizes its
 * views from the measured content area and the device grid. It then loads a single static frame of
 * text into image views and sets the frame overlays on top.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {

    private static final String TAG;
    /**
     * Measured size of textContentLayout, shared by every holder this adapter binds. Zero means
     * not measured yet. The first bind that sees a laid-out view fills it, and later binds reuse
     * that value, so a later change in the item's size is not picked up.
     */
    int width;
    int height;


    /**
     * Shows the single-area template. It sizes the image and the frame overlay from the measured
     * content area and the device grid, loads the first frame of the text, then sets or clears the
     * frame.
     */
    private void updateViewForTemplateOne(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            // Exactly one template layout is left visible. The others use INVISIBLE rather than
            // GONE, so they still take up layout space. All six are set on every bind because a
            // holder can be reused for an item with a different template.
            holder.templateOneLayout.setVisibility(View.VISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            // Before the first layout pass getWidth() and getHeight() return 0, so this check runs
            // again on each bind until a real size has been read.
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int deviceColumn = DeviceManager.DEVICE_COLUMN;
            int deviceHeight = DeviceManager.DEVICE_ROW;

            int textWidth;
            int textHeight;
            // One side takes the full measured size. The other is derived from that side and from
            // the device column and row counts.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                textWidth = width;
                textHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                textWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                textHeight = height;
            }
            CLog.i(TAG, "updateViewForTemplateOne>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);
            // The image and the frame overlay get the same width and height, so the overlay covers
            // exactly the area of the image.
            RelativeLayout.LayoutParams layoutParamsText = (RelativeLayout.LayoutParams) holder.ivTemplateOne.getLayoutParams();
            layoutParamsText.width = textWidth;
            layoutParamsText.height = textHeight;

            RelativeLayout.LayoutParams layoutParamsFrame = (RelativeLayout.LayoutParams) holder.frameViewTemplateOne.getLayoutParams();
            layoutParamsFrame.width = textWidth;
            layoutParamsFrame.height = textHeight;
            holder.ivTemplateOne.setLayoutParams(layoutParamsText);
            holder.frameViewTemplateOne.setLayoutParams(layoutParamsFrame);

            // The frame view receives both its pixel size and the device column and row counts.
            holder.frameViewTemplateOne.updateSize(textWidth, textHeight, deviceColumn, deviceHeight);

            // Template one reads only the first combine program and casts it to a text program. An
            // empty list or an entry of another type throws here. The catch below only logs it, so
            // the frame view keeps whatever it showed before.
            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramOne = (DeviceManager.CoolleduxTextCombineProgram) coolleduxProgram.combinePrograms.get(0);

            //load text bitmap
            if (coolleduxTextCombineProgramOne != null) {
                // If any level of this chain is null, no image is loaded and ivTemplateOne keeps
                // the bitmap it last showed.
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.textContentProgramContent != null) {
                        //自定义色彩
                        if (coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                            // The renderer is chosen by device row count: 16 and 32 each have
                            // their own, while 24 and 20 share the 24-row one. For any other count
                            // no image is loaded, and ivTemplateOne keeps what it showed before.
                            if (DeviceManager.DEVICE_ROW == 16) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                // Only one frame is built, by showStaticFirstFrame, so the outer
                                // list handed to loadTextIntoGIf always holds exactly one entry.
                                drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 32) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            }
                        } else {//默认色彩
                            // The pattern matches the tokens i000 through i119 inside the content
                            // string. Digits outside that range, such as i120, do not match it.
                            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.content,
                                    "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                            );

                            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.mode,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textRotate
                                    , -1);
                            // Every item takes the group's rotate and bold flags and the content's
                            // text size, so all items of one text are drawn with the same
                            // settings.
                            for (int j = 0; j < textEmoji32Items.textEmojiItems.size(); j++) {
                                TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.textEmojiItems.get(j);
                                textEmoji32Item.rotate = textEmoji32Items.rotate;
                                textEmoji32Item.isBold = textEmoji32Items.isBold;
                                textEmoji32Item.textSize = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                            }


                            if (DeviceManager.DEVICE_ROW == 16) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 32) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));

                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            }


                        }

                    }
                }
            }

            //load frame content
            if (coolleduxTextCombineProgramOne != null) {
                // The frame is handled separately from the text. A text item whose content is null
                // can still show a frame.
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.frameItem != null) {
                        DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextCombineProgramOne.textItem.frameItem;
                        int frameType = coolleduxFrameProgramContent.frameType;
                        int frameShowType = coolleduxFrameProgramContent.frameShowType;
                        int speed = coolleduxFrameProgramContent.speed;
                        // A frameType of 0 or less means no frame. Every branch that finds no
                        // frame clears the view, so a reused holder does not keep the previous
                        // item's frame.
                        if (frameType > 0) {
                            holder.frameViewTemplateOne.updateFrame(frameType, frameShowType, speed);
                        } else {
                            holder.frameViewTemplateOne.clear();
                        }

                    } else {
                        holder.frameViewTemplateOne.clear();
                    }
                } else {
                    holder.frameViewTemplateOne.clear();
                }

            } else {
                holder.frameViewTemplateOne.clear();
            }


        } catch (Exception e) {
            // Any failure while binding is logged and swallowed. The row keeps whatever was set
            // before the failure, and the list goes on binding the other rows.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateOne>>>exception>>>" + e.getMessage());

        }
    }

    /**
     * Shows the two-area template: two text areas stacked at half height each, each with its own
     * frame overlay, plus an outer frame view that spans both areas at full height.
     */
    private void updateViewForTemplateTwo(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int deviceColumn = DeviceManager.DEVICE_COLUMN;
            int deviceHeight = DeviceManager.DEVICE_ROW;

            int textWidth;
            int textHeight;
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                textWidth = width;
                textHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                textWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                textHeight = height;
            }
            // Each of the two stacked text areas gets half the height, rounded down by integer
            // division. A textHeight of 101 gives 50 per half, so the two halves cover 100 pixels
            // while the outer frame keeps all 101.
            int textObjectHeight = textHeight / 2;
            CLog.i(TAG, "updateViewForTemplateTwo>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);

            RelativeLayout.LayoutParams layoutParamsTextOne = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            layoutParamsTextOne.width = textWidth;
            layoutParamsTextOne.height = textObjectHeight;

            holder.ivOneTemplateTwo.setLayoutParams(layoutParamsTextOne);

            RelativeLayout.LayoutParams layoutParamsFrameOne = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            layoutParamsFrameOne.width = textWidth;
            layoutParamsFrameOne.height = textObjectHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(layoutParamsFrameOne);

            RelativeLayout.LayoutParams layoutParamsTextTwo = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            layoutParamsTextTwo.width = textWidth;
            layoutParamsTextTwo.height = textObjectHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(layoutParamsTextTwo);

            RelativeLayout.LayoutParams layoutParamsFrameTwo = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            layoutParamsFrameTwo.width = textWidth;
            layoutParamsFrameTwo.height = textObjectHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(layoutParamsFrameTwo);


            RelativeLayout.LayoutParams layoutParamsFrame = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            layoutParamsFrame.width = textWidth;
            layoutParamsFrame.height = textHeight;
            holder.frameViewTemplateTwo.setLayoutParams(layoutParamsFrame);

            // Each half stands for half the device rows: 16 rows give 8 per half and 32 give 16.
            // The outer frame view keeps the full row count.
            holder.frameViewOneTemplateTwo.updateSize(textWidth, textObjectHeight, deviceColumn, deviceHeight / 2);
            holder.frameViewTwoTemplateTwo.updateSize(textWidth, textObjectHeight, deviceColumn, deviceHeight / 2);
            holder.frameViewTemplateTwo.updateSize(textWidth, textHeight, deviceColumn, deviceHeight);


            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramOne = null;
            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramTwo = null;
            DeviceManager.CoolleduxFrameCombineProgram coolleduxFrameCombineProgram = null;
            // Entries are picked by type, not by position in the list. Text entries whose
            // locationIndex is not 1 or 2 are ignored. When two entries share a slot, the later
            // one in the list wins.
            Iterator<DeviceManager.CoolleduxCombineProgram> iterator = coolleduxProgram.combinePrograms.iterator();
            while (iterator.hasNext()) {
                DeviceManager.CoolleduxCombineProgram coolleduxCombineProgram = iterator.next();
                // type 4: whole-area frame, type 3: text at a location index
                if (coolleduxCombineProgram.getType() == 4) {
                    coolleduxFrameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == 3) {
                    if (((DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram).locationIndex == 1) {
                        coolleduxTextCombineProgramOne = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                    } else if (((DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram).locationIndex == 2) {
                        coolleduxTextCombineProgramTwo = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                    }

                }
            }

            //load text bitmap
            if (coolleduxTextCombineProgramOne != null) {
                // If the slot-1 entry or any level below it is null, no image is loaded, and
                // ivOneTemplateTwo keeps the bitmap it last showed.
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.textContentProgramContent != null) {

                        //自定义色彩
                        if (coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            // Both halves of template two use the 16-row renderer, whatever
                            // DEVICE_ROW is, and pass half the device rows as the row count.
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            // The upper half loads into ivOneTemplateTwo at textObjectHeight, with
                            // half the device rows, to match the sizes set on its view above.
                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                    holder.ivOneTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);

                        } else {//默认色彩
                            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.content,
                                    "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                            );

                            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.mode,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textRotate
                                    , -1);
                            for (int j = 0; j < textEmoji32Items.textEmojiItems.size(); j++) {
                                TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.textEmojiItems.get(j);
                                textEmoji32Item.rotate = textEmoji32Items.rotate;
                                textEmoji32Item.isBold = textEmoji32Items.isBold;
                                textEmoji32Item.textSize = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                            }

                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    textEmoji32Items,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                    holder.ivOneTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);

                        }

                    }
                }
            }
            //load frame content
            if (coolleduxTextCombineProgramOne != null) {
                // The upper frame follows the same rule as template one: a missing entry, item or
                // frame, or a frameType of 0 or less, clears frameViewOneTemplateTwo.
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.frameItem != null) {
                        DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextCombineProgramOne.textItem.frameItem;
                        int frameType = coolleduxFrameProgramContent.frameType;
                        int frameShowType = coolleduxFrameProgramContent.frameShowType;
                        int speed = coolleduxFrameProgramContent.speed;
                        if (frameType > 0) {
                            holder.frameViewOneTemplateTwo.updateFrame(frameType, frameShowType, speed);
                        } else {
                            holder.frameViewOneTemplateTwo.clear();
                        }

                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }

            } else {
                holder.frameViewOneTemplateTwo.clear();
            }


            //load text bitmap
            if (coolleduxTextCombineProgramTwo != null) {
                // If the slot-2 entry or any level below it is null, no image is loaded, and
                // ivTwoTemplateTwo keeps the bitmap it last showed.
                if (coolleduxTextCombineProgramTwo.textItem != null) {
                    if (coolleduxTextCombineProgramTwo.textItem.textContentProgramContent != null) {
                        //自定义色彩
                        if (coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent != null) {
                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramTwo.locationImageUrl, drawItems,
                                    holder.ivTwoTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);

                        } else {//默认色彩

                            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.content,
                                    "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                            );

                            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.mode,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.isTextBold,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textRotate
                                    , -11);
                            for (int j = 0; j < textEmoji32Items.textEmojiItems.size(); j++) {
                                TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.textEmojiItems.get(j);
                                textEmoji32Item.rotate = textEmoji32Items.rotate;
                                textEmoji32Item.isBold = textEmoji32Items.isBold;
                                textEmoji32Item.textSize = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSize;
                            }

                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    textEmoji32Items,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.languageCode,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.showHeight,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramTwo.locationImageUrl, drawItems,
                                    holder.ivTwoTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);


                        }

                    }
                }
            }

            //load frame content
            if (coolleduxTextCombineProgramTwo != null) {
                // The lower frame is cleared on every missing level, so a reused holder does not
                // show the previous item's lower frame.
                if (coolleduxTextCombineProgramTwo.textItem != null) {
                    if (coolleduxTextCombineProgramTwo.textItem.frameItem != null) {
                        DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextCombineProgramTwo.textItem.frameItem;
                        int frameType = coolleduxFrameProgramContent.frameType;
                        int frameShowType = coolleduxFrameProgramContent.frameShowType;
                        int speed = coolleduxFrameProgramContent.speed;
                        if (frameType > 0) {
                            holder.frameViewTwoTemplateTwo.updateFrame(frameType, frameShowType, speed);
                        } else {
                            holder.frameViewTwoTemplateTwo.clear();
                        }

                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }

            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }



            //load frame content
            if (coolleduxFrameCombineProgram != null) {
                // frameProgramContent is not null-checked. A null here ends in the catch below and
                // skips the rest of the method.
                DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxFrameCombineProgram.frameProgramContent;
                int frameType = coolleduxFrameProgramContent.frameType;
                int frameShowType = coolleduxFrameProgramContent.frameShowType;
                int speed = coolleduxFrameProgramContent.speed;
                if (frameType > 0) {
                    holder.frameViewTemplateTwo.updateFrame(frameType, frameShowType, speed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }


        } catch (Exception e) {

            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateTwo>>>exception>>>" + e.getMessage());

        }
    }
}
