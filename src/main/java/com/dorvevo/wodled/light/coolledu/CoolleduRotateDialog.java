/*
 * Bottom sheet that lets the user pick a rotation of 0, 90, 180 or 270 degrees from a horizontal
 * list. The list has one RotateItem per entry of the rotate_angle string array, each with a
 * 1-based index; the adapter highlights the selected item and reports taps by that 1-based index.
 * The dialog keeps the angle in mRotate and its 1-based position in mRotateIndex, translating
 * between them at startup and on each tap. Only confirm hands mRotate to the listener; cancel just
 * closes, and back and outside taps are disabled.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduRotateDialogBinding;
import com.dorvevo.wodled.databinding.RotateItemBinding;

public class CoolleduRotateDialog extends Dialog {

    CoolleduRotateDialogBinding mBinding;

    public interface RotateListener {
        void onRotateChoose(int rotate);
    }

    /**
     * Used as the context for the list's layout manager.
     */
    Activity mActivity;
    RotateListener mListener;
    /**
     * mRotate is in degrees; mRotateIndex is the 1-based list position and starts at 1, the 0
     * degree item.
     */
    int mRotate, mRotateIndex = 1;

    public static CoolleduRotateDialog showDialog(Activity activity, int rotate, RotateListener listener) {
        CoolleduRotateDialog dialog = new CoolleduRotateDialog(activity, rotate, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduRotateDialog(@NonNull Activity activity, int rotate, RotateListener listener) {
        super(activity);
        this.mRotate = rotate;
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduRotateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    RotateAdapter mRotateAdaper;

    private void initView() {
        // horizontal list of rotation angle items
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 22));
        // Set before the adapter is attached, so the first layout is already horizontal.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRotateAdaper = new RotateAdapter();

        // Only the array length is used here; each item keeps the array id and its position, and
        // the text is looked up when it is bound.
        String[] rotateArray = CoolLED.getInstance().getResources().getStringArray(R.array.rotate_angle);
        for (int i = 0; i < rotateArray.length; i++) {
            // i+1 makes item indexes 1-based: the first entry gets 1 and the fourth gets 4.
            mRotateAdaper.addData(new RotateItem(R.array.rotate_angle, i+1));
        }
        mBinding.rv.setAdapter(mRotateAdaper);
        mRotateAdaper.notifyDataSetChanged();
        mRotateAdaper.setOnItemClickListener(new RotateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Converts the 1-based index back to the adapter's 0-based position for the
                // highlight.
                mRotateAdaper.setSelectedIndex(index - 1);
                mRotateIndex = index;
                // Example: tapping the third item gives index 3, so mRotate becomes 180; an index
                // outside 1 to 4 leaves mRotate unchanged.
                if (mRotateIndex == 1) mRotate = 0;
                else if (mRotateIndex == 2) mRotate = 90;
                else if (mRotateIndex == 3) mRotate = 180;
                else if (mRotateIndex == 4) mRotate = 270;
            }
        });
        // Maps the starting angle to its position, e.g. 270 gives 4; any other angle keeps
        // mRotateIndex at 1, so the first item is highlighted while mRotate keeps the unmatched
        // angle until a tap.
        if (mRotate == 0) mRotateIndex = 1;
        else if (mRotate == 90) mRotateIndex = 2;
        else if (mRotate == 180) mRotateIndex = 3;
        else if (mRotate == 270) mRotateIndex = 4;
        mRotateAdaper.setSelectedIndex(mRotateIndex-1);
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Reports the last tapped angle, or the starting angle if nothing was tapped.
                    mListener.onRotateChoose(mRotate);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // The dialog can only be closed by its cancel or confirm buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * arrayId is a string array resource and index is the 1-based position in it.
     */
    public static class RotateItem{
        int arrayId, index;
        public RotateItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

    /**
     * Shows one label per RotateItem and tracks a single highlighted position.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<CoolleduRotateDialog.RotateItem> {

        public interface OnItemClickListener {
            void onItemClick(int secs);
        }

        private OnItemClickListener mOnItemClickListener;
        /**
         * 0-based adapter position, unlike the 1-based item indexes; -1 means nothing is
         * highlighted.
         */
        private int selectedIndex = -1;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Rebinds the whole list so the old and the new highlight both redraw.
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RotateItemBinding rotateItemBinding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
            return new RotateItemHolder(rotateItemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CoolleduRotateDialog.RotateItem item = getItem(position);
            RotateItemHolder rotateItemHolder = (RotateItemHolder) holder;
            // Every bind sets the background either way, so a recycled view never keeps a stale
            // highlight.
            if (position == selectedIndex) {
                rotateItemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                rotateItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            // Subtracts one to turn the 1-based item index into the 0-based array position for the
            // text.
            rotateItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            // Set again on each bind so the click refers to the item now bound to this recycled
            // view.
            rotateItemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Reports the item's 1-based index, not the adapter position.
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the base adapter's stored items.
            return getCount();
        }

        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }
}
