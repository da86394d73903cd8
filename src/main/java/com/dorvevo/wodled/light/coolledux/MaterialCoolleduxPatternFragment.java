/*
 * Lists material categories for the current device as tabs over a ViewPager inside
 * ChooseCoolleduxPatternActivity, one MaterialCoolleduxPatternSecondChooseFragment per category,
 * and relays the activity's confirm click to the page in view. A cached list is shown first, then
 * a server request is sent, and its MaterialCategoryResultEvent rebuilds the pages when it matches
 * the requested dimensions. Each rebuild resets the static index to 0 and points mListener at the
 * first page. After that, tab taps and swipes keep mIndex and mListener on the visible page.
 * Content, loading and empty layouts are switched so one is visible.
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
import com.dorvevo.wodled.databinding.MaterialCoolleduxPatternFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialCoolleduxPatternFragment extends BaseFragment
    implements View.OnClickListener, ChooseCoolleduxPatternActivity.OnChooseListener {
  private static final String TAG = "MaterialCoolleduxPatternFragment";
  /**
   * Host activity, cast in onAttach, so attaching elsewhere throws ClassCastException. loadData
   * reads the language code from it, so it must run while attached; the field is null after
   * onDetach.
   */
  ChooseCoolleduxPatternActivity mMainActivity;
  MaterialCoolleduxPatternFragmentBinding mBinding;
  List<OkHttpUtils.MaterialCategoryItem> mCategory;
  List<Fragment> mFragments;

  /**
   * Static, so the selected page index is shared by every instance and outlives this fragment;
   * each loadData resets it to 0.
   */
  public static int mIndex = 0;
  /**
   * The visible page seen as an OnChooseListener, which onConfirmBtnClick forwards to. It stays
   * null until a list with at least one category is loaded.
   */
  ChooseCoolleduxPatternActivity.OnChooseListener mListener;
  /**
   * Kept so the previous listener can be removed on rebuild. Without that, each reload would stack
   * another listener on the same pager.
   */
  ViewPager.OnPageChangeListener mPageChangeListener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mMainActivity = (ChooseCoolleduxPatternActivity) getActivity();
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
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = MaterialCoolleduxPatternFragmentBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBinding.reloadTv.setOnClickListener(this);
    // The cache is rendered first so pages appear at once; a matching server result then replaces
    // them.
    loadCacheData();
    getData();
  }

  /**
   * Sends the request only; the category list is applied when the MaterialCategoryResultEvent
   * below arrives.
   */
  private void getData() {
    // 获取分类
    OkHttpUtils.getInstance();
    OkHttpUtils.getInstance()
        .getMaterialCategoryFromServer(
            OkHttpUtils.mMaterialUrl,
            DeviceManager.DEVICE_NAME,
            DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
            DeviceManager.DEVICE_ROW,
            DeviceManager.DEVICE_ROW);
  }

  private void loadCacheData() {
    // 从缓存中读取
    OkHttpUtils.MaterialCategory category =
        OkHttpUtils.getInstance()
            .getMaterialCategoryFromLocalCache(
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_ROW);
    // Only a non-empty cached list is used. Otherwise the layouts stay as inflated until the
    // server answers.
    if (category != null && category.category != null && category.category.size() > 0) {
      // 有缓存 先使用缓存中的数据
      mCategory = category.category;
      loadData(mCategory);
    }
  }

  private void loadData(List<OkHttpUtils.MaterialCategoryItem> data) {
    // 移除旧的子Fragment
    if (mBinding.viewPager.getAdapter() != null) {
      // After the first load, every existing child fragment is removed before fresh page instances
      // are created, so pages from the old list do not stay in the child FragmentManager.
      FragmentManager fm = getChildFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      List<Fragment> mList = fm.getFragments();
      if (mList != null && mList.size() > 0) {
        for (int i = 0; i < mList.size(); i++) {
          ft.remove(mList.get(i));
        }
      }
      // The synchronous commit finishes the removal before the new adapter adds pages. Allowing
      // state loss keeps an event handled after the state was saved from throwing.
      ft.commitNowAllowingStateLoss();
    }

    loadDataSuccess();
    // Five or more categories give tabs their own width with padding 15; up to four share the
    // width equally.
    if (data.size() > 4) {
      mBinding.tabLayout.setTabSpaceEqual(false);
      mBinding.tabLayout.setTabPadding(15);
    } else {
      mBinding.tabLayout.setTabSpaceEqual(true);
      mBinding.tabLayout.setTabPadding(0);
    }

    String[] mTitles = new String[data.size()];
    mFragments = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      // 获取到具体的数据
      OkHttpUtils.MaterialCategoryItem item = data.get(i);
      String languageCode = mMainActivity.getLanguageCode();
      CLog.i(TAG, "initView2>>>" + "languageCode>>>" + languageCode);

      String url = item.url;
      CLog.i(TAG, "initView2>>>" + "url>>>" + url);
      // "iw" is looked up as "he". If item.name has no title for that code, the title and the code
      // handed to the page both fall back to "en", so a missing translation still gives an English
      // page.
      if (languageCode.equalsIgnoreCase("iw")) {
        languageCode = "he";
      }
      String title = item.name.get(languageCode);
      if (TextUtils.isEmpty(title)) {
        languageCode = "en";
        title = item.name.get("en");
      }
      // The casts to OnChooseListener below rely on every page in mFragments being this type.
      mFragments.add(MaterialCoolleduxPatternSecondChooseFragment.newInstance(url, languageCode));
      mTitles[i] = title;
    }

    FragmentAdapter fragmentAdapter =
        new FragmentAdapter(getChildFragmentManager(), mFragments);

    mBinding.viewPager.setAdapter(fragmentAdapter);
    // With the limit equal to the page count (e.g. 6 for 6 categories), all pages stay created, so
    // the page held in mListener is alive while others are shown.
    mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
    mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
    mBinding.tabLayout.notifyDataSetChanged();

    mBinding.tabLayout.setOnTabSelectListener(
        new OnTabSelectListener() {
          /**
           * tab选中时 调用
           *
           * @param position 被选中的位置
           */
          @Override
          public void onTabSelect(int position) {
            // position indexes mFragments in the same order as the titles, so the listener becomes
            // the page of the tapped tab.
            mIndex = position;
            mListener = (ChooseCoolleduxPatternActivity.OnChooseListener) mFragments.get(position);
          }

          /**
           * tab重复选中时 调用
           *
           * @param position 被选中的位置
           */
          @Override
          public void onTabReselect(int position) {}
        });
    // Detaches the listener from the previous build before a new one is created for the new
    // mFragments.
    if (mPageChangeListener != null) {
      mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
    }
    mPageChangeListener =
        new ViewPager.OnPageChangeListener() {
          /**
           * ViewPager 滑动改变的位置
           *
           * @param position 页数下标
           * @param positionOffset 滑动比例
           * @param positionOffsetPixels 位置偏移像素
           */
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 不使用
          }

          /**
           * ViewPager 滑动时的状态
           *
           * @param state ViewPager.SCROLL_STATE_IDLE / ViewPager.SCROLL_STATE_DRAGGING /
           *     ViewPager.SCROLL_STATE_SETTLING
           */
          @Override
          public void onPageScrollStateChanged(int state) {
            // 不使用
          }

          /**
           * ViewPager Page 选中
           *
           * @param position page 的下标
           */
          @Override
          public void onPageSelected(int position) {
            // Swipes update the same state as tab taps, so the listener follows the visible page
            // however it was reached.
            mIndex = position;
            mListener = (ChooseCoolleduxPatternActivity.OnChooseListener) mFragments.get(position);
          }
        };
    mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);
    // The index and listener go back to the first page to match the freshly set adapter.
    mIndex = 0;
    if (mFragments != null && mFragments.size() > 0) {
      mListener = (ChooseCoolleduxPatternActivity.OnChooseListener) mFragments.get(mIndex);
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
    int i = v.getId();
    if (i == R.id.reload_tv) {
      // With no network only a toast appears; otherwise the loading layout shows until the result
      // event picks content or empty.
      if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
        CoolLED.toastSafe(
            CoolLED.getInstance().string(R.string.no_network_please_check));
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
  public void onEvent(OkHttpUtils.MaterialCategoryResultEvent event) {
    CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialCategoryResultEvent event)>>>");
    // A non-empty result replaces the pages. An empty or failed result shows the empty layout only
    // if no list has been loaded yet, so cached pages remain visible.
    if (event.response == OkHttpUtils.MaterialCategoryResultEvent.SUCCESS) {
      if (event != null
          && event.row == DeviceManager.DEVICE_ROW
          && event.column == DeviceManager.DEVICE_ROW) {
        if (event.materialCategory != null
            && event.materialCategory.category != null
            && event.materialCategory.category.size() > 0) {
          mCategory = event.materialCategory.category;
          loadData(event.materialCategory.category);
        } else {
          if (mCategory == null || mCategory.size() <= 0) {
            loadDataFailure();
          }
        }
      }
    } else {
      if (event != null
          && event.row == DeviceManager.DEVICE_ROW
          && event.column == DeviceManager.DEVICE_ROW) {
        if (mCategory == null || mCategory.size() <= 0) {
          loadDataFailure();
        }
      }
    }
  }

  /**
   * Passes the activity's confirm click, with its index, to the page in view; before the first
   * load there is no listener and nothing happens.
   */
  @Override
  public void onConfirmBtnClick(int index) {
    if (mListener != null) {
      mListener.onConfirmBtnClick(index);
    }
  }

  /**
   * Add clicks from the activity are ignored by this fragment.
   */
  @Override
  public void onAddBtnClick(int index) {}
}
