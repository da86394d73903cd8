package com.dorvevo.wodled.light.coolledux;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.RotateItemBinding;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;

public class TextEditCoolleduxActivity extends BaseActivity implements
        View.OnClickListener,
        CoolleduxModeChooseDialog.ModeChooseListener,
        CoolleduxFrameChooseDialog.FrameChooseListener,
        CoolleduxColorChooseDialog.ColorChooseListener,
        NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener,
        CoolledMTextFontSizeDialog.TextFontSizeChooseListener,
        CoolledMTextSpacingDialog.TextSpacingChooseListener,
        CoolleduxMovingInternalDialog.MovingInternalListener,
        CoolleduxShowSpeedDialog.ShowSpeedListener,
        CoolleduxStayTimeDialog.StayTimeListener,
        CoolleduxRotateDialog.RotateListener,
        ChooseDeviceSendDialog.ChooseDeviceListener {

    TextEditCoolleduxActivityBinding mBinding;

    int mRotate = 0;
    int mShowSpeed = 40;
    int mStayTime = 3;


    @Override
    public void onRotateChoose(int rotate) {
        mRotate = rotate;
        mBinding.rotateInfoTv.setText(String.valueOf(mRotate));
        // Only a rotation change redraws the preview; speed and stay time just update their
        // labels.
        updatePreView();
    }

    @Override
    public void onShowSpeedChoose(int showSpeed) {
        mShowSpeed = showSpeed;
        // The stored speed is zero-based and shown plus one, so the default 40 displays as "41".
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        // Shown in seconds with a suffix, so the default 3 displays as "3s".
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }


    public class AsciiInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char tmp = source.charAt(i);
                // Only printable ASCII from space to tilde is kept, so tabs, newlines and all
                // non-ASCII characters are dropped, with one toast for each dropped character.
                if (tmp >= ' ' && tmp <= '~') {
                    stringBuilder.append(tmp);
                } else {
                    //只支持英文
                    CoolLED.toast(CoolLED.getInstance().string(R.string.only_enlish_supported));
                }
            }
            // null keeps the input unchanged
            if (stringBuilder.length() == end - start) {
                return null;
            } else {
                // Returns only the kept characters for the inserted range, so pasting "aé b"
                // inserts "a b".
                return stringBuilder.toString();
            }
        }
    }

    /**
     * Pairs the label shown in the list with the rotation value it stands for.
     */
    public static class RotateItem {
        String showRotate;
        int value;

        public RotateItem(String showRotate, int value) {
            this.showRotate = showRotate;
            this.value = value;
        }
    }


    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {

        public interface OnItemClickListener {
            void onItemClick(RotateItem item, int pos);
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * A value of -1 means no row is highlighted.
         */
        private int selectedIndex = -1;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Rebinds every row so the previous highlight is cleared along with drawing the new
            // one.
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RotateItemBinding binding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RotateItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final RotateItem item = getItem(position);
            RotateItemHolder itemHolder = (RotateItemHolder) holder;
            if (position == selectedIndex) {
                itemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                // Rows are recycled, so unselected rows are reset to transparent explicitly or
                // they would keep an old highlight.
                itemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            itemHolder.tv.setText(item.showRotate);
            itemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Clicks are ignored until a listener is set.
                        mOnItemClickListener.onItemClick(item, position);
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
