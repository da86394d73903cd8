/*
 * Shows the material categories for the current device as a tab strip, with one child page per
 * category. When the view is created it first fills the tabs from the local cache, then asks the
 * server. The server's answer comes back as a MaterialCategoryResultEvent on the main thread,
 * through the event bus registration made in onAttach. A language change or a device type change
 * triggers a new request, and so does the reload button. mCategory holds the last non-empty list
 * shown, so the empty layout appears only when nothing has been shown yet.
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
import androidx.viewpager.widget.PagerAdapter;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.MaterialCooleduFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 酷LEDU素材Fragment
 */
public class MaterialCooleduFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = MaterialCooleduFragment.class.getSimpleName();
    MainActivity mMainActivity;
    MaterialCooleduFragmentBinding mBinding;
    /**
     * Last non-empty category list shown, from the cache or the server; it stays null until one
     * arrives, and failures show the empty layout only while it is null or empty.
     */
    List<OkHttpUtils.MaterialCategoryItem> mCategory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; loadData reads the language code from it for each tab
        // title.
        mMainActivity = (MainActivity) getActivity();
        // Registering here and unregistering in onDetach limits event delivery to the attached
        // period, the same period in which mMainActivity is set.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MaterialCooleduFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.reloadTv.setOnClickListener(this);
        // The cache is loaded first so tabs can appear before the network answers; getData returns
        // nothing and its result arrives later through onEvent.
        loadCacheData();
        getData();
    }

    private void getData() {
        // The request is keyed by device name, color type, column and row, and the reply echoes
        // row and column so onEvent can drop replies meant for another device.
        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl,
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN,
                DeviceManager.DEVICE_ROW);
    }

    private void loadCacheData() {
        OkHttpUtils.MaterialCategory category = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN,
                DeviceManager.DEVICE_ROW);
        if (category != null) {
            // Only a non-empty cached list rebuilds the tabs; with no cache or an empty one, the
            // layout is left as it is.
            if (category.category != null && category.category.size() > 0) {
                mCategory = category.category;
                loadData(category.category);
            }
        }
    }

    private void loadData(List<OkHttpUtils.MaterialCategoryItem> mCategorys) {
        // On a reload the adapter already exists, so every page left from the earlier load is
        // removed synchronously from the child fragment manager before a new adapter is attached
        // to that same manager; allowing state loss lets this run even after state has been saved.
        PagerAdapter pagerAdapter = mBinding.viewPager.getAdapter();
        if (pagerAdapter != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    transaction.remove(fragments.get(i));
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        loadDataSuccess();
        // With five or more categories the tabs take their own widths plus padding 15; with four
        // or fewer they share the width equally with no padding.
        if (mCategorys.size() > 4) {
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }
        String[] titles = new String[mCategorys.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mCategorys.size(); i++) {
            OkHttpUtils.MaterialCategoryItem categoryItem = mCategorys.get(i);
            String languageCode = mMainActivity.getLanguageCode();
            CLog.i(TAG, "languageCode>>>" + languageCode);
            String url = categoryItem.url;
            // Java locales can report Hebrew by the legacy code iw, so it is mapped to he before
            // the name lookup.
            if (languageCode.equalsIgnoreCase("iw"))
                languageCode = "he";
            String title = categoryItem.name.get(languageCode);
            // When there is no name for the current language, English is used, and the page is
            // created with the code that produced the title. For example, German with no German
            // name passes en to the page.
            if (TextUtils.isEmpty(title)) {
                languageCode = "en";
                title = categoryItem.name.get(languageCode);
            }
            CoolleduMaterialSecondFragment secondFragment =
                    CoolleduMaterialSecondFragment.newInstance(url, languageCode);
            fragments.add(secondFragment);
            titles[i] = title;
        }
        // Pages and titles are built in the same index order, so tab i shows the title of page i.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
    }


    /**
     * The three layouts are toggled together so exactly one of loading, content or empty is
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
        // Without a network the user gets a toast and the current layout stays; otherwise the
        // loading layout shows until the result event arrives.
        if (v.getId() == R.id.reload_tv) {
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
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)");
        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
            if (event != null &&
                    event.row == DeviceManager.DEVICE_ROW &&
                    event.column == DeviceManager.DEVICE_COLUMN) {
                if (event.materialCategory != null && event.materialCategory.category != null
                        && event.materialCategory.category.size() > 0) {
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                } else if (mCategory == null || mCategory.size() <= 0) {
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                    loadDataFailure();
                }
            }
        } else {
            // Failure branch, handled like an empty success: the toast appears only when the
            // network is down, and the empty layout only when nothing is shown.
            if (event != null &&
                    event.row == DeviceManager.DEVICE_ROW &&
                    event.column == DeviceManager.DEVICE_COLUMN) {
                if (mCategory == null || mCategory.size() <= 0) {
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                    loadDataFailure();
                }
            }
        }
    }
}
