/*
 * Shows a picker pinned to the bottom of the screen, offering text spacing values 1 through 8, and
 * reports the confirmed value to a listener. showDialog builds and shows the dialog. onCreate
 * inflates the binding, then initView fills TextSpacingAdapter, preselects the row matching the
 * incoming spacing and wires the buttons, and initWindowParams sizes the window. The highlighted
 * row is held in the adapter's selectedIndex, which list taps change and the confirm button reads.
 * Both buttons dismiss the dialog.
 */
package com.dorvevo.wodled.light;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.CoolledMTextSpacingDialogBinding;
import com.dorvevo.wodled.databinding.TextSpacingItemCooledmBinding;

import java.util.List;

public class CoolledMTextSpacingDialog extends Dialog {
    private static final String TAG = "CoolledMTextSpacingDialog";

    Activity mActivity;

    /**
     * Spacing to preselect; a value outside 1..8 leaves no row highlighted.
     */
    int mTextSpacing;

    TextSpacingChooseListener mListener;

    CoolledMTextSpacingDialogBinding mBinding;


    /**
     * Constructs the dialog and shows it immediately.
     */
    public static CoolledMTextSpacingDialog showDialog(Activity activity, int spacing, TextSpacingChooseListener listener)
    {
        CoolledMTextSpacingDialog dialog = new CoolledMTextSpacingDialog(activity, spacing, listener);
        dialog.show();
        return dialog;
    }

    public CoolledMTextSpacingDialog(Activity activity, int spacing, TextSpacingChooseListener listener)
    {
        super(activity);
        mActivity = activity;
        mTextSpacing = spacing;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolledMTextSpacingDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        mAdapter = new TextSpacingAdapter(mActivity);
        // Row i-1 holds spacing i, so position and value differ by one: position 0 is spacing 1
        // and position 7 is spacing 8.
        for (int i = 1; i <= 8; i++)
        {
            mAdapter.addData(new TextSpacingItem(i));
        }

        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // A tap only moves the highlight; the value is reported on confirm.
                mAdapter.setSelectedIndex(i);
            }
        });
        // Linear search for the incoming spacing. For spacing 3 the loop stops at index 2, and
        // with no match the index stays -1.
        int selectedIndex = -1;
        for (int i = 0; i < mAdapter.getCount(); i++)
        {
            if (mTextSpacing == mAdapter.getItem(i).size)
            {
                selectedIndex = i;
                break;
            }
        }
        // Also refreshes the list so the highlight colour is drawn.
        mAdapter.setSelectedIndex(selectedIndex);

        mBinding.confirmIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A -1 selection, meaning the incoming spacing was not in 1..8 and no row has been
                // tapped since, closes the dialog without notifying. After any tap, the index
                // falls within the eight rows.
                if (mListener != null && mAdapter.getSelectedIndex() >= 0)
                {
                    int selectedIndex = mAdapter.getSelectedIndex();
                    TextSpacingItem item = mAdapter.getItem(selectedIndex);
                    mListener.onTextSpacingChoose(item.size);
                }
                dismiss();
            }
        });

    }

    private void initWindowParams() {
        // The back key and outside taps cannot close the dialog, so only the cancel and confirm
        // buttons dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    TextSpacingAdapter mAdapter;

    public interface TextSpacingChooseListener
    {
        /**
         * The argument is the chosen spacing, taken from TextSpacingItem.size.
         */
        void onTextSpacingChoose(int textFontSize);
    }

    public static class TextSpacingItem
    {
        int size;

        public TextSpacingItem(int size)
        {
            this.size = size;
        }

    }

    public static class TextSpacingAdapter extends BaseAdapter<TextSpacingItem> {

        Activity mActivity;

        /**
         * -1 means no row is highlighted.
         */
        int selectedIndex = -1;

        public TextSpacingAdapter(Context context) {
            super(context);
        }

        public TextSpacingAdapter(Context context, List<TextSpacingItem> list) {
            super(context, list);
        }

        /**
         * Only this constructor sets mActivity, which getView needs to inflate rows. The dialog
         * uses this constructor.
         */
        public TextSpacingAdapter(Activity activity) {
            super(activity);
            mActivity = activity;
        }

        /**
         * Every change calls notifyDataSetChanged so the rows redraw with their new colours.
         */
        public void setSelectedIndex(int index)
        {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex()
        {
            return selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextSpacingItemCooledmBinding binding;
            // The binding is cached in the row's tag on first inflation and reused when the list
            // recycles the view.
            if (convertView == null)
            {
                binding = TextSpacingItemCooledmBinding.inflate(mActivity.getLayoutInflater(), null, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            }
            else
            {
                binding = (TextSpacingItemCooledmBinding)convertView.getTag();
            }

            TextSpacingItem item = getItem(position);
            binding.tv.setText(String.valueOf(item.size));
            // Both branches set a colour because a recycled row keeps whatever colour it had
            // before.
            if (selectedIndex == position)
            {
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            }
            else
            {
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }

            return convertView;
        }
    }
}
