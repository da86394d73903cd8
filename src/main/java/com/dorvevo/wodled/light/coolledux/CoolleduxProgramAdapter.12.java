package com.dorvevo.wodled.light.coolledux;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.CoolleduxProgramItemAnimationGraffitiBinding;
import com.dorvevo.wodled.databinding.CoolleduxProgramItemBinding;
import com.dorvevo.wodled.databinding.CoolleduxProgramItemDynamicTextBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.FrameViewCoolledu;

/**
 * Adapter for the program list. Dynamic-text rows are bound with the drag handle, edit menu and
 * play-count controls, and ItemTouchHelperListener is implemented for drag reordering.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem>
        implements ItemTouchHelperListener {

    private static final String TAG;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    private OnMenuClickListener menuClickListener;
    private ItemTouchHelper touchHelper;

    /**
     * Switches every row between the play-count controls and the edit menu. Rows pick up a change
     * only when they are rebound.
     */
    boolean isEdit = false;

    static RequestOptions requestOptions;

    /**
     * Measured once from the first laid-out row and then shared by all rows, so every row is
     * assumed to be the same size.
     */
    int width , height;


    /**
     * Fits the preview to the device's column:row ratio inside drawViewLayout, then loads the
     * text, background and frame layers. Any failure, such as a wrong combine-program type or an
     * empty list, is caught at the end and leaves the row partly bound.
     */
    private void updateDynamicTextItemView(CoolledDataManager.ProgramInfoItem programInfoItem, final DeviceManager.CoolleduxProgram programItem, final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            CoolleduxProgramItemDynamicTextViewHolder holder = (CoolleduxProgramItemDynamicTextViewHolder) viewHolder;
            // getWidth() returns 0 before the first layout pass, so the size keeps being re-read
            // until a measured value sticks.
            if (width == 0) {
                width = holder.drawViewLayout.getWidth();
            }
            if (height == 0) {
                height = holder.drawViewLayout.getHeight();
            }
            int viewWidth = -1;
            int viewHeight = -1;
            int column = DeviceManager.DEVICE_COLUMN;
            int row = DeviceManager.DEVICE_ROW;
            // Fits by whichever side gives the smaller cell. For a 300x100 area and 96x16 LEDs,
            // 300/96=3.125 is less than 100/16=6.25, so the width is kept and the height becomes
            // 50.
            if (isShowByWidth(width, height, column, row)) {
                viewWidth = width;
                viewHeight = getHeightByWidth(viewWidth, column, row);
            } else {
                viewHeight = height;
                viewWidth = getWidthByHeight(viewHeight, column, row);
            }
            column = DeviceManager.DEVICE_COLUMN;
            row = DeviceManager.DEVICE_ROW;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.frameView.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            holder.frameView.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) holder.bgPreviewIv.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            holder.bgPreviewIv.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) holder.previewIv.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            holder.previewIv.setLayoutParams(layoutParams);

            String url = null;
            int imageId = -1;
            // These defaults only survive when frameItem is absent. frameType then stays -1 and
            // the frame is cleared, so showType and speed go unused.
            int frameType = -1, showType = 1, speed = 230;
            // Only the first combine program is shown. An empty list or another subclass throws,
            // and the catch below handles it.
            DeviceManager.CoolleduxDynamicTextCombineProgram combineProgram = (DeviceManager.CoolleduxDynamicTextCombineProgram) programItem.combinePrograms.get(0);
            if (combineProgram != null && combineProgram.dynamicTextItem != null) {
                DeviceManager.CoolleduxDynamicTextItem dynamicTextItem = combineProgram.dynamicTextItem;
                if (dynamicTextItem.dynamicTextProgramContent != null) {
                    url = dynamicTextItem.dynamicTextProgramContent.textImageAddress;
                }
                if (dynamicTextItem.bgAnimationProgramContent != null) {
                    imageId = dynamicTextItem.bgAnimationProgramContent.imageId;
                }
                if (dynamicTextItem.frameItem != null) {
                    frameType = dynamicTextItem.frameItem.frameType;
                    showType = dynamicTextItem.frameItem.frameShowType;
                    speed = dynamicTextItem.frameItem.speed;
                }
            }
            // Each branch resets visibility because recycled holders keep the previous row's
            // state. INVISIBLE keeps the layer's space, so the layers stay aligned.
            if (!TextUtils.isEmpty(url)) {
                holder.previewIv.setVisibility(View.VISIBLE);
                Glide.with(CoolLED.getInstance())
                        .load(url)
                        .apply(requestOptions)
                        .into(holder.previewIv);
            } else {
                holder.previewIv.setVisibility(View.INVISIBLE);
            }
            // A value of 0 or below counts as no background and hides the view. Glide treats the
            // int as a resource id.
            if (imageId > 0) {
                holder.bgPreviewIv.setVisibility(View.VISIBLE);
                Glide.with(CoolLED.getInstance())
                        .load(imageId)
                        .apply(requestOptions)
                        .into(holder.bgPreviewIv);
            } else {
                holder.bgPreviewIv.setVisibility(View.INVISIBLE);
            }

            // Clearing is needed so a recycled holder does not keep animating another row's frame.
            if (frameType > 0) {
                holder.frameView.setColumnRow(column, row);
                holder.frameView.updateFrame(frameType, showType, speed);
            } else {
                holder.frameView.clear();
            }

            // INVISIBLE rather than GONE keeps the row height the same in both modes.
            if (!isEdit) {
                holder.editLayout.setVisibility(View.GONE);
                holder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                holder.editLayout.setVisibility(View.VISIBLE);
                holder.numberLayout.setVisibility(View.INVISIBLE);
            }


            if (programInfoItem.isSelected) {
                holder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                holder.iv.setImageResource(R.drawable.ic_text_item_default);
            }
            // A selectedNumber of 0 or less means the row is not in the selection order, so no
            // index is shown.
            if (programInfoItem.selectedNumber > 0) {
                holder.indexTv.setVisibility(View.VISIBLE);
                holder.indexTv.setText(String.valueOf(programInfoItem.selectedNumber));
            } else {
                holder.indexTv.setVisibility(View.INVISIBLE);
            }
            holder.numberTv.setText(String.valueOf(programInfoItem.showCount));
            holder.numberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buttons keep showCount within 1..10. Values already outside that range
                    // are left alone until they move back inside it.
                    if (programInfoItem.showCount >= 2) {
                        programInfoItem.showCount--;
                    }
                    // Rebinding every row also refreshes the position captured by each listener.
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });
            holder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programInfoItem.showCount < 10) {
                        programInfoItem.showCount++;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });

            // position is fixed at bind time, and every callback below reports that value. Any
            // reorder must rebind before these positions match the list again.
            holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long presses do nothing in edit mode, so they cannot compete with the drag
                    // handle.
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100L);
                        if (mItemLongClickListener != null) {
                            mItemLongClickListener.onItemLongClick(position, programItem);
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the platform may still
                    // deliver the click on release.
                    return false;
                }
            });
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEdit) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position);
                        }
                    }
                }
            });

            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemDeleteClick(position);
                    }
                }
            });
            holder.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemEditClick(position);
                    }
                }
            });
            holder.copyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemCopied(position, programItem);
                    }
                }
            });
            // touchHelper must be set before the user touches a handle. This listener runs outside
            // the try block, so a null would not be caught.
            holder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Dragging starts on touch-down, without a long press. Returning false lets
                    // normal touch handling continue.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(viewHolder);
                    }
                    return false;
                }
            });
            holder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToBottom(position);
                    }
                }
            });
            holder.toTopIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToTop(position);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateAnimationOrGraffitiItem>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Keeps the column:row ratio for a given width. Float division avoids integer truncation
     * before the multiply, and the final cast rounds toward zero, so 300/96*16 gives 50.
     */
    private int getHeightByWidth(int viewWidth, int column, int row) {
        return (int) ((float) viewWidth / column * row);
    }

    /**
     * The inverse of getHeightByWidth. For example, height 50 with 96x16 gives a width of 300.
     */
    private int getWidthByHeight(int viewHeight, int column, int row) {
        return (int) ((float) viewHeight / row * column);
    }

    /**
     * True when the width allows the smaller per-LED size, so fitting by width keeps the preview
     * inside the height as well.
     */
    private boolean isShowByWidth(int viewWidth, int viewHeight, int column, int row) {
        return (float) viewWidth / column < (float) viewHeight / row;
    }

    /**
     * Each position is the adapter position captured when the row was last bound.
     */
    public interface OnMenuClickListener {
        void onItemEditClick(int position);
        void onItemCopied(int position, DeviceManager.CoolleduxProgram programItem);
        void onItemDeleteClick(int position);
        void onItemToTop(int position);
        void onItemToBottom(int position);
        void onItemMove(int fromPosition, int toPosition);
    }

    /**
     * onChooseError is never called from this adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onChooseError(String errorMessage);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, DeviceManager.CoolleduxProgram programItem);
    }


    /**
     * Holds the views of the multi-template item layout, so binding does not have to look them up
     * again. The six template groups each pair preview images with frame views.
     */
    static class CoolleduxProgramItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        RelativeLayout textContentLayout;
        RelativeLayout templateOneLayout;
        ImageView ivTemplateOne;
        FrameViewCoolledu frameViewTemplateOne;
        RelativeLayout templateTwoLayout;
        ImageView ivOneTemplateTwo;
        FrameViewCoolledu frameViewOneTemplateTwo;
        ImageView ivTwoTemplateTwo;
        FrameViewCoolledu frameViewTwoTemplateTwo;
        FrameViewCoolledu frameViewTemplateTwo;
        RelativeLayout templateThreeLayout;
        ImageView ivTextTemplateThree;
        ImageView ivAnimationTemplateThree;
        FrameViewCoolledu frameViewTemplateThree;
        RelativeLayout templateFourLayout;
        ImageView ivTextTemplateFour;
        ImageView ivAnimationTemplateFour;
        FrameViewCoolledu frameViewTemplateFour;
        RelativeLayout templateFiveLayout;
        ImageView ivTemplateFive;
        ImageView ivOneTemplateFive;
        FrameViewCoolledu frameViewOneTemplateFive;
        ImageView ivTwoTemplateFive;
        FrameViewCoolledu frameViewTwoTemplateFive;
        FrameViewCoolledu frameViewTemplateFive;
        RelativeLayout templateSixLayout;
        ImageView ivTemplateSix;
        ImageView ivOneTemplateSix;
        FrameViewCoolledu frameViewOneTemplateSix;
        ImageView ivTwoTemplateSix;
        FrameViewCoolledu frameViewTwoTemplateSix;
        FrameViewCoolledu frameViewTemplateSix;

        LinearLayout numberLayout;
        ImageView decreaseIv;
        AppTextView numberTv;
        ImageView increaseIv;

        LinearLayout editLayout;
        ImageView editIv;
        ImageView copyIv;
        ImageView deleteIv;
        ImageView toTopIv;
        ImageView toBottomIv;
        ImageView sortIv;

        CoolleduxProgramItemViewHolder(CoolleduxProgramItemBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.textContentLayout = binding.textContentLayout;
            this.templateOneLayout = binding.templateOneLayout;
            this.ivTemplateOne = binding.ivTemplateOne;
            this.frameViewTemplateOne = binding.frameViewTemplateOne;
            this.templateTwoLayout = binding.templateTwoLayout;
            this.ivOneTemplateTwo = binding.ivOneTemplateTwo;
            this.frameViewOneTemplateTwo = binding.frameViewOneTemplateTwo;
            this.ivTwoTemplateTwo = binding.ivTwoTemplateTwo;
            this.frameViewTwoTemplateTwo = binding.frameViewTwoTemplateTwo;
            this.frameViewTemplateTwo = binding.frameViewTemplateTwo;
            this.templateThreeLayout = binding.templateThreeLayout;
            this.ivTextTemplateThree = binding.ivTextTemplateThree;
            this.ivAnimationTemplateThree = binding.ivAnimationTemplateThree;
            this.frameViewTemplateThree = binding.frameViewTemplateThree;
            this.templateFourLayout = binding.templateFourLayout;
            this.ivTextTemplateFour = binding.ivTextTemplateFour;
            this.ivAnimationTemplateFour = binding.ivAnimationTemplateFour;
            this.frameViewTemplateFour = binding.frameViewTemplateFour;
            this.templateFiveLayout = binding.templateFiveLayout;
            this.ivTemplateFive = binding.ivTemplateFive;
            this.ivOneTemplateFive = binding.ivOneTemplateFive;
            this.frameViewOneTemplateFive = binding.frameViewOneTemplateFive;
            this.ivTwoTemplateFive = binding.ivTwoTemplateFive;
            this.frameViewTwoTemplateFive = binding.frameViewTwoTemplateFive;
            this.frameViewTemplateFive = binding.frameViewTemplateFive;
            this.templateSixLayout = binding.templateSixLayout;
            this.ivTemplateSix = binding.ivTemplateSix;
            this.ivOneTemplateSix = binding.ivOneTemplateSix;
            this.frameViewOneTemplateSix = binding.frameViewOneTemplateSix;
            this.ivTwoTemplateSix = binding.ivwTwoTemplateSix;
            this.frameViewTwoTemplateSix = binding.frameViewTwoTemplateSix;
            this.frameViewTemplateSix = binding.frameViewTemplateSix;

            this.numberLayout = binding.numberLayout;
            this.decreaseIv = binding.decreaseIv;
            this.numberTv = binding.numberTv;
            this.increaseIv = binding.increaseIv;

            this.editLayout = binding.editLayout;
            this.editIv = binding.editIv;
            this.copyIv = binding.copyIv;
            this.deleteIv = binding.deleteIv;
            this.toTopIv = binding.toTopIv;
            this.toBottomIv = binding.toBottomIv;
            this.sortIv = binding.sortIv;
        }
    }

    /**
     * Holds the views of the animation or graffiti item layout: one preview image in
     * drawViewLayout, plus the shared count and edit controls.
     */
    static class CoolleduxProgramItemAnimationGraffitiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        RelativeLayout drawViewLayout;
        ImageView drawView;

        LinearLayout numberLayout;
        ImageView decreaseIv;
        AppTextView numberTv;
        ImageView increaseIv;

        LinearLayout editLayout;
        ImageView editIv;
        ImageView copyIv;
        ImageView deleteIv;
        ImageView toTopIv;
        ImageView toBottomIv;
        ImageView sortIv;

        CoolleduxProgramItemAnimationGraffitiViewHolder(CoolleduxProgramItemAnimationGraffitiBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.drawViewLayout = binding.drawViewLayout;
            this.drawView = binding.drawView;

            this.numberLayout = binding.numberLayout;
            this.decreaseIv = binding.decreaseIv;
            this.numberTv = binding.numberTv;
            this.increaseIv = binding.increaseIv;

            this.editLayout = binding.editLayout;
            this.editIv = binding.editIv;
            this.copyIv = binding.copyIv;
            this.deleteIv = binding.deleteIv;
            this.toTopIv = binding.toTopIv;
            this.toBottomIv = binding.toBottomIv;
            this.sortIv = binding.sortIv;
        }
    }

    /**
     * Holds the views of the dynamic-text item layout. bgPreviewIv, previewIv and frameView are
     * stacked in drawViewLayout and sized to the same fitted dimensions.
     */
    static class CoolleduxProgramItemDynamicTextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        RelativeLayout drawViewLayout;
        ImageView bgPreviewIv;

        ImageView previewIv;

        FrameViewCoolledu frameView;


        LinearLayout numberLayout;
        ImageView decreaseIv;
        AppTextView numberTv;
        ImageView increaseIv;

        LinearLayout editLayout;
        ImageView editIv;
        ImageView copyIv;
        ImageView deleteIv;
        ImageView toTopIv;
        ImageView toBottomIv;
        ImageView sortIv;

        CoolleduxProgramItemDynamicTextViewHolder(CoolleduxProgramItemDynamicTextBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.drawViewLayout = binding.drawViewLayout;
            this.bgPreviewIv = binding.bgPreviewIv;
            this.previewIv = binding.previewIv;
            this.frameView = binding.frameView;

            this.numberLayout = binding.numberLayout;
            this.decreaseIv = binding.decreaseIv;
            this.numberTv = binding.numberTv;
            this.increaseIv = binding.increaseIv;

            this.editLayout = binding.editLayout;
            this.editIv = binding.editIv;
            this.copyIv = binding.copyIv;
            this.deleteIv = binding.deleteIv;
            this.toTopIv = binding.toTopIv;
            this.toBottomIv = binding.toBottomIv;
            this.sortIv = binding.sortIv;
        }
    }
}
