/*
 * Shows a picker pinned to the bottom of the screen. It lists an auto-fit entry followed by the
 * font sizes that fit a given row count, and reports the confirmed entry to a listener. The static
 * showDialog helpers build and show the dialog. onCreate inflates the binding, then initView fills
 * TextFontSizeAdapter, preselects the entry that matches the incoming state and wires the buttons,
 * and initWindowParams sizes the window. The selection is held only in the adapter's
 * selectedIndex, which list taps change and the confirm button reads. The listener is called only
 * on confirm with an in-range selection, and both buttons dismiss.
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
import com.dorvevo.wodled.databinding.CoolledMTextFontSizeDialogBinding;
import com.dorvevo.wodled.databinding.TextFontSizeItemCooledmBinding;

import java.util.List;

public class CoolledMTextFontSizeDialog extends Dialog {
    private static final String TAG = "CoolledMTextFontSizeDialog";

    Activity mActivity;

    /**
     * Size to preselect; it is consulted only when isAutoTextSize is false.
     */
    int mTextFontSize;

    /**
     * Row count that decides which sizes are offered: 14, 16, 20, 24 or 32. No size above it is
     * listed, and any other value leaves the list empty.
     */
    int mShowRow;

    TextFontSizeChooseListener mListener;

    CoolledMTextFontSizeDialogBinding mBinding;


    /**
     * This overload leaves isAutoTextSize false, so the preselection comes from textSize alone.
     */
    public static CoolledMTextFontSizeDialog showDialog(Activity activity, int textSize, int screenHeight,
                                                        TextFontSizeChooseListener listener)
    {
        CoolledMTextFontSizeDialog dialog = new CoolledMTextFontSizeDialog(activity, textSize, screenHeight, listener);
        dialog.show();
        return dialog;
    }

    /**
     * With autoTextSize true, the auto-fit entry is preselected whatever textSize is.
     */
    public static CoolledMTextFontSizeDialog showDialog(Activity activity, boolean autoTextSize, int textSize, int screenHeight,
                                                        TextFontSizeChooseListener listener)
    {
        CoolledMTextFontSizeDialog dialog = new CoolledMTextFontSizeDialog(activity, autoTextSize, textSize, screenHeight, listener);
        dialog.show();
        return dialog;
    }

    public CoolledMTextFontSizeDialog(Activity activity, int textSize, int screenHeight,
                                      TextFontSizeChooseListener listener)
    {
        super(activity);
        mActivity = activity;
        mTextFontSize = textSize;
        mShowRow = screenHeight;
        mListener = listener;
    }

    public CoolledMTextFontSizeDialog(Activity activity, boolean autoTextSize, int textSize, int screenHeight,
                                      TextFontSizeChooseListener listener)
    {
        super(activity);
        mActivity = activity;
        isAutoTextSize = autoTextSize;
        mTextFontSize = textSize;
        mShowRow = screenHeight;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws. Window sizing is
        // applied after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolledMTextFontSizeDialogBinding.inflate(LayoutInflater.from(getContext()));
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

        // Each branch puts the auto-fit entry at index 0, followed by sizes in ascending order up
        // to mShowRow. For example, mShowRow 20 gives auto, 12, 14, 16, 20.
        mAdapter = new TextFontSizeAdapter(mActivity);
        if (mShowRow == 32)
        {
            mAdapter.addData(new TextFontSizeItem(true
            ));
            mAdapter.addData(new TextFontSizeItem(false, 12));
            mAdapter.addData(new TextFontSizeItem(false, 14));
            mAdapter.addData(new TextFontSizeItem(false, 16));
            mAdapter.addData(new TextFontSizeItem(false, 20));
            mAdapter.addData(new TextFontSizeItem(false, 24));
            mAdapter.addData(new TextFontSizeItem(false, 32));
        }
        else if (mShowRow == 24)
        {
            mAdapter.addData(new TextFontSizeItem(true));
            mAdapter.addData(new TextFontSizeItem(false, 12));
            mAdapter.addData(new TextFontSizeItem(false, 14));
            mAdapter.addData(new TextFontSizeItem(false, 16));
            mAdapter.addData(new TextFontSizeItem(false, 20));
            mAdapter.addData(new TextFontSizeItem(false, 24));
        }
        else if (mShowRow == 20)
        {
            mAdapter.addData(new TextFontSizeItem(true));
            mAdapter.addData(new TextFontSizeItem(false, 12));
            mAdapter.addData(new TextFontSizeItem(false, 14));
            mAdapter.addData(new TextFontSizeItem(false, 16));
            mAdapter.addData(new TextFontSizeItem(false, 20));
        }
        else if (mShowRow == 16)
        {
            mAdapter.addData(new TextFontSizeItem(true));
            mAdapter.addData(new TextFontSizeItem(false, 12));
            mAdapter.addData(new TextFontSizeItem(false, 14));
            mAdapter.addData(new TextFontSizeItem(false, 16));
        }
        else if (mShowRow == 14)
        {
            mAdapter.addData(new TextFontSizeItem(true));
            mAdapter.addData(new TextFontSizeItem(false, 12));
            mAdapter.addData(new TextFontSizeItem(false, 14));
        }

        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // A tap only moves the highlight; nothing is reported until confirm is pressed.
                mAdapter.setSelectedIndex(i);
            }
        });
        // The first entry is the auto-fit item
        int selectedIndex = 0;
        // Outside auto mode, search for the entry whose size equals mTextFontSize. For example,
        // size 16 with mShowRow 20 selects index 3. With no match the index stays -1 and no row is
        // highlighted. The auto-fit entry's size is left at 0, so a requested size of 0 matches
        // index 0.
        if (!isAutoTextSize)
        {
            selectedIndex = -1;
            for (int i = 0; i < mAdapter.getCount(); i++)
            {
                if (mTextFontSize == mAdapter.getItem(i).size)
                {
                    selectedIndex = i;
                    break;
                }
            }
        }

        // Also refreshes the list so the highlight colour is drawn. In auto mode, index 0 is set
        // even when the list is empty because of an unlisted mShowRow.
        mAdapter.setSelectedIndex(selectedIndex);

        mBinding.confirmIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mListener != null)
                {
                    int selectedIndex = mAdapter.getSelectedIndex();
                    // Rejects -1 (no match) and an index beyond an empty list. In either case the
                    // dialog simply closes without calling the listener.
                    if (selectedIndex >= 0 && selectedIndex < mAdapter.getCount())
                    {
                        TextFontSizeItem item = mAdapter.getItem(selectedIndex);
                        // For the auto-fit entry, the size passed is 0, the default of its unset
                        // field.
                        mListener.onTextFontSizeChoose(item.isAutoTextSize, item.size);
                    }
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
            // The transparent window background lets the layout's own background show. The dialog
            // spans the full width at the bottom and wraps its height.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    TextFontSizeAdapter mAdapter;

    public interface TextFontSizeChooseListener
    {
        void onTextFontSizeChoose(boolean isAutoTextSize, int textFontSize);
    }

    /**
     * One row of the list: either the auto-fit entry (isAutoTextSize true, size left at 0) or a
     * fixed size.
     */
    public static class TextFontSizeItem
    {
        boolean isAutoTextSize = false;
        int size;

        public TextFontSizeItem(int size)
        {
            this.size = size;
        }

        public TextFontSizeItem(boolean isAutoTextSize, int size)
        {
            this.size= size;
            this.isAutoTextSize = isAutoTextSize;
        }

        public TextFontSizeItem(boolean isAutoTextSize)
        {
            this.isAutoTextSize = isAutoTextSize;
        }
    }

    /**
     * List adapter that also tracks the single highlighted row.
     */
    public static class TextFontSizeAdapter extends BaseAdapter<TextFontSizeItem> {


        Activity mActivity;

        /**
         * -1 means no row is highlighted.
         */
        int selectedIndex = -1;

        public TextFontSizeAdapter(Context context) {
            super(context);
        }

        public TextFontSizeAdapter(Context context, List<TextFontSizeItem> list) {
            super(context, list);
        }

        /**
         * Only this constructor sets mActivity, which getView uses to inflate rows. The dialog
         * uses this constructor.
         */
        public TextFontSizeAdapter(Activity activity) {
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

            TextFontSizeItemCooledmBinding binding;
            // Recycled rows are reused: the binding is stored in the view tag on first inflation
            // and read back afterwards.
            if (convertView == null)
            {
                binding = TextFontSizeItemCooledmBinding.inflate(mActivity.getLayoutInflater(), null, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            }
            else
            {
                binding = (TextFontSizeItemCooledmBinding)convertView.getTag();
            }

            TextFontSizeItem item = getItem(position);
            if (item.isAutoTextSize)
            {
                binding.tv.setTextById(R.string.text_size_auto_fit);
            }
            else
            {
                binding.tv.setText(String.valueOf(item.size));
            }

            // The selected row gets the accent colour and all others get white. Both branches set
            // a colour because a recycled view keeps whatever colour it had before.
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

    /**
     * Set only by the five-argument constructor. When true, initView selects index 0 instead of
     * searching by size.
     */
    boolean isAutoTextSize = false;
}
