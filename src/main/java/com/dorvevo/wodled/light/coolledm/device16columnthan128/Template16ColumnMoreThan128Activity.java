/*
 * Shows a vertical list of template cards and, when one is tapped, opens the matching template
 * editor screen and closes itself. The activity fills a TemplateAdapter with two TemplateItem
 * entries, types three and four, and registers a click callback. The adapter uses each item's type
 * as its view type, so getItemViewType decides which binding and view holder onCreateViewHolder
 * builds. onBindViewHolder attaches click handlers that report the type and a panel number back to
 * the activity. Only types three and four lead to another screen; any other reported type just
 * finishes the activity.
 */
package com.dorvevo.wodled.light.coolledm.device16columnthan128;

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
import com.dorvevo.wodled.databinding.Template16ColumnMoreThan128ActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindFiveBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindOneBinding;
import com.dorvevo.wodled.databinding.TemplateKindSixBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;
import com.dorvevo.wodled.databinding.TemplateKindTwoBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.TemplateFour1696PlusActivity;
import com.dorvevo.wodled.light.coolledm.device1696plus.TemplateThree1696PlusActivity;

import java.util.List;

public class Template16ColumnMoreThan128Activity extends BaseActivity {

    private static final String TAB = Template16ColumnMoreThan128Activity.class.getSimpleName();
    Template16ColumnMoreThan128ActivityBinding mBinding;


    TemplateAdapter mAdapter;

    /**
     * Launches the screen from another activity. No extras are passed, so the list content is
     * fixed by initView.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, Template16ColumnMoreThan128Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be set here before initView, because initView reaches exitBtn and rv
        // through it.
        mBinding = Template16ColumnMoreThan128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        // The exit button closes this screen without choosing a template.
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // recycler template item
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows stack top to bottom in a single column.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new TemplateAdapter();
        mBinding.rv.setAdapter(mAdapter);

        // Only types three and four are listed, in that order, even though the adapter can build
        // all six layouts. Each row's view type comes straight from this type value.
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        // Refreshes the list once, after both items are added, so the RecyclerView builds their
        // rows.
        mAdapter.notifyDataSetChanged();

        // The callback can be set after the data because each bound click handler reads mListener
        // when it is tapped, not when it is bound.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int templateType, int textPanelNumber) {
                // Only the type decides the next screen. The panel number is ignored here, and
                // types three and four always send 0 from onBindViewHolder.
                if (templateType == TemplateItem.TYPE_THREE) {
                    TemplateThree1696PlusActivity.start(Template16ColumnMoreThan128Activity.this);
                }else if(templateType == TemplateItem.TYPE_FOUR){
                    TemplateFour1696PlusActivity.start(Template16ColumnMoreThan128Activity.this);
                }
                // The activity finishes after starting the next screen, so going back skips this
                // chooser. For any other type it closes without opening anything.
                finish();
            }
        });
    }

    /**
     * Adapter over TemplateItem rows that maps each item type to its own binding and holder class,
     * and forwards taps through OnItemClickListener.
     */
    static class TemplateAdapter extends BaseRecyclerAdapter<TemplateItem> {

        public interface OnItemClickListener {
            /**
             * type is the tapped item's TemplateItem type. panelNumber is 1 or 2 for the two text
             * views of a type-two row and 0 for every other tap.
             */
            void onItemClick(int type, int panelNumber);
        }

        OnItemClickListener mListener;

        public void setItemListener(OnItemClickListener listener) {
            this.mListener = listener;
        }

        public TemplateAdapter() {
            super();
        }

        public TemplateAdapter(List<TemplateItem> data) {
            super(data);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TemplateItem.TYPE_ONE) {
                TemplateKindOneBinding binding = TemplateKindOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateOneItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_TWO) {
                TemplateKindTwoBinding binding = TemplateKindTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateTwoItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_THREE) {
                TemplateKindThreeBinding binding = TemplateKindThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateThreeItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_FOUR) {
                TemplateKindFourBinding binding = TemplateKindFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFourItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_FIVE) {
                TemplateKindFiveBinding binding = TemplateKindFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFiveItemViewHolder(binding);
            } else if (viewType == TemplateItem.TYPE_SIX) {
                TemplateKindSixBinding binding = TemplateKindSixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateSixItemViewHolder(binding);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TemplateItem item = getItem(position);
            if (holder.getItemViewType() == TemplateItem.TYPE_ONE) {
                TemplateOneItemViewHolder oneHolder = (TemplateOneItemViewHolder) holder;
                oneHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_ONE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_TWO) {
                // Type-two rows have two tap targets instead of the content layout: tvOne reports
                // panel 1 and tvTwo reports panel 2.
                TemplateTwoItemViewHolder twoItemViewHolder = (TemplateTwoItemViewHolder) holder;
                twoItemViewHolder.tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_TWO, 1);
                        }
                    }
                });
                twoItemViewHolder.tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_TWO, 2);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_THREE) {
                TemplateThreeItemViewHolder threeItemViewHolder = (TemplateThreeItemViewHolder) holder;
                threeItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_THREE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FOUR) {
                TemplateFourItemViewHolder fourItemViewHolder = (TemplateFourItemViewHolder) holder;
                fourItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_FOUR, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FIVE) {
                TemplateFiveItemViewHolder fiveItemViewHolder = (TemplateFiveItemViewHolder) holder;
                fiveItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_FIVE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_SIX) {
                TemplateSixItemViewHolder sixItemViewHolder = (TemplateSixItemViewHolder) holder;
                sixItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            mListener.onItemClick(TemplateItem.TYPE_SIX, 0);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Delegates the row count to the base adapter's getCount.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            TemplateItem item = getItem(position);
            return item.type;
        }

        /**
         * The single-target holders keep only the binding's content view, which is the tap target
         * in onBindViewHolder.
         */
        class TemplateOneItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateOneItemViewHolder(TemplateKindOneBinding viewBinding) {
                super(viewBinding.getRoot());
                this.contentLayout = viewBinding.content;
            }
        }

        class TemplateTwoItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;
            /**
             * These are the tap targets for panels 1 and 2. contentLayout is kept but gets no
             * listener.
             */
            AppTextView tvOne, tvTwo;

            TemplateTwoItemViewHolder(TemplateKindTwoBinding viewBinding) {
                super(viewBinding.getRoot());
                this.contentLayout = viewBinding.content;
                this.tvOne = viewBinding.tvOne;
                this.tvTwo = viewBinding.tvTwo;
            }
        }

        class TemplateThreeItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateThreeItemViewHolder(TemplateKindThreeBinding viewBinding) {
                super(viewBinding.getRoot());
                this.contentLayout = viewBinding.content;
            }
        }

        class TemplateFourItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateFourItemViewHolder(TemplateKindFourBinding viewBinding) {
                super(viewBinding.getRoot());
                this.contentLayout = viewBinding.content;
            }
        }

        class TemplateFiveItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateFiveItemViewHolder(TemplateKindFiveBinding viewBinding) {
                super(viewBinding.getRoot());
                this.contentLayout = viewBinding.content;
            }
        }

        class TemplateSixItemViewHolder extends RecyclerView.ViewHolder {

            LinearLayout contentLayout;

            TemplateSixItemViewHolder(TemplateKindSixBinding viewBinding) {
                super(viewBinding.getRoot());
                this.contentLayout = viewBinding.content;
            }
        }
    }

    /**
     * A list entry identified only by its type number, which both selects the row layout and is
     * reported back on tap. The constants run from 1 to 6 to match the six holder kinds.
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
