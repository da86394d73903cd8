/*
 * Shows a vertical list of template choices that depends on the device row count, and opens the
 * editor screen for the one tapped. initView reads DeviceManager.DEVICE_ROW to decide which
 * TemplateItem types to add. Each type then serves as the adapter's view type, selecting one of
 * six row layouts and view holders. A tap reports the type and a row index to the activity's
 * listener. The listener calls clear() on one of three data-manager singletons: one for type two,
 * one shared by types three and four, and one shared by types five and six. It then starts the
 * matching activity and finishes this picker.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindFiveBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindOneBinding;
import com.dorvevo.wodled.databinding.TemplateKindSixBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;
import com.dorvevo.wodled.databinding.TemplateKindTwoBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.List;

/**
 * CoolLEDU
 * 模板
 */
public class TemplateCoolleduActivity extends BaseActivity {
    private static final String TAB = "TemplateCoolleduActivity";

    TemplateCoolleduActivityBinding mBinding;
    TemplateAdapter mAdapter;

    /**
     * Opens this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and initView, because both use views from
        // mBinding.
        mBinding = TemplateCoolleduActivityBinding.inflate(getLayoutInflater());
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

        // Offered templates depend on the device row count
        if (DeviceManager.DEVICE_ROW == 16) {
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        } else if (DeviceManager.DEVICE_ROW == 20) {
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        } else if (DeviceManager.DEVICE_ROW == 32) {
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_TWO));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FIVE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SIX));
        } else if (DeviceManager.DEVICE_ROW == 24) {
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_TWO));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FIVE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SIX));
        }
        // The adapter is already attached, so the items added above show only after this notify
        // call.
        mAdapter.notifyDataSetChanged();

        // The listener is only read when a row is tapped, so registering it after the data is
        // added does not miss any clicks.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p, int r) {
                if (p == TemplateItem.TYPE_ONE) {

                } else if (p == TemplateItem.TYPE_TWO) {
                    TemplateCoolleduTwoDataManager.getInstance().clear();
                    TemplateCoolleduTwoActivity.start(TemplateCoolleduActivity.this);
                } else if (p == TemplateItem.TYPE_THREE) {
                    TemplateCoolleduThreeFourDataManager.getInstance().clear();
                    TemplateCoolleduThreeActivity.start(TemplateCoolleduActivity.this);
                } else if (p == TemplateItem.TYPE_FOUR) {
                    TemplateCoolleduThreeFourDataManager.getInstance().clear();
                    TemplateCoolleduFourActivity.start(TemplateCoolleduActivity.this);
                } else if (p == TemplateItem.TYPE_FIVE) {
                    TemplateCoolleduFiveSixDataManager.getInstance().clear();
                    TemplateCoolleduFiveActivity.start(TemplateCoolleduActivity.this);
                } else if (p == TemplateItem.TYPE_SIX) {
                    TemplateCoolleduFiveSixDataManager.getInstance().clear();
                    TemplateCoolleduSixActivity.start(TemplateCoolleduActivity.this);
                }
                // finish runs after every branch, so this picker closes after any reported tap.
                finish();
            }
        });
    }


    /**
     * The adapter has one layout and one holder per type, from 1 to 6. The same type number is
     * used as the view type, the inflation choice, the holder cast in onBindViewHolder and the
     * value reported to the listener.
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
         * type is the tapped row's TemplateItem type. row is 1 or 2 for the two text views of a
         * type-two row, and 0 for every other row.
         */
        public interface OnItemClickListener {
            void onItemClick(int type, int row);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the returned view to the parent
            // itself. Each branch must pair its binding with the holder that onBindViewHolder
            // casts to for the same type.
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
            // The holder's view type is used here rather than item.type. The two always match,
            // because getItemViewType returns the item's type. Listeners are set again on every
            // bind, which replaces those left from the holder's earlier position.
            if (holder.getItemViewType() == TemplateItem.TYPE_ONE) {
                TemplateOneItemViewHolder oneItemViewHolder = (TemplateOneItemViewHolder) holder;
                oneItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_ONE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_TWO) {
                TemplateTwoItemViewHolder twoItemViewHolder = (TemplateTwoItemViewHolder) holder;
                // The type-two row has two tap targets instead of one. tvOne reports row 1 and
                // tvTwo reports row 2. Its contentLayout gets no listener, so a tap elsewhere in
                // that row reports nothing.
                twoItemViewHolder.tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_TWO, 1);
                        }

                    }
                });
                twoItemViewHolder.tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_TWO, 2);
                        }

                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_THREE) {
                TemplateThreeItemViewHolder threeItemViewHolder = (TemplateThreeItemViewHolder) holder;
                // Rows of types 3 to 6 each have a single tap target, their content layout, and
                // report row 0.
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
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FIVE) {
                TemplateFiveItemViewHolder fiveItemViewHolder = (TemplateFiveItemViewHolder) holder;
                fiveItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_FIVE, 0);
                        }

                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_SIX) {
                TemplateSixItemViewHolder sixItemViewHolder = (TemplateSixItemViewHolder) holder;
                sixItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_SIX, 0);
                        }

                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            // The count comes from the base adapter's stored list, so it is zero when DEVICE_ROW
            // matched none of the handled values.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // For example, with DEVICE_ROW 16, position 0 returns 3. RecyclerView passes that
            // value back as viewType, so the kind-three layout is inflated for that position.
            return getItem(position).type;
        }


        //-----------------------------------------item One------------------------------------
        class TemplateOneItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps only the content layout, which is the row's single click target.
             */
            LinearLayout contentLayout;

            TemplateOneItemViewHolder(TemplateKindOneBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Besides the content layout, this holder keeps the two text views that onBindViewHolder
         * uses as the row's separate click targets.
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
    }

    //---------------------------------------item--------------------------------
    public static class TemplateItem {
        /**
         * Holds the number that selects the row layout, the holder and the editor screen opened.
         */
        public int type;

        /**
         * These values are compared directly against view types and listener arguments, so each
         * must stay distinct. Changing one moves its layout and its screen together.
         */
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
