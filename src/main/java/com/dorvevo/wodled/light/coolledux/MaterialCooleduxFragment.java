/*
 * Shows the material categories for the current LED device as tabs over a ViewPager, one child
 * page per category. When the view is created it renders any cached category list at once and then
 * asks the server for a fresh one. The answer arrives on the event bus as a
 * MaterialCategoryResultEvent and rebuilds the pages when its row and column match the device.
 * Language changes, device-type checks and device-config results each trigger a new fetch. Three
 * layouts (content, loading, empty) are switched so one is visible, and saveChoose forwards to the
 * page in view.
 */
package com.dorvevo.wodled.light.coolledux;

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

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.MaterialCooleduxFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialCooleduxFragment extends BaseFragment implements View.OnClickListener {

  private static final String TAG = "MaterialCooleduxFragment";
  /**
   * Host activity, cast in onAttach, so attaching to any other activity type throws
   * ClassCastException. It is null after onDetach, and loadData reads the language code from it,
   * so loadData must run while the fragment is attached.
   */
  MainActivity mMainActivity;
  MaterialCooleduxFragmentBinding mBinding;
  /**
   * Last non-empty category list put on screen, from the cache or the server. The result handler
   * checks it to decide whether an empty or failed response should switch to the empty layout.
   */
  List<OkHttpUtils.MaterialCategoryItem> mCategory;
  /**
   * Child pages in tab order. It stays null until the first loadData, and saveChoose indexes it by
   * the pager's current item.
   */
  ArrayList<Fragment> fragments;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mMainActivity = (MainActivity) getActivity();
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
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = MaterialCooleduxFragmentBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBinding.reloadTv.setOnClickListener(this);
    // The cache is rendered before the request goes out, so categories appear at once; a matching
    // server result then replaces them.
    loadCacheData();
    getData();
  }

  /**
   * Sends the request only and returns nothing; the list is applied in
   * onEvent(MaterialCategoryResultEvent).
   */
  private void getData() {
    // 获取分类
    OkHttpUtils.getInstance()
        .getMaterialCategoryFromServer(
            OkHttpUtils.mMaterialUrl,
            DeviceManager.DEVICE_NAME,
            DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
            DeviceManager.DEVICE_COLUMN,
            DeviceManager.DEVICE_ROW);
  }

  private void loadCacheData() {
    // 从缓存中读取
    OkHttpUtils.MaterialCategory category =
        OkHttpUtils.getInstance()
            .getMaterialCategoryFromLocalCache(
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_COLUMN,
                DeviceManager.DEVICE_ROW);
    // Only a non-empty cached list is used. Otherwise the layouts stay as inflated until the
    // server result arrives.
    if (category != null && category.category != null && category.category.size() > 0) {
      // 有缓存 先使用缓存中的数据
      mCategory = category.category;
      loadData(mCategory);
    }
  }

  private void loadData(List<OkHttpUtils.MaterialCategoryItem> data) {
    // 移除旧的子Fragment
    if (mBinding.viewPager.getAdapter() != null) {
      // Once an adapter exists, every child fragment from the previous list is removed in one
      // transaction. New instances are then built, so old pages do not linger in the child
      // FragmentManager.
      FragmentManager fm = getChildFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      List<Fragment> mList = fm.getFragments();
      if (mList != null && mList.size() > 0) {
        for (int i = 0; i < mList.size(); i++) {
          ft.remove(mList.get(i));
        }
      }
      // The synchronous commit finishes the removal before the new adapter adds pages. Allowing
      // state loss keeps an event that arrives after the state was saved from throwing.
      ft.commitNowAllowingStateLoss();
    }

    loadDataSuccess();
    // More than four categories (e.g. 5) give tabs their natural width with padding 15; four or
    // fewer share the width equally with no padding.
    if (data.size() > 4) {
      mBinding.tabLayout.setTabSpaceEqual(false);
      mBinding.tabLayout.setTabPadding(15);
    } else {
      mBinding.tabLayout.setTabSpaceEqual(true);
      mBinding.tabLayout.setTabPadding(0);
    }
    String[] mTitles = new String[data.size()];
    fragments = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      // 获取到具体的数据
      OkHttpUtils.MaterialCategoryItem item = data.get(i);
      // Read for every item, so mMainActivity must not be null at this point.
      String languageCode = mMainActivity.getLanguageCode();
      CLog.i(TAG, "languageCode>>>" + languageCode);
      String url = item.url;
      // Hebrew may come in as the legacy code "iw" and is looked up as "he". If item.name has no
      // entry under that code, the title and the code passed to the child page both fall back to
      // "en". Example: "iw" becomes "he", and with no "he" entry it becomes "en".
      if (languageCode.equalsIgnoreCase("iw")) {
        languageCode = "he";
      }
      String title = item.name.get(languageCode);
      if (TextUtils.isEmpty(title)) {
        languageCode = "en";
        title = item.name.get("en");
      }
      fragments.add(CoolleduxMaterialSecondFragment.newInstance(url, languageCode));
      mTitles[i] = title;
    }

    FragmentAdapter fragmentAdapter =
        new FragmentAdapter(getChildFragmentManager(), fragments);

    // Titles are in the same order as fragments, so tab i and page i both belong to category i.
    mBinding.viewPager.setAdapter(fragmentAdapter);
    mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
  }

  /**
   * showStartLoading, loadDataFailure and loadDataSuccess each leave one of the content, loading
   * and empty layouts visible.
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
    int i = v.getId();
    if (i == R.id.reload_tv) {
      // With no network a toast appears and the empty layout stays. Otherwise the loading layout
      // shows until the result event chooses content or empty.
      if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
        CoolLED.toastSafe(
            CoolLED.getInstance().string(R.string.no_network_please_check));
        return;
      }
      showStartLoading();
      getData();
    }
  }

  public void saveChoose() {
    int index = mBinding.viewPager.getCurrentItem();
    // Skips the call before any list has loaded. The cast holds because loadData fills the list
    // only with CoolleduxMaterialSecondFragment pages.
    if (fragments != null && fragments.size() > 0 && index>=0){
      CoolleduxMaterialSecondFragment fragment = (CoolleduxMaterialSecondFragment) fragments.get(index);
      fragment.saveChoose();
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

  /**
   * A new device config can change the dimensions used as the cache key, so the cache is read
   * again before refetching.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OkHttpUtils.GetDeviceConfigResultEvent event) {
    CLog.i(TAG, "onEvent(OkHttpUtils.GetDeviceConfigResultEvent event)");
    loadCacheData();
    getData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
    CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)");
    if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
      // Results for another row or column, such as a request made before the device changed, are
      // ignored.
      if (event != null
          && event.row == DeviceManager.DEVICE_ROW
          && event.column == DeviceManager.DEVICE_COLUMN) {
        if (event.materialCategory != null
            && event.materialCategory.category != null
            && event.materialCategory.category.size() > 0) {
          mCategory = event.materialCategory.category;
          loadData(event.materialCategory.category);
        } else {
          // An empty result shows the empty layout only when nothing is on screen yet, so cached
          // or earlier content stays. The toast explains a missing network.
          if (mCategory == null || mCategory.size() <= 0) {
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
              CoolLED.toastSafe(
                  CoolLED.getInstance().string(R.string.no_network_please_check));
            }
            loadDataFailure();
          }
        }
      }
    } else {
      if (event != null
          && event.row == DeviceManager.DEVICE_ROW
          && event.column == DeviceManager.DEVICE_COLUMN) {
        if (mCategory == null || mCategory.size() <= 0) {
          if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
            CoolLED.toastSafe(
                CoolLED.getInstance().string(R.string.no_network_please_check));
          }
          loadDataFailure();
        }
      }
    }
  }
}
