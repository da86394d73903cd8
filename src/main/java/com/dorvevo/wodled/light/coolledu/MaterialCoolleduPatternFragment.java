/*
 * Lists material categories for the current device as tabs, each backed by a
 * MaterialCoolleduPatternSecondChooseFragment inside a ViewPager. When the view is created it
 * first shows any locally cached categories, then asks OkHttpUtils for fresh ones. The answer
 * comes back as a MaterialCategoryResultEvent on the main thread, which is why the fragment is
 * registered with EventAgent between onAttach and onDetach. Each successful non-empty result
 * rebuilds the pager through loadData, which drops the old child fragments first. The page or tab
 * in view sets mIndex and mListener, and confirm clicks are forwarded to that child.
 */
package com.dorvevo.wodled.light.coolledu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.MaterialCoolleduPatternFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialCoolleduPatternFragment extends BaseFragment implements View.OnClickListener, ChooseCoolleduPatternActivity.OnChooseListener {

    private final static String TAG = "MaterialCoolleduPatternFragment";

    MaterialCoolleduPatternFragmentBinding mBinding;
    public static int mIndex;
    ChooseCoolleduPatternActivity.OnChooseListener mListener;
    List<OkHttpUtils.MaterialCategoryItem> mCategory;
    List<Fragment> mFragments;
    ChooseCoolleduPatternActivity mMainActivity;
    ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for getLanguageCode in loadData, and nulled in onDetach. The cast requires the host
        // activity to be a ChooseCoolleduPatternActivity.
        mMainActivity = (ChooseCoolleduPatternActivity) getActivity();
        // Registration happens in onAttach, which runs before getData in onViewCreated, so the
        // result event can be received; onDetach undoes it.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = MaterialCoolleduPatternFragmentBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.reloadTv.setOnClickListener(this);

        // Cached categories are shown first so content appears without waiting. The server request
        // below replaces them when its event arrives.
        loadCacheData();

        getData();
    }

    private void getData() {
        // Returns nothing here; the outcome arrives as a MaterialCategoryResultEvent. DEVICE_ROW
        // is passed for both of the last two arguments, matching the row and column check in that
        // event handler.
        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
    }

    private void loadCacheData() {

        OkHttpUtils.MaterialCategory materialCategoryItem = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);

        // A missing or empty cache leaves the layouts as inflated until the server answers.
        if (materialCategoryItem != null && materialCategoryItem.category != null && materialCategoryItem.category.size() > 0) {

            mCategory = materialCategoryItem.category;

            loadData(materialCategoryItem.category);

        }

    }

    private void loadData(List<OkHttpUtils.MaterialCategoryItem> category) {

        // An adapter that is already set means this is a reload. Every child fragment is removed,
        // and the removal is committed synchronously so it is finished before the new adapter is
        // attached below.
        if (mBinding.viewPager.getAdapter() != null) {

            FragmentManager childFragmentManager = getChildFragmentManager();

            FragmentTransaction transaction = childFragmentManager.beginTransaction();

            List<Fragment> fragmentList = childFragmentManager.getFragments();

            if (fragmentList != null && fragmentList.size() > 0) {

                for (int i = 0; i < fragmentList.size(); i++) {

                    transaction.remove(fragmentList.get(i));

                }
            }

            transaction.commitNowAllowingStateLoss();

        }

        loadDataSuccess();

        // Up to four tabs share the width equally; five or more tabs use natural widths with
        // padding 15.
        if (category.size() > 4) {
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }

        String[] mTitleArray = new String[category.size()];

        mFragments = new ArrayList<>();

        for (int i = 0; i < category.size(); i++) {

            OkHttpUtils.MaterialCategoryItem item = category.get(i);

            String languageCode = mMainActivity.getLanguageCode();

            CLog.i(TAG, "initView2>>>languageCode>>>" + languageCode);

            String url = item.url;

            // The code "iw" is mapped to "he" before the lookup in item.name.
            String name = languageCode.equalsIgnoreCase("iw") ? "he" : languageCode;

            String tabName = item.name.get(name);

            // Falls back to the English title and also switches name to "en", so the child
            // fragment gets the language of the title shown. For example, code "iw" becomes "he";
            // if there is no "he" entry, both the title and the fragment use "en".
            if (TextUtils.isEmpty(tabName)) {
                tabName = item.name.get("en");
                name = "en";
            }

            MaterialCoolleduPatternSecondChooseFragment tempFragment = MaterialCoolleduPatternSecondChooseFragment.newInstance(url, name);

            mFragments.add(tempFragment);

            mTitleArray[i] = tabName;
        }

        FragmentAdapter mAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments);

        mBinding.viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every category page alive while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitleArray);
        mBinding.tabLayout.notifyDataSetChanged();

        // Tab taps and page swipes both update mIndex and mListener; reselecting a tab changes
        // nothing.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                mIndex = position;
                mListener = (ChooseCoolleduPatternActivity.OnChooseListener) mFragments.get(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The previous listener is removed first, otherwise each reload would add another one to
        // the same ViewPager.
        if (mPageChangeListener != null) {
            mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
        }

        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mIndex = position;
                mListener = (ChooseCoolleduPatternActivity.OnChooseListener) mFragments.get(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);

        // Each rebuild starts again at the first page.
        mIndex = 0;

        if (mFragments != null && mFragments.size() > 0) {
            mListener = (ChooseCoolleduPatternActivity.OnChooseListener) mFragments.get(mIndex);
        }

    }

    /**
     * Each of these three methods leaves exactly one of the content, loading and empty layouts
     * visible.
     */
    private void showStartLoading() {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    private void loadDataFailure() {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadDataSuccess() {
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.reload_tv) {

            // Without a network, a toast is shown and the loading state is not entered.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                return;
            }

            showStartLoading();

            getData();

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {

        CLog.i(TAG, "onEvent(BaseActivity.ChangeLanguageEvent event)");

        // Tab titles depend on the language code, so the categories are fetched again.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");

        // Results for another row or column size are ignored. A successful but empty result shows
        // the empty layout only when nothing was loaded before, so earlier content stays visible.
        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {

            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_ROW) {

                if (event.materialCategory != null && event.materialCategory.category != null && event.materialCategory.category.size() > 0) {
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                } else {

                    if (mCategory == null || mCategory.size() <= 0) {
                        loadDataFailure();
                    }
                }

            }

        } else {

            // On failure, categories already loaded from the cache or an earlier response are
            // kept; the empty layout appears only when there are none.
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_ROW) {

                if (mCategory == null || mCategory.size() <= 0) {
                    loadDataFailure();
                }

            }

        }
    }

    @Override
    public void onConfirmBtnClick(int mIndex) {
        // mListener stays null until a load yields at least one category.
        if (mListener != null) {
            mListener.onConfirmBtnClick(mIndex);
        }
    }

    @Override
    public void onAddBtnClick(int mIndex) {

    }
}
