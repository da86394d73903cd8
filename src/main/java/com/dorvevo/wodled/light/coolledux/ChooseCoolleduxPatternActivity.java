/*
 * Hosts three pattern pages (material, graffiti and animation) as tabs and forwards the confirm
 * and add buttons to the selected page. The template type read from the intent, or -1 when absent,
 * goes to the graffiti and animation pages and to every button callback. mListener follows the
 * selected page through both the tab and pager listeners, so each page fragment must implement
 * OnChooseListener or the cast fails.
 */
package com.dorvevo.wodled.light.coolledux;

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
import com.dorvevo.wodled.databinding.ChooseCoolleduxPatternActivityBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoolleduxPatternActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference key. isTipsShow reads it with default false and hideTip stores true, so
     * isTipsShow returns true only after hideTip has run.
     */
    public final static String FLAG = "IS_ChooseChooseCoolleduxPatternActivity_TIPS_SHOW";
    private final static String TEMPLATE_TYPE = "ChooseChooseCoolleduxPatternActivity_TEMPLATE_TYPE";

    public static boolean isTipsShow() {
        return CoolLED.getInstance().readBoolean(FLAG, false);
    }

    public static void hideTip() {
        CoolLED.getInstance().savePreference(FLAG, true);
    }

    public static void start(Activity context, int templateType) {
        Intent intent = new Intent(context, ChooseCoolleduxPatternActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        context.startActivity(intent);
    }

    ChooseCoolleduxPatternActivityBinding mBinding;

    List<Fragment> mFragments;
    OnChooseListener mListener;
    /**
     * Stays -1 unless the intent carries TEMPLATE_TYPE, and is passed unchanged to pages and
     * callbacks.
     */
    int mTemplateType = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseCoolleduxPatternActivityBinding.inflate(getLayoutInflater());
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
        mFragments.add(new MaterialCoolleduxPatternFragment());
        mFragments.add(GraffitiCoolleduxFragment.newInstance(mTemplateType));
        mFragments.add(AnimationCoolleduxFragment.newInstance(mTemplateType));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // rebuild them.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setArrayId(R.array.pattern_title);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, getResources().getStringArray(R.array.pattern_title));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Page 0 is the material page, which has no add action, so the add button is
                // hidden there.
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
                // Mirrors the tab listener so that swiping also updates mListener and the add
                // button.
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
        // Pager listeners do not fire for the starting page, so the material page is set as the
        // listener here.
        mListener = (OnChooseListener) mFragments.get(0);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            // Both actions go to the selected page with the same template type; exit only closes
            // the screen.
            mListener.onConfirmBtnClick(mTemplateType);
        } else if (id == R.id.add_btn) {
            mListener.onAddBtnClick(mTemplateType);
        } else if (id == R.id.exit_btn) {
            finish();
        }
    }

    /**
     * Contract that every page fragment implements. The activity calls it only with its own
     * mTemplateType.
     */
    public interface OnChooseListener {
        void onAddBtnClick(int templateType);

        void onConfirmBtnClick(int templateType);
    }

}
