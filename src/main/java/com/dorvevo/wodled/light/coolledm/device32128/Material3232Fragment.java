/*
 * Shows material categories as tabs, each backed by a child pattern-choosing fragment, and passes
 * confirm clicks on to the fragment of the selected tab. When the view is created it first shows
 * the locally cached category list, then asks the server for a fresh one. The server result comes
 * back as an EventBus event on the main thread and rebuilds the tabs. The event subscription runs
 * from attach to detach. When neither cache nor server gives any categories, an empty layout with
 * a reload button is shown instead.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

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
import com.dorvevo.wodled.databinding.Material3232FragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Material3232Fragment extends BaseFragment implements View.OnClickListener,Choose3232PatternActivity.OnChooseListener {
    private static final String TAG = Material3232Fragment.class.getSimpleName();

    Material3232FragmentBinding mBinding;

    List<Fragment> mFragments;

    Choose3232PatternActivity.OnChooseListener mListener;
    /**
     * Static, so it is shared by every instance of this fragment; loadData resets it to 0 and the
     * tab and page listeners update it.
     */
    public static int mIndex;

    Choose3232PatternActivity mMainActivity;

    List<OkHttpUtils.MaterialCategoryItem> mCategory;

    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Choose3232PatternActivity or this cast throws ClassCastException;
        // loadData later reads the language code from it.
        mMainActivity = (Choose3232PatternActivity) getActivity();
        // Paired with the unregister in onDetach, so server results and language changes reach
        // this fragment only while it is attached.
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
        mBinding = Material3232FragmentBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.reloadTv.setOnClickListener(this);
        // Cache first so the content appears at once; the server request below may later replace
        // it through the result event.
        loadCacheData();
        this.getData();
    }

    private void getData(){
        // DEVICE_ROW is passed for both grid dimensions, matching the row and column check in the
        // result handler.
        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE
        , DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
    }

    private void loadCacheData(){
        OkHttpUtils.MaterialCategory materialCategory = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE
                , DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        // A null cache, a null list or an empty list all end in the empty layout.
        if (materialCategory != null && materialCategory.category != null && materialCategory.category.size() > 0) {
            //show data
            mCategory = materialCategory.category;
            loadData(materialCategory.category);
        } else {

            loadDataFailure();
        }
    }

    private void loadData(List<OkHttpUtils.MaterialCategoryItem> category){
        // An adapter is already set when data is reloaded, so every existing child fragment is
        // removed in one transaction first. commitNow finishes the removal before the new adapter
        // is installed, and AllowingStateLoss lets it run even after the state has been saved.
        if (mBinding.viewPager.getAdapter() != null){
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
        // Five or more categories get natural tab widths with padding 15; for example, 3
        // categories get equal spacing and no padding.
        if (category.size() > 4){
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        }else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }
        int size = category.size();
        String[] tabTitles = new String[size];
        mFragments = new ArrayList<>();
        for (int i=0;i<category.size();i++){
            OkHttpUtils.MaterialCategoryItem item = category.get(i);
            // Read again for each category, so a language change followed by a refetch picks up
            // the new code.
            String languageCode = mMainActivity.getLanguageCode();
            CLog.i(TAG,"initView2>>>languageCode>>>"+languageCode);
            String url = item.url;

            CLog.i(TAG,"initView2>>>url>>>"+url);
            // Java reports Hebrew with the legacy code "iw", while category names are keyed by
            // "he".
            if (languageCode.equalsIgnoreCase("iw")){
                languageCode = "he";
            }
            String name = item.name.get(languageCode);
            // Falls back to English when there is no name in the current language. The child also
            // gets "en" so that its content matches the tab title; if "en" is missing too, the
            // title stays null or empty.
            if (TextUtils.isEmpty(name)){
                languageCode = "en";
                name = item.name.get("en");
            }
            mFragments.add(Material3232SecondChooseFragment.newInstance(url,languageCode));
            tabTitles[i] = name;
        }

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(),mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every category page alive, so switching tabs does
        // not recreate them.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setViewPager(mBinding.viewPager,tabTitles);
        mBinding.tabLayout.notifyDataSetChanged();

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mIndex = position;
                // This cast requires every child fragment to implement OnChooseListener, which
                // holds because only Material3232SecondChooseFragment instances are added above.
                mListener = (Choose3232PatternActivity.OnChooseListener) mFragments.get(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Drops the listener from an earlier load so that reloads do not stack duplicate page
        // listeners.
        if (mPageChangeListener != null){
            mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mBinding.viewPager.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                mListener = (Choose3232PatternActivity.OnChooseListener) mFragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // After a rebuild the first tab is treated as selected, so confirm clicks go to page 0
        // until the user switches.
        mIndex = 0;
        if (mFragments != null && mFragments.size() > 0){
            mListener = (Choose3232PatternActivity.OnChooseListener) mFragments.get(mIndex);
        }

    }

    private void showStartLoading(){
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    private void loadDataFailure(){
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadDataSuccess(){
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reload_tv){
            // Without a network connection only a toast is shown, and the empty layout stays
            // visible.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            }else {
                //getData
                showStartLoading();
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        CLog.i(TAG,"onEvent(BaseActivity.ChangeLanguageEvent event)");
        // Refetches the categories so the tabs are rebuilt and their titles use the new language.
        this.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG,"onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");

        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS){
            // Only results for this square grid size are used; results requested for other sizes
            // are ignored.
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_ROW){
                if (event.materialCategory != null && event.materialCategory.category != null && event.materialCategory.category.size() > 0){
                    //show Data
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                }else {
                    // An empty successful result shows the empty layout only if nothing is
                    // displayed yet, so tabs that are already loaded, for example from the cache,
                    // stay on screen.
                    if (mCategory == null || mCategory.size() <= 0){
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                        loadDataFailure();
                    }
                }
            }
        }else {
            if (event != null && event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_ROW){
                // A failed request is handled the same way: it clears the screen only when no
                // categories have been shown, and it toasts only if the network is down.
                if (mCategory == null || mCategory.size() <= 0){
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                    loadDataFailure();
                }
            }
        }
    }

    @Override
    public void onAddBtnClick(int row) {
    }

    @Override
    public void onConfirmBtnClick(int row) {
        // Sends the click to the selected tab's fragment; it does nothing while no categories have
        // been loaded.
        if (mListener != null){
            mListener.onConfirmBtnClick(row);
        }
    }
}
