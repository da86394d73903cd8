package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.ChooseCoolledudPatternActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker for the square picture of UD templates Three and Four. Its page is the bundled 12x12
 * material (Material1212Fragment); confirm is forwarded to it as an OnChooseListener with the
 * template type, and the page stores the choice in TemplateCoolledudThreeFourDataManager.
 */
public class ChooseCoolledudPatternActivity extends BaseActivity implements View.OnClickListener {
    private static final String TEMPLATE_TYPE = "ChooseCoolledudPatternActivity_TEMPLATE_TYPE";
    ChooseCoolledudPatternActivityBinding mBinding;

    List<Fragment> mFragments;
    OnChooseListener mListener;
    /**
     * Stays -1 when no extra is passed; forwarded unchanged to the page.
     */
    int mTemplateType = -1;

    public static void start(Activity activity, int templateType) {
        Intent intent = new Intent(activity, ChooseCoolledudPatternActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseCoolledudPatternActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.addBtn.setOnClickListener(this);
        // The material page has nothing to add.
        mBinding.addBtn.setVisibility(View.GONE);

        mFragments = new ArrayList<>();
        mFragments.add(new Material1212Fragment());
        mBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        // Only the first title of pattern_title (material) has a page here.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, new String[]{getResources().getStringArray(R.array.pattern_title)[0]});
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

    public interface OnChooseListener {
        void onConfirmBtnClick(int type);

        void onAddBtnClick(int type);
    }
}
