/*
 * Hosts three pages in a tabbed ViewPager: a material pattern fragment, then graffiti and
 * animation fragments created with the template type from the start intent. The confirm and add
 * buttons are forwarded, with that type, to the current page through OnChooseListener, and
 * mListener tracks that page as the user switches. The add button is hidden on the first page. A
 * boolean preference under FLAG is read by isTipsShow and set by hideTip.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.ChooseCoolleduPatternActivityBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoolleduPatternActivity extends BaseActivity implements View.OnClickListener {
    public static final String FLAG = "IS_ChooseChooseCoolleduPatternActivity_TIPS_SHOW";
    private static final String TEMPLATE_TYPE = "ChooseChooseCoolleduPatternActivity_TEMPLATE_TYPE";
    ChooseCoolleduPatternActivityBinding mBinding;

    List<Fragment> mFragments;
    OnChooseListener mListener;
    /**
     * Stays -1 when the intent has no template extra, and is passed unchanged to the fragments and
     * to both button callbacks.
     */
    int mTemplateType = -1;

    public static boolean isTipsShow() {
        // Returns false until hideTip has stored true under FLAG.
        return CoolLED.getInstance().readBoolean(FLAG, false);
    }

    public static void hideTip() {
        CoolLED.getInstance().savePreference(FLAG, true);
    }

    public static void start(Activity activity, int templateType) {
        Intent intent = new Intent(activity, ChooseCoolleduPatternActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseCoolleduPatternActivityBinding.inflate(getLayoutInflater());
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
        mBinding.tabLayout.setArrayId(R.array.pattern_title);

        mFragments = new ArrayList<>();
        mFragments.add(new MaterialCoolleduPatternFragment());
        mFragments.add(GraffitiCoolleduFragment.newInstance(mTemplateType));
        mFragments.add(AnimationCoolleduFragment.newInstance(mTemplateType));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments created while the user
        // switches pages.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setArrayId(R.array.pattern_title);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, getResources().getStringArray(R.array.pattern_title));
        // The listener and add-button visibility are updated from both the tab callback and the
        // pager callback, so the state follows whichever one reports the switch.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each page fragment must implement OnChooseListener, or this cast throws on
                // selection.
                mListener = (OnChooseListener) mFragments.get(position);
                if (position == 0) {
                    mBinding.addBtn.setVisibility(View.GONE);
                } else {
                    mBinding.addBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mListener = (OnChooseListener) mFragments.get(position);
                if (position == 0) {
                    mBinding.addBtn.setVisibility(View.GONE);
                } else {
                    mBinding.addBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager does not report its starting page through onPageSelected, so the first page is
        // set as listener here.
        mListener = (OnChooseListener) mFragments.get(0);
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
     * Implemented by each page fragment; type is the template type this activity was started with,
     * or -1 if none was given.
     */
    public interface OnChooseListener {
        void onConfirmBtnClick(int type);
        void onAddBtnClick(int type);
    }

}
