package com.dorvevo.wodled.light.coolledux;

import android.text.TextUtils;
import android.view.View;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;

/**
 * This is the editing screen for the text of one area of a template. The fields below hold the
 * current choices, and save() turns them into one combined text program for that area.
 */
public class TextEditCoolleduxActivity
    extends BaseActivity implements
    View.OnClickListener,
    CoolleduxModeChooseDialog.ModeChooseListener,
    CoolleduxFrameChooseDialog.FrameChooseListener,
    CoolleduxColorChooseDialog.ColorChooseListener,
    NoticeDialog.OnConfirmListener,
    NoticeDialog.OnCancelListener,
    CoolledMTextFontSizeDialog.TextFontSizeChooseListener,
    CoolledMTextSpacingDialog.TextSpacingChooseListener,
    CoolleduxMovingInternalDialog.MovingInternalListener,
    CoolleduxShowSpeedDialog.ShowSpeedListener,
    CoolleduxStayTimeDialog.StayTimeListener,
    CoolleduxRotateDialog.RotateListener,
    ChooseDeviceSendDialog.ChooseDeviceListener {

  TextEditCoolleduxActivityBinding mBinding;

  ////////////////////////////////////////////////////////////////////////////////////////////Content

  int mTemplateType;
  /**
   * 1 selects the first (upper or only) area and 2 the second. Other values skip both layout and
   * storage.
   */
  int mTemplateContentIndex;
  /**
   * mRow is the panel height in rows and mColumn its width in columns. Where the layouts branch on
   * mRow, they handle only 16, 20, 24 and 32.
   */
  int mRow;
  int mColumn;

  boolean isCustomColorSet = true;

  /**
   * These two values feed only the automatic-color part, as its type and its speed.
   */
  int mColorfulIndex = 1;
  int mColorfulSpeed = 230;

  boolean isBold = true;

  int mRotate = 0;//旋转角度

  boolean isAutoTextSize = true;

  int mTextFontSize = 32;
  int mTextFontSpacing = 1;
  /**
   * This value is copied into moveSpace of the text and custom-color parts, and is 0 until set.
   */
  int mMovingInternal;
  ////////////////////////////////////////////////////////////////////////////////////////////Mode
  int mModeIndex = 2;
  int mShowSpeed = 40; // 246-206
  int mStayTime = 3;
  ////////////////////////////////////////////////////////////////////////////////////////////Frame
  int mFrameIndex = -1;
  /**
   * This value is copied into frameShowType, and only while a frame is in use.
   */
  int mFrameType = 1;
  int mFrameSpeed = 230;

  ////////////////////////////////////////////////////////////////////////////////////////////Text
  TextEmojiManager.TextEmoji32Items mTextEmoji32Items;

  /**
   * These four parts are built by save() and kept between saves. save() nulls whichever ones the
   * current choices do not use.
   */
  DeviceManager.CoolleduxTextAutoColorProgramContent mTextAutoColorProgramContent;
  DeviceManager.CoolleduxTextCustomColorProgramContent mTextCustomColorProgramContent;
  DeviceManager.CoolleduxTextContentProgramContent mTextContentProgramContent;
  DeviceManager.CoolleduxFrameProgramContent mFrameItem;

  ////////////////////////////////////////////////////////////////////////////////////////////TextCombine
  DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;

  /**
   * 增加屏上程序
   */
  private void save() {
    // The input is trimmed, so text made only of spaces counts as empty.
    String input = mBinding.inputEt.getText().toString().trim();
    if (!TextUtils.isEmpty(input)) {
      //TextContent
      if (mTextContentProgramContent == null) {
        // The content part is made once and then reused, so later saves overwrite its fields in
        // place.
        mTextContentProgramContent = new DeviceManager.CoolleduxTextContentProgramContent();
      }
      mTextContentProgramContent.content = input;
      mTextContentProgramContent.languageCode = getLanguageCode();
      mTextContentProgramContent.mode = mModeIndex;
      mTextContentProgramContent.textRotate = mRotate;
      mTextContentProgramContent.isTextBold = isBold;
      // mShowSpeed holds the picked value, and the program gets it plus 206, so the default 40 is
      // stored as 246. Code that turns a stored speed back into mShowSpeed has to subtract the
      // same 206.
      mTextContentProgramContent.speed = mShowSpeed + 206;
      mTextContentProgramContent.stayTime = mStayTime;
      mTextContentProgramContent.moveSpace = mMovingInternal;

      // A frame is in use only when mFrameIndex is positive. The default -1 and the value 0 both
      // take the frameless layouts in the else branch.
      if (mFrameIndex > 0) {
        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
          // Only 32-row and 24-row panels are laid out for this template. Any other mRow leaves
          // the position fields unchanged from their earlier values.
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              if (isAutoTextSize) {
                // With a frame and automatic text size, the text is inset inside the upper half.
                // It uses rows 1 to 14 of the half's rows 0 to 15, and the width loses 2 columns
                // (96 columns gives 94). The frame part keeps the whole half (showHeight = mRow /
                // 2 below), so the inset leaves the edge rows to the frame.
                mTextContentProgramContent.startRow = 1;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 14;
                mTextContentProgramContent.showWidth = mColumn - 2;
              } else {
                // Fixed text size ignores the frame and takes the whole upper half, the same as
                // without a frame.
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn;
              }
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              if (isAutoTextSize) {
                // The lower half of a 32-row panel starts at row 16. The automatic-size inset
                // moves it to row 17 and trims it to 14 rows, so it ends at row 30.
                mTextContentProgramContent.startRow = 17;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 14;
                mTextContentProgramContent.showWidth = mColumn - 2;
              } else {
                mTextContentProgramContent.startRow = 16;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn;
              }
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            // On 24-row panels each half is 12 rows, and no inset is applied whether or not the
            // text size is automatic.
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
          if (mRow == 16) {
            if (isAutoTextSize) {
              mTextContentProgramContent.startRow = 1;
              // Template three puts the text to the right of an mRow by mRow square. Here 16
              // equals mRow, the square's width. With automatic size the area is rows 1 to 14, and
              // it loses 2 more columns: 64 columns gives 64 - 16 - 2 = 46.
              mTextContentProgramContent.startColumn = 16;
              mTextContentProgramContent.showHeight = 14;
              mTextContentProgramContent.showWidth = mColumn - mRow - 2;
            } else {
              // Fixed size uses the full area beside the square: start column mRow, height mRow,
              // width mColumn - mRow.
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = mRow;
              mTextContentProgramContent.showWidth = mColumn - mRow;
            }
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 32) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = mRow;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 24) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = mRow;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 20) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = mRow;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
          // Template four mirrors three: the text starts at column 0 and the square sits to its
          // right, so only startColumn differs. With 16 rows, automatic size and 64 columns, the
          // area is 46 columns wide over rows 1 to 14.
          if (mRow == 16) {
            if (isAutoTextSize) {
              mTextContentProgramContent.startRow = 1;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 14;
              mTextContentProgramContent.showWidth = mColumn - mRow - 2;
            } else {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = mRow;
              mTextContentProgramContent.showWidth = mColumn - mRow;
            }
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 32) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 24) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 20) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
          // Template five splits the area right of the square into an upper and a lower half. With
          // 32 rows and 96 columns, each half is 16 rows by 64 columns, starting at column 32.
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              if (isAutoTextSize) {
                mTextContentProgramContent.startRow = 1;
                mTextContentProgramContent.startColumn = mRow;
                mTextContentProgramContent.showHeight = 14;
                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
              } else {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = mRow;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn - mRow;
              }
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              if (isAutoTextSize) {
                mTextContentProgramContent.startRow = 17;
                mTextContentProgramContent.startColumn = mRow;
                mTextContentProgramContent.showHeight = 14;
                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
              } else {
                mTextContentProgramContent.startRow = 16;
                mTextContentProgramContent.startColumn = mRow;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn - mRow;
              }
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
          // Template six is the same split on the left side: start column 0 and width mColumn -
          // mRow.
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              if (isAutoTextSize) {
                mTextContentProgramContent.startRow = 1;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 14;
                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
              } else {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn - mRow;
              }
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              if (isAutoTextSize) {
                mTextContentProgramContent.startRow = 17;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 14;
                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
              } else {
                mTextContentProgramContent.startRow = 16;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn - mRow;
              }
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          // The 24-row layout of template seven gives area 1 rows 0 to 7 and area 2 rows 8 to 23.
          // The two heights must add up to the panel's 24 rows.
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            // With a frame and automatic size, area 2 is inset to rows 9 to 22 and loses 2
            // columns.
            if (isAutoTextSize) {
              mTextContentProgramContent.startRow = 9;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 14;
              mTextContentProgramContent.showWidth = mColumn - 2;
            } else {
              mTextContentProgramContent.startRow = 8;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
            }
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
          // Template eight on 24 rows is the reverse split: area 1 covers rows 0 to 15 and area 2
          // covers rows 16 to 23.
          if (mTemplateContentIndex == 1) {
            if (isAutoTextSize) {
              mTextContentProgramContent.startRow = 1;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 14;
              mTextContentProgramContent.showWidth = mColumn - 2;
            } else {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
            }
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 16;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
          // On 32 rows, template seven gives area 1 rows 0 to 11 and area 2 rows 12 to 31 (12 + 20
          // = 32).
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 12;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
          // Template eight on 32 rows gives area 1 rows 0 to 19 and area 2 rows 20 to 31.
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 20;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        }
      } else {
        // Without a frame no area is inset, and the automatic-size flag only passes through to the
        // program. Each area keeps its full rows.
        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 16;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
          // The frameless layouts for templates three and four work for any mRow, since every
          // value comes from mRow and mColumn.
          mTextContentProgramContent.startRow = 0;
          mTextContentProgramContent.startColumn = mRow;
          mTextContentProgramContent.showHeight = mRow;
          mTextContentProgramContent.showWidth = mColumn - mRow;
          mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
          mTextContentProgramContent.textSize = mTextFontSize;
          mTextContentProgramContent.textSpacing = mTextFontSpacing;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
          mTextContentProgramContent.startRow = 0;
          mTextContentProgramContent.startColumn = 0;
          mTextContentProgramContent.showHeight = mRow;
          mTextContentProgramContent.showWidth = mColumn - mRow;
          mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
          mTextContentProgramContent.textSize = mTextFontSize;
          mTextContentProgramContent.textSpacing = mTextFontSpacing;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 16;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 16;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 8;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 16;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 8;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 16;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 16;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 16;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 12;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 20;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        }
      }

      // The color part is filled only after the layout above, because it copies its area from
      // mTextContentProgramContent. Moving this block earlier would copy the area left from the
      // previous save.
      if (isCustomColorSet) {
        if (mTextCustomColorProgramContent == null) {
          mTextCustomColorProgramContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
        }
        mTextCustomColorProgramContent.content = input;
        mTextCustomColorProgramContent.languageCode =
            mTextContentProgramContent.languageCode;
        // Only the custom-color part carries the emoji items; the automatic-color part gets none.
        mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;
        mTextCustomColorProgramContent.mode = mTextContentProgramContent.mode;
        mTextCustomColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
        mTextCustomColorProgramContent.startRow = mTextContentProgramContent.startRow;
        mTextCustomColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
        mTextCustomColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
        mTextCustomColorProgramContent.stayTime = mTextContentProgramContent.stayTime;
        mTextCustomColorProgramContent.speed = mTextContentProgramContent.speed;
        mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
        mTextCustomColorProgramContent.textSize = mTextContentProgramContent.textSize;
        mTextCustomColorProgramContent.textSpacing = mTextContentProgramContent.textSpacing;
        mTextCustomColorProgramContent.moveSpace = mTextContentProgramContent.moveSpace;

        // Exactly one color part stays non-null, so the combined program gets either custom or
        // automatic color, never both.
        mTextAutoColorProgramContent = null;
      } else {
        if (mTextAutoColorProgramContent == null) {
          mTextAutoColorProgramContent = new DeviceManager.CoolleduxTextAutoColorProgramContent();
        }
        // Automatic color uses its own mColorfulSpeed, not the text's show speed, and it copies
        // only the text area from the content part.
        mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
        mTextAutoColorProgramContent.speed = mColorfulSpeed;

        mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
        mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
        mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
        mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;

        mTextCustomColorProgramContent = null;
      }

      // The frame part is refreshed on every save that has a frame and dropped when there is none.
      // Removing the frame during an edit therefore clears it from the program.
      if (mFrameIndex > 0) {
        if (mFrameItem == null) {
          mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
        }
        // frameType takes the picked frame index, and only values above 0 reach this line.
        mFrameItem.frameType = mFrameIndex;
        mFrameItem.frameShowType = mFrameType;
        mFrameItem.speed = mFrameSpeed;

        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mFrameItem.startRow = 0;
              mFrameItem.startColumn = 0;
            } else if (mTemplateContentIndex == 2) {
              mFrameItem.startRow = 16;
              mFrameItem.startColumn = 0;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mFrameItem.startRow = 0;
              mFrameItem.startColumn = 0;
            } else if (mTemplateContentIndex == 2) {
              mFrameItem.startRow = 12;
              mFrameItem.startColumn = 0;
            }
          }
          // The frame takes a whole half of the panel. With integer division, 32 / 2 = 16 rows and
          // 24 / 2 = 12.
          mFrameItem.showHeight = mRow / 2;
          mFrameItem.showWidth = mColumn;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
          // The frame covers the same region the text uses without a frame: right of the square
          // for template three, left of it for template four.
          mFrameItem.startRow = 0;
          mFrameItem.startColumn = mRow;
          mFrameItem.showHeight = mRow;
          mFrameItem.showWidth = mColumn - mRow;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
          mFrameItem.startRow = 0;
          mFrameItem.startColumn = 0;
          mFrameItem.showHeight = mRow;
          mFrameItem.showWidth = mColumn - mRow;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mFrameItem.startRow = 0;
              mFrameItem.startColumn = mRow;
              mFrameItem.showHeight = 16;
              mFrameItem.showWidth = mColumn - mRow;
            } else if (mTemplateContentIndex == 2) {
              mFrameItem.startRow = 16;
              mFrameItem.startColumn = mRow;
              mFrameItem.showHeight = 16;
              mFrameItem.showWidth = mColumn - mRow;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mFrameItem.startRow = 0;
              mFrameItem.startColumn = mRow;
              mFrameItem.showHeight = 12;
              mFrameItem.showWidth = mColumn - mRow;
            } else if (mTemplateContentIndex == 2) {
              mFrameItem.startRow = 12;
              mFrameItem.startColumn = mRow;
              mFrameItem.showHeight = 12;
              mFrameItem.showWidth = mColumn - mRow;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mFrameItem.startRow = 0;
              mFrameItem.startColumn = 0;
              mFrameItem.showHeight = 16;
              mFrameItem.showWidth = mColumn - mRow;
            } else if (mTemplateContentIndex == 2) {
              mFrameItem.startRow = 16;
              mFrameItem.startColumn = 0;
              mFrameItem.showHeight = 16;
              mFrameItem.showWidth = mColumn - mRow;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mFrameItem.startRow = 0;
              mFrameItem.startColumn = 0;
              mFrameItem.showHeight = 12;
              mFrameItem.showWidth = mColumn - mRow;
            } else if (mTemplateContentIndex == 2) {
              mFrameItem.startRow = 12;
              mFrameItem.startColumn = 0;
              mFrameItem.showHeight = 12;
              mFrameItem.showWidth = mColumn - mRow;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          if (mTemplateContentIndex == 1) {
          } else if (mTemplateContentIndex == 2) {
            mFrameItem.startRow = 8;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 16;
            mFrameItem.showWidth = mColumn;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
          if (mTemplateContentIndex == 1) {
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 16;
            mFrameItem.showWidth = mColumn;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
          if (mTemplateContentIndex == 1) {
          } else if (mTemplateContentIndex == 2) {
            mFrameItem.startRow = 12;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 20;
            mFrameItem.showWidth = mColumn;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
          if (mTemplateContentIndex == 1) {
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 20;
            mFrameItem.showWidth = mColumn;
          }
        }

      } else {
        mFrameItem = null;
      }

      // A program without a textItem is treated as new, so a fresh key and text item are made
      // instead of editing in place.
      if (mTextCombineProgram == null ||
          mTextCombineProgram.textItem == null) {
        mTextCombineProgram = new DeviceManager.CoolleduxTextCombineProgram();
        // The current time in milliseconds is the key for this program's stored image. Each save
        // gives a new key.
        mTextCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
        mTextCombineProgram.textItem = new DeviceManager.CoolleduxTextItem();
        if (mTextAutoColorProgramContent != null) {
          mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
        }
        if (mTextCustomColorProgramContent != null) {
          mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
        }
        if (mTextContentProgramContent != null) {
          mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
        }
        if (mFrameItem != null) {
          mTextCombineProgram.textItem.frameItem = mFrameItem;
        }
      } else {
        // delete the previous image of this program
        DptLoadImage.deleteImageByProgramLocation(mTextCombineProgram.locationImageUrl);

        // The delete above must run with the old key before this line replaces it. Swapping the
        // two lines would pass the new key to the delete and leave the earlier image stored.
        mTextCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());

        if (mTextAutoColorProgramContent != null) {
          mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
        } else {
          // Parts dropped in this edit are set to null here. Without this, a kept program would
          // still carry the old color mode or the old frame.
          mTextCombineProgram.textItem.textAutoColorProgramContent = null;
        }
        if (mTextCustomColorProgramContent != null) {
          mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
        } else {
          mTextCombineProgram.textItem.textCustomColorProgramContent = null;
        }
        if (mTextContentProgramContent != null) {
          mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
        } else {
          mTextCombineProgram.textItem.textContentProgramContent = null;
        }
        if (mFrameItem != null) {
          mTextCombineProgram.textItem.frameItem = mFrameItem;
        } else {
          mTextCombineProgram.textItem.frameItem = null;
        }
      }

      if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_ONE) {
        // nothing is stored for the single-area template
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
        // The area number is written into the program before it is handed over, so the stored
        // program records which area it fills.
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxTwoDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxTwoDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
        // Templates three and four share one slot and set no area number, since they have a single
        // text area.
        TemplateCoolleduxThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
        TemplateCoolleduxThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      }
      // The screen closes only after non-empty input. A template type or area index not matched
      // above still closes it without storing anything.
      finish();
    } else {
      // Empty or whitespace-only input saves nothing and keeps the screen open with a notice.
      NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
    }
  }
}
