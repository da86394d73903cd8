/*
 * Shows the material categories for the current device as one tab per category, each backed by a
 * CoolleduMaterialChooseSecondFragment built from that category's url and a language code.
 * onCreate first shows any non-empty locally cached list and then asks the server. The reply
 * arrives as an EventBus MaterialCategoryResultEvent on the main thread, and if it holds
 * categories for the current device size it replaces the tabs. The loading, content and empty
 * layouts are switched so that one is visible at a time, and the empty layout appears only when no
 * category list has been loaded. Save forwards to the fragment of the page on screen.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.ChooseCoolleduMaterialActivityBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCoolleduMaterialActivity extends BaseActivity implements View.OnClickListener{

    ChooseCoolleduMaterialActivityBinding mBinding;
    /**
     * Last non-empty category list shown, from cache or server; onEvent checks it to decide
     * whether a failed or empty reply should switch to the empty layout.
     */
    List<OkHttpUtils.MaterialCategoryItem> mCategory;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChooseCoolleduMaterialActivity.class);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseCoolleduMaterialActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered before getData so a reply to this request can reach onEvent; onDestroy
        // unregisters.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        loadCacheData();
        getData();

    }

    private void getData() {

        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl,
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN,
                DeviceManager.DEVICE_ROW);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    private void loadCacheData(){
        OkHttpUtils.MaterialCategory cacheCate =  OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN,
                DeviceManager.DEVICE_ROW);
        // An empty or absent cache leaves mCategory null, so a later failed server reply can show
        // the empty layout.
        if(cacheCate!=null && cacheCate.category!=null&&cacheCate.category.size()>0){
            mCategory = cacheCate.category;
            loadData(mCategory);
        }
    }
    /**
     * One fragment per tab, in tab order; save_btn indexes it with the pager's current item.
     */
    ArrayList<Fragment> fragments;
    private void loadData(List<OkHttpUtils.MaterialCategoryItem> category){
        // On a second load, such as server data arriving after cached data, every fragment the
        // manager holds is removed and committed at once, so the old pages are gone before the new
        // adapter is set.
        if(mBinding.viewPager.getAdapter()!=null){
            FragmentManager fm =  getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            List<Fragment> fs = fm.getFragments();
            if(fs!=null&&fs.size()>0){
                for(int i=0;i<fs.size();i++){
                    ft.remove(fs.get(i));
                }
            }
            ft.commitNowAllowingStateLoss();
        }
        loadDataSuccess();
        // Example: 5 categories give content-width tabs with padding 15, while 4 or fewer share
        // the width equally with no padding.
        if(category.size()>4){
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        }else{
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }
        String[] titles = new String[category.size()];
        fragments = new ArrayList<>();
        for(int i=0;i<category.size();i++){
            OkHttpUtils.MaterialCategoryItem item = category.get(i);
            String lc = getLanguageCode();
            CLog.i(TAG,"languageCode>>>"+lc);
            String url = item.url;
            // The code "iw" is looked up as "he" in the name map. Example: with language "iw" and
            // no non-empty "he" name, both the title and the fragment's language fall back to
            // "en", so page language and tab title agree.
            String lc1 = lc.equalsIgnoreCase("iw")?"he":lc;
            String name = item.name.get(lc1);
            if(TextUtils.isEmpty(name)){
                lc1 = "en";
                name = item.name.get("en");
            }
            CoolleduMaterialChooseSecondFragment fragment = CoolleduMaterialChooseSecondFragment.newInstance(url,lc1);
            fragments.add(fragment);
            titles[i] = name;
        }
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager,titles);
    }
    /**
     * Each of these three methods makes exactly one of the content, loading and empty layouts
     * visible.
     */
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(R.id.exit_btn==id){
            finish();
        }else if(R.id.reload_tv==id){
            // Without a network, reload only shows a toast and leaves the current layout as it is.
            if(!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string
                        .no_network_please_check));
                return;
            }
            showStartLoading();
            getData();
        }else  if(R.id.save_btn == id){
            int pagerIndex = mBinding.viewPager.getCurrentItem();
            if(fragments!=null && fragments.size()>0&&pagerIndex>=0){
                // The cast holds because loadData only ever adds
                // CoolleduMaterialChooseSecondFragment instances to fragments.
                CoolleduMaterialChooseSecondFragment fg = (CoolleduMaterialChooseSecondFragment) fragments.get(pagerIndex);
                fg.saveChoose();
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG,"onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");
        // Replies for a row or column count other than the current device's are ignored in both
        // branches.
        if(event.response==OkHttpUtils.MaterialCategoryResultEvent.SUCCESS){
            if(event!=null
                    &&event.row==DeviceManager.DEVICE_ROW&&event.column==DeviceManager.DEVICE_COLUMN
            ){
                if(event.materialCategory!=null&& event.materialCategory.category!=null&&event.materialCategory.category.size()>0){
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                }else if(mCategory==null||mCategory.size()<=0){
                    if(!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string
                                .no_network_please_check));
                    }
                    loadDataFailure();
                }
            }
        }else{
            if(event!=null
                    &&event.row==DeviceManager.DEVICE_ROW&&event.column==DeviceManager.DEVICE_COLUMN
            ){
                if(mCategory==null||mCategory.size()<=0){
                    if(!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string
                                .no_network_please_check));
                    }
                    loadDataFailure();
                }
            }
        }
    }

}
