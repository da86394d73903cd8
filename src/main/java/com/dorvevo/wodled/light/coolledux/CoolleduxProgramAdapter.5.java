package com.dorvevo.wodled.light.coolledux;
import android.view.View;
import android.widget.LinearLayout;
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
 * Adapter for the program list; this part renders the fifth template, with two stacked text slots
 * on the left and a square picture on the right.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {
    private static final String TAG;
    /**
     * Size of textContentLayout, read once and then shared by every holder this adapter binds.
     */
    int width;
    int height;
    /**
     * Shows only the fifth template's layout and fills it from the program's combine entries. Any
     * exception is logged and swallowed, so the views may be left partly updated.
     */
    private void updateViewForTemplateFive(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram program) {
        try {
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.VISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);

            // Before layout getWidth() and getHeight() return 0, so the size is read again on each
            // bind until it is non-zero. After that, later size changes are not picked up.
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            // One side of the area is kept and the other is derived from the DEVICE_COLUMN and
            // DEVICE_ROW counts.
            boolean isShowByWidth = isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            int showWidth;
            int showHeight;
            if (isShowByWidth) {
                showWidth = width;
                showHeight = getHeightByWidth(showWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                showHeight = height;
                showWidth = getWidthByHeight(showHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
            // The right-hand picture uses DEVICE_ROW columns, so the text slots get the remaining
            // columns. Each slot gets half the rows.
            int mOneTextDrawColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            int mOneTextDrawRow = DeviceManager.DEVICE_ROW;
            // The picture is a square of side showHeight. For example, with a 400 x 100 preview
            // each text slot is 300 x 50 and the picture is 100 x 100.
            int itemViewWidth = showWidth - showHeight;
            int itemViewHeight = showHeight / 2;
            CLog.i(TAG, "updateViewForTemplateFive>>>width>>>" + width + ">>>height>>>" + height);
            RelativeLayout.LayoutParams ivTemplateFiveOneLayoutParams = (RelativeLayout.LayoutParams) holder.ivOneTemplateFive.getLayoutParams();
            ivTemplateFiveOneLayoutParams.width = itemViewWidth;
            ivTemplateFiveOneLayoutParams.height = itemViewHeight;
            holder.ivOneTemplateFive.setLayoutParams(ivTemplateFiveOneLayoutParams);

            RelativeLayout.LayoutParams frameViewOneTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateFive.getLayoutParams();
            frameViewOneTemplateFiveLayoutParams.width = itemViewWidth;
            frameViewOneTemplateFiveLayoutParams.height = itemViewHeight;
            holder.frameViewOneTemplateFive.setLayoutParams(frameViewOneTemplateFiveLayoutParams);

            RelativeLayout.LayoutParams ivTwoTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.ivTwoTemplateFive.getLayoutParams();
            ivTwoTemplateFiveLayoutParams.width = itemViewWidth;
            ivTwoTemplateFiveLayoutParams.height = itemViewHeight;
            holder.ivTwoTemplateFive.setLayoutParams(ivTwoTemplateFiveLayoutParams);

            RelativeLayout.LayoutParams frameViewTwoTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateFive.getLayoutParams();
            frameViewTwoTemplateFiveLayoutParams.width = itemViewWidth;
            frameViewTwoTemplateFiveLayoutParams.height = itemViewHeight;
            holder.frameViewTwoTemplateFive.setLayoutParams(frameViewTwoTemplateFiveLayoutParams);


            // The frame around the text area spans both slots, so it gets the full showHeight.
            RelativeLayout.LayoutParams frameViewTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateFive.getLayoutParams();
            frameViewTemplateFiveLayoutParams.width = itemViewWidth;
            frameViewTemplateFiveLayoutParams.height = showHeight;
            holder.frameViewTemplateFive.setLayoutParams(frameViewTemplateFiveLayoutParams);

            LinearLayout.LayoutParams ivTemplateFiveLayoutParams = (LinearLayout.LayoutParams) holder.ivTemplateFive.getLayoutParams();
            ivTemplateFiveLayoutParams.width = showHeight;
            ivTemplateFiveLayoutParams.height = showHeight;
            holder.ivTemplateFive.setLayoutParams(ivTemplateFiveLayoutParams);

            // The pixel sizes and grid sizes must match the bitmaps drawn below: (DEVICE_COLUMN -
            // DEVICE_ROW) columns, with half the rows per slot.
            holder.frameViewOneTemplateFive.updateSize(itemViewWidth, showHeight / 2, mOneTextDrawColumn, mOneTextDrawRow / 2);
            holder.frameViewTwoTemplateFive.updateSize(itemViewWidth, showHeight / 2, mOneTextDrawColumn, mOneTextDrawRow / 2);
            holder.frameViewTemplateFive.updateSize(itemViewWidth, showHeight, mOneTextDrawColumn, mOneTextDrawRow);
            DeviceManager.CoolleduxTextCombineProgram oneText = null;
            DeviceManager.CoolleduxTextCombineProgram twoText = null;
            DeviceManager.CoolleduxFrameCombineProgram frame = null;
            DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = null;
            DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = null;

            // Type 3 is text (slot chosen by locationIndex 1 or 2), 2 is animation, 1 is graffiti
            // and 4 is the outer frame. A later entry of the same kind replaces an earlier one,
            // and text with any other locationIndex is ignored.
            for (DeviceManager.CoolleduxCombineProgram combineProgram : program.combinePrograms) {
                if (combineProgram.getType() == 3) {
                    DeviceManager.CoolleduxTextCombineProgram p = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    if (p.locationIndex == 1) {
                        oneText = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    } else if (p.locationIndex == 2) {
                        twoText = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    }
                } else if (combineProgram.getType() == 2) {//动画
                    animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 1) {//涂鸦
                    graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 4) {
                    frame = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                }
            }

            // textContentProgramContent must be non-null even when the custom-colour content is
            // used. Custom-colour content takes precedence over plain content.
            if (oneText != null && oneText.textItem != null && oneText.textItem.textContentProgramContent != null) {
                if (oneText.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    // Only the first static frame is drawn, as a single-frame list, sized to the
                    // upper slot's grid.
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), oneText.textItem.textCustomColorProgramContent.textEmoji32Items, oneText.textItem.textCustomColorProgramContent.languageCode, oneText.textItem.textCustomColorProgramContent.showHeight, oneText.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(oneText.locationImageUrl, drawList, holder.ivOneTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                } else {
                    // Tokens matching the pattern, i000 through i119, become emoji items and the
                    // rest is text.
                    List<TextEmojiManager.TextEmoji32Item> emoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(oneText.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(emoji32Items, oneText.textItem.textContentProgramContent.mode, oneText.textItem.textContentProgramContent.isTextBold, oneText.textItem.textContentProgramContent.textRotate, -1);
                    // The renderer takes the items one by one, so rotation, boldness and size are
                    // copied from the container and the content onto every item.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item1 : textEmoji32Item.textEmojiItems) {
                        textEmoji32Item1.rotate = textEmoji32Item.rotate;
                        textEmoji32Item1.isBold = textEmoji32Item.isBold;
                        textEmoji32Item1.textSize = oneText.textItem.textContentProgramContent.textSize;
                    }


                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Item, oneText.textItem.textContentProgramContent.languageCode, oneText.textItem.textContentProgramContent.showHeight, oneText.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(oneText.locationImageUrl, drawList, holder.ivOneTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                }
            }
            // The slot frame is cleared whenever there is no text, no frame item, or frameType <=
            // 0, so a recycled holder does not keep an earlier program's frame.
            if (oneText != null && oneText.textItem != null) {
                if (oneText.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = oneText.textItem.frameItem;
                    int frameNo = frameProgramContent.frameType;
                    int direction = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (frameNo > 0) {
                        holder.frameViewOneTemplateFive.updateFrame(frameNo, direction, speed);
                    } else {
                        holder.frameViewOneTemplateFive.clear();
                    }
                } else {
                    holder.frameViewOneTemplateFive.clear();
                }
            } else {
                holder.frameViewOneTemplateFive.clear();
            }
            // This is the same as the first slot, but draws into the lower image view.
            if (twoText != null && twoText.textItem != null && twoText.textItem.textContentProgramContent != null) {
                if (twoText.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), twoText.textItem.textCustomColorProgramContent.textEmoji32Items, twoText.textItem.textCustomColorProgramContent.languageCode, twoText.textItem.textCustomColorProgramContent.showHeight, twoText.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(twoText.locationImageUrl, drawList, holder.ivTwoTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                } else {
                    // This uses the same emoji pattern as the upper slot.
                    List<TextEmojiManager.TextEmoji32Item> emoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(twoText.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(emoji32Items, twoText.textItem.textContentProgramContent.mode, twoText.textItem.textContentProgramContent.isTextBold, twoText.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item1 : textEmoji32Item.textEmojiItems) {
                        textEmoji32Item1.rotate = textEmoji32Item.rotate;
                        textEmoji32Item1.isBold = textEmoji32Item.isBold;
                        textEmoji32Item1.textSize = twoText.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Item, twoText.textItem.textContentProgramContent.languageCode, twoText.textItem.textContentProgramContent.showHeight, twoText.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(twoText.locationImageUrl, drawList, holder.ivTwoTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                }
            }
            // The lower slot's frame follows the same clearing rule as the upper slot.
            if (twoText != null && twoText.textItem != null) {
                if (twoText.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = twoText.textItem.frameItem;
                    int frameNo = frameProgramContent.frameType;
                    int direction = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (frameNo > 0) {
                        holder.frameViewTwoTemplateFive.updateFrame(frameNo, direction, speed);
                    } else {
                        holder.frameViewTwoTemplateFive.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateFive.clear();
                }
            } else {
                holder.frameViewTwoTemplateFive.clear();
            }
            // The outer frame is updated or cleared only when a type 4 entry exists.
            if (frame != null) {
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = frame.frameProgramContent;
                int frameNo = frameProgramContent.frameType;
                int direction = frameProgramContent.frameShowType;
                int speed = frameProgramContent.speed;
                if (frameNo > 0) {
                    holder.frameViewTemplateFive.updateFrame(frameNo, direction, speed);
                } else {
                    holder.frameViewTemplateFive.clear();
                }
            }
            // Any animation entry, even an empty one, takes precedence over graffiti, so graffiti
            // is drawn only when the program has no animation entry.
            if (animationCombineProgram != null) {
                if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                    int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                    // The picture covers a DEVICE_ROW x DEVICE_ROW grid. The last argument works
                    // out to speed itself, for example speed 300 gives 300.
                    DptLoadImage.loadTextIntoGIf(animationCombineProgram.locationImageUrl, animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, holder.ivTemplateFive, showHeight, showHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 1000 - (1000 - speed));
                }
            } else {
                // Graffiti is one still image, so it is wrapped in a single-frame list and drawn
                // with a fixed 500.
                if (graffitiCombineProgram != null) {
                    if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                        List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                        drawList.add(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                        DptLoadImage.loadTextIntoGIf(graffitiCombineProgram.locationImageUrl, drawList, holder.ivTemplateFive, showHeight, showHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateFive>>>exception>>>" + e.getMessage());
        }
    }
}
