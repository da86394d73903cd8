/*
 * Lets the user choose a light color and brightness, and posts each change as a
 * DeviceManager.UxColorEvent on the event bus: actionType 2 carries a color and actionType 4 a
 * brightness. A color can come from the picker view, a fixed row of seven common colors, or a
 * user-built custom grid, and brightness comes from a seek bar. The common-color index and the
 * brightness are kept in preferences. Custom colors are cached as one ColorItems object through
 * CacheManager, read and written on the app executor. mColorSelected tracks the current color and
 * also seeds the add-color dialog.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DiscoverLightingsColorFragmentBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.ColorView;

import java.util.List;

public class DiscoverLightingsColorFragment extends BaseFragment implements ColorView.OnColorChangedListener, CustomColorDialog.ColorAddListener {
  private final static String LAST_COLOR_SELECTED = "DiscoverLightingsColorFragment_LAST_COLOR_SELECTED";
  private final static String BRIGHT = "DiscoverLightingsColorFragment_BRIGHT";
  private final static String CUSTOM_COLOR = "DiscoverLightingsColorFragment_CUSTOM_COLOR";
  /**
   * Position in the common row, so the default 0 is the red entry.
   */
  int mLastColorIndex = 0;
  DiscoverLightingsColorFragmentBinding mBinding;
  /**
   * Stays red until initView replaces it with the restored common color.
   */
  int mColorSelected = CoolLED.getInstance().color(R.color.color_ff0000);
  DiscoverColorAdapter mCommonColorAdapter;
  DiscoverColorAdapter mCustomColorAdapter;
  /**
   * Raw seek-bar progress; the value shown and sent is always this plus 5.
   */
  int mBrightProgress;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DiscoverLightingsColorFragmentBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // View
    initView();
  }

  private void initView() {
    // bright progress
    mBrightProgress = CoolLED.getInstance().readInt(BRIGHT, 250);

    // color picker
    mBinding.colorPickerView.setOnColorChangedListener(this);
    mBinding.colorPickerView.requestFocus();
    mBinding.colorPickerView.callOnClick();

    // last color index
    mLastColorIndex = CoolLED.getInstance().readInt(LAST_COLOR_SELECTED, mLastColorIndex);

    // common color adapter
    LinearLayoutManager commonManager = new LinearLayoutManager(getActivity());
    mBinding.normalColorRv.setLayoutManager(commonManager);
    mBinding.normalColorRv.addItemDecoration(new GridSpaceItemDecoration(7, 0, 16));
    commonManager.setOrientation(LinearLayoutManager.HORIZONTAL);

    mCommonColorAdapter = new DiscoverColorAdapter();

    // The order of these seven adds fixes what a saved index means: 0 is red and 6 is white, so
    // reordering them changes which color a stored index restores.
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
    mCommonColorAdapter.addData(new DiscoverColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

    mBinding.normalColorRv.setAdapter(mCommonColorAdapter);
    mCommonColorAdapter.notifyDataSetChanged();
    mCommonColorAdapter.setOnItemClickListener(new DiscoverColorAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, DiscoverColorAdapter.ColorItem data) {
        // The index is saved on every click so the next visit restores the same selection, and the
        // color is sent right away.
        mLastColorIndex = position;
        CoolLED.getInstance().savePreference(LAST_COLOR_SELECTED, mLastColorIndex);
        mCommonColorAdapter.setClickIndex(position);
        mColorSelected = data.color;
        sendColor(mColorSelected);
      }
    });
    mCommonColorAdapter.setClickIndex(mLastColorIndex);
    // A non-negative saved index also sets the starting color, e.g. a saved 3 gives color_00ff00.
    // That color is not sent here, only remembered.
    if (mLastColorIndex >= 0) {
      // initial color
      mColorSelected = mCommonColorAdapter.getItem(mLastColorIndex).color;
    }

    // custom color adapter
    GridLayoutManager colorManager = new GridLayoutManager(getActivity(), 7, GridLayoutManager.VERTICAL, false);
    mBinding.customColorRv.setLayoutManager(colorManager);
    mBinding.customColorRv.addItemDecoration(new GridSpaceItemDecoration(7, 16, 16));

    mCustomColorAdapter = new DiscoverColorAdapter();
    mCustomColorAdapter.setIsForLights(true);
    mBinding.customColorRv.setAdapter(mCustomColorAdapter);
    mCustomColorAdapter.setOnItemClickListener(new DiscoverColorAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, DiscoverColorAdapter.ColorItem data) {
        // A negative position is treated as the add entry. It opens CustomColorDialog seeded with
        // the current color, and the chosen color comes back through onColorAdd.
        if (position < 0) {
          // add a new color
          CustomColorDialog.showDialog(getActivity(), mColorSelected, DiscoverLightingsColorFragment.this);
        } else {
          // change to this color
          mCustomColorAdapter.setClickIndex(position + 1);
          mColorSelected = data.color;
          sendColor(mColorSelected);
        }
      }
    });
    // long click delete colors
    mCustomColorAdapter.setOnItemLongClickListener(new DiscoverColorAdapter.OnItemLongClickListener() {
      @Override
      public void onItemLongClick(int index, DiscoverColorAdapter.ColorItem data) {
        // notify the user with tiny notice
        VibratorUtil.Vibrate(getActivity(), 200L);
        // to delete
        NoticeDialog.showDialog(getActivity(), R.string.ask_to_delete_color, new NoticeDialog.OnCancelListener() {
          @Override
          public void onCancelClick(NoticeDialog dialog) {
          }
        }, new NoticeDialog.OnConfirmListener() {
          @Override
          public void onConfirmClick(NoticeDialog dialog) {
            // Removes by the index captured at long-press time, then rewrites the whole cached
            // list.
            mCustomColorAdapter.remove(index);
            mCustomColorAdapter.notifyDataSetChanged();
            // save custom colors
            saveCustomColors();
          }
        });
      }
    });

    // load saved custom colors in the background
    CoolLED.getInstance().getExecutorService().submit(new Runnable() {
      @Override
      public void run() {
        DiscoverColorAdapter.ColorItems items = (DiscoverColorAdapter.ColorItems) CacheManager.readObject(CUSTOM_COLOR);
        List<DiscoverColorAdapter.ColorItem> colorItemList = items == null ? null : items.colorItems;
        Activity activity = getActivity();
        if (activity != null && colorItemList != null && colorItemList.size() > 0) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Clearing first makes the cached list replace the adapter content instead of being
              // appended to it.
              mCustomColorAdapter.removeAll();
              mCustomColorAdapter.addData(colorItemList);
              mCustomColorAdapter.notifyDataSetChanged();
            }
          });
        }
      }
    });

    // bright progress seekbar
    mBinding.brightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
       // Every step of the bar sends and saves at once, e.g. progress 0 is shown and sent as 5.
       mBrightProgress = progress;
       mBinding.brightnessTv.setText(": " + (mBrightProgress+5));
       sendBright(mBrightProgress);
       CoolLED.getInstance().savePreference(BRIGHT, seekBar.getProgress());
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // Sends the final position again when the drag ends, so the last value is sure to go out.
        mBrightProgress = seekBar.getProgress();
        mBinding.brightnessTv.setText(": " + (mBrightProgress+5));
        sendBright(mBrightProgress);
        CoolLED.getInstance().savePreference(BRIGHT, seekBar.getProgress());
      }
    });
    // If this differs from the bar's current value, onProgressChanged fires and sends the restored
    // brightness when the page opens.
    mBinding.brightSeekBar.setProgress(mBrightProgress);
    // Sets the label directly, since the listener does not fire when the progress is unchanged.
    mBinding.brightnessTv.setText(": " + (mBrightProgress+5));
  }

  @Override
  public void onColorChanged(int r, int g, int b) {
    mColorSelected = Color.rgb(r, g, b);
    sendColor(mColorSelected);
  }

  @Override
  public void onMoveColor(int r, int g, int b) {
    // Sends while the picker is still being moved, so the lights follow the drag instead of
    // waiting for release.
    mColorSelected = Color.rgb(r, g, b);
    sendColor(mColorSelected);
  }

  /**
   * send color
   * @param color
   */
  private void sendColor(int color) {
    DeviceManager.UxColorEvent event = new DeviceManager.UxColorEvent();
    event.actionType = 2;
    event.color = color;
    EventAgent.post(event);
  }

  /**
   * send bright
   * @param progress
   */
  private void sendBright(int progress) {
    DeviceManager.UxColorEvent event = new DeviceManager.UxColorEvent();
    event.actionType = 4;
    // Applies the same offset of 5 the label shows, e.g. progress 250 becomes bright 255.
    int brightData = progress + 5;
    event.bright = brightData;
    EventAgent.post(event);
  }

  /**
   * Save custom colors
   */
  private void saveCustomColors() {
    // Writes on the executor and replaces the cached object each time with the adapter's full
    // current list under CUSTOM_COLOR.
    CoolLED.getInstance().getExecutorService().submit(new Runnable() {
      @Override
      public void run() {
        List<DiscoverColorAdapter.ColorItem> list = mCustomColorAdapter.getDataSet();
        CacheManager.writeObject(new DiscoverColorAdapter.ColorItems(list), CUSTOM_COLOR);
      }
    });
  }

  @Override
  public void onColorAdd(int color) {
    // add selected color into custom list view
    DiscoverColorAdapter.ColorItem colorItem = new DiscoverColorAdapter.ColorItem(color);
    // Appends to the end of the grid and persists the updated list at once.
    mCustomColorAdapter.addData(colorItem);
    mCustomColorAdapter.notifyDataSetChanged();
    // save custom colors
    saveCustomColors();
  }
}
