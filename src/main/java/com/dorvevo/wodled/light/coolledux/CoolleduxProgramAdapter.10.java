package com.dorvevo.wodled.light.coolledux;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {
    private static final String TAG;

    /**
     * Shared by every row: the first nonzero size measured from any row is kept and reused for all
     * later rows, and is never measured again once set.
     */
    int height;
    int width;

    /**
     * Lays out and fills a row that shows two stacked text areas, each with its own frame, plus an
     * optional frame around the whole panel. Sizes are derived from the cached container size and
     * the panel grid.
     */
    private void updateViewForTemplateEight32(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram programItem) {
        try {
            // Only the second template layout is shown. INVISIBLE keeps the other layouts in the
            // measured layout while they are hidden.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            // Reads the container size directly with no post. If this row has not been laid out
            // yet, this stores 0 and every size derived below becomes 0 as well.
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }

            int screenWidth;
            int screenHeight;
            // The panel keeps its column-to-row ratio. Either its width fills the container and
            // the height is derived from it, or the reverse, depending on which side limits.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                screenWidth = width;
                screenHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                screenWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                screenHeight = height;
            }

            // The two text areas take 20 and 12 panel rows. Both use the full panel column count,
            // so their pixel heights come from the same screen width as the whole panel.
            int one = 20;
            int two = 12;
            int widthOne32 = screenWidth;
            int heightOne32 = getHeightByWidth(widthOne32, DeviceManager.DEVICE_COLUMN, one);
            int widthTwo32 = screenWidth;
            int heightTwo32 = getHeightByWidth(widthTwo32, DeviceManager.DEVICE_COLUMN, two);


            RelativeLayout.LayoutParams paramsOne32 = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            paramsOne32.width = screenWidth;
            paramsOne32.height = heightOne32;
            holder.ivOneTemplateTwo.setLayoutParams(paramsOne32);

            RelativeLayout.LayoutParams frameParamsOne32 = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            frameParamsOne32.width = widthOne32;
            frameParamsOne32.height = heightOne32;
            holder.frameViewOneTemplateTwo.setLayoutParams(frameParamsOne32);

            RelativeLayout.LayoutParams paramsTwo32 = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            paramsTwo32.width = screenWidth;
            paramsTwo32.height = heightTwo32;
            holder.ivTwoTemplateTwo.setLayoutParams(paramsTwo32);

            RelativeLayout.LayoutParams frameParamsTwo32 = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            frameParamsTwo32.width = widthTwo32;
            frameParamsTwo32.height = heightTwo32;
            holder.frameViewTwoTemplateTwo.setLayoutParams(frameParamsTwo32);

            RelativeLayout.LayoutParams frameParams32 = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            frameParams32.width = screenWidth;
            frameParams32.height = screenHeight;
            holder.frameViewTemplateTwo.setLayoutParams(frameParams32);
            // Each frame view gets the same pixel size that was just set in its layout params,
            // together with its panel grid, so the frame drawing lines up with its image.
            holder.frameViewOneTemplateTwo.updateSize(widthOne32, heightOne32, DeviceManager.DEVICE_COLUMN, one);
            holder.frameViewTwoTemplateTwo.updateSize(widthTwo32, heightTwo32, DeviceManager.DEVICE_COLUMN, two);
            holder.frameViewTemplateTwo.updateSize(screenWidth, screenHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);

            DeviceManager.CoolleduxFrameCombineProgram curFrameCombineProgram = null;
            DeviceManager.CoolleduxTextCombineProgram curTextCombineProgramOne = null;
            DeviceManager.CoolleduxTextCombineProgram curTextCombineProgramTwo = null;

            // type 4 is the whole-screen frame, type 3 a text item placed by locationIndex
            for (DeviceManager.CoolleduxCombineProgram combineProgram : programItem.combinePrograms) {
                // The cast depends on getType matching the subclass. A mismatch throws
                // ClassCastException, which the outer catch absorbs. When several entries share a
                // type or location, the last one wins. Text entries whose locationIndex is neither
                // 1 nor 2 are ignored.
                if (combineProgram.getType() == 4) {
                    curFrameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 3) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    if (textCombineProgram.locationIndex == 1) {
                        curTextCombineProgramOne = textCombineProgram;
                    } else if (textCombineProgram.locationIndex == 2) {
                        curTextCombineProgramTwo = textCombineProgram;
                    }
                }
            }

            // Matches the tokens i000 through i119: "i0" plus two digits, "i10" plus one digit, or
            // "i11" plus one digit.
            String filterRegularEx = "i0[0-9]{2}|i10[0-9]|i11[0-9]";
            //update item one content
            if (null != curTextCombineProgramOne && null != curTextCombineProgramOne.textItem && null != curTextCombineProgramOne.textItem.textContentProgramContent) {
                // Custom-color content takes precedence over plain text. It is only used when
                // textContentProgramContent is also non-null, because the outer check requires it.
                if (null != curTextCombineProgramOne.textItem.textCustomColorProgramContent) {
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, one));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramOne.locationImageUrl, drawItems, holder.ivOneTemplateTwo,
                            widthOne32, heightOne32, DeviceManager.DEVICE_COLUMN, one, 500);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> emojiItemsOne = TextEmojiManager32128.getInstance().getTextEmojiItems(curTextCombineProgramOne.textItem.textContentProgramContent.content, filterRegularEx);
                    TextEmojiManager.TextEmoji32Items textEmoji32Items31 = new TextEmojiManager.TextEmoji32Items(emojiItemsOne, curTextCombineProgramOne.textItem.textContentProgramContent.mode, curTextCombineProgramOne.textItem.textContentProgramContent.isTextBold, curTextCombineProgramOne.textItem.textContentProgramContent.textRotate, -1);
                    // Copies the group's rotate and bold flags and the content's text size onto
                    // every item, so each item carries its own drawing settings.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items31.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items31.rotate;
                        textEmoji32Item.isBold = textEmoji32Items31.isBold;
                        textEmoji32Item.textSize = curTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items31,
                            curTextCombineProgramOne.textItem.textContentProgramContent.languageCode, curTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                            curTextCombineProgramOne.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, one));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramOne.locationImageUrl, drawItems, holder.ivOneTemplateTwo, widthOne32, heightOne32, DeviceManager.DEVICE_COLUMN, one,500);
                }
            }

            //update item one frame
            if (null != curTextCombineProgramOne && null != curTextCombineProgramOne.textItem) {
                if (null != curTextCombineProgramOne.textItem.frameItem) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = curTextCombineProgramOne.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    // A frameType of 0 or less means no frame. Clearing here and in both else
                    // branches keeps a reused holder from showing the previous program's frame.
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

            //update item two content
            if (null != curTextCombineProgramTwo && null != curTextCombineProgramTwo.textItem && null != curTextCombineProgramTwo.textItem.textContentProgramContent) {
                //update custom text content
                if (null != curTextCombineProgramTwo.textItem.textCustomColorProgramContent) {
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), curTextCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items, curTextCombineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                            curTextCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight, curTextCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, two));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramTwo.locationImageUrl, drawItems, holder.ivTwoTemplateTwo, widthTwo32, heightTwo32, DeviceManager.DEVICE_COLUMN, two,500);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> emojiItemsTwo = TextEmojiManager32128.getInstance().getTextEmojiItems(curTextCombineProgramTwo.textItem.textContentProgramContent.content, filterRegularEx);
                    TextEmojiManager.TextEmoji32Items textEmoji32Items32 = new TextEmojiManager.TextEmoji32Items(emojiItemsTwo, curTextCombineProgramTwo.textItem.textContentProgramContent.mode, curTextCombineProgramTwo.textItem.textContentProgramContent.isTextBold, curTextCombineProgramTwo.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items32.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items32.rotate;
                        textEmoji32Item.isBold = textEmoji32Items32.isBold;
                        textEmoji32Item.textSize = curTextCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items32, curTextCombineProgramTwo.textItem.textContentProgramContent.languageCode,
                            curTextCombineProgramTwo.textItem.textContentProgramContent.showHeight, curTextCombineProgramTwo.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, two));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramTwo.locationImageUrl, drawItems, holder.ivTwoTemplateTwo, widthTwo32, heightTwo32, DeviceManager.DEVICE_COLUMN, two,500);
                }
            }

            //update item two frame
            if (null != curTextCombineProgramTwo && null != curTextCombineProgramTwo.textItem) {
                if (null != curTextCombineProgramTwo.textItem.frameItem) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = curTextCombineProgramTwo.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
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

            // Only the whole-screen frame view is changed here. With no type 4 entry, it keeps its
            // current frame. Its frameProgramContent is read without a null check, so a null value
            // ends in the catch below.
            if (null != curFrameCombineProgram) {
                int frameType = curFrameCombineProgram.frameProgramContent.frameType;
                int frameShowType = curFrameCombineProgram.frameProgramContent.frameShowType;
                int speed = curFrameCombineProgram.frameProgramContent.speed;
                if (frameType > 0) {
                    holder.frameViewTemplateTwo.updateFrame(frameType, frameShowType, speed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateEight32>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Draws the dynamic text row right away when a container size is cached. Otherwise it waits
     * for this row's layout and measures it first.
     */
    private void updateDynamicTextItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, int position) {
        CoolleduxProgramItemDynamicTextViewHolder viewHolder = (CoolleduxProgramItemDynamicTextViewHolder) holder;
        if (width != 0 && height != 0) {
            CLog.i(TAG, "updateDynamicTextItem>>>width>>>" + width + ">>>height>>>" + height);
            updateDynamicTextItemView(programInfoItem, programItem, holder, position);
        } else {
            // Zero means the layout has not been measured yet. Posting defers the work until after
            // layout, when getWidth and getHeight return real sizes. The runnable also fills the
            // shared width and height fields.
            viewHolder.drawViewLayout.post(new Runnable() {
                @Override
                public void run() {
                    width = viewHolder.drawViewLayout.getWidth();
                    height = viewHolder.drawViewLayout.getHeight();
                    CLog.i(TAG, "updateDynamicTextItem>>>width>>>" + width + ">>>height>>>" + height);
                    updateDynamicTextItemView(programInfoItem, programItem, holder, position);
                }
            });
        }
    }

    /**
     * Same pattern as updateDynamicTextItem, for animation and graffiti rows.
     */
    private void updateAnimationItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, int position) {
        CoolleduxProgramItemAnimationGraffitiViewHolder viewHolder = (CoolleduxProgramItemAnimationGraffitiViewHolder) holder;
        if (width != 0 && height != 0) {
            CLog.i(TAG, "updateAnimationItem2222>>>width>>>" + width + ">>>height>>>" + height);
            updateAnimationOrGraffitiItem(programInfoItem, programItem, holder, position);
        } else {
            viewHolder.drawViewLayout.post(new Runnable() {
                @Override
                public void run() {
                    width = viewHolder.drawViewLayout.getWidth();
                    height = viewHolder.drawViewLayout.getHeight();
                    CLog.i(TAG, "updateAnimationItem1111>>>width>>>" + width + ">>>height>>>" + height);
                    updateAnimationOrGraffitiItem(programInfoItem, programItem, holder, position);
                }
            });
        }
    }

}
