/*
 * Hosts three picture pages in a tab-linked pager and forwards the confirm and add buttons to
 * whichever page is showing. The template type from the start intent is passed through unchanged
 * on each click, so the page knows which template it is choosing for. Tab taps and swipes both go
 * through onPageChosen, which swaps the click listener and hides the add button on the first page.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Choose1616PatternActivityBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture chooser of the templates (16x16 pictures): server material, static icons and dynamic
 * icons, one page each. Confirm and add are forwarded to the current page with the template type
 * the screen was opened for; the page writes its choice into the template's data manager.
 */
public class Choose1696PlusPatternActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key for the template type; without it, mTemplateType stays -1 and the pages receive
     * -1.
     */
    private static final String TEMPLATE_TYPE = "Choose1696PlusPatternActivity_TEMPLATE_TYPE";
    Choose1616PatternActivityBinding mBinding;

    List<Fragment> mFragments;
    /**
     * Page that receives button clicks; set in onPageChosen, starting with page 0.
     */
    OnChooseListener mListener;
    int mTemplateType = -1;

    public static void start(Activity activity, int templateType) {
        Intent intent = new Intent(activity, Choose1696PlusPatternActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Choose1616PatternActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }
        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.addBtn.setOnClickListener(this);

        mFragments = new ArrayList<>();
        // every page implements OnChooseListener
        mFragments.add(new Material1616Fragment());
        mFragments.add(new Material1616StaticFragment());
        mFragments.add(new Material1616DynamicFragment());

        mBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        // Keeps every page alive while another page is shown, so the page held as listener stays
        // attached.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setArrayId(R.array.choose_pattern_title);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, getResources().getStringArray(R.array.choose_pattern_title));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onPageChosen(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChosen(position);
            }
        });
        // The tab and pager listeners are not relied on to report the first page, so page 0 is
        // chosen here before any click can arrive.
        onPageChosen(0);
    }

    /**
     * Can run twice for one change, once from the tab and once from the pager. This does no harm,
     * since it only sets the listener and the add button's visibility.
     */
    private void onPageChosen(int position) {
        mListener = (OnChooseListener) mFragments.get(position);
        mBinding.addBtn.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.exit_btn) {
            finish();
        } else if (id == R.id.confirm_btn) {
            mListener.onConfirmBtnClick(mTemplateType);
        } else if (id == R.id.add_btn) {
            mListener.onAddBtnClick(mTemplateType);
        }
    }

    /**
     * Implemented by the pages; type is the template type the screen was opened with.
     */
    public interface OnChooseListener {
        void onConfirmBtnClick(int type);

        void onAddBtnClick(int type);
    }
}
