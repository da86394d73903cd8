/*
 * Shows a vertical list of template styles and opens the editor for the one tapped. The activity
 * fills TemplateAdapter with one TemplateItem per offered style. The adapter turns each item's
 * type into its RecyclerView view type, so onCreateViewHolder inflates the matching card layout
 * and onBindViewHolder wires a click on that card back to the activity through
 * OnItemClickListener. Handling the click resets the shared TemplateCoolledudThreeFourDataManager,
 * starts the three or four editor, and finishes this screen.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolledudActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;

import java.util.List;

public class TemplateCoolledudActivity extends BaseActivity {

    private static final String TAB = TemplateCoolledudActivity.class.getSimpleName();

    /**
     * Launches this screen with a plain explicit intent; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplateCoolledudActivity.class));
    }

    TemplateCoolledudActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolledudActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    TemplateAdapter mAdapter;

    /**
     * Must run after setContentView in onCreate, because every view it touches is read from
     * mBinding.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        mAdapter = new TemplateAdapter();
        mBinding.rv.setAdapter(mAdapter);

        // Only styles three and four are offered, and the insertion order here is the on-screen
        // order; notifyDataSetChanged makes the already attached RecyclerView draw them.
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        mAdapter.notifyDataSetChanged();

        // Setting the listener after the data works because each card's click handler reads
        // mListener when the card is clicked, not when it is bound.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, int index) {
                if (type == TemplateItem.TYPE_THREE) {
                    // Both branches reset the shared data manager before starting an editor, so a
                    // new template session begins from whatever clear() leaves behind rather than
                    // from an earlier edit.
                    TemplateCoolledudThreeFourDataManager.getInstance().clear();
                    TemplateCoolledudThreeActivity.start(TemplateCoolledudActivity.this);
                } else if (type == TemplateItem.TYPE_FOUR) {
                    TemplateCoolledudThreeFourDataManager.getInstance().clear();
                    TemplateCoolledudFourActivity.start(TemplateCoolledudActivity.this);
                }
                // Finishing here takes the chooser off the back stack, so leaving the editor does
                // not return to this list.
                finish();
            }
        });
    }

    /**
     * The item type doubles as the RecyclerView view type, so every type value added to this
     * adapter needs a branch in both onCreateViewHolder and onBindViewHolder.
     */
    static class TemplateAdapter extends BaseRecyclerAdapter<TemplateItem> {

        OnItemClickListener mListener;

        public void setItemListener(OnItemClickListener l) {
            this.mListener = l;
        }

        public interface OnItemClickListener {
            /**
             * 条目点击事件
             *
             * @param type  样式类型
             * @param index 索引
             */
            void onItemClick(int type, int index);
        }

        /**
         * Leaves the backing list to BaseRecyclerAdapter's default; items then arrive through
         * addData.
         */
        public TemplateAdapter() {
        }


        public TemplateAdapter(List<TemplateItem> mDataList) {
            super(mDataList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TemplateItem.TYPE_THREE) {
                TemplateKindThreeBinding threeSimpleItemBinding =
                        TemplateKindThreeBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                return new TemplateThreeItemViewHolder(threeSimpleItemBinding);
            }
            if (viewType == TemplateItem.TYPE_FOUR) {
                TemplateKindFourBinding fourSimpleItemBinding =
                        TemplateKindFourBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                return new TemplateFourItemViewHolder(fourSimpleItemBinding);
            }
            // Any view type other than three or four gets null here, so only those two item types
            // can be added to this adapter.
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TemplateItem item = getItem(position);
            if (holder.getItemViewType() == TemplateItem.TYPE_THREE) {
                TemplateThreeItemViewHolder viewHolder = (TemplateThreeItemViewHolder) holder;
                // A new listener is attached on every bind, which replaces the one from the
                // holder's previous position; the index argument is always 0, so only the type
                // tells the cards apart.
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_THREE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FOUR) {
                TemplateFourItemViewHolder viewHolder = (TemplateFourItemViewHolder) holder;
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_FOUR, 0);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the base adapter's list, so addData followed by a
            // notify call is enough to show new items.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the stored type routes each position to a layout; for example, an item
            // built with TYPE_FOUR yields 4, and onCreateViewHolder then inflates
            // TemplateKindFourBinding.
            TemplateItem item = getItem(position);
            return item.type;
        }

        class TemplateThreeItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateThreeItemViewHolder(TemplateKindThreeBinding threeItemBinding) {
                super(threeItemBinding.getRoot());
                this.contentLayout = threeItemBinding.content;
            }
        }

        class TemplateFourItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateFourItemViewHolder(TemplateKindFourBinding fourItemBinding) {
                super(fourItemBinding.getRoot());
                this.contentLayout = fourItemBinding.content;
            }
        }
    }

    /**
     * Holds a template style number. Of the six constants, the adapter above handles only
     * TYPE_THREE and TYPE_FOUR.
     */
    public static class TemplateItem {
        public static int TYPE_ONE = 1;
        public static int TYPE_TWO = 2;
        public static int TYPE_THREE = 3;
        public static int TYPE_FOUR = 4;
        public static int TYPE_FIVE = 5;
        public static int TYPE_SIX = 6;

        public int type;

        public TemplateItem(int type) {
            this.type = type;
        }
    }

}
