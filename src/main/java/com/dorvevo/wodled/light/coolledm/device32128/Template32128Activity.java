/*
 * Shows a vertical list of six template kinds and, when a row is tapped, opens the editor screen
 * for that kind. Each TemplateItem's type (one to six) also serves as the RecyclerView view type.
 * getItemViewType returns it, onCreateViewHolder turns it into one of six layout bindings, and
 * onBindViewHolder attaches click listeners that report the type to the activity's listener. The
 * activity then calls clear() on the data manager singleton for that kind, starts the matching
 * editor activity and finishes itself. The rows must be added before notifyDataSetChanged, but the
 * listener may be set afterwards, because each click reads mListener when it fires.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Template32128ActivityBinding;
import com.dorvevo.wodled.databinding.TemplateKindFiveBinding;
import com.dorvevo.wodled.databinding.TemplateKindFourBinding;
import com.dorvevo.wodled.databinding.TemplateKindOneBinding;
import com.dorvevo.wodled.databinding.TemplateKindSixBinding;
import com.dorvevo.wodled.databinding.TemplateKindThreeBinding;
import com.dorvevo.wodled.databinding.TemplateKindTwoBinding;

import java.util.List;

public class Template32128Activity extends BaseActivity {


    private static final String TAB = "Template32128Activity";
    /**
     * Assigned in onCreate. initView reads its children, so it must be set before initView runs.
     */
    Template32128ActivityBinding mBinding;
    /**
     * Holds exactly the six items added in initView, one per template kind.
     */
    TemplateAdapter mAdapter;

    /**
     * Sends no extras, since the list shown is fixed and needs no input.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,Template32128Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view before initView, which attaches
        // listeners and the adapter to its child views.
        mBinding = Template32128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // The exit button finishes the screen without opening any editor.
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A vertical linear layout stacks the six template rows top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mAdapter = new TemplateAdapter();
        mBinding.rv.setAdapter(mAdapter);
        // The order of these calls sets the row order: position 0 holds TYPE_ONE, position 5 holds
        // TYPE_SIX.
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_ONE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_TWO));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_THREE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FOUR));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_FIVE));
        mAdapter.addData(new TemplateItem(TemplateItem.TYPE_SIX));
        // A single notify after all six adds draws the full list at once.
        mAdapter.notifyDataSetChanged();

        // Only type picks the branch; the pos argument (0, 1 or 2) is ignored here.
        mAdapter.setItemListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, int pos) {
                if(type == TemplateItem.TYPE_ONE){
                    // Each branch calls clear() on the data manager that the target editor reads
                    // before starting that editor. Types three and four share one manager, and
                    // five and six share another.
                    Template32128OneDataManager.getInstance().clear();
                    Template32128OneActivity.start(Template32128Activity.this);
                }else if(type == TemplateItem.TYPE_TWO){
                    Template32128TwoDataManager.getInstance().clear();
                    Template32128TwoActivity.start(Template32128Activity.this);
                }else if(type == TemplateItem.TYPE_THREE){
                    Template32XThreeFourDataManager.getInstance().clear();
                    Template32XThreeActivity.start(Template32128Activity.this);
                }else if(type == TemplateItem.TYPE_FOUR){
                    Template32XThreeFourDataManager.getInstance().clear();
                    Template32XFourActivity.start(Template32128Activity.this);
                }else if(type == TemplateItem.TYPE_FIVE){
                    Template32XFiveSixDataManager.getInstance().clear();
                    Template32XFiveActivity.start(Template32128Activity.this);
                }else if(type == TemplateItem.TYPE_SIX){
                    Template32XFiveSixDataManager.getInstance().clear();
                    Template32XSixActivity.start(Template32128Activity.this);
                }
                // Runs after every tap, whichever branch matched, so this chooser leaves the back
                // stack and backing out of an editor does not return here.
                finish();
            }
        });
    }

    /**
     * The type value doubles as the RecyclerView view type, so the values one to six must stay
     * distinct.
     */
    public static class TemplateItem{
        /**
         * Set once by the constructor and returned as-is by getItemViewType.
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

    static class TemplateAdapter extends BaseRecyclerAdapter<TemplateItem> {

        /**
         * Null until setItemListener is called. Every click handler checks it when the click
         * happens, so a click with no listener does nothing.
         */
        OnItemClickListener mListener;

        public void setItemListener(OnItemClickListener listener) {
            this.mListener = listener;
        }

        public TemplateAdapter() {
            super();
        }

        public TemplateAdapter(List<TemplateItem> list) {
            super(list);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == TemplateItem.TYPE_ONE){
                TemplateKindOneBinding binding = TemplateKindOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateOneItemViewHolder(binding);
            }else if(viewType == TemplateItem.TYPE_TWO){
                TemplateKindTwoBinding binding = TemplateKindTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateTwoItemViewHolder(binding);
            }else if(viewType == TemplateItem.TYPE_THREE){
                TemplateKindThreeBinding binding = TemplateKindThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateThreeItemViewHolder(binding);
            }else if(viewType == TemplateItem.TYPE_FOUR){
                TemplateKindFourBinding binding = TemplateKindFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFourItemViewHolder(binding);
            }else if(viewType == TemplateItem.TYPE_FIVE){
                TemplateKindFiveBinding binding = TemplateKindFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateFiveItemViewHolder(binding);
            }else if(viewType == TemplateItem.TYPE_SIX){
                TemplateKindSixBinding binding = TemplateKindSixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemplateSixItemViewHolder(binding);
            }
            // A view type outside one to six reaches this return.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TemplateItem item = getItem(position);
            if(holder.getItemViewType() == TemplateItem.TYPE_ONE){
                TemplateOneItemViewHolder viewHolder = (TemplateOneItemViewHolder) holder;
                // Single-area rows report pos 0 whenever any part of their content layout is
                // tapped.
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_ONE,0);
                        }
                    }
                });
            }else if(holder.getItemViewType() == TemplateItem.TYPE_TWO){
                TemplateTwoItemViewHolder viewHolder = (TemplateTwoItemViewHolder) holder;
                // The type two row has two tappable text views: tvOne reports pos 1 and tvTwo
                // reports pos 2. Its contentLayout gets no listener in this branch.
                viewHolder.tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_TWO,1);
                        }
                    }
                });
                viewHolder.tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_TWO,2);
                        }
                    }
                });
            }else if(holder.getItemViewType() == TemplateItem.TYPE_THREE){
                TemplateThreeItemViewHolder viewHolder = (TemplateThreeItemViewHolder) holder;
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_THREE,0);
                        }
                    }
                });
            }else if(holder.getItemViewType() == TemplateItem.TYPE_FOUR){
                TemplateFourItemViewHolder viewHolder = (TemplateFourItemViewHolder) holder;
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_FOUR,0);
                        }
                    }
                });
            }else if(holder.getItemViewType() == TemplateItem.TYPE_FIVE){
                TemplateFiveItemViewHolder viewHolder = (TemplateFiveItemViewHolder) holder;
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_FIVE,0);
                        }
                    }
                });
            }else if(holder.getItemViewType() == TemplateItem.TYPE_SIX){
                TemplateSixItemViewHolder viewHolder = (TemplateSixItemViewHolder) holder;
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onItemClick(TemplateItem.TYPE_SIX,0);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The item count comes from the base adapter's stored list.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            TemplateItem item = getItem(position);
            return item.type;
        }

        /**
         * type is the template kind; pos identifies which view in the row was tapped (0 for
         * single-area rows, 1 or 2 for the two-view row).
         */
        public interface OnItemClickListener{
            void onItemClick(int type, int pos);
        }


        /**
         * Keeps the binding's content layout so bind can attach the row's click listener.
         */
        class TemplateOneItemViewHolder extends RecyclerView.ViewHolder{
            LinearLayout contentLayout;
            public TemplateOneItemViewHolder(TemplateKindOneBinding binding){
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }


        /**
         * Keeps both text views because bind gives each one its own listener with a different pos.
         */
        class TemplateTwoItemViewHolder extends RecyclerView.ViewHolder{
            LinearLayout contentLayout;
            AppTextView tvOne,tvTwo;
            public TemplateTwoItemViewHolder(TemplateKindTwoBinding binding){
                super(binding.getRoot());
                contentLayout = binding.content;
                tvOne = binding.tvOne;
                tvTwo = binding.tvTwo;
            }
        }

        class TemplateThreeItemViewHolder extends RecyclerView.ViewHolder{
            LinearLayout contentLayout;
            public TemplateThreeItemViewHolder(TemplateKindThreeBinding binding){
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        class TemplateFourItemViewHolder extends RecyclerView.ViewHolder{
            LinearLayout contentLayout;
            public TemplateFourItemViewHolder(TemplateKindFourBinding binding){
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        class TemplateFiveItemViewHolder extends RecyclerView.ViewHolder{
            LinearLayout contentLayout;
            public TemplateFiveItemViewHolder(TemplateKindFiveBinding binding){
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }

        class TemplateSixItemViewHolder extends RecyclerView.ViewHolder{
            LinearLayout contentLayout;
            public TemplateSixItemViewHolder(TemplateKindSixBinding binding){
                super(binding.getRoot());
                contentLayout = binding.content;
            }
        }
    }

}
