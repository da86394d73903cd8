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

//灯程序列表adapter

public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {

    private static final String TAG;

    int height;
    int width;

    //动画或涂鸦和文本
    private void updateViewForTemplateThree(CoolleduxProgramItemViewHolder coolleduxProgramItemViewHolder, DeviceManager.CoolleduxProgram item) {
        try {
            // Only the template three layout is shown. INVISIBLE keeps the other layouts' space,
            // so the row size does not change between templates.
            coolleduxProgramItemViewHolder.templateOneLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateTwoLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateThreeLayout.setVisibility(View.VISIBLE);
            coolleduxProgramItemViewHolder.templateFourLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateFiveLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateSixLayout.setVisibility(View.INVISIBLE);

            // The size is read only while the cached value is still 0, so a layout not yet
            // measured is read again on a later bind, and once non-zero it is kept for every row
            // after it.
            if (width == 0) {
                width = coolleduxProgramItemViewHolder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = coolleduxProgramItemViewHolder.textContentLayout.getHeight();
            }

            int widthTmp;
            int heightTmp;
            // One dimension is kept at the cached size and the other is derived from the panel's
            // column to row ratio, so the preview keeps the panel's shape.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                widthTmp = width;
                heightTmp = getHeightByWidth(widthTmp, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                heightTmp = height;
                widthTmp = getWidthByHeight(heightTmp, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }

            // LED columns left for the text once a square of DEVICE_ROW by DEVICE_ROW is set aside
            // for the animation or graffiti; with 96 columns and 16 rows this is 80.
            int left = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            int bottom = DeviceManager.DEVICE_ROW;
            // Pixel width of the text area once a square of heightTmp is taken for the animation;
            // with widthTmp 600 and heightTmp 100 this is 500.
            int right = widthTmp - heightTmp;

            CLog.i(TAG, "updateViewForTemplateThree>>>width>>>" + width + ">>>height>>>" + height);

            // The text image and the frame overlay get the same size so the frame lines up with
            // the text area.
            RelativeLayout.LayoutParams textParam = (RelativeLayout.LayoutParams) coolleduxProgramItemViewHolder.ivTextTemplateThree.getLayoutParams();
            textParam.width = right;
            textParam.height = heightTmp;
            coolleduxProgramItemViewHolder.ivTextTemplateThree.setLayoutParams(textParam);

            RelativeLayout.LayoutParams frameParam = (RelativeLayout.LayoutParams) coolleduxProgramItemViewHolder.frameViewTemplateThree.getLayoutParams();
            frameParam.width = right;
            frameParam.height = heightTmp;
            coolleduxProgramItemViewHolder.frameViewTemplateThree.setLayoutParams(frameParam);

            // The animation cell is square, heightTmp on each side.
            LinearLayout.LayoutParams animationParam = (LinearLayout.LayoutParams) coolleduxProgramItemViewHolder.ivAnimationTemplateThree.getLayoutParams();
            animationParam.width = heightTmp;
            animationParam.height = heightTmp;
            coolleduxProgramItemViewHolder.ivAnimationTemplateThree.setLayoutParams(animationParam);

            // Passes both the pixel size of the text area and its LED grid size, columns first and
            // then rows.
            coolleduxProgramItemViewHolder.frameViewTemplateThree.updateSize(right, heightTmp, left, bottom);

            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgram = null;
            DeviceManager.CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = null;
            DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = null;
            // Type 3 is text, 2 is animation and 1 is graffiti, and other types are ignored. If a
            // type repeats, the last one wins. A type code that does not match the object's class
            // throws here and ends the whole update in the catch below.
            for (DeviceManager.CoolleduxCombineProgram coolleduxCombineProgram : item.combinePrograms) {
                if (coolleduxCombineProgram.getType() == 3) {
                    coolleduxTextCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == 2) {
                    coolleduxAnimationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == 1) {
                    coolleduxGraffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) coolleduxCombineProgram;
                }
            }

            //显示文本
            if (coolleduxTextCombineProgram != null && coolleduxTextCombineProgram.textItem != null && coolleduxTextCombineProgram.textItem.textContentProgramContent != null) {
                // Custom colour content takes precedence over the plain text content. This branch
                // is still only reached when textContentProgramContent is non-null.
                if (coolleduxTextCombineProgram.textItem.textCustomColorProgramContent != null) {
                    // Only rows of 16, 32, 24 and 20 have a renderer; 20 shares the 24 one, and
                    // any other height draws no text.
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        // The text is a single static frame; 500 is the interval passed for it.
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                } else {
                    // The pattern marks emoji tokens i000 to i119 within the text.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(coolleduxTextCombineProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, coolleduxTextCombineProgram.textItem.textContentProgramContent.mode, coolleduxTextCombineProgram.textItem.textContentProgramContent.isTextBold, coolleduxTextCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                    // The renderer reads rotation, boldness and size from each item, so the
                    // program-wide values are copied onto every one.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : items.textEmojiItems) {
                        textEmoji32Item.rotate = items.rotate;
                        textEmoji32Item.isBold = items.isBold;
                        textEmoji32Item.textSize = coolleduxTextCombineProgram.textItem.textContentProgramContent.textSize;
                    }
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, coolleduxTextCombineProgram.textItem.textContentProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, coolleduxTextCombineProgram.textItem.textContentProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, coolleduxTextCombineProgram.textItem.textContentProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                }
            }

            //显示边框
            if (coolleduxTextCombineProgram != null && coolleduxTextCombineProgram.textItem != null) {
                if (coolleduxTextCombineProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = coolleduxTextCombineProgram.textItem.frameItem;
                    int type = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int selectedSpeedPos = frameProgramContent.speed;
                    // A frameType above 0 draws a frame, and 0 or below clears it. Every path that
                    // draws no frame calls clear so a recycled holder does not keep the frame from
                    // an earlier row.
                    if (type > 0) {
                        coolleduxProgramItemViewHolder.frameViewTemplateThree.updateFrame(type, frameShowType, selectedSpeedPos);
                    } else {
                        coolleduxProgramItemViewHolder.frameViewTemplateThree.clear();
                    }
                } else {
                    coolleduxProgramItemViewHolder.frameViewTemplateThree.clear();
                }
            } else {
                coolleduxProgramItemViewHolder.frameViewTemplateThree.clear();
            }

            //显示动画或涂鸦
            if (coolleduxAnimationCombineProgram != null) {
                if (coolleduxAnimationCombineProgram != null && coolleduxAnimationCombineProgram.animationItem != null) {
                    if (coolleduxAnimationCombineProgram.animationItem.animationProgramContent != null) {
                        if (coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                            int speed = coolleduxAnimationCombineProgram.animationItem.animationProgramContent.speed;
                            // 1000 - (1000 - speed) evaluates to speed itself, so the stored speed
                            // is passed through as the frame interval.
                            DptLoadImage.loadTextIntoGIf(coolleduxAnimationCombineProgram.locationImageUrl, coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems, coolleduxProgramItemViewHolder.ivAnimationTemplateThree, heightTmp, heightTmp, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 1000 - (1000 - speed));
                        }
                    }
                }
            } else if (coolleduxGraffitiCombineProgram != null && coolleduxGraffitiCombineProgram.graffitiItem != null && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent != null && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                List<List<DrawView.DrawItem>> graffitiListDrawItems = new ArrayList<>();
                // Graffiti is one frame, wrapped in a list so it goes through the same loader as
                // multi-frame animations.
                graffitiListDrawItems.add(coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                DptLoadImage.loadTextIntoGIf(coolleduxGraffitiCombineProgram.locationImageUrl, graffitiListDrawItems, coolleduxProgramItemViewHolder.ivAnimationTemplateThree, heightTmp, heightTmp, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateThree>>>exception>>>" + e.getMessage());
        }
    }
}
