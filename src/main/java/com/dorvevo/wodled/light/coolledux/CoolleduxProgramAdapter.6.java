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
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxAnimationCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxFrameCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxFrameProgramContent;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxGraffitiCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxTextCombineProgram;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledux;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for program list items. Each template method lays out the views of one recycled holder
 * and fills them from a program's combined parts.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener{
    private static final String TAG;

    int width,height;

    /**
     * Template six has a square image on one side and two stacked text strips beside it. A frame
     * view spans both strips.
     */
    private void updateViewForTemplateSix(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram){
        try{
            // Holders are recycled across templates, so every other template layout is hidden.
            // INVISIBLE keeps their space, while GONE would drop it.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.VISIBLE);

            // The content size is measured only while the cached value is 0. Once measured, that
            // size is reused for every later row. If the view has not been laid out yet, both stay
            // 0 and all sizes below come out 0 until a later bind.
            if(width==0)width = holder.textContentLayout.getWidth();
            if(height==0)height = holder.textContentLayout.getHeight();

            int showWidth,showHeight;
            if(isShowByWidth(width,height,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW)){
                showWidth = width;
                showHeight = getHeightByWidth(width,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
            }else{
                showHeight = height;
                showWidth = getWidthByHeight(height,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
            }

            // The square area takes DEVICE_ROW columns of the panel, and the text strips get the
            // remaining columns.
            int clipRow = DeviceManager.DEVICE_ROW;
            int clipColumn = DeviceManager.DEVICE_COLUMN-DeviceManager.DEVICE_ROW;

            // The square is showHeight pixels wide, so the strips get what is left. For example,
            // showWidth 400 and showHeight 100 give pWidth 300 and pHeight 50 per strip.
            int pWidth = showWidth - showHeight;
            int pHeight = showHeight/2;
            CLog.i(TAG,"updateViewForTemplateSix>>>width>>>"+width+">>>height>>>"+height);
            // These casts assume the image and frame views sit in a RelativeLayout and the square
            // image in a LinearLayout. A different parent throws and ends the bind in the catch
            // below.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.ivOneTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.ivOneTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.frameViewOneTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.frameViewOneTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.ivTwoTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.ivTwoTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.frameViewTwoTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.frameViewTwoTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.frameViewTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = showHeight;
            holder.frameViewTemplateSix.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)holder.ivTemplateSix.getLayoutParams();
            params1.width = showHeight;
            params1.height = showHeight;
            holder.ivTemplateSix.setLayoutParams(params1);

            // Each strip's frame covers half the rows. Integer division drops a row when
            // DEVICE_ROW is odd, for example 7 rows gives 3 per strip.
            holder.frameViewOneTemplateSix.updateSize(pWidth,pHeight,clipColumn,clipRow/2);
            holder.frameViewTwoTemplateSix.updateSize(pWidth,pHeight,clipColumn,clipRow/2);
            // The outer frame covers the full height of both strips.
            holder.frameViewTemplateSix.updateSize(pWidth,showHeight,clipColumn,clipRow);

            CoolleduxTextCombineProgram coolleduxTextProgramOne = null;
            CoolleduxTextCombineProgram coolleduxTextProgramTwo = null;
            CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = null;
            CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = null;
            CoolleduxFrameCombineProgram coolleduxFrameCombineProgram = null;
            // combine program types: 1 graffiti, 2 animation, 3 text, 4 frame
            for(CoolleduxCombineProgram coolleduxCombineProgram:coolleduxProgram.combinePrograms){
                if(coolleduxCombineProgram.getType()==3){
                    CoolleduxTextCombineProgram coolleduxTextCombineProgram = (CoolleduxTextCombineProgram)coolleduxCombineProgram;
                    if(coolleduxTextCombineProgram.locationIndex==1){
                        coolleduxTextProgramOne = coolleduxTextCombineProgram;
                    }else if(coolleduxTextCombineProgram.locationIndex==2){
                        coolleduxTextProgramTwo = coolleduxTextCombineProgram;
                    }
                }else if(coolleduxCombineProgram.getType()==2){
                    coolleduxAnimationCombineProgram = (CoolleduxAnimationCombineProgram)coolleduxCombineProgram;
                }else if(coolleduxCombineProgram.getType()==1){
                    coolleduxGraffitiCombineProgram = (CoolleduxGraffitiCombineProgram)coolleduxCombineProgram;
                }else if(coolleduxCombineProgram.getType()==4){
                    coolleduxFrameCombineProgram = (CoolleduxFrameCombineProgram)coolleduxCombineProgram;
                }
            }
            // The upper strip shows only a static first frame of its text, even for moving text.
            if(coolleduxTextProgramOne!=null && coolleduxTextProgramOne.textItem!=null&&coolleduxTextProgramOne.textItem.textContentProgramContent!=null){
                // Custom-colour text already holds its emoji items, so it is drawn from those
                // instead of from the plain content.
                if(coolleduxTextProgramOne.textItem.textCustomColorProgramContent!=null&&coolleduxTextProgramOne.textItem.textCustomColorProgramContent!=null){
                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,coolleduxTextProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            coolleduxTextProgramOne.textItem.textCustomColorProgramContent.languageCode,
                            coolleduxTextProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            coolleduxTextProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramOne.locationImageUrl
                            ,tempDrawItems,holder.ivOneTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }else{
                    // Codes from i000 through i119 in the content are split out as emoji tokens,
                    // and the rest is treated as text.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(coolleduxTextProgramOne.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.mode,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.isTextBold,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.textRotate,-1);

                    // Rotation and bold are stored on the group and size on the content. They are
                    // copied onto every item so the first frame is drawn with the program's
                    // settings.
                    for(TextEmojiManager.TextEmoji32Item emoji:textEmoji32Item.textEmojiItems){
                        emoji.rotate = textEmoji32Item.rotate;
                        emoji.isBold = textEmoji32Item.isBold;
                        emoji.textSize = coolleduxTextProgramOne.textItem.textContentProgramContent.textSize;
                    }

                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,textEmoji32Item,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.languageCode,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.showHeight,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    // This gives a one-frame list, so the 500 delay has no visible effect.
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramOne.locationImageUrl
                            ,tempDrawItems,holder.ivOneTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }
            }
            // Without a text program or frame item the strip frame is cleared, so a recycled
            // holder does not keep a previous row's frame.
            if(coolleduxTextProgramOne!=null && coolleduxTextProgramOne.textItem!=null){
                if(coolleduxTextProgramOne.textItem.frameItem!=null){
                    CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextProgramOne.textItem.frameItem;
                    int frameType = coolleduxFrameProgramContent.frameType;
                    int frameShowPosition = coolleduxFrameProgramContent.frameShowType;
                    int speed = coolleduxFrameProgramContent.speed;

                    // Only a frameType above 0 draws a frame, and 0 or less clears it.
                    if(frameType>0){
                        holder.frameViewOneTemplateSix.updateFrame(frameType,frameShowPosition,speed);
                    }else{
                        holder.frameViewOneTemplateSix.clear();
                    }
                }else{
                    holder.frameViewOneTemplateSix.clear();
                }
            }else{
                holder.frameViewOneTemplateSix.clear();
            }

            // The lower strip follows the same rules as the upper one, using locationIndex 2.
            if(coolleduxTextProgramTwo!=null && coolleduxTextProgramTwo.textItem!=null&&coolleduxTextProgramTwo.textItem.textContentProgramContent!=null){
                if(coolleduxTextProgramTwo.textItem.textCustomColorProgramContent!=null&&coolleduxTextProgramTwo.textItem.textCustomColorProgramContent!=null){
                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                            coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                            coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramTwo.locationImageUrl
                            ,tempDrawItems,holder.ivTwoTemplateSix,(int)pWidth,pHeight,clipColumn,clipRow/2,500);
                }else{
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(coolleduxTextProgramTwo.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.mode,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.isTextBold,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.textRotate,-1);

                    for(TextEmojiManager.TextEmoji32Item emoji:textEmoji32Item.textEmojiItems){
                        emoji.rotate = textEmoji32Item.rotate;
                        emoji.isBold = textEmoji32Item.isBold;
                        emoji.textSize = coolleduxTextProgramTwo.textItem.textContentProgramContent.textSize;
                    }

                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,textEmoji32Item,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.languageCode,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.showHeight,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramTwo.locationImageUrl
                            ,tempDrawItems,holder.ivTwoTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }
            }
            // The lower strip's frame is cleared under the same conditions as the upper one.
            if(coolleduxTextProgramTwo!=null && coolleduxTextProgramTwo.textItem!=null){
                if(coolleduxTextProgramTwo.textItem.frameItem!=null){
                    CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextProgramTwo.textItem.frameItem;
                    int frameType = coolleduxFrameProgramContent.frameType;
                    int frameShowPosition = coolleduxFrameProgramContent.frameShowType;
                    int speed = coolleduxFrameProgramContent.speed;

                    if(frameType>0){
                        holder.frameViewTwoTemplateSix.updateFrame(frameType,frameShowPosition,speed);
                    }else{
                        holder.frameViewTwoTemplateSix.clear();
                    }
                }else{
                    holder.frameViewTwoTemplateSix.clear();
                }
            }else{
                holder.frameViewTwoTemplateSix.clear();
            }
            // The outer frame is touched only when a frame part exists. Without one, the view
            // keeps whatever it showed before.
            if(coolleduxFrameCombineProgram!=null){
                CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxFrameCombineProgram.frameProgramContent;
                int frameType = coolleduxFrameProgramContent.frameType;
                int frameShowPosition = coolleduxFrameProgramContent.frameShowType;
                int speed = coolleduxFrameProgramContent.speed;

                if(frameType>0){
                    holder.frameViewTemplateSix.updateFrame(frameType,frameShowPosition,speed);
                }else{
                    holder.frameViewTemplateSix.clear();
                }
            }
            // Animation takes precedence over graffiti. Only one of them fills the square, and a
            // graffiti part is ignored when an animation exists.
            if(coolleduxAnimationCombineProgram!=null){
                // An empty frame list draws nothing and leaves the square image as it was.
                if(coolleduxAnimationCombineProgram!=null && coolleduxAnimationCombineProgram.animationItem!=null
                        && coolleduxAnimationCombineProgram.animationItem.animationProgramContent!=null
                        && coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems!=null
                        && coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size()>0){
                    int delayTime = coolleduxAnimationCombineProgram.animationItem.animationProgramContent.speed;
                    // This nets out to the stored speed itself. For example, speed 300 gives a
                    // delay of 300.
                    delayTime = 1000 - (1000 - delayTime);
                    // All animation frames are passed, drawn into a clipRow by clipRow grid on a
                    // showHeight square.
                    DptLoadImage.loadTextIntoGIf(coolleduxAnimationCombineProgram.locationImageUrl
                            ,coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems
                            ,holder.ivTemplateSix,(int)showHeight,showHeight,clipRow,clipRow,delayTime);
                }

            }else  if (coolleduxGraffitiCombineProgram!=null){
                if(coolleduxGraffitiCombineProgram!=null && coolleduxGraffitiCombineProgram.graffitiItem!=null
                        && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent!=null
                        && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems!=null
                        && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size()>0){
                    // Graffiti has a single frame, so it is wrapped as a one-frame list for the
                    // same loader.
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    DptLoadImage.loadTextIntoGIf(coolleduxGraffitiCombineProgram.locationImageUrl
                            ,drawItems
                            ,holder.ivTemplateSix,(int)showHeight,showHeight,clipRow,clipRow,500);
                }
            }
        }catch (Exception e){
            // Any failure is only logged. The steps after it are skipped, so the row can show
            // partly updated views.
            e.printStackTrace();
            CLog.i(TAG,"updateViewForTemplateSix>>>exception>>>"+e.getMessage());
        }
    }
}
