/*
 * Shows a tabbed picker of material categories for the current device. Tabs are built first from a
 * local cache, then rebuilt when a fresh list requested from the server comes back as a
 * MaterialCategoryResultEvent on the main thread. loadData tears down the old pages, creates one
 * MaterialChooseSecondFragment per category, and titles each tab in the device language, falling
 * back to English. Three layouts (content, loading, empty) are switched so only one shows at a
 * time. The save button hands off to the fragment on the current tab.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.ChooseMaterialActivityBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseMaterialActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAB = "ChooseMaterialActivity";

    /**
     * Sends no extras; the device name, color type, column and row all come from DeviceManager
     * statics.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ChooseMaterialActivity.class);
        context.startActivity(starter);
    }

    int mIndex = 0;
    /**
     * The last non-empty category list shown. An empty or failed server reply only switches to the
     * empty screen while this is still null or empty.
     */
    List<OkHttpUtils.MaterialCategoryItem> mCategory;
    ChooseMaterialActivityBinding mBinding;
    /**
     * One page per category, in the same order as the tab titles, so the pager position indexes
     * straight into it when saving.
     */
    ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseMaterialActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers before getData so the result event can reach this activity; onDestroy
        // unregisters it.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        // Cache first so tabs can show at once; the server reply later replaces them through
        // onEvent.
        loadCacheData();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);

    }

    /**
     * Returns nothing: the reply arrives later as a MaterialCategoryResultEvent. It uses the same
     * device name, color type, column and row as the cache lookup.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialCategoryFromServer(OkHttpUtils.mMaterialUrl
                , DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    private void loadCacheData() {
        OkHttpUtils.MaterialCategory materialCategory = OkHttpUtils.getInstance().getMaterialCategoryFromLocalCache(DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        // Only a non-empty cached list is shown; otherwise the layouts stay as they are until the
        // server answers.
        if (materialCategory != null && materialCategory.category != null && materialCategory.category.size() > 0) {
            mCategory = materialCategory.category;
            loadData(materialCategory.category);
        }
    }

    /**
     * Expects a non-null list whose items each have a non-null name map, since both are
     * dereferenced without checks.
     */
    private void loadData(List<OkHttpUtils.MaterialCategoryItem> category) {
        String languageCode = "";
        // A non-null adapter means tabs were built before. Every fragment the support manager
        // holds is removed, and the removal is committed at once, so no old page is left before
        // the new adapter is set.
        if (mBinding.viewPager.getAdapter() != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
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
        Map<String, String> name = null;
        String url = "";
        String title = "";
        String[] mTitles = new String[category.size()];
        fragments = new ArrayList<>();
        for (int i = 0; i < category.size(); i++) {
            OkHttpUtils.MaterialCategoryItem materialCategoryItem = category.get(i);
            // Read again for each category, so an English fallback for one item does not carry
            // over to the next.
            languageCode = getLanguageCode();
            CLog.i(TAG, "initView2>>>languageCode>>>" + languageCode);
            url = materialCategoryItem.url;
            CLog.i(TAG, "initView2>>>url>>>" + url);
            name = materialCategoryItem.name;
            // The code iw is turned into he before the lookup, so the name map's he entry is used.
            if (languageCode.equalsIgnoreCase("iw")) {
                languageCode = "he";
            }
            title = name.get(languageCode);
            // The fragment receives the language actually used for its title. For example, with
            // device language fr and a name map holding only en, the title comes from the en entry
            // and the page gets en. If en is missing too, the title stays null.
            if (TextUtils.isEmpty(title)) {
                languageCode = "en";
                title = name.get(languageCode);
            }
            fragments.add(MaterialChooseSecondFragment.newInstance(url, languageCode));

            mTitles[i] = title;
        }
        // With five or more categories, tabs take their natural widths with padding 15. With four
        // or fewer, they share the width equally with no padding.
        if (category.size() > 4) {
            mBinding.tabLayout.setTabSpaceEqual(false);
            mBinding.tabLayout.setTabPadding(15);
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true);
            mBinding.tabLayout.setTabPadding(0);
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // The titles array is the same length as fragments, so each tab pairs with its page.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        mBinding.tabLayout.notifyDataSetChanged();
    }

    /**
     * Loading state: only the spinner layout is visible.
     */
    private void showStartLoading() {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Empty/error state, which the reload button leaves.
     */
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
        int i = v.getId();
        if (i == R.id.exit_btn) {
            finish();
        } else if (i == R.id.reload_tv) {
            // Offline, it only toasts and keeps the current layout; otherwise it shows loading and
            // asks the server again.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                return;
            }
            showStartLoading();
            getData();
        } else if (i == R.id.save_btn) {
            int index = mBinding.viewPager.getCurrentItem();
            CLog.i(TAG, "index>>>" + index);
            if (fragments != null && fragments.size() > 0) {
                if (index >= 0) {
                    // The cast holds because loadData adds only MaterialChooseSecondFragment
                    // pages.
                    MaterialChooseSecondFragment fragment = (MaterialChooseSecondFragment) fragments.get(index);
                    fragment.saveChoose();
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * On a language change, only the server list is requested again; the titles are rebuilt when
     * its result event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeLanguageEvent event) {
        CLog.i(TAG, "onEvent(BaseActivity.ChangeLanguageEvent event)");
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");
        if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
            if (event != null) {
                // Replies for another matrix size are ignored, so only data for the current
                // device's rows and columns is shown.
                if (event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_COLUMN) {
                    if (event.materialCategory == null || event.materialCategory.category == null
                            || event.materialCategory.category.size() <= 0) {
                        // An empty successful reply keeps any tabs already shown. The empty screen
                        // appears only when nothing has been loaded, with a toast if the network
                        // is down.
                        if (mCategory == null || mCategory.size() <= 0) {
                            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                            }
                            loadDataFailure();
                        }
                        return;
                    }
                    mCategory = event.materialCategory.category;
                    loadData(event.materialCategory.category);
                }
            }
        } else {
            // A failed reply follows the same rule: existing tabs stay, and only an empty screen
            // gets the failure layout.
            if (event != null) {
                if (event.row == DeviceManager.DEVICE_ROW && event.column == DeviceManager.DEVICE_COLUMN) {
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
}
