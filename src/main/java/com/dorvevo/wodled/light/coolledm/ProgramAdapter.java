/*
 * Shows the stored programs as RecyclerView rows and tracks which ones are chosen to play and in
 * what order. Each row holds a ProgramInfoItem, and the full Program behind it is loaded by file
 * address key and cached in a synchronized map. getItemViewType reads the Program's programType to
 * choose the text row layout (type 3) or the shared drawing row layout (types 1 and 2). Binding
 * loads the Program on the app executor, then posts the view work to the main thread, and drops it
 * if the holder was bound to another item in the meantime. Selection, play number and show count
 * are stored on the cached Program objects, so they persist across rebinds. Row controls and drag
 * moves are passed to the registered listeners.
 */
package com.dorvevo.wodled.light.coolledm;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.ProgramItemAnimationGraffitiBinding;
import com.dorvevo.wodled.databinding.ProgramItemBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Implements ItemTouchHelperListener so a drag helper can call onItemMove and onItemDismiss, which
 * edit the base adapter's data set in place.
 */
public class ProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener{

    private static final String TAG = "ProgramAdapter";

    /**
     * Maps a file address key to its loaded Program. It is synchronized because getProgram runs on
     * executor threads from onBindViewHolder and on the main thread from getItemViewType. Nothing
     * here removes entries, so one key keeps the same Program instance unless
     * setProgramWithFileAddress replaces it. The isSelected, selectedNumber and showCount edits
     * made on that instance therefore survive rebinding.
     */
    Map<String, DeviceManager.Program> mProgramAddressMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Scratch list that getSelectedPrograms rebuilds. The same instance is returned to callers, so
     * a later call clears and refills the list they hold.
     */
    List<DeviceManager.Program> mSelectedPrograms = new ArrayList<>();
    /**
     * When true, rows show the edit toolbar instead of the count stepper, and taps and long
     * presses on the row content are ignored.
     */
    boolean isEdit = false;
    /**
     * Item most recently bound to each holder; touched only on the main thread.
     */
    private final Map<RecyclerView.ViewHolder, CoolledDataManager.ProgramInfoItem> mBoundItems = new WeakHashMap<>();
    /**
     * Must be set before any sort handle is pressed, because ACTION_DOWN on a handle calls
     * startDrag on it directly.
     */
    private ItemTouchHelper touchHelper;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnMenuClickListener menuClickListener;


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }


    /**
     * Replaces any cached Program for the key, so a later getProgram for that key returns this
     * object and does not read the file.
     */
    public void setProgramWithFileAddress(String fileAddressKey, DeviceManager.Program program) {
        mProgramAddressMap.put(fileAddressKey, program);
    }

    public void addProgramWithFileAddress(String fileAddressKey, DeviceManager.Program program) {
        mProgramAddressMap.put(fileAddressKey, program);
    }

    /**
     * Returns the cached Program, or reads it with CoolledmDataManager.getData on first use and
     * caches it. The check, load and store all run under the map's lock, so two threads asking for
     * the same key load the file only once. A caller on the main thread, such as getItemViewType,
     * waits while another thread holds the lock for a read. A null result from getData is stored
     * as well, and after that containsKey is true, so the file is not read again.
     */
    public DeviceManager.Program getProgram(CoolledDataManager.ProgramInfoItem programInfoItem) {
        synchronized (mProgramAddressMap) {
            if (mProgramAddressMap.containsKey(programInfoItem.fileAddressKey)) {
                CLog.i(TAG, "getItemViewType>>>getFromCache");
            } else {
                CLog.i(TAG, "getItemViewType>>>getFromFile");
                DeviceManager.Program object = (DeviceManager.Program) CoolledmDataManager.getData(programInfoItem.fileAddressKey);
                addProgramWithFileAddress(programInfoItem.fileAddressKey, object);
            }
            return mProgramAddressMap.get(programInfoItem.fileAddressKey);
        }
    }

    /**
     * The index is a position in the base data set, so after onItemMove it refers to the new
     * order.
     */
    public DeviceManager.Program getProgramWithIndex(int index) {
        CoolledDataManager.ProgramInfoItem item = getItem(index);
        return getProgram(item);
    }


    /**
     * 获取被选中的节目
     *
     * @return
     */
    public List<DeviceManager.Program> getSelectedPrograms() {
        // Rebuilt from the whole data set on every call, so each call loads any program that is
        // not yet cached.
        mSelectedPrograms.clear();
        List<CoolledDataManager.ProgramInfoItem> dataSet = getDataSet();
        for (CoolledDataManager.ProgramInfoItem item : dataSet) {
            DeviceManager.Program program = getProgram(item);
            // A program counts only when it is flagged as selected and also has a positive number.
            // A flagged program with -1 is left out.
            if (program.isSelected & program.selectedNumber > 0) {
                mSelectedPrograms.add(program);
            }
        }
        if (mSelectedPrograms != null && mSelectedPrograms.size() > 0) {
            // Sorts by Program's natural ordering. The loop below then rewrites selectedNumber as
            // the 1-based position in that order, which closes any gaps: three selected programs
            // numbered 2, 5 and 7 become 1, 2 and 3 if the sort keeps that order.
            Collections.sort(mSelectedPrograms);
        }
        for (int i = 0; i < mSelectedPrograms.size(); i++) {
            DeviceManager.Program program = mSelectedPrograms.get(i);
            program.selectedNumber = i + 1;
        }
        return mSelectedPrograms;
    }


    /**
     * 设置点击的Index是否被选中
     *
     * @param index
     */
    public void setClickIndex(int index) {
        //每次查询选择的program编号
        getSelectedPrograms();
        // The getSelectedPrograms call above has to come first. It refills mSelectedPrograms from
        // the current flags, and the contains and size checks below depend on that list.
        CoolledDataManager.ProgramInfoItem item = getItem(index);
        DeviceManager.Program program = getProgram(item);
        //原始状态取反
        program.isSelected = !program.isSelected;
        if (program.isSelected) {//若选中，则设置新的selectedNumber
            if (!mSelectedPrograms.contains(program)) {//未被选中
                // At most 9 programs can be selected. A tap on a tenth program flips its flag
                // back, clears its number and sends the localized tip to onChooseError.
                if (mSelectedPrograms.size() < 9) {//节目最多支持9个
                    mSelectedPrograms.add(program);
                    // This number is only provisional. The renumbering loop below sets every
                    // selected program to its 1-based list position, so with 3 already selected
                    // the new one ends as 4.
                    program.selectedNumber = mSelectedPrograms.size() + 1;
                } else {//节目数量超过9，处于未选中状态
                    program.isSelected = false;
                    program.selectedNumber = -1;
                    if (this.mItemClickListener != null) {
                        this.mItemClickListener.onChooseError(CoolLED.getInstance().string(R.string.program_max_count_tip));
                    }
                }
            }
        } else {
            // Deselecting takes the program out of the order. The loop below then shifts later
            // programs up by one: deselecting number 2 of 1, 2, 3 leaves 1 and 2.
            if (mSelectedPrograms.contains(program)) {
                mSelectedPrograms.remove(program);
            }
            program.selectedNumber = -1;
        }
        for (int i = 0; i < mSelectedPrograms.size(); i++) {
            DeviceManager.Program selectedProgram = mSelectedPrograms.get(i);
            selectedProgram.selectedNumber = i + 1;
        }
        // Refreshes every row because renumbering can change the index badge on any selected row,
        // not only on the tapped one.
        notifyDataSetChanged();
    }


    private boolean isProgramAdded(DeviceManager.Program program) {
        for (DeviceManager.Program p : mSelectedPrograms) {
            if (p.selectedNumber == program.selectedNumber) {
                return true;
            }
        }
        return false;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        // Rebinds every row so each one switches between the stepper and the edit toolbar.
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is the Program's programType from getItemViewType. Type 3 gets the text
        // row, and types 1 and 2 share the drawing row.
        if (viewType == 3) {
            ProgramItemBinding rootView = ProgramItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgramItemViewHolder(rootView);
        } else if (viewType == 2 || viewType == 1) {
            ProgramItemAnimationGraffitiBinding rootView = ProgramItemAnimationGraffitiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgramItemAnimationGraffitiViewHolder(rootView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Runs getProgram on the calling thread, so an uncached program is read from file here.
        // RecyclerView asks for the type before binding, so the background lookup in
        // onBindViewHolder finds the program already cached.
        return getProgram(getItem(position)).programType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The listeners below report the holder's current adapter position, since moves made by
        // onItemMove do not rebind rows.
        final int cachePosition = position;


        // The item is read on the main thread at bind time and captured for the background task.
        // The task itself never uses a position.
        CoolledDataManager.ProgramInfoItem programInfoItem = getItem(cachePosition);
        // Records which item this holder now shows. The posted update compares against this entry
        // to find out whether the holder was rebound while the load was running. Weak keys let
        // holders that RecyclerView discards be collected.
        mBoundItems.put(holder, programInfoItem);
        // The program lookup may read a file, so it runs on the app executor. The view updates are
        // then posted to the main thread.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor and may wait on the map lock or on a file read.
                DeviceManager.Program programItem = getProgram(programInfoItem);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Identity check: if the holder has since been bound to another item, a
                        // newer task owns the holder and this stale update is dropped. Without it,
                        // fast scrolling could paint one program into another program's row.
                        if (mBoundItems.get(holder) != programInfoItem) {
                            return;
                        }

                        // The holder's view type matches the layout built in onCreateViewHolder,
                        // and the casts below rely on that.
                        if (holder.getItemViewType() == 3) {//文字

                            ProgramItemViewHolder holderRaw = (ProgramItemViewHolder) holder;
                            DeviceManager.TextItem textItem = null;
                            List<DeviceManager.CombineProgram> combinePrograms = programItem.combinePrograms;
                            // The first combine program of type 3 supplies the row text, and any
                            // later ones are ignored.
                            for (DeviceManager.CombineProgram combineProgram : combinePrograms) {
                                if (combineProgram.getType() == 3) {
                                    DeviceManager.TextCombineProgram textCombineProgram = (DeviceManager.TextCombineProgram) combineProgram;
                                    textItem = textCombineProgram.textItem;
                                    break;
                                }
                            }
                            // Custom-coloured text is drawn from its stored emoji items. Plain
                            // content is first split into items with the same pattern, which
                            // matches the tokens i000 through i119.
                            if (textItem.textCustomColorProgramContent != null) {
                                TextEmojiManager32128.setTextViewWithColorTextAndEmojis(holderRaw.tv, textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                            } else {
                                List<TextEmojiManager.TextEmoji32Item> itemList = TextEmojiManager32128.getInstance().getTextEmojiItems(textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                                TextEmojiManager32128.setTextViewWithColorTextAndEmojis(holderRaw.tv, itemList, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                            }

                            // Both branches set both views because holders are reused, so a holder
                            // that showed edit mode must be switched back explicitly.
                            if (!isEdit) {
                                holderRaw.editLayout.setVisibility(View.GONE);
                                holderRaw.numberLayout.setVisibility(View.VISIBLE);
                            } else {
                                holderRaw.editLayout.setVisibility(View.VISIBLE);
                                holderRaw.numberLayout.setVisibility(View.GONE);
                            }

                            //状态
                            if (programItem.isSelected) {
                                holderRaw.iv.setImageResource(R.drawable.ic_text_item_selected);
                            } else {
                                holderRaw.iv.setImageResource(R.drawable.ic_text_item_default);
                            }
                            //顺序
                            if (programItem.selectedNumber > 0) {
                                // Only a positive number shows a badge. INVISIBLE rather than GONE
                                // keeps the badge's space, so the row layout does not shift when
                                // selection changes.
                                holderRaw.indexTv.setVisibility(View.VISIBLE);
                                holderRaw.indexTv.setText(String.valueOf(programItem.selectedNumber));
                            } else {
                                holderRaw.indexTv.setVisibility(View.INVISIBLE);
                            }


                            // showCount is shown as-is. The stepper below keeps it within 1 to 10.
                            holderRaw.numberTv.setText(String.valueOf(programItem.showCount));


                            holderRaw.numberTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                            holderRaw.numberLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                            holderRaw.decreaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Decreasing stops at 1: from 2 it goes to 1, and from 1 it
                                    // stays at 1. The change is made on the cached Program, so it
                                    // persists after the refresh.
                                    if (programItem.showCount >= 2) {
                                        programItem.showCount--;
                                    }
                                    notifyDataSetChanged();
                                }
                            });

                            holderRaw.increaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Increasing stops at 10: from 9 it goes to 10, and from 10 it
                                    // stays at 10.
                                    if (programItem.showCount < 10) {
                                        programItem.showCount++;
                                    }
                                    notifyDataSetChanged();
                                }
                            });


                            holderRaw.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Only outside edit mode: vibrates through VibratorUtil with
                                    // 500 and reports the row together with its Program. Returning
                                    // false leaves the press unconsumed, so lifting the finger
                                    // also fires the click handler below.
                                    if (!isEdit) {
                                        VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                                        if(mItemLongClickListener!=null){
                                            mItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), programItem);
                                        }
                                    }
                                    return false;
                                }
                            });

                            holderRaw.contentLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!isEdit) {
                                        if (mItemClickListener != null) {
                                            // getAdapterPosition is read at tap time, so a row
                                            // moved by a drag without being rebound reports its
                                            // current index.
                                            mItemClickListener.onItemClick(holder.getAdapterPosition());
                                        }
                                    }
                                }
                            });


                            holderRaw.deleteIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                                    }
                                }
                            });

                            holderRaw.editIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemEditClick(holder.getAdapterPosition());
                                    }
                                }
                            });
                            holderRaw.copyIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        // The copy is handed over unselected and with number -1,
                                        // so it does not join the play order. The original's flags
                                        // are not changed here.
                                        DeviceManager.Program copy = programItem.copy();
                                        copy.isSelected = false;
                                        copy.selectedNumber = -1;
                                        menuClickListener.onItemCopied(holder.getAdapterPosition(), copy);
                                    }
                                }
                            });

                            holderRaw.sortIv.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        // A press on the sort handle starts the drag at once,
                                        // without a long press. Returning false lets the touch
                                        // continue to the view.
                                        touchHelper.startDrag(holder);
                                    }
                                    return false;
                                }
                            });

                            holderRaw.toBottomIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        // Passes only the current position. Reordering the data
                                        // set is left to the listener.
                                        menuClickListener.onItemToBottom(holder.getAdapterPosition());
                                    }
                                }
                            });
                            holderRaw.toTopIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemToTop(holder.getAdapterPosition());
                                    }
                                }
                            });

                        } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {//动画，涂鸦

                            // Types 1 and 2 share this layout, and in both cases the first combine
                            // program is cast to the type-specific content.
                            ProgramItemAnimationGraffitiViewHolder holderRaw = (ProgramItemAnimationGraffitiViewHolder) holder;

                            if (holder.getItemViewType() == 2) {
                                DeviceManager.AnimationCombineProgram animationCombineProgram = (DeviceManager.AnimationCombineProgram) programItem.combinePrograms.get(0);
                                // The drawing view is made non-interactive so it only displays.
                                // Animation rows pass the frame list with its speed, and graffiti
                                // rows pass a single drawing.
                                holderRaw.drawView.setClickable(false);
                                holderRaw.drawView.setPressed(false);
                                holderRaw.drawView.setEnabled(false);
                                // The grid uses DeviceManager's column and row counts.
                                holderRaw.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                                holderRaw.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, animationCombineProgram.animationItem.animationProgramContent.speed);
                            } else if (holder.getItemViewType() == 1) {
                                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = (DeviceManager.GraffitiCombineProgram) programItem.combinePrograms.get(0);
                                holderRaw.drawView.setClickable(false);
                                holderRaw.drawView.setPressed(false);
                                holderRaw.drawView.setEnabled(false);
                                holderRaw.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                                holderRaw.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                            }

                            // From here on, the edit mode, badge, stepper and menu wiring repeat
                            // the text row's logic, so a change to one branch usually needs the
                            // same change in the other.
                            if (!isEdit) {
                                holderRaw.editLayout.setVisibility(View.GONE);
                                holderRaw.numberLayout.setVisibility(View.VISIBLE);
                            } else {
                                holderRaw.editLayout.setVisibility(View.VISIBLE);
                                holderRaw.numberLayout.setVisibility(View.GONE);
                            }
                            //状态
                            if (programItem.isSelected) {
                                holderRaw.iv.setImageResource(R.drawable.ic_text_item_selected);
                            } else {
                                holderRaw.iv.setImageResource(R.drawable.ic_text_item_default);
                            }
                            //顺序
                            if (programItem.selectedNumber > 0) {
                                holderRaw.indexTv.setVisibility(View.VISIBLE);
                                holderRaw.indexTv.setText(String.valueOf(programItem.selectedNumber));
                            } else {
                                holderRaw.indexTv.setVisibility(View.INVISIBLE);
                            }

                            holderRaw.numberTv.setText(String.valueOf(programItem.showCount));

                            holderRaw.numberTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                            holderRaw.numberLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            holderRaw.decreaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (programItem.showCount >= 2) {
                                        programItem.showCount--;
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                            holderRaw.increaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (programItem.showCount < 10) {
                                        programItem.showCount++;
                                    }
                                    notifyDataSetChanged();
                                }
                            });

                            holderRaw.contentLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!isEdit) {
                                        if (mItemClickListener != null) {
                                            mItemClickListener.onItemClick(holder.getAdapterPosition());
                                        }
                                    }
                                }
                            });

                            holderRaw.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!isEdit) {
                                        VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                                        if(mItemLongClickListener!=null){
                                            mItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), programItem);
                                        }
                                    }
                                    return false;
                                }
                            });

                            holderRaw.deleteIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                                    }
                                }
                            });

                            holderRaw.editIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemEditClick(holder.getAdapterPosition());
                                    }
                                }
                            });
                            holderRaw.copyIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        DeviceManager.Program copy = programItem.copy();
                                        copy.isSelected = false;
                                        copy.selectedNumber = -1;
                                        menuClickListener.onItemCopied(holder.getAdapterPosition(), copy);
                                    }
                                }
                            });

                            holderRaw.sortIv.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        touchHelper.startDrag(holder);
                                    }
                                    return false;
                                }
                            });

                            holderRaw.toBottomIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemToBottom(holder.getAdapterPosition());
                                    }
                                }
                            });
                            holderRaw.toTopIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemToTop(holder.getAdapterPosition());
                                    }
                                }
                            });
                        }


                    }
                });

            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        List<CoolledDataManager.ProgramInfoItem> dataSet = getDataSet();
        // Removes only the data set entry. The Program cached for that key stays in
        // mProgramAddressMap.
        dataSet.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        List<CoolledDataManager.ProgramInfoItem> dataSet = getDataSet();
        // A move, so rows a fast drag skips over shift too. The listener is told so it can mirror
        // the new order.
        dataSet.add(toPosition, dataSet.remove(fromPosition));
        // notifyItemMoved, rather than a full refresh, keeps the dragged row attached during the
        // drag. The listener receives the index before the move and the target index after the
        // data set has changed.
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }


    /**
     * Holds the text row's bound views. The field set is the same as the drawing holder's, except
     * for tv in place of drawView, which lets onBindViewHolder wire both holders the same way.
     */
    static class ProgramItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;
        AppTextView tv;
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


        ProgramItemViewHolder(ProgramItemBinding rootView) {
            super(rootView.getRoot());
            this.contentLayout = rootView.contentLayout;
            this.indexTv = rootView.indexTv;
            this.iv = rootView.iv;
            this.tv = rootView.tv;
            this.numberLayout=rootView.numberLayout;
            this.decreaseIv = rootView.decreaseIv;
            this.numberTv = rootView.numberTv;
            this.increaseIv = rootView.increaseIv;

            this.editLayout=rootView.editLayout;
            this.editIv = rootView.editIv;
            this.copyIv = rootView.copyIv;
            this.deleteIv = rootView.deleteIv;
            this.toTopIv = rootView.toTopIv;
            this.toBottomIv = rootView.toBottomIv;
            this.sortIv = rootView.sortIv;
        }
    }


    static class ProgramItemAnimationGraffitiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;
        DrawView drawView;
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


        ProgramItemAnimationGraffitiViewHolder(ProgramItemAnimationGraffitiBinding rootView) {
            super(rootView.getRoot());
            this.contentLayout = rootView.contentLayout;
            this.indexTv = rootView.indexTv;
            this.iv = rootView.iv;
            this.drawView = rootView.drawView;
            this.numberLayout=rootView.numberLayout;
            this.decreaseIv = rootView.decreaseIv;
            this.numberTv = rootView.numberTv;
            this.increaseIv = rootView.increaseIv;

            this.editLayout=rootView.editLayout;
            this.editIv = rootView.editIv;
            this.copyIv = rootView.copyIv;
            this.deleteIv = rootView.deleteIv;
            this.toTopIv = rootView.toTopIv;
            this.toBottomIv = rootView.toBottomIv;
            this.sortIv = rootView.sortIv;
        }
    }


    /**
     * Callbacks from the row controls. Positions are the row's adapter position at the time of the tap.
     */
    public interface OnMenuClickListener {
        void onItemDeleteClick(int position);

        void onItemEditClick(int position);

        /**
         * Receives an unselected copy with selectedNumber -1, together with the source row's
         * current position.
         */
        void onItemCopied(int position, DeviceManager.Program program);

        void onItemToTop(int position);

        void onItemToBottom(int position);

        /**
         * Called after the data set has already been reordered, with the same from and to
         * positions passed to notifyItemMoved.
         */
        void onItemMove(int fromPosition, int toPosition);
    }


    public interface OnItemClickListener {
        void onItemClick(int position);

        /**
         * Receives the localized tip when a selection would go past 9 programs.
         */
        void onChooseError(String tip);
    }

    public interface OnItemLongClickListener {
        /**
         * Receives the cached Program for the row, so changes the listener makes to it show up on
         * the next bind.
         */
        void onItemLongClick(int position, DeviceManager.Program program);
    }

    @Override
    public int getItemCount() {
        // Delegates to the base adapter's count of the same list that getItem and onItemMove use.
        return getCount();
    }
}
