/*
 * Shows material categories as tabs over a ViewPager, one MaterialSecondFragment page per
 * category, for the current device name, color type, column and row. When the view is created, it
 * first fills the tabs synchronously from the local cache and then asks the server. The server's
 * answer arrives on the main thread as a MaterialCategoryResultEvent and may rebuild the tabs.
 * Language-change and device-recheck events repeat the request. mCategory holds the last non-empty
 * list shown, so an empty or failed answer switches to the empty layout only while nothing has
 * been shown yet.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorvevo.wodled.databinding.Material1696PlusFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Material1696PlusFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG = "Material1696PlusFragment";
    public static int mIndex = 0;
    MainActivity mMainActivity;
    Material1696PlusFragmentBinding mBinding;
    /**
     * Last non-empty category list applied, from cache or server; it stays null until one arrives,
     * and the result handler reads it to decide whether a failure may hide existing tabs.
     */
    List<OkHttpUtils.MaterialCategoryItem> mCategory;

    public Material1696PlusFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; loadData reads the language code from it, and the field
        // is cleared again in onDetach.
        mMainActivity = (MainActivity) getActivity();
        // Events are received only between onAttach and onDetach, so results that arrive while
        // detached are dropped.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = Material1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.reloadTv.setOnClickListener(this);
        // The cache is read first so saved tabs appear at once; the server request in getData then
        // replaces them if its answer matches this device.
        loadCacheData();
        getData();
    }

    private void getData() {
        // Nothing is returned here; the outcome is handled in onEvent(MaterialCategoryResultEvent)
        // and checked against the device row and column.
        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    /**
     * 读取缓存数据
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialCategory mMaterialCategory = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        // With no cache or an empty one, the layouts keep their initial visibility and mCategory
        // stays unchanged until the server answers.
        if (mMaterialCategory != null && mMaterialCategory.category != null && mMaterialCategory.category.size() > 0) {
            mCategory = mMaterialCategory.category;
            loadData(mMaterialCategory.category);
        }
    }

    private void loadData(List<OkHttpUtils.MaterialCategoryItem> data) {
        // An adapter exists only after an earlier loadData. In that case the previous page
        // fragments are removed from the child manager at once, before the new adapter is set, so
        // old pages do not remain beside the new ones. Allowing state loss lets this run even
        // after state has been saved.
        PagerAdapter adapter = mBinding.viewPager.getAdapter();
        if (adapter != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            List<Fragment> fragmentList = childFragmentManager.getFragments();
            Fragment fragment;
            if (fragmentList != null && fragmentList.size() > 0) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    fragment = fragmentList.get(i);
                    fragmentTransaction.remove(fragment);
                }
            }
            // Committing now, rather than later, keeps the removal ahead of the new
            // FragmentAdapter created below.
            fragmentTransaction.commitNowAllowingStateLoss();
        }

        loadDataSuccess();
        // With more than four categories (for example five), tabs are sized by their text with a
        // padding of 15; with four or fewer, they share the width equally with no padding.
        if (data.size() > 4) {
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }
        String[] tabTitles = new String[data.size()];
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OkHttpUtils.MaterialCategoryItem categoryItem = data.get(i);
            String languageCode = mMainActivity.getLanguageCode();
            CLog.i(TAG, "initView2>>>languageCode>>>" + languageCode);
            String url = categoryItem.url;
            CLog.i(TAG, "initView2>>>url>>>" + url);
            // Java reports Hebrew as "iw", so it is changed to "he" before looking up the category
            // name.
            if (languageCode.equalsIgnoreCase("iw")) {
                languageCode = "he";
            }
            String tabName = categoryItem.name.get(languageCode);
            // If there is no title in the user's language, English is used both for the title and
            // for the language passed to the page; if English is missing too, the title is
            // whatever that lookup returns.
            if (TextUtils.isEmpty(tabName)) {
                languageCode = "en";
                tabName = categoryItem.name.get(languageCode);
            }
            // Each page receives the category URL and the language actually used for its tab
            // title.
            fragmentList.add(MaterialSecondFragment.newInstance(url, languageCode));
            tabTitles[i] = tabName;
        }
        // tabTitles[i] and fragmentList[i] come from the same category, so titles and pages line
        // up by index.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(fragmentAdapter);//给ViewPager设置适配器
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);
        mBinding.tabLayout.notifyDataSetChanged();
    }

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
    public void onClick(View view) {
        if (view.getId() == R.id.reload_tv) {
            // Without a network the error is only shown as a toast, and the empty layout stays
            // visible; with a network, the loading layout is shown until the result event arrives.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            } else {
                showStartLoading();
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        //切换语言，重新请求服务器页卡，更换语言
        CLog.i(TAG, "onEvent(BaseActivity.ChangeLanguageEvent event)");
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        //重新检测设备类型成功，重新请求服务器页卡
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");
        // A result counts only if its row and column still match the device, so answers for an
        // earlier device type are ignored.
        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_COLUMN) {
                // A non-empty list always replaces the tabs and becomes the new mCategory.
                if (event.materialCategory != null && event.materialCategory.category != null && event.materialCategory.category.size() > 0) {
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                } else {
                    // An empty list keeps tabs that were already shown, from cache or an earlier
                    // answer; the empty layout appears only when there are none.
                    if (mCategory == null || mCategory.size() <= 0) {
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                        loadDataFailure();
                    }
                }
            }
        } else {
            // A failed request follows the same rule: it hides content only if no category list
            // has been shown.
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_COLUMN) {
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
