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

public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements
        ItemTouchHelperListener {

    private static final String TAG;

    //显示的宽高
    int height;
    int width;


    /**
     * 更新第七种模板布局.
     */
    private void updateViewForTemplateSeven32(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            // Only templateTwoLayout is shown for this template, and its views are reused; every
            // other template layout is hidden.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            // width and height are cached on the adapter and shared by all items. A zero reading
            // (text area not yet laid out) leaves the field at 0, so the next bind measures again.
            // After the first nonzero reading, every item reuses that size.
            if (width == 0){
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0){
                height = holder.textContentLayout.getHeight();
            }
            int screenHeight = DeviceManager.DEVICE_COLUMN;
            int screenLineHeight = DeviceManager.DEVICE_ROW;
            // The preview is fitted to either the view's width or its height, judged against the
            // screenHeight by screenLineHeight pair. The other side is then derived from the
            // chosen side and that same pair.
            boolean isShowByWidth = isShowByWidth(width, height, screenHeight, screenLineHeight);
            int realWidth = 0;
            int realHeight = 0;
            if (isShowByWidth) {
                realWidth = width;
                realHeight = getHeightByWidth(realWidth, screenHeight, screenLineHeight);
            } else {
                realHeight = height;
                realWidth = getWidthByHeight(realHeight, screenHeight, screenLineHeight);
            }

            // Both strips span the full column count. The 12-row strip and the 20-row strip stack
            // to 32 rows.
            int oneWidth = screenHeight;
            int oneHeight = 12;

            int twoWidth = screenHeight;
            int twoHeight = 20;

            //获取显示区域的宽高
            int oneFrameHeight = getHeightByWidth(realWidth, oneWidth, oneHeight);
            int twoFrameHeight = getHeightByWidth(realWidth, twoWidth, twoHeight);

            //1
            RelativeLayout.LayoutParams oneLytp = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo
                    .getLayoutParams();
            // The layout params must be RelativeLayout.LayoutParams or the cast throws. Each image
            // view and its frame overlay get identical sizes so the frame lies exactly over the
            // picture.
            oneLytp.width = realWidth;
            oneLytp.height = oneFrameHeight;
            holder.ivOneTemplateTwo.setLayoutParams(oneLytp);
            RelativeLayout.LayoutParams oneFrameLytp = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo
                    .getLayoutParams();
            oneFrameLytp.width = realWidth;
            oneFrameLytp.height = oneFrameHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(oneFrameLytp);
            //2
            RelativeLayout.LayoutParams twoLytp = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo
                    .getLayoutParams();
            twoLytp.width = realWidth;
            twoLytp.height = twoFrameHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(twoLytp);
            RelativeLayout.LayoutParams twoFrameLytp = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo
                    .getLayoutParams();
            twoFrameLytp.width = realWidth;
            twoFrameLytp.height = twoFrameHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(twoFrameLytp);
            //frame
            RelativeLayout.LayoutParams frameLytp = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo
                    .getLayoutParams();
            frameLytp.width = realWidth;
            frameLytp.height = realHeight;
            holder.frameViewTemplateTwo.setLayoutParams(frameLytp);


            // Each frame view gets its on-screen size first, then the column and row counts it is
            // drawn for.
            holder.frameViewOneTemplateTwo.updateSize(realWidth, oneFrameHeight, oneWidth, oneHeight);
            holder.frameViewTwoTemplateTwo.updateSize(realWidth, twoFrameHeight, twoWidth, twoHeight);
            holder.frameViewTemplateTwo.updateSize(realWidth, realHeight, screenHeight, screenLineHeight);

            DeviceManager.CoolleduxTextCombineProgram textOneCombineProgram = null;
            DeviceManager.CoolleduxTextCombineProgram textTwoCombineProgram = null;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = null;
            // Type 4 is the whole-area frame, and type 3 is a text strip placed by locationIndex 1
            // or 2. Other types and indexes are ignored, and a later match replaces an earlier
            // one. The casts rely on the type code matching the subclass.
            for (DeviceManager.CoolleduxCombineProgram combineProgram : coolleduxProgram.combinePrograms) {
                if (combineProgram.getType() == 4) {
                    frameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                } else if (combineProgram.getType() == 3) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    if (textCombineProgram.locationIndex == 1) {
                        textOneCombineProgram = textCombineProgram;
                    } else if (textCombineProgram.locationIndex == 2) {
                        textTwoCombineProgram = textCombineProgram;
                    }
                }
            }

            if (textOneCombineProgram != null && textOneCombineProgram.textItem != null) {
                // The custom-colour content, when present, is drawn instead of the plain text. It
                // is only reached when textContentProgramContent is also non-null.
                if (textOneCombineProgram.textItem.textContentProgramContent != null) {
                    //1.1
                    if (textOneCombineProgram.textItem.textCustomColorProgramContent != null) {
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        // Only the static first frame is built, so the list handed to
                        // loadTextIntoGIf always holds exactly one frame.
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                textOneCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                                textOneCombineProgram.textItem.textCustomColorProgramContent.languageCode,
                                textOneCombineProgram.textItem.textCustomColorProgramContent.showHeight,
                                textOneCombineProgram.textItem.textCustomColorProgramContent.textSpacing,
                                screenHeight, oneHeight));
                        DptLoadImage.loadTextIntoGIf(textOneCombineProgram.locationImageUrl, showIte,
                                holder.ivOneTemplateTwo, realWidth, oneFrameHeight, screenHeight, oneHeight, 500);
                    } else {
                        // The pattern keeps each token from i000 through i119 together as a single
                        // item.
                        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items =
                                TextEmojiManager32128.getInstance().getTextEmojiItems(textOneCombineProgram.textItem.textContentProgramContent.content,
                                        "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                        //根据文字模式确定每个字符的旋转角度和是否加加粗
                        TextEmojiManager.TextEmoji32Items item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                                textOneCombineProgram.textItem.textContentProgramContent.mode,
                                textOneCombineProgram.textItem.textContentProgramContent.isTextBold,
                                textOneCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                        //每个字符进行加粗，旋转，改变文字大小
                        for (TextEmojiManager.TextEmoji32Item textEmoji32Item : item.textEmojiItems) {
                            textEmoji32Item.rotate = item.rotate;
                            textEmoji32Item.isBold = item.isBold;
                            // Rotation and bold come from item, which derived them from the mode,
                            // while the size is taken straight from the text content.
                            textEmoji32Item.textSize = textOneCombineProgram.textItem.textContentProgramContent.textSize;
                        }
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(
                                FontUtils.getInstance(CoolLED.getInstance()),
                                item, textOneCombineProgram.textItem.textContentProgramContent.languageCode,
                                textOneCombineProgram.textItem.textContentProgramContent.showHeight,
                                textOneCombineProgram.textItem.textContentProgramContent.textSpacing,
                                screenHeight, oneHeight));
                        DptLoadImage.loadTextIntoGIf(textOneCombineProgram.locationImageUrl, showIte,
                                holder.ivOneTemplateTwo, realWidth, oneFrameHeight, screenHeight, oneHeight, 500);
                    }
                }
            }

            if (textOneCombineProgram != null && textOneCombineProgram.textItem != null) {
                if (textOneCombineProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = textOneCombineProgram.textItem.frameItem;
                    int type = frameProgramContent.frameType;
                    int showType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    // A frameType of 0 or less clears this strip's frame. A missing frameItem or
                    // text strip clears it too, so a reused holder does not show the frame of the
                    // item bound before it.
                    if (type > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(type, showType, speed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }

            // The second strip repeats the first with twoHeight, twoFrameHeight and
            // ivTwoTemplateTwo. Its TextEmoji32Items call passes -11 where the first passes -1.
            if (textTwoCombineProgram != null && textTwoCombineProgram.textItem != null) {
                if (textTwoCombineProgram.textItem.textContentProgramContent != null) {
                    //1.1
                    if (textTwoCombineProgram.textItem.textCustomColorProgramContent != null) {
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.languageCode,
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.showHeight,
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.textSpacing,
                                screenHeight, twoHeight));
                        DptLoadImage.loadTextIntoGIf(textTwoCombineProgram.locationImageUrl, showIte,
                                holder.ivTwoTemplateTwo, realWidth, twoFrameHeight, screenHeight, twoHeight, 500);
                    } else {
                        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items =
                                TextEmojiManager32128.getInstance().getTextEmojiItems(textTwoCombineProgram.textItem.textContentProgramContent.content,
                                        "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                        //根据文字模式确定每个字符的旋转角度和是否加加粗
                        TextEmojiManager.TextEmoji32Items item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                                textTwoCombineProgram.textItem.textContentProgramContent.mode,
                                textTwoCombineProgram.textItem.textContentProgramContent.isTextBold,
                                textTwoCombineProgram.textItem.textContentProgramContent.textRotate, -11);
                        //每个字符进行加粗，旋转，改变文字大小
                        for (TextEmojiManager.TextEmoji32Item textEmoji32Item : item.textEmojiItems) {
                            textEmoji32Item.rotate = item.rotate;
                            textEmoji32Item.isBold = item.isBold;
                            textEmoji32Item.textSize = textTwoCombineProgram.textItem.textContentProgramContent.textSize;
                        }
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(
                                FontUtils.getInstance(CoolLED.getInstance()),
                                item, textTwoCombineProgram.textItem.textContentProgramContent.languageCode,
                                textTwoCombineProgram.textItem.textContentProgramContent.showHeight,
                                textTwoCombineProgram.textItem.textContentProgramContent.textSpacing,
                                screenHeight, twoHeight));
                        DptLoadImage.loadTextIntoGIf(textTwoCombineProgram.locationImageUrl, showIte,
                                holder.ivTwoTemplateTwo, realWidth, twoFrameHeight, screenHeight, twoHeight, 500);
                    }
                }
            }

            if (textTwoCombineProgram != null && textTwoCombineProgram.textItem != null) {
                if (textTwoCombineProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = textTwoCombineProgram.textItem.frameItem;
                    int type = frameProgramContent.frameType;
                    int showType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (type > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(type, showType, speed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }

            if (frameCombineProgram != null) {
                int type = frameCombineProgram.frameProgramContent.frameType;
                int showType = frameCombineProgram.frameProgramContent.frameShowType;
                int speed = frameCombineProgram.frameProgramContent.speed;
                if (type > 0) {
                    holder.frameViewTemplateTwo.updateFrame(type, showType, speed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateSeven32>>>exception>>>" + e.getMessage());
        }
    }
}
