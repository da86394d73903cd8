/*
 * Lists material categories for the current device as tabs whose pages are import fragments, and
 * saves the selection made on the visible page. It first draws any non-empty cached list, then
 * requests fresh categories from the fixed address written in getData. The answer comes back
 * through the event bus to onEvent, which redraws only for replies matching the device's column
 * and row count. mCategory records what is on screen, so it decides whether a bad reply switches
 * to the empty layout.
 */
package com.dorvevo.wodled.light.coolledux;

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
import com.dorvevo.wodled.databinding.ChooseCoolleduxMaterialImportActivityBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCoolleduxMaterialImportActivity extends BaseActivity implements View.OnClickListener {
    ChooseCoolleduxMaterialImportActivityBinding mBinding;
    /**
     * Null until a non-empty list is drawn. onEvent uses it to keep existing tabs when a reply
     * brings nothing.
     */
    List<OkHttpUtils.MaterialCategoryItem> mCategory;
    /**
     * Import fragments in the same order as the tabs. Save casts the entry at the pager's current
     * index.
     */
    ArrayList<Fragment> fragments;

    public static void start(Activity context) {
        Intent intent = new Intent(context, ChooseCoolleduxMaterialImportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseCoolleduxMaterialImportActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must happen before getData, since the server result is delivered only to onEvent.
        // onDestroy unregisters it.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        // A non-empty cache is shown immediately. The server reply replaces it, or leaves it in
        // place when the reply is empty or fails.
        loadCacheData();
        getData();

    }

    /**
     * The request uses this screen's own address with the same device name, colour type, column
     * and row as the cache lookup. Results arrive asynchronously as events.
     */
    private void getData() {
        OkHttpUtils.getInstance()
                .getMaterialCategoryFromServer("http://www.materials.example/api/", DeviceManager.DEVICE_NAME,
                        DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Only a cache holding at least one category is drawn. Otherwise nothing changes here.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialCategory result = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE
                , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        if (result != null && result.category != null && result.category.size() > 0) {
            mCategory = result.category;
            loadData(mCategory);
        }
    }

    private void loadData(List<OkHttpUtils.MaterialCategoryItem> category) {
        PagerAdapter adapter = mBinding.viewPager.getAdapter();
        // When tabs already exist, every fragment in the manager is removed and committed at once,
        // ignoring saved state, so the old pages are gone before the new adapter is installed.
        if (adapter != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    ft.remove(fragments.get(i));
                }
            }
            ft.commitNowAllowingStateLoss();
        }

        loadDataSuccess();
        // For example, six categories get natural-width tabs with padding 15, while three share
        // the width equally with padding 0.
        if (category.size() > 4) {
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }

        String[] titles = new String[category.size()];
        fragments = new ArrayList<>();
        for (int i = 0; i < category.size(); i++) {
            OkHttpUtils.MaterialCategoryItem item = category.get(i);
            // The language is fetched fresh for each item because a fallback to English below
            // changes languageCode for that item only.
            String languageCode = getLanguageCode();
            CLog.i(TAG, "languageCode>>>" + languageCode);
            String url = item.url;
            // Hebrew may come back from the locale as iw, but the names are keyed by he.
            if (languageCode.equalsIgnoreCase("iw")) {
                languageCode = "he";
            }
            String name = item.name.get(languageCode);
            // When the localized name is missing or empty, English supplies both the tab title and
            // the language handed to the page.
            if (TextUtils.isEmpty(name)) {
                languageCode = "en";
                name = item.name.get(languageCode);
            }
            fragments.add(ChooseCoolleduxMaterialImportFragment.newInstance(url, languageCode));
            titles[i] = name;
        }
        FragmentAdapter adapter_ = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter_);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exit_btn) {
            finish();
        } else if (id == R.id.save_btn) {
            int currentItem = mBinding.viewPager.getCurrentItem();
            // Before any list loads, fragments is null and save is ignored. After that, the
            // current index lines up with the fragment list.
            if (fragments != null && fragments.size() > 0 && currentItem >= 0) {
                ChooseCoolleduxMaterialImportFragment fragment = (ChooseCoolleduxMaterialImportFragment) fragments.get(currentItem);
                fragment.saveChoose();
            }
        } else if (id == R.id.reload_tv) {
            // When offline the button only shows a toast. Otherwise it switches to the loading
            // layout and repeats the request.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                return;
            }
            showStartLoading();
            getData();
        }
    }

    /**
     * Delivered on the main thread. Replies for another column or row count are ignored. A
     * successful reply with categories redraws the tabs. An empty success or a failure shows the
     * empty layout, plus a no-network toast when offline, only while nothing has been drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");
        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
            if (event != null && event.row == DeviceManager.DEVICE_ROW
                    && event.column == DeviceManager.DEVICE_COLUMN) {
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
            if (event != null && event.row == DeviceManager.DEVICE_ROW
                    && event.column == DeviceManager.DEVICE_COLUMN) {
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
