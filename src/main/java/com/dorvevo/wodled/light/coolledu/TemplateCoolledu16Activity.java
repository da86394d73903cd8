/*
 * Shows a vertical list of two template choices and opens the editor screen for the one tapped.
 * onCreate inflates the view binding and calls initView, which wires the exit button, attaches a
 * TemplateAdapter holding one TYPE_THREE and one TYPE_FOUR item, and registers a click listener on
 * it. The adapter uses each item's type number as its RecyclerView view type, so the same number
 * selects the row layout and is reported back when the row's content layout is tapped. The
 * listener then calls clear() on the Template32XThreeFourDataManager singleton, starts the
 * matching activity and finishes this screen.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.databinding.TemplateCoolledu16ActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;
import com.dorvevo.wodled.light.coolledm.device32128.Template32XFourActivity;
import com.dorvevo.wodled.light.coolledm.device32128.Template32XThreeActivity;
import com.dorvevo.wodled.light.coolledm.device32128.Template32XThreeFourDataManager;

import java.util.List;

/**
 * CoolLEDU16
 * 模板
 */
public class TemplateCoolledu16Activity extends BaseActivity {
    private static final String TAB = "TemplateCoolledu16Activity";

    TemplateCoolledu16ActivityBinding mBinding;

    TemplateAdapter mAdapter;

    /**
     * Opens this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolledu16Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and initView, because both read views from
        // mBinding.
        mBinding = TemplateCoolledu16ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //recyclerView 设置列表模式
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        //绑定adapter
        mAdapter = new TemplateAdapter();
        mBinding.rv.setAdapter(mAdapter);

        // Insertion order fixes display order: position 0 shows the kind-three row and position 1
        // the kind-four row.
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        // The adapter is already attached to the RecyclerView, so this notify call is what makes
        // the two added items appear.
        mAdapter.notifyDataSetChanged();

        // Setting the listener after the data is fine, because the row click handlers read
        // mListener only when a tap happens.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p, int c) {
                // The first argument is the template type sent by the adapter. Both branches clear
                // the same singleton before starting their activity, and the second argument
                // (always 0 here) is not used.
                if (p == TemplateItem.TYPE_THREE) {
                    Template32XThreeFourDataManager.getInstance().clear();
                    Template32XThreeActivity.start(TemplateCoolledu16Activity.this);
                } else if (p == TemplateItem.TYPE_FOUR) {
                    Template32XThreeFourDataManager.getInstance().clear();
                    Template32XFourActivity.start(TemplateCoolledu16Activity.this);
                }
                // finish runs whatever the type, so this picker closes after any reported tap and
                // is not left on the back stack behind the editor.
                finish();
            }
        });
    }


    /**
     * Each item's type is its view type, and that number picks both the binding to inflate and the
     * holder to cast to. Only types 3 and 4 have layouts in this adapter.
     */
    static class TemplateAdapter extends BaseRecyclerAdapter<TemplateItem> {

        OnItemClickListener mListener;

        public TemplateAdapter() {
            super();
        }

        public void setItemListener(OnItemClickListener listener) {
            mListener = listener;
        }

        public TemplateAdapter(List<TemplateItem> list) {
            super(list);
        }


        /**
         * type is the TemplateItem type number of the tapped row. row is an extra index that this
         * adapter always passes as 0.
         */
        public interface OnItemClickListener {
            void onItemClick(int type, int row);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the returned item view to the parent
            // itself.
            if (viewType == TemplateItem.TYPE_THREE) {
                TemplateKindThreeBinding binding = TemplateKindThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateThreeItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_FOUR) {
                TemplateKindFourBinding binding = TemplateKindFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFourItemViewHolder(binding);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TemplateItem item = getItem(position);
            // The holder's view type is used rather than item.type, and the two always agree
            // because getItemViewType returns the item's type. A new click listener is set on
            // every bind, replacing the one left from the holder's previous position.
            if (holder.getItemViewType() == TemplateItem.TYPE_THREE) {
                TemplateThreeItemViewHolder threeItemViewHolder = (TemplateThreeItemViewHolder) holder;
                threeItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_THREE, 0);
                        }
                    }
                });

            } else if (holder.getItemViewType() == TemplateItem.TYPE_FOUR) {
                TemplateFourItemViewHolder fourItemViewHolder = (TemplateFourItemViewHolder) holder;
                fourItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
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
            // The item count comes from the base adapter's stored list, so RecyclerView sees
            // exactly the items added through addData.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // For example, position 1 here returns 4, which RecyclerView then passes as viewType
            // to onCreateViewHolder to choose the kind-four layout.
            return getItem(position).type;
        }


        /**
         * Keeps only the binding's content layout, which is the view that receives the row's click
         * listener.
         */
        class TemplateThreeItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateThreeItemViewHolder(TemplateKindThreeBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        class TemplateFourItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateFourItemViewHolder(TemplateKindFourBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }


    }

    //---------------------------------------item--------------------------------
    public static class TemplateItem {
        /**
         * Holds the number that selects both the row layout and the activity opened. Only 3 and 4
         * are used in this file.
         */
        public int type;

        public static int TYPE_ONE = 1;
        public static int TYPE_TWO = 2;
        public static int TYPE_THREE = 3;
        public static int TYPE_FOUR = 4;
        public static int TYPE_FIVE = 5;
        public static int TYPE_SIX = 6;

        public TemplateItem(int type) {
            this.type = type;
        }

    }
}
