/*
 * Shows a list of programs as RecyclerView rows, choosing a text layout or a shared
 * animation/graffiti preview layout from each program's type. Each list item carries a file
 * address key, and getProgram turns that key into a DeviceManager.CoolleduProgram through a
 * HashMap cache. Callers can fill the cache ahead of time, or it is filled on demand from
 * CoolledudDataManager; both the view-type choice and row binding read from it. A shared edit flag
 * switches every row between a play-count stepper and an edit menu, and mIndex marks the selected
 * row. Menu taps, drags and moves go to an OnMenuClickListener, and dragging goes through an
 * ItemTouchHelper that must be set first.
 */
package com.dorvevo.wodled.light.coolledud;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.CoolledudProgramItemAnimationGraffitiBinding;
import com.dorvevo.wodled.databinding.DriveContentItemBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is both the adapter and the drag/swipe callback target: the touch helper calls
 * onItemMove and onItemDismiss, which change the same data set the rows are bound from.
 */
public class DriveContentAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem>
        implements ItemTouchHelperListener {
    private static final String TAG = DriveContentAdapter.class.getSimpleName();
    private DriveContentAdapter.OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnMenuClickListener menuClickListener;
    private ItemTouchHelper touchHelper;
    public void setOnItemClickListener(DriveContentAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Toggles the selection: a different index becomes selected, and the current index again
     * clears it. For example, calling with 2 and then 2 leaves -1. Every row is rebound so the old
     * and new rows both update their icon.
     */
    public void setClickIndex(int index) {
        if (index != mIndex) {
            this.mIndex = index;
        } else {
            this.mIndex = -1;
        }
        notifyDataSetChanged();
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Position of the highlighted row, or -1 when none is selected; each bind compares it with the
     * row's bound position.
     */
    private int mIndex = -1;

    /**
     * When true, rows show the edit menu instead of the count stepper, and row taps and long
     * presses are ignored.
     */
    boolean isEdit = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Programs cached by file address key; an entry put here is used instead of loading from
     * CoolledudDataManager.
     */
    Map<String, DeviceManager.CoolleduProgram> mProgramAddressMap = new HashMap<>();

    /**
     * Replaces any program already cached for the key; it does exactly what
     * addProgramWithFileAddress does.
     */
    public void setProgramWithFileAddress(String fileAddressKey, DeviceManager.CoolleduProgram program) {
        mProgramAddressMap.put(fileAddressKey, program);
    }

    public void addProgramWithFileAddress(String fileAddressKey, DeviceManager.CoolleduProgram program) {
        mProgramAddressMap.put(fileAddressKey, program);
    }

    /**
     * On a cache miss the program is loaded and stored even if it is null, because HashMap then
     * reports the key as present and it is never loaded again. The cast requires the stored data
     * to be a CoolleduProgram.
     */
    public DeviceManager.CoolleduProgram getProgram(CoolledDataManager.ProgramInfoItem item) {
        if (!mProgramAddressMap.containsKey(item.fileAddressKey)) {
            DeviceManager.CoolleduProgram data = (DeviceManager.CoolleduProgram) CoolledudDataManager.getData(item.fileAddressKey);
            mProgramAddressMap.put(item.fileAddressKey, data);
        }
        return mProgramAddressMap.get(item.fileAddressKey);
    }

    /**
     * Resolves the item at position i through the same cache, so it returns the object the rows
     * are bound to.
     */
    public DeviceManager.CoolleduProgram getProgramWithIndex(int i) {
        return getProgram(getItem(i));
    }

    /**
     * Type 3 gets the text layout, and types 2 and 1 share the preview layout because both draw
     * into a DrawView; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 3: text program, 2: animation program, 1: graffiti program
        if (viewType == 3) {
            DriveContentItemBinding binding = DriveContentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolledudProgramItemViewHolder(binding);
        } else if (viewType == 2 || viewType == 1) {
            CoolledudProgramItemAnimationGraffitiBinding binding = CoolledudProgramItemAnimationGraffitiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolledudProgramItemAnimationGraffitiViewHolder(binding);
        }
        return null;
    }

    /**
     * The view type is the cached program's programType, so the program is resolved, and loaded if
     * needed, before any holder is created for the row.
     */
    @Override
    public int getItemViewType(int position) {
        return getProgram(getItem(position)).programType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The listeners below capture this cached object, so stepper taps change its showCount in
        // place and later binds read the new value.
        DeviceManager.CoolleduProgram programItem = getProgram(getItem(position));

        if (holder.getItemViewType() == 3) {
            CoolledudProgramItemViewHolder holder2 = (CoolledudProgramItemViewHolder) holder;
            holder2.tv.setText(programItem.title);

            // Edit mode shows the menu and hides the stepper; the two are never visible together.
            if (!isEdit) {
                holder2.editLayout.setVisibility(View.GONE);
                holder2.numberLayout.setVisibility(View.VISIBLE);
            } else {
                holder2.editLayout.setVisibility(View.VISIBLE);
                holder2.numberLayout.setVisibility(View.GONE);
            }

            // Compares the bound position with mIndex, so only the selected row gets the selected
            // icon.
            if (position == mIndex) {
                holder2.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                holder2.iv.setImageResource(R.drawable.ic_text_item_default);
            }

            holder2.numberTv.setText(String.valueOf(programItem.showCount));

            // Setting a listener makes the view clickable, so taps on the count and its layout are
            // taken there and do nothing.
            holder2.numberTv.setOnClickListener(v -> {
            });

            holder2.numberLayout.setOnClickListener(v -> {
            });

            // These bounds keep showCount in 1..10 if it starts in that range: at 1 a decrease
            // leaves 1, and at 10 an increase leaves 10. Every row is rebound after each tap,
            // whether or not the count changed.
            holder2.decreaseIv.setOnClickListener(v -> {
                if (programItem.showCount >= 2) {
                    programItem.showCount--;
                }
                notifyDataSetChanged();
            });
            holder2.increaseIv.setOnClickListener(v -> {
                if (programItem.showCount < 10) {
                    programItem.showCount++;
                }
                notifyDataSetChanged();
            });

            // Vibrates for 500 ms and reports the position captured at bind time with the program.
            // Returning false leaves the press unconsumed, so Android can still deliver a click
            // when the finger lifts.
            holder2.contentLayout.setOnLongClickListener(v -> {
                if (!isEdit) {
                    VibratorUtil.Vibrate(CoolLED.getInstance(), 500L);
                    if (null != mItemLongClickListener) {
                        mItemLongClickListener.onItemLongClick(position, programItem);
                    }
                }
                return false;
            });

            // Also reports the bind-time position, unlike the menu buttons below, which read the
            // holder's current position.
            holder2.contentLayout.setOnClickListener(v -> {
                if (!isEdit) {
                    if (null != mItemClickListener) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });

            // The menu buttons read getAdapterPosition when tapped and do nothing when it is
            // NO_POSITION, for example while the row is being removed.
            holder2.deleteIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                }
            });
            holder2.editIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
                }
            });
            // The copy has its selection state cleared before it is handed over. The adapter does
            // not insert it; the listener decides what to do with it.
            holder2.copyIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    DeviceManager.CoolleduProgram coolleduProgram = programItem.copy();
                    coolleduProgram.isSelected = false;
                    coolleduProgram.selectedNumber = -1;
                    menuClickListener.onItemCopied(holder.getAdapterPosition(), coolleduProgram);
                }
            });
            // Pressing the sort handle starts a drag at once, so setTouchHelper must have been
            // called first. Returning false lets the touch continue to other handlers.
            holder2.sortIv.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            });
            holder2.toBottomIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
                }
            });
            holder2.toTopIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
                }
            });
        } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {
            // Types 2 and 1 share this holder and differ only in what the DrawView is given.
            CoolledudProgramItemAnimationGraffitiViewHolder holder2 = (CoolledudProgramItemAnimationGraffitiViewHolder) holder;

            if (holder.getItemViewType() == 2) {
                // Type 2 requires the first combined program to be an animation program. The
                // DrawView is disabled so it only displays, and it gets the device column and row
                // counts before the frame list and speed.
                DeviceManager.CoolleduAnimationCombineProgram animationProgram = (DeviceManager.CoolleduAnimationCombineProgram) programItem.combinePrograms.get(0);
                holder2.drawView.setClickable(false);
                holder2.drawView.setPressed(false);
                holder2.drawView.setEnabled(false);
                holder2.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                holder2.drawView.setListData(animationProgram.animationItem.animationProgramContent.mListDrawItems, animationProgram.animationItem.animationProgramContent.speed);
            } else if (holder.getItemViewType() == 1) {
                // Type 1 requires a graffiti program first and gives the view a single set of draw
                // items instead of frames.
                DeviceManager.CoolleduGraffitiCombineProgram graffitiProgram = (DeviceManager.CoolleduGraffitiCombineProgram) programItem.combinePrograms.get(0);
                holder2.drawView.setClickable(false);
                holder2.drawView.setPressed(false);
                holder2.drawView.setEnabled(false);
                holder2.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                holder2.drawView.setData(graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems);
            }

            // From here the row works like the text row: same edit toggle, selection icon, count
            // limits and menu actions.
            if (!isEdit) {
                holder2.editLayout.setVisibility(View.GONE);
                holder2.numberLayout.setVisibility(View.VISIBLE);
            } else {
                holder2.editLayout.setVisibility(View.VISIBLE);
                holder2.numberLayout.setVisibility(View.GONE);
            }

            if (position == mIndex) {
                holder2.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                holder2.iv.setImageResource(R.drawable.ic_text_item_default);
            }

            holder2.numberTv.setText(String.valueOf(programItem.showCount));
            holder2.numberTv.setOnClickListener(v -> {
            });

            holder2.numberLayout.setOnClickListener(v -> {
            });

            holder2.decreaseIv.setOnClickListener(v -> {
                if (programItem.showCount >= 2) {
                    programItem.showCount--;
                }
                notifyDataSetChanged();
            });
            holder2.increaseIv.setOnClickListener(v -> {
                if (programItem.showCount < 10) {
                    programItem.showCount++;
                }
                notifyDataSetChanged();
            });

            holder2.contentLayout.setOnLongClickListener(v -> {
                if (!isEdit) {
                    VibratorUtil.Vibrate(CoolLED.getInstance(), 500L);
                    if (null != mItemLongClickListener) {
                        mItemLongClickListener.onItemLongClick(position, programItem);
                    }
                }
                return false;
            });

            holder2.contentLayout.setOnClickListener(v -> {
                if (!isEdit) {
                    if (null != mItemClickListener) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });


            holder2.deleteIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                }
            });
            holder2.editIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
                }
            });
            holder2.copyIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    DeviceManager.CoolleduProgram coolleduProgram = programItem.copy();
                    coolleduProgram.isSelected = false;
                    coolleduProgram.selectedNumber = -1;
                    menuClickListener.onItemCopied(holder.getAdapterPosition(), coolleduProgram);
                }
            });
            holder2.sortIv.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            });
            holder2.toBottomIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
                }
            });
            holder2.toTopIv.setOnClickListener(v -> {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
                }
            });
        }
    }


    /**
     * Removes only the row's list entry; the program cache keeps its entry, because it is keyed by
     * file address, not by position.
     */
    @Override
    public void onItemDismiss(int position) {
        getDataSet().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The item moves to the target position and the items between shift by one, also when a fast
     * drag skips rows. The local move happens before the listener hears of it, and returning true
     * accepts the move.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting moves one element. For example, moving [A,B,C,D] from 1 to
        // 3: remove(1) returns B and leaves [A,C,D], then add(3,B) gives [A,C,D,B].
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        // The selection index is updated through indexAfterMove with the same two positions before
        // the view is told about the move.
        mIndex = indexAfterMove(mIndex, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the base class, so it follows the data set that dismiss and
        // move change.
        return getCount();
    }

    /**
     * onItemClick gets the bind-time position of a row tapped outside edit mode.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onChooseError(String str);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, DeviceManager.CoolleduProgram program);
    }

    /**
     * Positions passed here come from getAdapterPosition at tap time, except in onItemMove, which
     * gets the helper's positions after the local list has already changed.
     */
    public interface OnMenuClickListener {
        void onItemDeleteClick(int position);

        void onItemEditClick(int position);

        void onItemCopied(int position, DeviceManager.CoolleduProgram coolleduProgram);

        void onItemToTop(int position);

        void onItemToBottom(int position);

        void onItemMove(int fromPosition, int toPosition);
    }

    /**
     * Holds the text row's views, taken from the binding once so binding does no view lookups.
     */
    static class CoolledudProgramItemViewHolder extends RecyclerView.ViewHolder {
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

        CoolledudProgramItemViewHolder(@NonNull DriveContentItemBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            indexTv = binding.indexTv;
            iv = binding.iv;
            tv = binding.tv;
            numberLayout = binding.numberLayout;
            decreaseIv = binding.decreaseIv;
            numberTv = binding.numberTv;
            increaseIv = binding.increaseIv;
            editLayout = binding.editLayout;
            editIv = binding.editIv;
            copyIv = binding.copyIv;
            deleteIv = binding.deleteIv;
            toTopIv = binding.toTopIv;
            toBottomIv = binding.toBottomIv;
            sortIv = binding.sortIv;
        }
    }

    /**
     * Has the same views as the text holder, with a DrawView in place of the title text for
     * animation and graffiti previews.
     */
    static class CoolledudProgramItemAnimationGraffitiViewHolder extends RecyclerView.ViewHolder {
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

        CoolledudProgramItemAnimationGraffitiViewHolder(@NonNull CoolledudProgramItemAnimationGraffitiBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            indexTv = binding.indexTv;
            iv = binding.iv;
            drawView = binding.drawView;
            numberLayout = binding.numberLayout;
            decreaseIv = binding.decreaseIv;
            numberTv = binding.numberTv;
            increaseIv = binding.increaseIv;
            editLayout = binding.editLayout;
            editIv = binding.editIv;
            copyIv = binding.copyIv;
            deleteIv = binding.deleteIv;
            toTopIv = binding.toTopIv;
            toBottomIv = binding.toBottomIv;
            sortIv = binding.sortIv;
        }
    }
}
