/*
 * Shows a vertical list of LED text templates, chooses which templates to offer from the device's
 * row count, and opens the chosen template's editor. A caller launches it through one of the start
 * methods, optionally with the discover flag. onCreate reads that flag into isFromDiscover and
 * then builds the list in initView. TemplateAdapter uses each item's type value as the
 * RecyclerView view type, inflates the matching layout and, on bind, attaches click listeners that
 * report a type and index back to the activity's listener. The activity clears the shared data
 * manager for that template, starts its editor with isFromDiscover, and then finishes.
 */
package com.dorvevo.wodled.light.coolledux;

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
import com.dorvevo.wodled.databinding.TemplateCoolleduxActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindEight24Binding;
import com.dorvevo.wodled.databinding.TemplateKindEight32Binding;
import com.dorvevo.wodled.databinding.TemplateKindFiveBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindOneBinding;
import com.dorvevo.wodled.databinding.TemplateKindSeven24Binding;
import com.dorvevo.wodled.databinding.TemplateKindSeven32Binding;
import com.dorvevo.wodled.databinding.TemplateKindSixBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;
import com.dorvevo.wodled.databinding.TemplateKindTwoBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.List;

/**
 * 模板选择页面
 */
public class TemplateCoolleduxActivity extends BaseActivity {
    /**
     * Used as a prefix so the extra key below is specific to this screen.
     */
    private static final String TAB = "TemplateCoolleduxActivity";

    /**
     * Intent extra key for the discover flag; the one-argument start never puts it, so that launch
     * path leaves isFromDiscover at false.
     */
    private static final String IS_FROM_DISCOVER = TAB + "_IS_FROM_DISCOVER";
    /**
     * Assigned in onCreate before initView runs; initView reads exitBtn and rv from it, so it must
     * not be used earlier.
     */
    TemplateCoolleduxActivityBinding mBinding;

    /**
     * Created in initView; it holds the template rows and the click listener that drives
     * navigation.
     */
    TemplateAdapter mAdapter;

    /**
     * Forwarded unchanged to every template editor's start method; it stays false unless the
     * launching intent carried the extra.
     */
    boolean isFromDiscover = false;

    /**
     * 开启当前页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        // Launches with no extras, which gives the same behaviour as passing false to the
        // two-argument overload.
        Intent intent = new Intent(activity, TemplateCoolleduxActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TemplateCoolleduxActivity.class);
        // Stored under IS_FROM_DISCOVER and read back in onCreate.
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be inflated and set as content before initView, which attaches listeners
        // and the adapter to views in this binding.
        mBinding = TemplateCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // When the extra is missing, the field keeps its false default. When the extra is present,
        // its boolean value is copied as is.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }
        initView();
    }

    private void initView() {
        // The exit button only closes this screen and opens no editor.
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A vertical LinearLayoutManager gives one template row per line, stacked top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        mAdapter = new TemplateAdapter();
        mBinding.rv.setAdapter(mAdapter);

        // 根据设备行数决定可选模板
        if (DeviceManager.DEVICE_ROW == 16) {
            // For 16 rows, only templates three and four are offered. Any DEVICE_ROW value other
            // than 16, 20, 24 or 32 matches no branch, so no items are added and the list stays
            // empty.
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        } else if (DeviceManager.DEVICE_ROW == 20) {
            // 20-row devices get the same two templates as 16-row devices.
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        } else if (DeviceManager.DEVICE_ROW == 24) {
            // 24-row devices get seven templates, and use the 24-row variants for styles seven and
            // eight.
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_TWO));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FIVE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SIX));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SEVEN_24));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_EIGHT_24));
        } else if (DeviceManager.DEVICE_ROW == 32) {
            // 32-row devices get the same set as 24-row devices, except that styles seven and
            // eight use the 32-row variants.
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_TWO));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FIVE));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SIX));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SEVEN_32));
            mAdapter.addData(new TemplateItem(TemplateItem.TYPE_EIGHT_32));
        }
        // Refreshes the list once, after every item for the current row count has been added.
        mAdapter.notifyDataSetChanged();
        // The adapter reads mListener when a row is tapped, not when the row is bound, so setting
        // the listener after filling the list still covers every row.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, int index) {
                // Style one starts nothing, but control still falls through to finish() below, so
                // tapping it closes the screen.
                if (type == TemplateItem.TYPE_ONE) {
                    //样式1不跳转
                } else if (type == TemplateItem.TYPE_TWO) {
                    // Each branch clears the singleton data manager used by that editor before
                    // starting it. Styles three and four share one manager, styles five and six
                    // share another, and all four seven/eight variants share a third.
                    TemplateCoolleduxTwoDataManager.getInstance().clear();
                    TemplateCoolleduxTwoActivity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_THREE) {
                    TemplateCoolleduxThreeFourDataManager.getInstance().clear();
                    TemplateCoolleduxThreeActivity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_FOUR) {
                    TemplateCoolleduxThreeFourDataManager.getInstance().clear();
                    TemplateCoolleduxFourActivity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_FIVE) {
                    TemplateCoolleduxFiveSixDataManager.getInstance().clear();
                    TemplateCoolleduxFiveActivity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_SIX) {
                    TemplateCoolleduxFiveSixDataManager.getInstance().clear();
                    TemplateCoolleduxSixActivity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_SEVEN_24) {
                    TemplateCoolleduxSevenEightDataManager.getInstance().clear();
                    TemplateCoolleduxSeven24Activity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_EIGHT_24) {
                    TemplateCoolleduxSevenEightDataManager.getInstance().clear();
                    TemplateCoolleduxEight24Activity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_SEVEN_32) {
                    TemplateCoolleduxSevenEightDataManager.getInstance().clear();
                    TemplateCoolleduxSeven32Activity.start(TemplateCoolleduxActivity.this, isFromDiscover);

                } else if (type == TemplateItem.TYPE_EIGHT_32) {
                    TemplateCoolleduxSevenEightDataManager.getInstance().clear();
                    TemplateCoolleduxEight32Activity.start(TemplateCoolleduxActivity.this, isFromDiscover);
                }

                // Runs after every tap, whatever the type, so this picker is not left on the back
                // stack beneath the editor it opened.
                finish();
            }
        });
    }

    /**
     * 模板类型
     */
    public static class TemplateItem {
        /**
         * These values serve both as RecyclerView view types and as the keys the activity's
         * listener dispatches on, so they must stay distinct. They run from 0x01 to 0x0A, which is
         * 1 to 10. They are public static but not final, so assigning a new value would change
         * both uses at once.
         */
        public static int TYPE_ONE = 0x01;      //样式1
        public static int TYPE_TWO = 0x02;      //样式2
        public static int TYPE_THREE = 0x03;      //样式3
        public static int TYPE_FOUR = 0x04;      //样式4
        public static int TYPE_FIVE = 0x05;      //样式5
        public static int TYPE_SIX = 0x06;      //样式6
        public static int TYPE_SEVEN_24 = 0x07;      //样式7
        public static int TYPE_EIGHT_24 = 0x08;      //样式8
        public static int TYPE_SEVEN_32 = 0x09;      //样式9
        public static int TYPE_EIGHT_32 = 0x0A;      //样式10

        /**
         * Selects the layout through getItemViewType and the editor through the activity's
         * listener.
         */
        public int type;

        public TemplateItem(int type) {
            this.type = type;
        }
    }


    /**
     * The item storage and the getItem, getCount and addData methods come from
     * BaseRecyclerAdapter. This class maps each TemplateItem type to a layout and holder, and
     * turns taps into listener calls.
     */
    static class TemplateAdapter extends BaseRecyclerAdapter<TemplateItem> {

        /**
         * 项点击监听
         */
        public interface OnItemClickListener {
            /**
             * 项点击监听
             *
             * @param type  模板类型
             * @param index 模板索引
             */
            void onItemClick(int type, int index);
        }

        /**
         * May be null until setItemListener is called; each click handler checks for null and
         * drops the tap if none is set.
         */
        OnItemClickListener mListener;

        /**
         * 设置项点击监听
         *
         * @param listener
         */
        public void setItemListener(OnItemClickListener listener) {
            mListener = listener;
        }

        public TemplateAdapter() {
            super();
        }

        public TemplateAdapter(List<TemplateItem> list) {
            super(list);
        }

        /**
         * viewType is the item's type value, as returned by getItemViewType. Each of the ten
         * constants inflates its own binding without attaching it to parent, because RecyclerView
         * adds the view itself. A value outside those ten matches no branch.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TemplateItem.TYPE_ONE) {
                TemplateKindOneBinding bind = TemplateKindOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateOneItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_TWO) {
                TemplateKindTwoBinding bind = TemplateKindTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateTwoItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_THREE) {
                TemplateKindThreeBinding bind = TemplateKindThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateThreeItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_FOUR) {
                TemplateKindFourBinding bind = TemplateKindFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFourItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_FIVE) {
                TemplateKindFiveBinding bind = TemplateKindFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFiveItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_SIX) {
                TemplateKindSixBinding bind = TemplateKindSixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateSixItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_SEVEN_24) {
                TemplateKindSeven24Binding bind = TemplateKindSeven24Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateSeven24ItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_EIGHT_24) {
                TemplateKindEight24Binding bind = TemplateKindEight24Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateEight24ItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_SEVEN_32) {
                TemplateKindSeven32Binding bind = TemplateKindSeven32Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateSeven32ItemViewHolder(bind);
            } else if (viewType == TemplateItem.TYPE_EIGHT_32) {
                TemplateKindEight32Binding bind = TemplateKindEight32Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateEight32ItemViewHolder(bind);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TemplateItem tmp = getItem(position);
            // Dispatches on the holder's view type, which equals the bound item's type. Each cast
            // therefore relies on onCreateViewHolder having built that same holder class for the
            // same type value.
            if (holder.getItemViewType() == TemplateItem.TYPE_ONE) {
                TemplateOneItemViewHolder h = (TemplateOneItemViewHolder) holder;
                // A new listener replaces any earlier one each time a holder is bound or rebound
                // after recycling. The type and index are constants, so the listener captures no
                // position.
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_ONE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_TWO) {
                TemplateTwoItemViewHolder h = (TemplateTwoItemViewHolder) holder;
                // Style two has two tappable text views instead of a tappable content row. Taps
                // report index 1 for tvOne and index 2 for tvTwo; contentLayout in this holder
                // gets no listener.
                h.tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_TWO, 1);
                        }
                    }
                });
                h.tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_TWO, 2);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_THREE) {
                TemplateThreeItemViewHolder h = (TemplateThreeItemViewHolder) holder;
                // Styles with a single tappable content row report index 0.
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_THREE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FOUR) {
                TemplateFourItemViewHolder h = (TemplateFourItemViewHolder) holder;
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_FOUR, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_FIVE) {
                TemplateFiveItemViewHolder h = (TemplateFiveItemViewHolder) holder;
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_FIVE, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_SIX) {
                TemplateSixItemViewHolder h = (TemplateSixItemViewHolder) holder;
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_SIX, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_SEVEN_24) {
                TemplateSeven24ItemViewHolder h = (TemplateSeven24ItemViewHolder) holder;
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_SEVEN_24, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_EIGHT_24) {
                TemplateEight24ItemViewHolder h = (TemplateEight24ItemViewHolder) holder;
                // Unlike style seven in the same size, the 24-row style eight reports index 1 for
                // its content row.
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_EIGHT_24, 1);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_SEVEN_32) {
                TemplateSeven32ItemViewHolder h = (TemplateSeven32ItemViewHolder) holder;
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_SEVEN_32, 0);
                        }
                    }
                });
            } else if (holder.getItemViewType() == TemplateItem.TYPE_EIGHT_32) {
                TemplateEight32ItemViewHolder h = (TemplateEight32ItemViewHolder) holder;
                // As with the 24-row variant, the 32-row style eight reports index 1, while the
                // 32-row style seven reports 0.
                h.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(TemplateItem.TYPE_EIGHT_32, 1);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the base adapter's own list, so it matches the items added with
            // addData.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the template type makes RecyclerView keep a separate holder pool per
            // template, so a holder is only ever rebound to items of the same style.
            return getItem(position).type;
        }

        /**
         * Caches the content row from its binding so onBindViewHolder can attach the click
         * listener without another lookup.
         */
        class TemplateOneItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateOneItemViewHolder(TemplateKindOneBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Besides the content row, this holder keeps the two text views that onBindViewHolder
         * makes separately clickable.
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

        /**
         * Keeps only the content row, which is the single tap target for style three.
         */
        class TemplateThreeItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateThreeItemViewHolder(TemplateKindThreeBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Keeps only the content row, which is the single tap target for style four.
         */
        class TemplateFourItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateFourItemViewHolder(TemplateKindFourBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Keeps only the content row, which is the single tap target for style five.
         */
        class TemplateFiveItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateFiveItemViewHolder(TemplateKindFiveBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Keeps only the content row, which is the single tap target for style six.
         */
        class TemplateSixItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;

            TemplateSixItemViewHolder(TemplateKindSixBinding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        /**
         * Captures the content row and two text views from the 24-row style seven layout;
         * onBindViewHolder attaches a listener only to the content row.
         */
        class TemplateSeven24ItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;
            AppTextView tvOne;
            AppTextView tvTwo;

            TemplateSeven24ItemViewHolder(TemplateKindSeven24Binding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
                tvOne = binding.tvOne;
                tvTwo = binding.tvTwo;
            }
        }

        /**
         * Same field set as the 24-row style seven holder, but built from the 24-row style eight
         * binding.
         */
        class TemplateEight24ItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;
            AppTextView tvOne;
            AppTextView tvTwo;

            TemplateEight24ItemViewHolder(TemplateKindEight24Binding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
                tvOne = binding.tvOne;
                tvTwo = binding.tvTwo;
            }
        }

        /**
         * Captures the content row and two text views from the 32-row style seven layout; only the
         * content row gets a click listener.
         */
        class TemplateSeven32ItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;
            AppTextView tvOne;
            AppTextView tvTwo;

            TemplateSeven32ItemViewHolder(TemplateKindSeven32Binding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
                tvOne = binding.tvOne;
                tvTwo = binding.tvTwo;
            }
        }

        /**
         * Built from the 32-row style eight binding; as with the other seven/eight holders, its
         * content row is the tap target.
         */
        class TemplateEight32ItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout contentLayout;
            AppTextView tvOne;
            AppTextView tvTwo;

            TemplateEight32ItemViewHolder(TemplateKindEight32Binding binding) {
                super(binding.getRoot());
                contentLayout = binding.content;
                tvOne = binding.tvOne;
                tvTwo = binding.tvTwo;
            }
        }
    }
}
