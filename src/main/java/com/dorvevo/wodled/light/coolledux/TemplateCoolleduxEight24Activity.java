/*
 * Edits a program for an LED panel that has two text strips, an upper one of 16 rows and a lower
 * one of 8, plus an optional outer frame around the whole panel, all drawn over a preview scaled
 * to the device's column and row counts. The program data lives in the
 * TemplateCoolleduxSevenEightDataManager singleton. This screen redraws from it on each resume,
 * writes the chosen frame into it, and clears it in onDestroy. Tapping a strip opens the text
 * editor for row 1 or 2, and the frame dialog reports back through onFrameChoose. Save and exit
 * gather the strips and the frame into a CoolleduxProgram and pass it to the manager. Sending
 * posts the same set on the event bus, then follows progress and response events, which arrive
 * through the EventAgent registration made in onCreate.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduxEight24ActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for its own buttons and for every dialog it opens, so each dialog result
 * comes back to a method of this class.
 */
public class TemplateCoolleduxEight24Activity extends BaseActivity
  implements View.OnClickListener,
  NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
  SaveProgramDialog.SaveProgramListener,
  CoolleduxFrameChooseDialog.FrameChooseListener,
  ChooseDeviceSendDialog.ChooseDeviceListener{
  private static final String TAG = TemplateCoolleduxEight24Activity.class.getSimpleName();
  /**
   * The extra key is prefixed with the class's simple name, which keeps it distinct from extras
   * that other screens put on an Intent.
   */
  private static final String IS_FROM_DISCOVER = TAG + "_" + "IS_FROM_DISCOVER";

  TemplateCoolleduxEight24ActivityBinding mBinding;
  boolean isFromDiscover = false;
  /**
   * -1 means no outer frame has been loaded or chosen yet. The value is passed to the frame dialog
   * as its starting selection, and only values above 0 draw a frame.
   */
  int mFrameIndex = -1;
  /**
   * Show type and speed of the outer frame. These defaults are used until updateOuterFrame or
   * onFrameChoose replaces them.
   */
  int mFrameType = 1;
  int mFrameSpeed = 230;

  /**
   * Cached text size of row one. -1 means "not captured yet". updateTextView fills it once from
   * the first content record it sees, and checkTwoRowTextWithOuterFame restores this original size
   * after the outer frame is removed.
   */
  int mTextSizeOne = -1;
  int mTextSizeTwo = -1;
  /**
   * Auto-size flags captured together with the text sizes and restored with them.
   */
  boolean isAutoTextSizeOne;
  boolean isAutoTextSizeTwo;
  /**
   * Frame record last loaded from the manager or built by onFrameChoose. It is null after the
   * frame is removed.
   */
  DeviceManager.CoolleduxFrameProgramContent mFrameItem;
  /**
   * Original start column, start row and show height of row one, captured at the same moment as
   * mTextSizeOne. They are used to undo the shrink applied when an outer frame is added.
   */
  int mStartColumnOne;
  int mStartRowOne;
  int mShowHeightOne;

  /**
   * Row-two counterparts of the cached placement. updateTextView fills them, but none of the
   * restore paths here read them back.
   */
  int mStartColumnTwo;
  int mStartRowTwo;
  int mShowHeightTwo;

  /**
   * Opens the editor without the discover flag, so isFromDiscover stays false and no toast follows
   * a save.
   */
  public static void start(Activity context) {
    context.startActivity(new Intent(context, TemplateCoolleduxEight24Activity.class));
  }

  /**
   * A true isFromDiscover makes saveProgramFinished show an "added to the program list" toast
   * before finishing.
   */
  public static void start(Activity context, boolean isFromDiscover) {
    Intent intent = new Intent(context, TemplateCoolleduxEight24Activity.class);
    intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
    context.startActivity(intent);
  }

  /**
   * Row counts of the two text strips. They size each strip's preview, from panel width times rows
   * over columns, and are passed to the draw views as the strip's row count.
   */
  int textRowOne = 16;
  int textRowTwo = 8;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = TemplateCoolleduxEight24ActivityBinding.inflate(getLayoutInflater());
    setContentView(mBinding.getRoot());
    // Registers for the @Subscribe onEvent methods below. The matching unregister is in onDestroy.
    EventAgent.register(this);
    // The hasExtra check keeps the false default when the screen was started without the flag.
    if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
      isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
    }
    initView();
  }

  /**
   * Wires every clickable view to onClick, sets the title from the manager's edit index, then
   * defers all sizing until the preview has been laid out.
   */
  private void initView() {
    mBinding.exitBtn.setOnClickListener(this);
    mBinding.saveBtn.setOnClickListener(this);
    mBinding.textDrawViewOne.setOnClickListener(this);
    mBinding.textDrawViewTwo.setOnClickListener(this);
    mBinding.tvOne.setOnClickListener(this);
    mBinding.tvTwo.setOnClickListener(this);
    mBinding.frameChooseLayout.setOnClickListener(this);
    mBinding.sendBtn.setOnClickListener(this);
    // The result is not used. The call only makes sure the singleton exists before its fields are
    // read.
    TemplateCoolleduxSevenEightDataManager.getInstance();
    // The edit title is shown when mIndex is 0 or above.
    if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
      mBinding.titleTv.setTextById(R.string.edit_program);
    } else {
      mBinding.titleTv.setTextById(R.string.add_program);
    }
    // Runs after the first layout pass. Before that, getWidth and getHeight return 0, which would
    // make every derived size 0.
    mBinding.previewLayout.post(new Runnable() {
      @Override
      public void run() {
        // c and r are the panel's column and row counts. Every preview below keeps one cell square
        // by scaling with width divided by c.
        int c = DeviceManager.DEVICE_COLUMN;
        int r = DeviceManager.DEVICE_ROW;
        int width = mBinding.previewLayout.getWidth();
        int height = mBinding.previewLayout.getHeight();
        // Fits the panel inside the preview. Example: width 480, height 300, 48 columns, 24 rows
        // gives 10 px per column against 12.5 px per row. Width is the tighter side, so the height
        // becomes 480 / 48 * 24 = 240.
        if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)){
          height = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else {
          width = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        }
        // Strip heights use the same cell size as the panel. With the 480 px, 48-column example,
        // row one is 480 / 48 * 16 = 160 px and row two is 480 / 48 * 8 = 80 px.
        int textHeightOne = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, textRowOne);
        int textHeightTwo = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, textRowTwo);
        CLog.i(TAG, "initView>>>textWidth>>>" + width + ">>>textHeight>>>" + height);
        CLog.i(TAG, "initView>>>textHeightOne>>>" + textHeightOne + ">>>textHeightOne>>>" + textHeightOne);
        CLog.i(TAG, "initView>>>textHeightTwo>>>" + textHeightTwo + ">>>textHeightTwo>>>" + textHeightTwo);
        // Each strip has a text layer and a frame layer of identical size stacked on top of each
        // other, so the frame outline lines up with the text cells.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = textHeightOne;
        mBinding.textDrawViewOne.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = textHeightOne;
        mBinding.frameViewOne.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = textHeightTwo;
        mBinding.textDrawViewTwo.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = textHeightTwo;
        mBinding.frameViewTwo.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mBinding.frameView.setLayoutParams(layoutParams);

        // liveView sits in a LinearLayout, so it needs LinearLayout params, and only its width is
        // matched to the panel.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
        linearLayoutParams.width = width;
        mBinding.liveView.setLayoutParams(linearLayoutParams);

        layoutParams = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mBinding.bgLayout.setLayoutParams(layoutParams);
        mBinding.bgLayout.requestLayout();

        // The draw views get both the pixel size and the cell grid, so they can map cells to
        // pixels. The strips use the full column count but only their own row count.
        mBinding.textDrawViewOne.updateSize(width, textHeightOne, c, textRowOne);
        mBinding.frameViewOne.updateSize(width, textHeightOne, c, textRowOne);
        mBinding.textDrawViewTwo.updateSize(width, textHeightTwo, c, textRowTwo);
        mBinding.frameViewTwo.updateSize(width, textHeightTwo, c, textRowTwo);
        mBinding.frameView.updateSize(width, height, c, r);
        // Drawing happens here as well as in onResume because the first onResume runs before this
        // deferred sizing. Without this call, the initial draw would use views that have not been
        // sized yet.
        updateTextView();
        updateOuterFrame();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Redraws from the manager whenever the screen comes back to the front, so edits stored there
    // while another screen was open show up here.
    updateTextView();
    updateOuterFrame();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventAgent.unregister(this);
    // Clears the shared program state, so the next editor opened starts empty. Anything not yet
    // saved through setResultProgram is lost.
    TemplateCoolleduxSevenEightDataManager.getInstance().clear();
  }

  /**
   * Rebuilds both strips from the manager in two parallel blocks for row one and row two. The
   * frame layer is set first, then the text. The hint view (tvOne or tvTwo) is shown only when the
   * strip has no content record.
   */
  private void updateTextView() {
    mBinding.tvOne.setVisibility(View.VISIBLE);
    DeviceManager.CoolleduxTextCombineProgram combineProgramOne = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
    // A strip frame is drawn only when its frameType is above 0. A missing combine program, text
    // item or frame item, or a non-positive frameType, each clears the frame layer.
    if (combineProgramOne != null && combineProgramOne.textItem != null
    ) {
      if (combineProgramOne.textItem.frameItem != null) {
        DeviceManager.CoolleduxFrameProgramContent contentItem = combineProgramOne.textItem.frameItem;
        int frameIndex = contentItem.frameType;
        int type = contentItem.frameShowType;
        int speed = contentItem.speed;
        if (frameIndex > 0) {
          mBinding.frameViewOne.updateFrame(frameIndex, type, speed);
        } else {
          mBinding.frameViewOne.clear();
        }
      } else {
        mBinding.frameViewOne.clear();
      }
    } else {
      mBinding.frameViewOne.clear();
    }

    if (combineProgramOne != null && combineProgramOne.textItem != null) {
      if (combineProgramOne.textItem.textContentProgramContent != null) {
        // Capture happens only on the first pass that finds content. Later passes, including those
        // after checkTextSize has shrunk the text, leave the cached originals alone.
        if (mTextSizeOne < 0) {
          mTextSizeOne = combineProgramOne.textItem.textContentProgramContent.textSize;
          isAutoTextSizeOne = combineProgramOne.textItem.textContentProgramContent.isAutoTextSize;
          mStartColumnOne = combineProgramOne.textItem.textContentProgramContent.startColumn;
          mStartRowOne = combineProgramOne.textItem.textContentProgramContent.startRow;
          mShowHeightOne = combineProgramOne.textItem.textContentProgramContent.showHeight;
        }
        // A custom-colour record already holds prepared emoji items and its own layout values, so
        // it is drawn directly. The values of the plain content record are used only when no
        // custom-colour record exists.
        if (combineProgramOne.textItem.textCustomColorProgramContent != null) {
          mBinding.tvOne.setVisibility(View.GONE);
          mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
            combineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
            combineProgramOne.textItem.textCustomColorProgramContent.languageCode,
            combineProgramOne.textItem.textCustomColorProgramContent.showHeight,
            combineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
            DeviceManager.DEVICE_COLUMN, textRowOne);
        } else {
          // Splits the plain content into text and emoji items. Tokens matching "emoji_fc_"
          // followed by exactly three digits are treated as emoji.
          List<TextEmojiManager.TextEmoji32Item> textEmojiItems =
            TextEmojiManagerCoolLEDUX.getInstance()
            .getTextEmojiItems(combineProgramOne.textItem.textContentProgramContent.content,
              "emoji_fc_[0-9]{3}");
          TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems,
            combineProgramOne.textItem.textContentProgramContent.mode,
            combineProgramOne.textItem.textContentProgramContent.isTextBold,
            combineProgramOne.textItem.textContentProgramContent.textRotate,
            -1);
          // Copies the block-wide rotation and bold flags, plus the record's text size, onto every
          // item, because the draw view reads these per item.
          for (TextEmojiManager.TextEmoji32Item textEmojiItem : textEmoji32Items.textEmojiItems) {
            textEmojiItem.rotate = textEmoji32Items.rotate;
            textEmojiItem.isBold = textEmoji32Items.isBold;
            textEmojiItem.textSize = combineProgramOne.textItem.textContentProgramContent.textSize;
          }
          mBinding.tvOne.setVisibility(View.GONE);
          mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
            textEmoji32Items,
            combineProgramOne.textItem.textContentProgramContent.languageCode,
            combineProgramOne.textItem.textContentProgramContent.showHeight,
            combineProgramOne.textItem.textContentProgramContent.textSpacing,
            DeviceManager.DEVICE_COLUMN, textRowOne);
        }
      } else {
        mBinding.tvOne.setVisibility(View.VISIBLE);
        mBinding.textDrawViewOne.clear();
      }
    } else {
      mBinding.tvOne.setVisibility(View.VISIBLE);
      mBinding.textDrawViewOne.clear();
    }


    // Row two repeats the row-one logic with textRowTwo, tvTwo and the row-two views.
    mBinding.tvTwo.setVisibility(View.VISIBLE);
    DeviceManager.CoolleduxTextCombineProgram combineProgramTwo = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
    if (combineProgramTwo != null && combineProgramTwo.textItem != null) {
      if (combineProgramTwo.textItem.frameItem != null) {
        DeviceManager.CoolleduxFrameProgramContent contentItem = combineProgramTwo.textItem.frameItem;
        int frameIndex = contentItem.frameType;
        int type = contentItem.frameShowType;
        int speed = contentItem.speed;
        if (frameIndex > 0) {
          mBinding.frameViewTwo.updateFrame(frameIndex, type, speed);
        } else {
          mBinding.frameViewTwo.clear();
        }
      } else {
        mBinding.frameViewTwo.clear();
      }
    } else {
      mBinding.frameViewTwo.clear();
    }

    if (combineProgramTwo != null && combineProgramTwo.textItem != null) {
      if (combineProgramTwo.textItem.textContentProgramContent != null) {
        // Same one-time capture as row one, into the row-two cache fields.
        if (mTextSizeTwo < 0) {
          mTextSizeTwo = combineProgramTwo.textItem.textContentProgramContent.textSize;
          isAutoTextSizeTwo = combineProgramTwo.textItem.textContentProgramContent.isAutoTextSize;
          mStartColumnTwo = combineProgramTwo.textItem.textContentProgramContent.startColumn;
          mStartRowTwo = combineProgramTwo.textItem.textContentProgramContent.startRow;
          mShowHeightTwo = combineProgramTwo.textItem.textContentProgramContent.showHeight;
        }
        if (combineProgramTwo.textItem.textCustomColorProgramContent != null) {
          mBinding.tvTwo.setVisibility(View.GONE);
          mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
            combineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
            combineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
            combineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
            combineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
            DeviceManager.DEVICE_COLUMN, textRowTwo);
        } else {
          List<TextEmojiManager.TextEmoji32Item> textEmojiItems =
            TextEmojiManagerCoolLEDUX.getInstance()
              .getTextEmojiItems(combineProgramTwo.textItem.textContentProgramContent.content,
                "emoji_fc_[0-9]{3}");
          TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems,
            combineProgramTwo.textItem.textContentProgramContent.mode,
            combineProgramTwo.textItem.textContentProgramContent.isTextBold,
            combineProgramTwo.textItem.textContentProgramContent.textRotate,
            -11);
          for (TextEmojiManager.TextEmoji32Item textEmojiItem : textEmoji32Items.textEmojiItems) {
            textEmojiItem.rotate = textEmoji32Items.rotate;
            textEmojiItem.isBold = textEmoji32Items.isBold;
            textEmojiItem.textSize = combineProgramTwo.textItem.textContentProgramContent.textSize;
          }
          mBinding.tvTwo.setVisibility(View.GONE);
          mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
            textEmoji32Items,
            combineProgramTwo.textItem.textContentProgramContent.languageCode,
            combineProgramTwo.textItem.textContentProgramContent.showHeight,
            combineProgramTwo.textItem.textContentProgramContent.textSpacing,
            DeviceManager.DEVICE_COLUMN, textRowTwo);
        }
      } else {
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        mBinding.textDrawViewTwo.clear();
      }
    } else {
      mBinding.tvTwo.setVisibility(View.VISIBLE);
      mBinding.textDrawViewTwo.clear();
    }
  }

  /**
   * Loads the outer frame from the manager. When the manager holds none, the current frame fields
   * and preview are left as they are.
   */
  private void updateOuterFrame() {
    if (TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram != null) {
      mFrameItem = TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
      // frameType is 1-based. For example, 3 selects string-array entry 2 for the label, and 0 or
      // below means "no frame".
      mFrameIndex = mFrameItem.frameType;
      mFrameType = mFrameItem.frameShowType;
      mFrameSpeed = mFrameItem.speed;
      if (mFrameIndex > 0) {
        mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
        mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
      } else {
        mBinding.frameView.clear();
        mBinding.frameInfoTv.setText(R.string.no_frame);
      }
    }
  }

  /**
   * Handles the frame dialog's result. It first updates the preview and label, then adjusts row
   * one to fit the frame, and finally stores the new frame record in the manager.
   */
  @Override
  public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
    this.mFrameIndex = frameIndex;
    this.mFrameType = frameType;
    this.mFrameSpeed = frameSpeed;
    if (frameIndex > 0) {
      mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, frameIndex - 1);
      mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
      // Called after the frame preview is updated. It re-runs updateTextView, so the strips are
      // redrawn with any size change.
      checkTwoRowTextWithOuterFame(true);
    } else {
      checkTwoRowTextWithOuterFame(false);
      mBinding.frameView.clear();
      mBinding.frameInfoTv.setText(R.string.no_frame);
    }
    // Rebuilds the frame record from the current fields. A non-positive index stores null instead,
    // which removes the frame from saved and sent programs.
    if (mFrameIndex > 0) {
      mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
      // The outer frame covers the whole panel, starting at column 0 and row 0 and spanning all
      // DEVICE_ROW rows and DEVICE_COLUMN columns.
      mFrameItem.layerType = 1;
      mFrameItem.frameType = this.mFrameIndex;
      mFrameItem.frameShowType = this.mFrameType;
      mFrameItem.speed = mFrameSpeed;
      mFrameItem.startRow = 0;
      mFrameItem.startColumn = 0;
      mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
      mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN;
      final DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram =
        new DeviceManager.CoolleduxFrameCombineProgram();
      frameCombineProgram.frameProgramContent = mFrameItem;
      TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
    } else {
      mFrameItem = null;
      TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(null);
    }
  }

  /**
   * Adjusts only row one's stored text, in place, for the presence of an outer frame, then redraws
   * both strips.
   */
  private void checkTwoRowTextWithOuterFame(boolean hasOuterFrame) {
    // The row-one object returned by the manager is modified directly, so the change carries into
    // save and send without being written back.
    DeviceManager.CoolleduxTextCombineProgram textCombineProgramOne = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
    TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
    // Only a text size of exactly 16, the full height of the strip, triggers the shrink. Any other
    // size is left unchanged when a frame is added.
    if (hasOuterFrame) {
      // a full-size first row is shrunk to fit inside the outer frame
      if (mTextSizeOne == 16) {
        // Arguments in order: start column 0, start row 1, show height 14, text size 14, auto size
        // on: rows 1 to 14, inside the frame.
        checkTextSize(textCombineProgramOne, 0, 1, 14, 14, true);
      }
    } else {
      // Restores the placement and size captured in updateTextView. If nothing was captured,
      // mTextSizeOne is still -1 and checkTextSize does nothing.
      checkTextSize(textCombineProgramOne, mStartColumnOne, mStartRowOne, mShowHeightOne, mTextSizeOne, isAutoTextSizeOne);
    }
    // Redraw is needed because checkTextSize only changes the data and does not touch the views.
    updateTextView();
  }

  /**
   * Writes one placement and size into every text record of a combine program. Nothing happens
   * when the program is null or textSize is 0 or below.
   */
  private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram textCombineProgram, int startColumn, int startRow, int showHeight, int textSize, boolean isAutoTextSize) {
    if (textCombineProgram != null && textSize > 0) {
      if (textCombineProgram.textItem != null) {
        // Also resets the size of each prepared emoji item, because the draw view reads the size
        // per item. This path requires textEmoji32Items to be non-null whenever a custom-colour
        // record exists.
        if (textCombineProgram.textItem.textCustomColorProgramContent != null) {
          textCombineProgram.textItem.textCustomColorProgramContent.startRow = startRow;
          textCombineProgram.textItem.textCustomColorProgramContent.startColumn = startColumn;
          textCombineProgram.textItem.textCustomColorProgramContent.showHeight = showHeight;
          textCombineProgram.textItem.textCustomColorProgramContent.textSize = textSize;
          textCombineProgram.textItem.textCustomColorProgramContent.isAutoTextSize = isAutoTextSize;
          for (TextEmojiManager.TextEmoji32Item textEmojiItem : textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
            textEmojiItem.textSize = textSize;
          }
        }
        // Keeps the plain content record in step with the custom-colour record, so both forms
        // carry the same layout.
        if (textCombineProgram.textItem.textContentProgramContent != null) {
          textCombineProgram.textItem.textContentProgramContent.startRow = startRow;
          textCombineProgram.textItem.textContentProgramContent.startColumn = startColumn;
          textCombineProgram.textItem.textContentProgramContent.showHeight = showHeight;
          textCombineProgram.textItem.textContentProgramContent.textSize = textSize;
          textCombineProgram.textItem.textContentProgramContent.isAutoTextSize = isAutoTextSize;
        }
        // The auto-colour record copies its position from the content record, which has just been
        // updated, so all three records end up aligned.
        if (textCombineProgram.textItem.textAutoColorProgramContent != null &&
          textCombineProgram.textItem.textContentProgramContent != null) {
          textCombineProgram.textItem.textAutoColorProgramContent.startColumn =
            textCombineProgram.textItem.textContentProgramContent.startColumn;
          textCombineProgram.textItem.textAutoColorProgramContent.startRow =
            textCombineProgram.textItem.textContentProgramContent.startRow;
          textCombineProgram.textItem.textAutoColorProgramContent.showHeight =
            textCombineProgram.textItem.textContentProgramContent.showHeight;
        }
      }
    }
  }

  /**
   * Leaves at once when both strips are empty. Otherwise it asks first: confirming saves and
   * cancelling discards the edits.
   */
  private void exit() {
    if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
      finish();
    } else {
      // Passing this twice routes both dialog buttons to onConfirmClick and onCancelClick below.
      NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
    }
  }

  @Override
  public void onBackPressed() {
    exit();
  }

  /**
   * Cancelling the save prompt leaves without saving. onDestroy then clears the shared state.
   */
  @Override
  public void onCancelClick(NoticeDialog dialog) {
    finish();
  }

  @Override
  public void onConfirmClick(NoticeDialog dialog) {
    save();
  }

  /**
   * Builds and stores a new program under the given name, then closes the screen. In edit mode it
   * only reuses the manager's program and does not store it as a result.
   */
  @Override
  public void saveProgramFinished(String name) {
    DeviceManager.CoolleduxProgram coolledProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
    // A missing program is created with an empty list, so the adds below never see a null list.
    if (coolledProgram == null) {
      coolledProgram = new DeviceManager.CoolleduxProgram();
      coolledProgram.combinePrograms = new ArrayList<>();
    }
    coolledProgram.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24;
    // A strip is saved only when it has a plain content record. Order in the list is row one, then
    // row two, then the frame.
    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
      && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
      && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
      && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null
    ) {
      coolledProgram.combinePrograms.add(
        TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
    }
    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
      && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
      && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
      && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null
    ) {
      coolledProgram.combinePrograms.add(
        TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
    }
    // Unlike save and sendData, this path adds the frame even when no text strip was added.
    if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
      coolledProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
    }
    coolledProgram.title = name;
    // A negative mIndex means a new program, and only then is the result handed to the manager.
    if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex < 0) {
      TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(coolledProgram);
    }
    if (isFromDiscover) {
      CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
    }
    finish();
  }

  /**
   * Required by SaveProgramListener. Cancelling leaves the editor open with nothing changed.
   */
  @Override
  public void saveProgramCanceled() {

  }

  /**
   * Has two modes chosen by the manager's mIndex. Editing rebuilds the existing program's list in
   * place. A new program is named from its text and passed to saveProgramFinished.
   */
  private void save() {
    DeviceManager.CoolleduxProgram coolledProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
    if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
      // Clears the list before rebuilding, so saving again does not duplicate entries. This path
      // assumes getProgram is non-null whenever mIndex is 0 or above.
      coolledProgram.combinePrograms.clear();
      coolledProgram.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24;
      if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null
      ) {
        coolledProgram.combinePrograms.add(
          TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
      }
      if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null
      ) {
        coolledProgram.combinePrograms.add(
          TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
      }
      // The frame is kept only when at least one strip has text. A frame-only result is refused
      // with the "add content" notice.
      if (coolledProgram.combinePrograms.size() > 0) {
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
          coolledProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
        }
        TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(coolledProgram);
        finish();
      } else {
        NoticeDialog.showDialog(TemplateCoolleduxEight24Activity.this, R.string.please_add_program_content, false, true);
      }
    } else {
      // Row one's content becomes the name. Row two is consulted only when row one has no content
      // record at all, so a row-one record with empty text leads to the notice even if row two has
      // text.
      String name = null;
      if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null
      ) {
        name = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
      } else if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null
      ) {
        name = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
      }
      // TextUtils.isEmpty treats both null and "" as empty.
      if (!TextUtils.isEmpty(name)) {
        saveProgramFinished(name);
      } else {
        NoticeDialog.showDialog(TemplateCoolleduxEight24Activity.this, R.string.please_add_program_content, false, true);
      }
    }
  }

  /**
   * Both the hint text and the drawn strip open the same editor. The number passed (1 or 2) tells
   * it which strip of this template to edit.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.exit_btn:
        onBackPressed();
        break;
      case R.id.save_btn:
        save();
        break;
      case R.id.tv_one:
        TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24, 1,
          DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        break;
      case R.id.text_draw_view_one:
        TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24, 1,
          DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        break;
      case R.id.tv_two:
        TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24, 2,
          DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        break;
      case R.id.text_draw_view_two:
        TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24, 2,
          DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        break;
      case R.id.frame_choose_layout:
        // The dialog opens on the current frame values and reports back through onFrameChoose.
        CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed , this);
        break;
      case R.id.send_btn:
        // With several sending-enabled devices, the user picks the targets first. With exactly
        // one, the data is sent straight away. With a connection but zero enabled devices, nothing
        // happens.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
          if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
            ChooseDeviceSendDialog.show(this, this);
          } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
            sendData(false);
          }
        } else {
          CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
        break;
    }
  }

  /**
   * Stores the dialog's sync choice. The ResponseEvent handler uses it after a successful
   * multi-device send.
   */
  @Override
  public void onDeviceChosen(boolean sync) {
    isAutoSync = sync;
    sendData(true);
  }

  private void sendData(boolean isMultiDevice) {
    // The connection is checked again because this can run later, from the device dialog.
    if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
      if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
        NoticeDialog.showDialog(this,
          R.string.please_add_program_content, false, true);
      } else {
        // Shows a blocking progress dialog with a timeout fallback. The ResponseEvent handler
        // dismisses it normally.
        showProgressDialog(null, null, false, false);
        hideProgressDialogOverTime();
        // The event always carries a list with exactly one program, holding the current strips
        // and, when text is present, the frame.
        List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();
        DeviceManager.CoolleduxProgram coolledProgram = new DeviceManager.CoolleduxProgram();
        coolledProgram.combinePrograms = new ArrayList<>();

        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
          && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
          && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
          && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null
        ) {
          coolledProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
        }

        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
          && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
          && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
          && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null
        ) {
          coolledProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
        }
        // The frame is appended only after at least one strip. If both strip views have content
        // but neither has a plain content record, an empty program is still posted.
        if (coolledProgram.combinePrograms.size() > 0 && TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
          coolledProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
        }
        coolleduxPrograms.add(coolledProgram);
        // The send is handed to whatever listens on the event bus. Progress and the outcome come
        // back through the onEvent handlers below.
        EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms, isMultiDevice));
      }
    } else {
      CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
    }
  }

  /**
   * Turns each progress event into the dialog text, using the program number in the message and
   * progressTwo as the progress value.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
    sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
  }

  /**
   * Default true. The multi-device success handler clears it, so the sync switch sequence runs at
   * most once until onDeviceChosen sets it again.
   */
  boolean isAutoSync = true;

  /**
   * Maps each device response to the dialog state. Every response, including unlisted ones,
   * schedules the progress dialog to close after 1500 ms.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DeviceManager.ResponseEvent event) {
    if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
      sendFailed();
    } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
      sendFailed();
      CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
    } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
      sendSuccess();
      // After a successful send to more than one device with sync chosen, it posts a switch event
      // built from getSwitchData(false), then one built from getSwitchData(true) 1000 ms later.
      if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
        isAutoSync = false;
        DeviceManager.CoolLEDUXSwitchEvent coolLEDUXSwitchEvent = new DeviceManager.CoolLEDUXSwitchEvent(
          CoolledUXUtils.getSwitchData(false));
        EventAgent.post(coolLEDUXSwitchEvent);
        // The delayed post runs on the root view's handler, so it happens on the main thread.
        mBinding.getRoot().postDelayed(new Runnable() {
          @Override
          public void run() {
            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(
              CoolledUXUtils.getSwitchData(true)));
          }
        }, 1000);
      }
    } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
      NoticeDialog.showDialog(TemplateCoolleduxEight24Activity.this,
        R.string.device_connected_but_closed,
        false, true);
    }
    mBinding.getRoot().postDelayed(new Runnable() {
      @Override
      public void run() {
        dismissProgressDialog();
      }
    }, 1500);
  }

  /**
   * Height that keeps cells square for r rows at the given width. Example: 480 / 48 * 16 = 160.
   * The result is truncated toward zero by the int cast.
   */
  private int getHeightByWidth(int width, int c, int r) {
    return (int) ((float) width / c * r);
  }

  /**
   * Width that keeps cells square for c columns at the given height. Example: 300 / 24 * 48 = 600.
   * The result is truncated by the int cast.
   */
  private int getWidthByHeight(int height, int c, int r) {
    return (int) ((float) height / r * c);
  }

  /**
   * True when the cell size allowed by the width is smaller than the one allowed by the height, so
   * the width limits the fit. Equal sizes return false and the fit goes by height.
   */
  private boolean isShowByWidth(int width, int height, int c, int r) {
    return ((float) width / c) < ((float) height / r);
  }

}
