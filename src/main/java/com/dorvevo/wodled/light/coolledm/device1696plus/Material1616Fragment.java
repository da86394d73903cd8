/*
 * Shows a tabbed pager of material categories for the current device size. It fills the pager
 * first from a local cache, then from a server request whose result arrives later as an event bus
 * event. Each category becomes a child page fragment and a tab titled in the host activity's
 * language, falling back to English. Tab and page selection track the current page in a static
 * index and in a listener that receives confirm clicks forwarded from the host activity. The
 * layout switches among content, loading and empty states depending on how each load turns out.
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
import com.dorvevo.wodled.databinding.Material1616FragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Material1616Fragment extends BaseFragment implements View.OnClickListener, Choose1696PlusPatternActivity.OnChooseListener {

    private static final String TAG = "Material1616Fragment";

    /**
     * Static, so it is shared by every instance of this fragment; it holds the selected page
     * position and is reset to 0 on each load.
     */
    public static int mIndex = 0;

    Material1616FragmentBinding mBinding;
    Choose1696PlusPatternActivity mMainActivity;

    List<OkHttpUtils.MaterialCategoryItem> mCategory;
    List<Fragment> mFragments;
    /**
     * Child fragment of the selected page, reached through a cast; the cast throws
     * ClassCastException if a page fragment does not implement OnChooseListener.
     */
    Choose1696PlusPatternActivity.OnChooseListener mListener;
    /**
     * Kept so that a reload can remove the previous listener before adding a new one; otherwise
     * listeners would pile up on the pager with every load.
     */
    ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a Choose1696PlusPatternActivity; the
        // reference supplies the language code in loadData.
        mMainActivity = (Choose1696PlusPatternActivity)getActivity();
        // The event bus registration lasts until onDetach, so server results and language changes
        // reach this fragment in that span.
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
        mBinding = Material1616FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.reloadTv.setOnClickListener(this);
        // Cached categories appear at once; getData then asks for fresh ones, and its result comes
        // back through onEvent(MaterialCategoryResultEvent), which rebuilds the pages.
        loadCacheData();
        getData();
    }

    private void getData() {
        // DEVICE_ROW is passed for both the row and the column, matching the result handler, which
        // accepts only events whose row and column both equal DEVICE_ROW.
        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl,
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_ROW);
    }

    private void loadCacheData() {
        OkHttpUtils.MaterialCategory materialCategory = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_ROW);
        // A null category, a null list or an empty list all lead to the empty layout.
        if (materialCategory == null || materialCategory.category == null || materialCategory.category.size() <= 0) {
            loadDataFailure();
        } else {
            mCategory = materialCategory.category;
            loadData(mCategory);
        }
    }

    private void loadData(List<OkHttpUtils.MaterialCategoryItem> category) {
        // Drop the child fragments of a previous load before building new pages
        if (mBinding.viewPager.getAdapter() != null) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            List<Fragment> fragments = manager.getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    transaction.remove(fragments.get(i));
                }
            }
            // Runs synchronously, so the old pages are gone before the new adapter attaches; the
            // state-loss variant avoids an exception if state was already saved.
            transaction.commitNowAllowingStateLoss();
        }
        loadDataSuccess();

        // More than four categories gives tabs sized to their titles with 15 padding, so five
        // categories get unequal widths; four or fewer share the width equally with no padding.
        if (category.size() > 4) {
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15f);
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0f);
        }

        String[] titleStrings = new String[category.size()];


        mFragments = new ArrayList<>();

        for(int i = 0; i < category.size(); i++) {

            OkHttpUtils.MaterialCategoryItem materialCategoryItem = category.get(i);

            String languageCode = mMainActivity.getLanguageCode();
            CLog.i(TAG, "initView2>>>languageCode>>>" + languageCode);

            String url = materialCategoryItem.url;
            CLog.i(TAG, "initView2>>>url>>>" + url);

            // Legacy Hebrew code "iw" is stored as "he"
            if (languageCode.equalsIgnoreCase("iw")) {
                languageCode = "he";
            }

            // The title and the page fragment get the same language; for example "de" with no "de"
            // entry falls back to "en" for both. If "en" is also absent, the title is null.
            String name = languageCode;
            String tag = materialCategoryItem.name.get(name);
            if (TextUtils.isEmpty(tag)) {
                name = "en";
                tag = materialCategoryItem.name.get(name);
            }
            Fragment fragment = Material1616SecondChooseFragment.newInstance(url, name);
            mFragments.add(fragment);

            titleStrings[i] = tag;
        }

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive, so the fragment held in
        // mListener stays attached while other pages are shown.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        // titleStrings has one entry per fragment, in the same order, so tab i names page i.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titleStrings);
        mBinding.tabLayout.notifyDataSetChanged();
        // Tab taps and page swipes both update mIndex and mListener, so either way of switching
        // routes confirm clicks to the visible page.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mIndex = position;
                mListener = (Choose1696PlusPatternActivity.OnChooseListener)mFragments.get(mIndex);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
                mListener = (Choose1696PlusPatternActivity.OnChooseListener)mFragments.get(mIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);

        // Every reload returns selection to the first page and points mListener at it.
        mIndex = 0;
        if (mFragments != null && mFragments.size() > 0) {
            mListener = (Choose1696PlusPatternActivity.OnChooseListener)mFragments.get(mIndex);
        }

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
    public void onClick(View v) {
        // Without a network only a toast is shown and the layout stays as it is; otherwise the
        // loading layout covers the content until the result event arrives.
        if (v.getId() == R.id.reload_tv) {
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
        CLog.i(TAG, "onEvent(BaseActivity.ChangeLanguageEvent event)");
        // Fetches again so the tabs are rebuilt with titles in the new language.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");
        // Results for another row or column size are ignored. A success with no categories, or a
        // failure, keeps any pages already shown and only switches to the empty layout when
        // nothing has been loaded yet, with a toast if the network is down.
        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_ROW) {
                if (event.materialCategory != null && event.materialCategory.category != null && event.materialCategory.category.size() > 0) {
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                } else {
                    if (mCategory == null || mCategory.size() <= 0) {
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                        loadDataFailure();
                    }
                }
            }
        } else {
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_ROW) {
                if (mCategory == null || mCategory.size() <= 0) {
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                    loadDataFailure();
                }
            }
        }

    }

    @Override
    public void onAddBtnClick(int orgCategory) {

    }

    @Override
    public void onConfirmBtnClick(int index) {
        // Confirm clicks from the activity go to the selected page; before any load sets mListener
        // they are dropped.
        if (mListener != null) {
            mListener.onConfirmBtnClick(index);
        }
    }

}
