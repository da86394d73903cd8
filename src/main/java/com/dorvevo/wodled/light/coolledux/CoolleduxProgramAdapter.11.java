package com.dorvevo.wodled.light.coolledux;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the program list. It binds text and template rows and graffiti or animation rows,
 * handles drag-to-reorder through ItemTouchHelperListener, and switches each row between play mode
 * (loop count shown) and edit mode (menu shown).
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {

    private static final String TAG;
    private OnItemClickListener mItemClickListener;
    private OnMenuClickListener menuClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private ItemTouchHelper touchHelper;
    /**
     * When true, rows show the edit menu and ignore short and long presses. It is read at bind
     * time and inside each listener.
     */
    boolean isEdit = false;
    /**
     * Cached size of a row's content area, shared by all rows. A value of 0 means it has not been
     * measured yet.
     */
    int width;
    int height;

    /**
     * 文字及智能模版
     */
    private void updateTextItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, final int position) {

        CoolleduxProgramItemViewHolder viewHolder = (CoolleduxProgramItemViewHolder) holder;
        int templateType = programItem.templateType;
        // width and height are shared by every row. The first text row measures textContentLayout
        // after layout via post(), and all later rows reuse those values. The template update
        // therefore runs inside the posted Runnable, once the text area's size is known.
        if (width == 0 || height == 0) {
            viewHolder.textContentLayout.post(new Runnable() {
                @Override
                public void run() {
                    width = viewHolder.textContentLayout.getWidth();
                    height = viewHolder.textContentLayout.getHeight();
                    CLog.i(TAG, "updateTextItem1111>>>width>>>" + width + ">>>height>>>" + height);
                    //需要先获取文字区域的宽高
                    if (templateType == 0 || templateType == 1) {
                        updateViewForTemplateOne(viewHolder, programItem);
                    } else if (templateType == 2) {
                        updateViewForTemplateTwo(viewHolder, programItem);
                    } else if (templateType == 3) {
                        updateViewForTemplateThree(viewHolder, programItem);
                    } else if (templateType == 4) {
                        updateViewForTemplateFour(viewHolder, programItem);
                    } else if (templateType == 5) {
                        updateViewForTemplateFive(viewHolder, programItem);
                    } else if (templateType == 6) {
                        updateViewForTemplateSix(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                        updateViewForTemplateSeven24(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                        updateViewForTemplateEight24(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                        updateViewForTemplateSeven32(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                        updateViewForTemplateEight32(viewHolder, programItem);
                    }
                }
            });
        } else {
            CLog.i(TAG, "updateTextItem2222>>>width>>>" + width + ">>>height>>>" + height);
            // Types 0 and 1 share the first layout. A type not listed here leaves the text area as
            // the recycled view had it.
            if (templateType == 0 || templateType == 1) {
                updateViewForTemplateOne(viewHolder, programItem);
            } else if (templateType == 2) {
                updateViewForTemplateTwo(viewHolder, programItem);
            } else if (templateType == 3) {
                updateViewForTemplateThree(viewHolder, programItem);
            } else if (templateType == 4) {
                updateViewForTemplateFour(viewHolder, programItem);
            } else if (templateType == 5) {
                updateViewForTemplateFive(viewHolder, programItem);
            } else if (templateType == 6) {
                updateViewForTemplateSix(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                updateViewForTemplateSeven24(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                updateViewForTemplateEight24(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                updateViewForTemplateSeven32(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                updateViewForTemplateEight32(viewHolder, programItem);
            }
        }

        //编辑项

        if (!isEdit) {
            // In edit mode numberLayout becomes INVISIBLE rather than GONE, so it keeps its space
            // and the row layout does not shift when editLayout appears.
            viewHolder.editLayout.setVisibility(View.GONE);
            viewHolder.numberLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
            viewHolder.numberLayout.setVisibility(View.INVISIBLE);
        }

        //选择顺序
        if (programInfoItem.isSelected) {
            viewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
        } else {
            viewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
        }

        // A selectedNumber of 0 or below means the row is not in the play order, and its index is
        // hidden.
        if (programInfoItem.selectedNumber > 0) {
            viewHolder.indexTv.setVisibility(View.VISIBLE);
            viewHolder.indexTv.setText(String.valueOf(programInfoItem.selectedNumber));
        } else {
            viewHolder.indexTv.setVisibility(View.INVISIBLE);
        }
        //循环次数
        viewHolder.numberTv.setText(String.valueOf(programInfoItem.showCount));
        // An empty listener makes the view clickable, so taps on the count are consumed here and
        // do not fall through to views beneath it.
        viewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count only drops when it is 2 or more, so a press never takes it below 1.
                // Together with the cap of 10 in increase, presses keep it within 1 to 10.
                if (programInfoItem.showCount >= 2) {
                    programInfoItem.showCount--;
                }
                // Rebinds every row, which redraws the new count. Other listeners are rebound with
                // their fresh positions at the same time.
                CoolleduxProgramAdapter.this.notifyDataSetChanged();
            }
        });
        viewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (programInfoItem.showCount < 10) {
                    programInfoItem.showCount++;
                }
                CoolleduxProgramAdapter.this.notifyDataSetChanged();
            }
        });

        /**
         * 长按：在非编辑状态下才能长按；编辑状态下长按无效
         */

        viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press only acts outside edit mode. It vibrates for 100 ms before notifying
                // the listener.
                if (!isEdit) {
                    VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                    if (mItemLongClickListener != null) {
                        mItemLongClickListener.onItemLongClick(position, programItem);
                    }
                    // Returning false leaves the long press unconsumed, so lifting the finger can
                    // still deliver the short click below. Both return paths give false.
                    return false;
                }
                return false;
            }
        });

        /**
         * 短按
         */
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑状态下，短按无效；非编辑状态下，短按有效
                if (!isEdit && mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });


        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // Every menu callback receives the position captured when this row was bound.
                    menuClickListener.onItemDeleteClick(position);
                }
            }
        });
        viewHolder.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(position);
                }
            }
        });
        viewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemCopied(position, programItem);
                }
            }
        });
        viewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The drag starts on the first touch of the sort handle, with no long press
                // needed. touchHelper must be assigned before any row is touched. Returning false
                // lets the rest of the gesture pass on.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        viewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(position);
                }
            }
        });
        viewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(position);
                }
            }
        });
    }

    /**
     * graffiti and animation 涂鸦及动画模板
     */
    private void updateAnimationOrGraffitiItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, final int position) {

        // Any exception here, such as a cast that does not match the view type or an empty
        // combinePrograms list, is only logged. Every binding after the failing step is skipped
        // for that row, including the click and drag listeners.
        try {
            CoolleduxProgramItemAnimationGraffitiViewHolder coolleduxProgramItemAnimationGraffitiViewHolder = (CoolleduxProgramItemAnimationGraffitiViewHolder) holder;
            // These are the same cached fields the text rows fill, so whichever row binds first
            // sets the size used by every other row.
            if (width == 0) {
                width = coolleduxProgramItemAnimationGraffitiViewHolder.drawViewLayout.getWidth();
            }
            if (height == 0) {
                height = coolleduxProgramItemAnimationGraffitiViewHolder.drawViewLayout.getHeight();
            }

            //为了保持固定的比例：根据设备行列来调整图片的显示大小
            int realWidth, realHeight;
            // Sizes the draw view to the device's column-to-row proportion, anchored on the full
            // width or the full height as isShowByWidth decides, so the preview keeps the device's
            // shape.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                realWidth = width;
                realHeight = getHeightByWidth(realWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                realHeight = height;
                realWidth = getWidthByHeight(realHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }

            // The GIF is rendered at one cell per device column and row. realWidth and realHeight
            // are only its on-screen size.
            int gifWith = DeviceManager.DEVICE_COLUMN;
            int gifHeight = DeviceManager.DEVICE_ROW;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coolleduxProgramItemAnimationGraffitiViewHolder.drawView.getLayoutParams();
            layoutParams.width = realWidth;
            layoutParams.height = realHeight;
            coolleduxProgramItemAnimationGraffitiViewHolder.drawView.setLayoutParams(layoutParams);

            // View type 2 is an animation and type 1 is graffiti. Only the first entry of
            // combinePrograms is shown, and it is cast to the class that matches the view type.
            if (holder.getItemViewType() == 2) {  //动画模板
                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) programItem.combinePrograms.get(0);
                int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                // 1000 - (1000 - speed) evaluates to speed itself, so a speed of 300 reaches the
                // loader as 300.
                DptLoadImage.loadTextIntoGIf(animationCombineProgram.locationImageUrl, animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, coolleduxProgramItemAnimationGraffitiViewHolder.drawView, realWidth, realHeight, gifWith, gifHeight, 1000 - (1000 - speed));
            } else if (holder.getItemViewType() == 1) {   //涂鸦模板,涂鸦动画固定为500的显示速度
                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) programItem.combinePrograms.get(0);
                // The graffiti is one frame, wrapped in a list so it can use the same frame-list
                // loader as animations, always at speed 500.
                List<List<DrawView.DrawItem>> cacheList = new ArrayList<>();
                cacheList.add(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                DptLoadImage.loadTextIntoGIf(graffitiCombineProgram.locationImageUrl, cacheList, coolleduxProgramItemAnimationGraffitiViewHolder.drawView, realWidth, realHeight, gifWith, gifHeight, 500);
            }

            //编辑项
            if (!isEdit) {
                coolleduxProgramItemAnimationGraffitiViewHolder.editLayout.setVisibility(View.GONE);
                coolleduxProgramItemAnimationGraffitiViewHolder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                coolleduxProgramItemAnimationGraffitiViewHolder.editLayout.setVisibility(View.VISIBLE);
                coolleduxProgramItemAnimationGraffitiViewHolder.numberLayout.setVisibility(View.INVISIBLE);
            }

            //选择顺序
            if (programInfoItem.isSelected) {
                coolleduxProgramItemAnimationGraffitiViewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                coolleduxProgramItemAnimationGraffitiViewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
            }

            if (programInfoItem.selectedNumber > 0) {
                coolleduxProgramItemAnimationGraffitiViewHolder.indexTv.setVisibility(View.VISIBLE);
                coolleduxProgramItemAnimationGraffitiViewHolder.indexTv.setText(String.valueOf(programInfoItem.selectedNumber));
            } else {
                coolleduxProgramItemAnimationGraffitiViewHolder.indexTv.setVisibility(View.INVISIBLE);
            }
            //循环次数
            coolleduxProgramItemAnimationGraffitiViewHolder.numberTv.setText(String.valueOf(programInfoItem.showCount));
            coolleduxProgramItemAnimationGraffitiViewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same 1 to 10 bounds as the text rows: the count only drops from 2 or more.
                    if (programInfoItem.showCount >= 2) {
                        programInfoItem.showCount--;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programInfoItem.showCount < 10) {
                        programInfoItem.showCount++;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });

            //长按
            coolleduxProgramItemAnimationGraffitiViewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        if (mItemLongClickListener != null) {
                            mItemLongClickListener.onItemLongClick(position, programItem);
                        }
                        return false;
                    }
                    return false;
                }
            });

            /**
             * 短按
             */
            coolleduxProgramItemAnimationGraffitiViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑状态下，短按无效；非编辑状态下，短按有效
                    if (!isEdit && mItemClickListener != null) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });


            coolleduxProgramItemAnimationGraffitiViewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemDeleteClick(position);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemEditClick(position);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemCopied(position, programItem);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToBottom(position);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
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

}
