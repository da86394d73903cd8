/*
 * Presents a bottom picker of rotation angles in a horizontal list and reports the chosen angle in
 * degrees to a RotateListener only when confirm is tapped. The dialog keeps two linked values:
 * mRotate in degrees (0, 90, 180 or 270) and mRotateIndex as a 1-based list position, converted
 * both ways inside initView. The nested RotateAdapter draws one row per string in the rotate_angle
 * array and highlights its 0-based selectedIndex. Its click listener passes back the 1-based item
 * index. Cancel dismisses without calling the listener.
 */
package com.dorvevo.wodled.light.coolledm;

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
import com.dorvevo.wodled.databinding.RotateDialogBinding;
import com.dorvevo.wodled.databinding.RotateItemBinding;

public class RotateDialog extends Dialog {
    RotateDialogBinding mBinding;
    /**
     * mRotate holds degrees and mRotateIndex the matching 1-based item; mRotateIndex starts at 1,
     * so an angle outside the mapping still highlights the first entry.
     */
    int mRotate, mRotateIndex = 1;
    Activity mActivity;
    RotateAdapter mRotateAdaper;
    RotateListener mListener;

    public static RotateDialog showDialog(Activity activity, int rotate, RotateListener listener) {
        RotateDialog dialog = new RotateDialog(activity, rotate, listener);
        dialog.show();
        return dialog;
    }

    public RotateDialog(Activity activity, int rotate, RotateListener listener) {
        super(activity);
        mRotate = rotate;
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = RotateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 22));
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mRotateAdaper = new RotateAdapter();
        // One RotateItem per string in the array, each given a 1-based index, so item i+1 displays
        // angles[i].
        String[] angles = CoolLED.getInstance().getResources().getStringArray(R.array.rotate_angle);
        for (int i = 0; i < angles.length; i++) {
            RotateItem item = new RotateItem(R.array.rotate_angle, i + 1);
            mRotateAdaper.addData(item);
        }
        mBinding.rv.setAdapter(mRotateAdaper);
        mRotateAdaper.notifyDataSetChanged();
        mRotateAdaper.setOnItemClickListener(new RotateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The adapter's selection is 0-based while the clicked index is 1-based, hence the
                // minus one; tapping the third entry passes 3 and selects position 2.
                mRotateAdaper.setSelectedIndex(i - 1);
                mRotateIndex = i;

                // Only indices 1 to 4 map to an angle, so a click on any further entry moves the
                // highlight but leaves mRotate unchanged; index 3, for example, sets mRotate to
                // 180.
                if (mRotateIndex == 1) {
                    mRotate = 0;
                } else if (mRotateIndex == 2) {
                    mRotate = 90;
                } else if (mRotateIndex == 3) {
                    mRotate = 180;
                } else if (mRotateIndex == 4) {
                    mRotate = 270;
                }
            }
        });

        // Reverse mapping for the starting angle, e.g. 270 gives index 4 and highlights position
        // 3; any other value keeps index 1 and also keeps mRotate as passed, so confirming without
        // a tap returns the original value.
        if (mRotate == 0) {
            mRotateIndex = 1;
        } else if (mRotate == 90) {
            mRotateIndex = 2;
        } else if (mRotate == 180) {
            mRotateIndex = 3;
        } else if (mRotate == 270) {
            mRotateIndex = 4;
        }

        mRotateAdaper.setSelectedIndex(mRotateIndex - 1);
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mRotate is the last tapped angle, or the constructor value if nothing was
                // tapped.
                if (mListener != null) {
                    mListener.onRotateChoose(mRotate);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // Back press and outside taps are turned off, so the dialog closes only through the cancel
        // or confirm icons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent);
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface RotateListener {
        void onRotateChoose(int rotate);
    }

    /**
     * Pairs a string-array resource id with a 1-based position in it; the adapter subtracts one
     * when reading the text.
     */
    public static class RotateItem {
        int arrayId;
        int index;

        public RotateItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        private OnItemClickListener mOnItemClickListener;
        /**
         * -1 means no row is highlighted until setSelectedIndex is called; positions are 0-based
         * adapter positions.
         */
        private int selectedIndex = -1;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        /**
         * Rebinds every row so the old highlight is cleared and the new one drawn.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RotateItemBinding binding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RotateItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final RotateItem item = getItem(position);
            RotateItemHolder rotateItemHolder = (RotateItemHolder) holder;
            // Rows are recycled, so both branches must set the background; otherwise a reused row
            // could keep a stale highlight.
            if (position == selectedIndex) {
                rotateItemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                rotateItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            rotateItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            rotateItemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Reports the item's 1-based index rather than the adapter position.
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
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
