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
 * Adapter for the program list rows. Implementing ItemTouchHelperListener lets rows react to item
 * touch helper events. The width and height fields are shared by every row once they are set.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem>
        implements ItemTouchHelperListener {
    private static final String TAG;
    /**
     * Measured width and height of the text content area. Zero means not yet measured, so the next
     * bind reads it again. A non-zero value is kept for the adapter's lifetime, so later size
     * changes are not picked up.
     */
    int width;
    int height;

    /**
     * Binds a row for the 8:24 template. The top strip is 16 rows tall and the bottom strip 8
     * rows, each with its own frame view, and a whole-panel frame view sits over both. Any
     * exception is logged and swallowed, so the row may be left partly updated.
     */
    private void updateViewForTemplateEight24(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            //8:24模板
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            // INVISIBLE, not GONE, keeps the hidden templates' layout space, so the row size stays
            // the same whichever template is shown.
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            //根据控件宽高，
            // 优先根据宽度进行计算，需要的高度若大于行的高度，则按照高度计算宽度
            if (width == 0) {
                // Reads 0 if the row has not been laid out yet. The 0 is not cached, so a later
                // bind tries again.
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int imageWidth;
            int imageHeight;
            int frameWidth;
            int frameHeight;
            int oneImageWidth;
            int oneImageHeight;
            int twoImageWidth;
            int twoImageHeight;
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                frameWidth = imageWidth = width;
                frameHeight = imageHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                frameHeight = imageHeight = height;
                frameWidth = imageWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
            // Both strips take the full panel width and get their height from their own row count.
            // This keeps pixels in the 16-row and 8-row strips at the same scale.
            oneImageWidth = imageWidth;
            oneImageHeight = getHeightByWidth(imageWidth, DeviceManager.DEVICE_COLUMN, 16);
            twoImageWidth = imageWidth;
            twoImageHeight = getHeightByWidth(imageWidth, DeviceManager.DEVICE_COLUMN, 8);
            //更新填充效果的窗口大小
            RelativeLayout.LayoutParams ivOneParams = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            ivOneParams.width = oneImageWidth;
            ivOneParams.height = oneImageHeight;
            holder.ivOneTemplateTwo.setLayoutParams(ivOneParams);
            RelativeLayout.LayoutParams frameOneParams = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            frameOneParams.width = oneImageWidth;
            frameOneParams.height = oneImageHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(frameOneParams);

            RelativeLayout.LayoutParams ivTwoParams = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            ivTwoParams.width = twoImageWidth;
            ivTwoParams.height = twoImageHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(ivTwoParams);
            RelativeLayout.LayoutParams frameTwoParams = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            frameTwoParams.width = twoImageWidth;
            frameTwoParams.height = twoImageHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(frameTwoParams);

            RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            frameParams.width = frameWidth;
            frameParams.height = frameHeight;
            holder.frameViewTemplateTwo.setLayoutParams(frameParams);
            //重新计算大小
            holder.frameViewOneTemplateTwo.updateSize(imageWidth, oneImageHeight, DeviceManager.DEVICE_COLUMN, 16);
            holder.frameViewTwoTemplateTwo.updateSize(twoImageWidth, twoImageHeight, DeviceManager.DEVICE_COLUMN, 8);
            holder.frameViewTemplateTwo.updateSize(frameWidth, frameHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);

            //处理内容位置并添加内容
            DeviceManager.CoolleduxTextCombineProgram oneLocationTextCombineContent = null;
            DeviceManager.CoolleduxTextCombineProgram twoLocationTextCombineContent = null;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = null;
            // Type 4 is the whole-panel frame, and type 3 is a text block placed by locationIndex:
            // 1 for the top, 2 for the bottom. Other types and indexes are ignored. If a slot
            // appears twice, the last entry wins.
            for (DeviceManager.CoolleduxCombineProgram coolleduxCombineProgram : coolleduxProgram.combinePrograms) {
                if (coolleduxCombineProgram.getType() == 4) {
                    frameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == 3) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineContent = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                    if (textCombineContent.locationIndex == 1) {//上面的位置
                        oneLocationTextCombineContent = textCombineContent;
                    } else if (textCombineContent.locationIndex == 2) {//下面的位置
                        twoLocationTextCombineContent = textCombineContent;
                    }
                }
            }

            // Text is drawn only when textContentProgramContent is present, even if custom-colour
            // content exists. When custom-colour content exists, it takes precedence over plain
            // text.
            if (oneLocationTextCombineContent != null && oneLocationTextCombineContent.textItem != null && oneLocationTextCombineContent.textItem.textContentProgramContent != null) {
                if (oneLocationTextCombineContent.textItem.textCustomColorProgramContent != null) {
                    // Holds a single frame: only the first static frame is rendered for the
                    // preview.
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), oneLocationTextCombineContent.textItem.textCustomColorProgramContent.textEmoji32Items, oneLocationTextCombineContent.textItem.textCustomColorProgramContent.languageCode,
                            oneLocationTextCombineContent.textItem.textCustomColorProgramContent.showHeight, oneLocationTextCombineContent.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 16));
                    DptLoadImage.loadTextIntoGIf(oneLocationTextCombineContent.locationImageUrl, characters, holder.ivOneTemplateTwo, oneImageWidth, oneImageHeight, DeviceManager.DEVICE_COLUMN, 16, 500);
                } else {
                    // The pattern matches the tokens i000 through i119 (i0 plus two digits, then
                    // i100–i109, then i110–i119).
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(oneLocationTextCombineContent.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, oneLocationTextCombineContent.textItem.textContentProgramContent.mode, oneLocationTextCombineContent.textItem.textContentProgramContent.isTextBold,
                            oneLocationTextCombineContent.textItem.textContentProgramContent.textRotate, -1);
                    // Each item is stamped with the block-wide rotate, bold and size before
                    // rendering.
                    for (TextEmojiManager.TextEmoji32Item textEmojiItem : items.textEmojiItems) {
                        textEmojiItem.rotate = items.rotate;
                        textEmojiItem.isBold = items.isBold;
                        textEmojiItem.textSize = oneLocationTextCombineContent.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, oneLocationTextCombineContent.textItem.textContentProgramContent.languageCode,
                            oneLocationTextCombineContent.textItem.textContentProgramContent.showHeight, oneLocationTextCombineContent.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 16));
                    DptLoadImage.loadTextIntoGIf(oneLocationTextCombineContent.locationImageUrl, characters, holder.ivOneTemplateTwo, oneImageWidth, oneImageHeight, DeviceManager.DEVICE_COLUMN, 16, 500);
                }
            }
            // Every path that applies no frame calls clear(). Rows are recycled, so a frame from
            // an earlier bind would otherwise stay visible.
            if (oneLocationTextCombineContent != null && oneLocationTextCombineContent.textItem != null) {
                if (oneLocationTextCombineContent.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = oneLocationTextCombineContent.textItem.frameItem;
                    int applyItem = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameProgramSpeed = frameProgramContent.speed;
                    // A frameType of 0 or less means no frame.
                    if (applyItem > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(applyItem, frameShowType, frameProgramSpeed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }
            //更新第二个跑马
            if (twoLocationTextCombineContent != null && twoLocationTextCombineContent.textItem != null && twoLocationTextCombineContent.textItem.textContentProgramContent != null) {
                if (twoLocationTextCombineContent.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), twoLocationTextCombineContent.textItem.textCustomColorProgramContent.textEmoji32Items, twoLocationTextCombineContent.textItem.textCustomColorProgramContent.languageCode,
                            twoLocationTextCombineContent.textItem.textCustomColorProgramContent.showHeight, twoLocationTextCombineContent.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 8));
                    DptLoadImage.loadTextIntoGIf(twoLocationTextCombineContent.locationImageUrl, characters, holder.ivTwoTemplateTwo, twoImageWidth, twoImageHeight, DeviceManager.DEVICE_COLUMN, 8, 500);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(twoLocationTextCombineContent.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, twoLocationTextCombineContent.textItem.textContentProgramContent.mode, twoLocationTextCombineContent.textItem.textContentProgramContent.isTextBold,
                            twoLocationTextCombineContent.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmojiItem : items.textEmojiItems) {
                        textEmojiItem.rotate = items.rotate;
                        textEmojiItem.isBold = items.isBold;
                        textEmojiItem.textSize = twoLocationTextCombineContent.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, twoLocationTextCombineContent.textItem.textContentProgramContent.languageCode,
                            twoLocationTextCombineContent.textItem.textContentProgramContent.showHeight, twoLocationTextCombineContent.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 8));
                    DptLoadImage.loadTextIntoGIf(twoLocationTextCombineContent.locationImageUrl, characters, holder.ivTwoTemplateTwo, twoImageWidth, twoImageHeight, DeviceManager.DEVICE_COLUMN, 8, 500);
                }

            }
            if (twoLocationTextCombineContent != null && twoLocationTextCombineContent.textItem != null) {
                if (twoLocationTextCombineContent.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = twoLocationTextCombineContent.textItem.frameItem;
                    int applyItem = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameProgramSpeed = frameProgramContent.speed;
                    if (applyItem > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(applyItem, frameShowType, frameProgramSpeed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }
            //更新总的填充
            if (frameCombineProgram != null) {
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = frameCombineProgram.frameProgramContent;
                int applyItem = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int frameProgramSpeed = frameProgramContent.speed;
                if (applyItem > 0) {
                    holder.frameViewTemplateTwo.updateFrame(applyItem, frameShowType, frameProgramSpeed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateEight24>>>exception>>>" + e.getMessage());
        }
    }

}
