/*
 * Shows a vertical list of template choices and routes a tap to the matching template screen.
 * initView fills a TemplateAdapter with TemplateItem entries and registers a click listener on it.
 * The adapter uses each item's type as the RecyclerView view type, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on the same number to pick a layout, a holder
 * and the click wiring. Taps come back to the activity as a type plus a slot index; the activity
 * starts the screen for that type and finishes itself. The item list itself is held by
 * BaseRecyclerAdapter and read through getItem and getCount.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Template1696PlusActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindFiveBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindOneBinding;
import com.dorvevo.wodled.databinding.TemplateKindSixBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;
import com.dorvevo.wodled.databinding.TemplateKindTwoBinding;

import java.util.List;

/**
 * Lets the user pick a template; opens the chosen template screen and closes itself.
 * */
public class Template1696PlusActivity extends BaseActivity {
    private static final String TAB = "Template1696PlusActivity";
    Template1696PlusActivityBinding mBinding;
    TemplateAdapter mAdapter;

    /**
     * Launches this screen from the given activity with a plain intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent i = new Intent(activity, Template1696PlusActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because every view reference there goes
        // through mBinding.
        mBinding = Template1696PlusActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // The exit button only closes this screen and starts nothing else.
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(lm);
        mAdapter = new TemplateAdapter();
        mBinding.rv.setAdapter(mAdapter);
        // Only types three and four are offered here, so only those two layouts are ever inflated;
        // adding order sets list order, putting type three at position 0 and type four at position
        // 1.
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        // Refreshes the whole list once both items are in place.
        mAdapter.notifyDataSetChanged();
        // Setting the listener after the adapter is attached still works, because each click
        // handler reads mListener when the tap happens, not when the row is bound.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, int position) {
                // The position argument is ignored; only the type decides the target screen, and
                // any type other than three or four starts nothing but still reaches finish below.
                if (type == TemplateItem.TYPE_THREE) {
                    TemplateThree1696PlusActivity.start(Template1696PlusActivity.this);
                } else if (type == TemplateItem.TYPE_FOUR) {
                    TemplateFour1696PlusActivity.start(Template1696PlusActivity.this);
                }
                finish();
            }
        });
    }

    /**
     * Maps TemplateItem types one to six onto six row layouts and reports taps on them through
     * OnItemClickListener.
     */
    static class TemplateAdapter extends BaseRecyclerAdapter<TemplateItem> {
        public interface OnItemClickListener {
            /**
             * The position passed here is a slot inside the tapped row, not its adapter position:
             * 0 for kinds with a single clickable area, 1 or 2 for the two text views of kind two.
             */
            void onItemClick(int type, int position);
        }

        /**
         * Null until setItemListener is called; while null, taps on rows are ignored.
         */
        OnItemClickListener mListener;

        public void setItemListener(OnItemClickListener listener) {
            this.mListener = listener;
        }

        /**
         * Holds the clickable content area of a kind-one row; kinds three to six use the same
         * shape with their own bindings.
         */
        class TemplateOneItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateOneItemViewHolder(TemplateKindOneBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Kind two is the only row with two separate tap targets, each reporting its own slot.
         */
        class TemplateTwoItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;
            AppTextView tvOne;
            AppTextView tvTwo;

            TemplateTwoItemViewHolder(TemplateKindTwoBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
                tvOne = binding.tvOne;
                tvTwo = binding.tvTwo;
            }
        }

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

        class TemplateFiveItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateFiveItemViewHolder(TemplateKindFiveBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        class TemplateSixItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateSixItemViewHolder(TemplateKindSixBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Starts with an empty list; items are added later through addData.
         */
        public TemplateAdapter() {
        }

        public TemplateAdapter(List<TemplateItem> list) {
            super(list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each of the six type constants maps to its own binding and holder; a view type
            // outside one to six leaves this null.
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == TemplateItem.TYPE_ONE) {
                // Inflating with attachToRoot false lets RecyclerView add the row view itself
                // while the parent still supplies layout parameters.
                TemplateKindOneBinding binding = TemplateKindOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TemplateOneItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_TWO) {
                TemplateKindTwoBinding binding = TemplateKindTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TemplateTwoItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_THREE) {
                TemplateKindThreeBinding binding = TemplateKindThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TemplateThreeItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_FOUR) {
                TemplateKindFourBinding binding = TemplateKindFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TemplateFourItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_FIVE) {
                TemplateKindFiveBinding binding = TemplateKindFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TemplateFiveItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_SIX) {
                TemplateKindSixBinding binding = TemplateKindSixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TemplateSixItemViewHolder(binding);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TemplateItem item = getItem(position);
            // The holder's view type matches the class created for it in onCreateViewHolder, so
            // each cast below lines up with its branch.
            if (holder.getItemViewType() == TemplateItem.TYPE_ONE) {
                ((TemplateOneItemViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single-area row reports slot 0 together with its type.
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_ONE, 0);
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_TWO) {
                ((TemplateTwoItemViewHolder) holder).tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first text view reports slot 1, the second one reports slot 2, so
                        // the listener can tell the two halves of a kind-two row apart.
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_TWO, 1);
                    }
                });
                ((TemplateTwoItemViewHolder) holder).tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_TWO, 2);
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_THREE) {
                ((TemplateThreeItemViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_THREE, 0);
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FOUR) {
                ((TemplateFourItemViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_FOUR, 0);
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FIVE) {
                ((TemplateFiveItemViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_FIVE, 0);
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_SIX) {
                ((TemplateSixItemViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onItemClick(TemplateItem.TYPE_SIX, 0);
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            // Row count comes straight from the base adapter's list size.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the item's own type number, the value onCreateViewHolder branches
            // on; in this screen position 1 gives 4, which inflates TemplateKindFourBinding.
            return getItem(position).type;
        }
    }

    /**
     * One row entry whose only data is its kind; the same number selects its layout and is passed
     * back on click.
     */
    public static class TemplateItem {
        public int type;
        /**
         * The values one to six serve both as item types and as RecyclerView view types, so each
         * must stay distinct.
         */
        public static int TYPE_ONE = 1;
        public static int TYPE_TWO = 2;
        public static int TYPE_THREE = 3;
        public static int TYPE_FOUR = 4;
        public static int TYPE_FIVE = 5;
        public static int TYPE_SIX = 6;

        /**
         * The type is stored as given; a value outside one to six has no layout in the adapter.
         */
        public TemplateItem(int type) {
            this.type = type;
        }
    }
}
