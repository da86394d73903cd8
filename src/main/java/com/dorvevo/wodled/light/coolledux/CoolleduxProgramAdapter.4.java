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
import com.dorvevo.wodled.widget.Text24DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledux;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 列表
 */

public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {
    private final static String TAG = CoolleduxProgramAdapter.class.getSimpleName();

    /**
     * Cached from the first holder that has been laid out; while a view is unmeasured its size is
     * 0, so a later bind tries again.
     */
    int height;
    int width;

    /**
     * Shows template four: a text area plus a square animation or graffiti area, both sized from
     * the cell's measured text content layout. Any exception is logged and the holder may be left
     * partly updated.
     */
    private void updateViewForTemplateFour(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram program) {
        try {
            // INVISIBLE rather than GONE keeps the hidden templates in the layout, so the cell's
            // measured size does not change between templates.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.VISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int ledWidth, ledHeight;
            // One side comes from the cell and the other is derived from the panel's column and
            // row counts.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                ledWidth = width;
                ledHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                ledWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                ledHeight = height;
            }
            //文字区域宽度要减去方形的动画区域
            ledWidth = ledWidth - ledHeight;
            // The square area takes DEVICE_ROW columns, so the text gets the rest; with 96 columns
            // and 16 rows the text is drawn on an 80 x 16 grid.
            int ledColumnCount = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            int ledRowCount = DeviceManager.DEVICE_ROW;

            CLog.i(TAG, "updateViewForTemplateFour>>>width>>>" + width + ">>>height>>>" + height);
            // The casts require these parents to be RelativeLayout and LinearLayout; any other
            // parent throws and ends the bind in the catch below.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ivTextTemplateFour.getLayoutParams();
            layoutParams.width = ledWidth;
            layoutParams.height = ledHeight;
            holder.ivTextTemplateFour.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams frameViewTemplateFourLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateFour.getLayoutParams();
            frameViewTemplateFourLayoutParams.width = ledWidth;
            frameViewTemplateFourLayoutParams.height = ledHeight;
            holder.frameViewTemplateFour.setLayoutParams(frameViewTemplateFourLayoutParams);

            LinearLayout.LayoutParams layoutParamsAnimation = (LinearLayout.LayoutParams) holder.ivAnimationTemplateFour.getLayoutParams();
            // The animation area is a square whose side is the panel height; for a 600 x 100 panel
            // it is 100 x 100 and the text keeps 500 x 100.
            layoutParamsAnimation.width = ledHeight;
            layoutParamsAnimation.height = ledHeight;
            holder.ivAnimationTemplateFour.setLayoutParams(layoutParamsAnimation);

            // The frame is sized to the text area only, with the same reduced column count as the
            // text.
            holder.frameViewTemplateFour.updateSize(ledWidth, ledHeight, ledColumnCount, ledRowCount);
            DeviceManager.CoolleduxTextCombineProgram textProgram = null;
            DeviceManager.CoolleduxAnimationCombineProgram animationProgram = null;
            DeviceManager.CoolleduxGraffitiCombineProgram graffitiProgram = null;
            // Type 3 is text, 2 is animation and 1 is graffiti. A later entry of the same type
            // replaces an earlier one, and other types are ignored.
            for (DeviceManager.CoolleduxCombineProgram combineProgram : program.combinePrograms) {
                if (combineProgram.getType() == 3) {
                    textProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 2) {
                    animationProgram = (DeviceManager.CoolleduxAnimationCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 1) {
                    graffitiProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram;
                }
            }
            //文字显示
            if (textProgram != null && textProgram.textItem != null && textProgram.textItem.textContentProgramContent != null) {
                //如果有颜色信息就用颜色信息显示，没有就用文字内容显示
                if (textProgram.textItem.textCustomColorProgramContent != null) {
                    // Only 16, 32, 24 and 20 rows are drawn, with 20 sharing the 24-row renderer.
                    // For any other row count the text view is not loaded. Only the first frame is
                    // rendered and passed as a one-frame list.
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textProgram.textItem.textCustomColorProgramContent.languageCode, textProgram.textItem.textCustomColorProgramContent.showHeight, textProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textProgram.textItem.textCustomColorProgramContent.languageCode, textProgram.textItem.textCustomColorProgramContent.showHeight, textProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textProgram.textItem.textCustomColorProgramContent.languageCode, textProgram.textItem.textCustomColorProgramContent.showHeight, textProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                } else {
                    // The pattern matches tokens i000 through i099 and i100 through i119.
                    List<TextEmojiManager.TextEmoji32Item> emojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(textProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items emoji32Items = new TextEmojiManager.TextEmoji32Items(emojiItems, textProgram.textItem.textContentProgramContent.mode, textProgram.textItem.textContentProgramContent.isTextBold, textProgram.textItem.textContentProgramContent.textRotate, -1);
                    // Rotation, boldness and size are copied onto every item, so all items render
                    // with the program's settings.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : emoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = emoji32Items.rotate;
                        textEmoji32Item.isBold = emoji32Items.isBold;
                        textEmoji32Item.textSize = textProgram.textItem.textContentProgramContent.textSize;
                    }
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), emoji32Items, textProgram.textItem.textContentProgramContent.languageCode, textProgram.textItem.textContentProgramContent.showHeight, textProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), emoji32Items, textProgram.textItem.textContentProgramContent.languageCode, textProgram.textItem.textContentProgramContent.showHeight, textProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), emoji32Items, textProgram.textItem.textContentProgramContent.languageCode, textProgram.textItem.textContentProgramContent.showHeight, textProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }

                }
            }
            //边框
            if (textProgram != null && textProgram.textItem != null) {
                // The frame is cleared on every path without one, so a recycled holder does not
                // keep the previous item's border.
                if (textProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameContent = textProgram.textItem.frameItem;
                    int frameBorderType = frameContent.frameType;
                    int frameBorderDirection = frameContent.frameShowType;
                    int frameBorderChangeSpeed = frameContent.speed;
                    // A frame type of 0 or less means no border.
                    if (frameBorderType > 0) {
                        holder.frameViewTemplateFour.updateFrame(frameBorderType, frameBorderDirection, frameBorderChangeSpeed);
                    } else {
                        holder.frameViewTemplateFour.clear();
                    }
                } else {
                    holder.frameViewTemplateFour.clear();
                }
            } else {
                holder.frameViewTemplateFour.clear();
            }

            //动画或涂画
            if (animationProgram != null) {
                if (animationProgram != null && animationProgram.animationItem != null && animationProgram.animationItem.animationProgramContent != null && animationProgram.animationItem.animationProgramContent.mListDrawItems != null && animationProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                    int transformSpeed = animationProgram.animationItem.animationProgramContent.speed;
                    // 1000 - (1000 - transformSpeed) equals transformSpeed, so a speed of 200
                    // gives 200.
                    DptLoadImage.loadTextIntoGIf(animationProgram.locationImageUrl, animationProgram.animationItem.animationProgramContent.mListDrawItems, holder.ivAnimationTemplateFour, ledHeight, ledHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 1000 - (1000 - transformSpeed));
                }
            } else if (graffitiProgram != null) {
                if (graffitiProgram != null && graffitiProgram.graffitiItem != null && graffitiProgram.graffitiItem.graffitiProgramContent != null && graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                    List<List<DrawView.DrawItem>> graffitiDrawItems = new ArrayList<>();
                    graffitiDrawItems.add(graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    // A graffiti is a single frame, drawn on a DEVICE_ROW x DEVICE_ROW grid in the
                    // square area.
                    DptLoadImage.loadTextIntoGIf(graffitiProgram.locationImageUrl, graffitiDrawItems, holder.ivAnimationTemplateFour, ledHeight, ledHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateFour>>>exception>>>" + e.getMessage());
        }

    }

}
