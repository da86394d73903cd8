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

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over program items. It also receives item touch callbacks through
 * ItemTouchHelperListener.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {
    private final static String TAG;
    int width;
    int height;

    /**
     * Lays out and fills template two. An upper 8-row text area and a lower 16-row text area sit
     * inside a container sized to the device grid, and each area and the container get their own
     * frame view.
     */
    private void updateViewForTemplateSeven24(final CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            // INVISIBLE, unlike GONE, keeps the hidden template layouts in the measurement pass.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);

            // Cached after the first non-zero read and never refreshed, so later size changes of
            // textContentLayout are not picked up. Before the first layout pass getWidth returns
            // 0, so the read is retried on the next bind.
            if(width == 0){
                width = holder.textContentLayout.getWidth();
            }
            if(height == 0){
                height = holder.textContentLayout.getHeight();
            }
            int containerWidth = 0;
            int containerHeight = 0;
            int containerColumn = DeviceManager.DEVICE_COLUMN;
            int containerRow = DeviceManager.DEVICE_ROW;

            // One branch fixes the width and derives the height, the other fixes the height and
            // derives the width. Either way the container follows the device's column-to-row
            // proportion.
            if (isShowByWidth((width), (height), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                containerWidth = width;
                containerHeight = getHeightByWidth(containerWidth, containerColumn, containerRow);
            } else {
                containerHeight = (height);
                containerWidth = getWidthByHeight(containerHeight, containerColumn, containerRow);
            }
            // upper text area: 8 rows
            int oneTemplateTwoTextSize = 8;
            // Both text areas use the full container width and the device column count and differ
            // only in row count, 8 above and 16 below. Their derived heights therefore keep the
            // same ratio as the row counts.
            int oneTemplateTwoTextColumn = DeviceManager.DEVICE_COLUMN;
            int oneTemplateTwoTextRow = oneTemplateTwoTextSize;
            int oneTemplateTwoTextWidth = containerWidth;
            int oneTemplateTwoTextHeight = getHeightByWidth(oneTemplateTwoTextWidth, oneTemplateTwoTextColumn, oneTemplateTwoTextRow);

            // lower text area: 16 rows
            int twoTemplateTwoTextSize = 16;
            int twoTemplateTwoTextColumn = DeviceManager.DEVICE_COLUMN;
            int twoTemplateTwoTextRow = twoTemplateTwoTextSize;
            int twoTemplateTwoTextWidth = containerWidth;
            int twoTemplateTwoTextHeight = getHeightByWidth(twoTemplateTwoTextWidth, twoTemplateTwoTextColumn, twoTemplateTwoTextRow);


            // The cast requires the view's parent to be a RelativeLayout. Otherwise the exception
            // is caught below and the remaining steps are skipped.
            RelativeLayout.LayoutParams oneTemplatetwoGifLayoutParams = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            oneTemplatetwoGifLayoutParams.width = oneTemplateTwoTextWidth;
            oneTemplatetwoGifLayoutParams.height = oneTemplateTwoTextHeight;
            holder.ivOneTemplateTwo.setLayoutParams(oneTemplatetwoGifLayoutParams);

            RelativeLayout.LayoutParams oneTemplatetwoLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            oneTemplatetwoLayoutParams.width = oneTemplateTwoTextWidth;
            oneTemplatetwoLayoutParams.height = oneTemplateTwoTextHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(oneTemplatetwoLayoutParams);

            RelativeLayout.LayoutParams twoTemplatetwoGifLayoutParams = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            twoTemplatetwoGifLayoutParams.width = twoTemplateTwoTextWidth;
            twoTemplatetwoGifLayoutParams.height = twoTemplateTwoTextHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(twoTemplatetwoGifLayoutParams);

            RelativeLayout.LayoutParams twoTemplatetwoLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            twoTemplatetwoLayoutParams.width = twoTemplateTwoTextWidth;
            twoTemplatetwoLayoutParams.height = twoTemplateTwoTextHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(twoTemplatetwoLayoutParams);


            RelativeLayout.LayoutParams templatetwoLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            templatetwoLayoutParams.width = containerWidth;
            templatetwoLayoutParams.height = containerHeight;
            holder.frameViewTemplateTwo.setLayoutParams(templatetwoLayoutParams);

            // The sizes passed here match the layout params set above, so each frame view draws
            // over the same area it occupies.
            holder.frameViewOneTemplateTwo.updateSize(oneTemplateTwoTextWidth, oneTemplateTwoTextHeight, oneTemplateTwoTextColumn, oneTemplateTwoTextRow);
            holder.frameViewTwoTemplateTwo.updateSize(twoTemplateTwoTextWidth, twoTemplateTwoTextHeight, twoTemplateTwoTextColumn, twoTemplateTwoTextRow);

            int frameViewWidth = containerWidth;
            int frameViewHeight = containerHeight;
            int frameViewColumn = containerColumn;
            int frameViewRow = containerRow;

            holder.frameViewTemplateTwo.updateSize(frameViewWidth, frameViewHeight, frameViewColumn, frameViewRow);

            DeviceManager.CoolleduxTextCombineProgram oneTextProgram = null;
            DeviceManager.CoolleduxTextCombineProgram twoTextProgram = null;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = null;

            // type 4 is the frame program, type 3 a text program
            for (DeviceManager.CoolleduxCombineProgram combineProgram : coolleduxProgram.combinePrograms) {
                if (combineProgram.getType() == 4) {
                    frameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 3) {
                    if (((DeviceManager.CoolleduxTextCombineProgram) combineProgram).locationIndex == 1) {
                        oneTextProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    } else if (((DeviceManager.CoolleduxTextCombineProgram) combineProgram).locationIndex == 2) {
                        twoTextProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    }
                }
            }

            // Text is drawn only when plain content exists, even if custom-colour content is set.
            // When both exist, custom-colour content takes precedence.
            if (oneTextProgram != null && oneTextProgram.textItem != null && oneTextProgram.textItem.textContentProgramContent != null) {

                if (oneTextProgram.textItem.textCustomColorProgramContent != null) {

                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    // Only one static first frame goes into the list, so the area shows a single
                    // still frame.
                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), oneTextProgram.textItem.textCustomColorProgramContent.textEmoji32Items, oneTextProgram.textItem.textCustomColorProgramContent.languageCode, oneTextProgram.textItem.textCustomColorProgramContent.showHeight, oneTextProgram.textItem.textCustomColorProgramContent.textSpacing, oneTemplateTwoTextColumn, oneTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(oneTextProgram.locationImageUrl, framesList, holder.ivOneTemplateTwo, oneTemplateTwoTextWidth, oneTemplateTwoTextHeight, oneTemplateTwoTextColumn, oneTemplateTwoTextRow, 500);
                } else {
                    // The pattern matches the tokens i000 through i119: i0 plus two digits, i10
                    // plus one digit, or i11 plus one digit.
                    List<TextEmojiManager.TextEmoji32Item> showTextEmojiStrings = TextEmojiManager32128.getInstance().getTextEmojiItems(oneTextProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items showTextEmojis = new TextEmojiManager.TextEmoji32Items(showTextEmojiStrings, oneTextProgram.textItem.textContentProgramContent.mode, oneTextProgram.textItem.textContentProgramContent.isTextBold, oneTextProgram.textItem.textContentProgramContent.textRotate, -1);
                    // Rotation, boldness and text size are set on every item from the
                    // program-level values, so each item renders with the same settings.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : showTextEmojis.textEmojiItems) {
                        textEmoji32Item.rotate = showTextEmojis.rotate;
                        textEmoji32Item.isBold = showTextEmojis.isBold;
                        textEmoji32Item.textSize = oneTextProgram.textItem.textContentProgramContent.textSize;
                    }

                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), showTextEmojis, oneTextProgram.textItem.textContentProgramContent.languageCode, oneTextProgram.textItem.textContentProgramContent.showHeight, oneTextProgram.textItem.textContentProgramContent.textSpacing, oneTemplateTwoTextColumn, oneTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(oneTextProgram.locationImageUrl, framesList, holder.ivOneTemplateTwo, oneTemplateTwoTextWidth, oneTemplateTwoTextHeight, oneTemplateTwoTextColumn, oneTemplateTwoTextRow, 500);
                }
            }

            // Each exit without a usable frame calls clear, so a reused holder does not keep the
            // frame of an earlier program.
            if (oneTextProgram != null && oneTextProgram.textItem != null) {
                if (oneTextProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = oneTextProgram.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameSpeed = frameProgramContent.speed;
                    if (frameType > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(frameType, frameShowType, frameSpeed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }

            if (twoTextProgram != null && twoTextProgram.textItem != null && twoTextProgram.textItem.textContentProgramContent != null) {
                if (twoTextProgram.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), twoTextProgram.textItem.textCustomColorProgramContent.textEmoji32Items, twoTextProgram.textItem.textCustomColorProgramContent.languageCode, twoTextProgram.textItem.textCustomColorProgramContent.showHeight, twoTextProgram.textItem.textCustomColorProgramContent.textSpacing, twoTemplateTwoTextColumn, twoTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(twoTextProgram.locationImageUrl, framesList, holder.ivTwoTemplateTwo, twoTemplateTwoTextWidth, twoTemplateTwoTextHeight, twoTemplateTwoTextColumn, twoTemplateTwoTextRow, 500);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> showTextEmojiStrings = TextEmojiManager32128.getInstance().getTextEmojiItems(twoTextProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items showTextEmojis = new TextEmojiManager.TextEmoji32Items(showTextEmojiStrings, twoTextProgram.textItem.textContentProgramContent.mode, twoTextProgram.textItem.textContentProgramContent.isTextBold, twoTextProgram.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : showTextEmojis.textEmojiItems) {
                        textEmoji32Item.rotate = showTextEmojis.rotate;
                        textEmoji32Item.isBold = showTextEmojis.isBold;
                        textEmoji32Item.textSize = twoTextProgram.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), showTextEmojis, twoTextProgram.textItem.textContentProgramContent.languageCode, twoTextProgram.textItem.textContentProgramContent.showHeight, twoTextProgram.textItem.textContentProgramContent.textSpacing, twoTemplateTwoTextColumn, twoTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(twoTextProgram.locationImageUrl, framesList, holder.ivTwoTemplateTwo, twoTemplateTwoTextWidth, twoTemplateTwoTextHeight, twoTemplateTwoTextColumn, twoTemplateTwoTextRow, 500);
                }
            }
            if (twoTextProgram != null && twoTextProgram.textItem != null) {
                if (twoTextProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = twoTextProgram.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameSpeed = frameProgramContent.speed;
                    if (frameType > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(frameType, frameShowType, frameSpeed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }
            // When no type 4 program is present, this view is neither updated nor cleared.
            if (frameCombineProgram != null) {
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = frameCombineProgram.frameProgramContent;
                int frameType = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int frameSpeed = frameProgramContent.speed;
                if (frameType > 0) {
                    holder.frameViewTemplateTwo.updateFrame(frameType, frameShowType, frameSpeed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateSeven24>>>exception>>>" + e.getMessage());
        }
    }
}
