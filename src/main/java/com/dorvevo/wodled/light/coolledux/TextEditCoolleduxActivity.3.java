package com.dorvevo.wodled.light.coolledux;
import android.text.TextUtils;
import android.view.View;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;

/*
 * Builds the combined text program from the editor input, the template
 * layout and the colour and frame settings.
 */
public class TextEditCoolleduxActivity extends BaseActivity implements View.OnClickListener
        , CoolleduxModeChooseDialog.ModeChooseListener, CoolleduxFrameChooseDialog.FrameChooseListener
        , CoolleduxColorChooseDialog.ColorChooseListener
        , NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener
        , CoolleduxMovingInternalDialog.MovingInternalListener, CoolleduxShowSpeedDialog.ShowSpeedListener
        , CoolleduxStayTimeDialog.StayTimeListener
        , CoolleduxRotateDialog.RotateListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    TextEditCoolleduxActivityBinding mBinding;

    /**
     * Attached only to the custom colour item.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;

    /**
     * These items persist across calls and are reused. The colour and frame items are set to null
     * when their mode is switched off.
     */
    DeviceManager.CoolleduxTextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.CoolleduxTextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.CoolleduxTextContentProgramContent mTextContentProgramContent;
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;

    int mTemplateType;//如果选择模板的话 模板类型
    int mTemplateContentIndex;//如果选择多内容模板的话 哪个内容是在编辑的
    int mRow;//行数
    int mColumn;//列数
    /**
     * Copied as moveSpace into the text item and the custom colour item.
     */
    int mMovingInternal;

    /**
     * Chooses between the custom and the auto colour item; only one of them is attached to the
     * program.
     */
    boolean isCustomColorSet = true;
    /**
     * Sent as the auto colour type and speed, only while custom colour is off.
     */
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    /**
     * Sent as textRotate on the text item only.
     */
    int mRotate = 0;
    /**
     * Together with a frame, this flag decides whether a 16-row slot is inset. The text size
     * itself does not affect the rectangle.
     */
    boolean isAutoTextSize = true;
    int mTextFontSize = 32;
    int mTextFontSpacing = 1;
    int mModeIndex = 2;
    /**
     * Stored with an offset of 206 when written to the text item.
     */
    int mShowSpeed = 40;
    int mStayTime = 3;
    /**
     * Values of zero or below mean no frame, and -1 opens the screen without one. A positive value
     * is sent as the frame type.
     */
    int mFrameIndex = -1;
    /**
     * Sent as the frame show type, and only used while mFrameIndex is above zero.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Returns one cached combine program that is updated in place on each call, so any caller
     * holding an earlier reference sees the new settings. When the trimmed input is empty, no
     * text, colour or frame item is rebuilt. Whatever an earlier call stored is attached again. On
     * a first call with empty input, the program holds an empty text item.
     */
    private DeviceManager.CoolleduxTextCombineProgram getTextCombineProgram() {
        // Because of the trim, input made only of spaces counts as empty and skips every item
        // update below.
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (mTextContentProgramContent == null)
                mTextContentProgramContent = new DeviceManager.CoolleduxTextContentProgramContent();
            mTextContentProgramContent.content = content;
            mTextContentProgramContent.languageCode = getLanguageCode();
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // The dialog value is stored with an offset of 206, so the default show speed of 40 is
            // sent as 246. The colour and frame speeds further down are passed without any offset.
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;
            mTextContentProgramContent.moveSpace = mMovingInternal;

            // A frame index of zero or below means no frame, which includes the default of -1. In
            // that case the text gets the whole template slot. Above zero, the branch below may
            // shrink the text area so it stays clear of the frame border.
            if (mFrameIndex <= 0) {
                //把多内容按照模板实际的坐标位置写上去
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                    // Two stacked halves. A 32-row panel gives two 16-row slots starting at rows 0
                    // and 16; a 24-row panel gives two 12-row slots at rows 0 and 12. Other panel
                    // heights, and content indexes other than 1 or 2, leave the position fields as
                    // they were.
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
                    // The left mRow × mRow square is kept out of the text area. On a 32 × 96 panel
                    // the text starts at column 32 and is 64 columns wide. The panel height is not
                    // checked here.
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = mRow;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    // Text takes the left part, and the last mRow columns are kept out. A 32 × 96
                    // panel gives columns 0 to 63.
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    // The same halves as the two-slot template, but both are shifted right past
                    // the mRow square, as in the single-slot layout that starts at column mRow.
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
                    // Halves as in the two-slot template, kept within the left mColumn − mRow
                    // columns. On a 32 × 96 panel each half is 64 columns wide from column 0.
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
                    // An unequal split of a 24-row panel: an 8-row top slot and a 16-row slot from
                    // row 8, which together fill rows 0 to 23.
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
                    // The reverse of the 24-row split: a 16-row top slot and an 8-row slot from
                    // row 16.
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
                    // An unequal split of a 32-row panel: 12 rows on top and 20 rows from row 12.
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
                    // 20 rows on top and 12 rows from row 20, the reverse of the 32-row split
                    // above.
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
                // With a frame, the text rectangle is inset only where the slot is 16 rows high
                // and auto text size is on. Slots of 12, 8 and 20 rows keep their full size.
                // Example for slot 2 on a 32 × 64 panel with auto size: rows 17 to 30, 62 columns
                // wide from column 0, which leaves rows 16 and 31 to the frame.
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                    // Unlike the frameless branch, this one checks the panel height. Only heights
                    // of 16, 20, 24 and 32 set positions; any other height keeps the values from
                    // the previous call. The frame inset applies only at 16 rows.
                    if (mRow == 16) {
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
                            mTextContentProgramContent.startRow = 1;
                            // The fixed 16 equals mRow here, because this branch only runs on a
                            // 16-row panel. On a 16 × 64 panel with auto size the text covers rows
                            // 1 to 14 from column 16, and is 64 − 16 − 2 = 46 columns wide.
                            mTextContentProgramContent.startColumn = 16;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                        } else {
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
                    if (mRow == 16) {
                        // On a 16 × 64 panel with auto size the text covers rows 1 to 14 from
                        // column 0 and is 46 columns wide. The last 16 columns stay out.
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            // Slot 1 on a 32 × 96 panel with auto size covers rows 1 to 14 from
                            // column 32 and is 96 − 32 − 2 = 62 columns wide.
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                        // 24-row panels keep the full 12-row slot even with a frame.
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
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 8;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        // Only the 16-row lower slot is inset; the 8-row top slot always keeps its
                        // full size. With auto size the lower slot covers rows 9 to 22.
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                    if (mTemplateContentIndex == 1) {
                        // Only the 16-row top slot is inset, covering rows 1 to 14 with auto size.
                        // The 8-row lower slot keeps its full size.
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                    // The 12- and 20-row slots are never inset, so with a frame they match the
                    // frameless layout.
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
            // Only one colour item is kept. The other is set to null so the combine program below
            // carries only the chosen colour mode. This step must run after the layout above,
            // because it copies the rectangle and timing just computed.
            if (isCustomColorSet) {//自定义颜色
                if (mTextCustomColorProgramContent == null)
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
                mTextCustomColorProgramContent.content = content;
                // These values are copied from the text item rather than recomputed, so both items
                // always describe the same rectangle, language and timing.
                mTextCustomColorProgramContent.languageCode = mTextContentProgramContent.languageCode;
                // The emoji items are attached only to the custom colour item.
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
                mTextAutoColorProgramContent = null;
            } else {//自动颜色
                if (mTextAutoColorProgramContent == null)
                    mTextAutoColorProgramContent = new DeviceManager.CoolleduxTextAutoColorProgramContent();
                // The auto colour item copies only the rectangle from the text item. Its speed is
                // mColorfulSpeed as set, without the 206 offset used for the text speed.
                mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
                mTextAutoColorProgramContent.speed = mColorfulSpeed;
                mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;

                mTextCustomColorProgramContent = null;
            }
            //边框
            if (mFrameIndex > 0) {
                if (mFrameItem == null)
                    mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;
                // mRow / 2 gives 16 for a 32-row panel and 12 for a 24-row panel. For other
                // heights the start row and column are not written here, but the height and width
                // still are.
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
                    mFrameItem.showHeight = mRow / 2;
                    mFrameItem.showWidth = mColumn;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    // The same rectangle as the frameless text layout for this template, with the
                    // square left out.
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
                    // The frame rectangles for these split templates match the frameless text
                    // slots.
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
            } else
                mFrameItem = null;
        }
        // The existing program object is updated rather than replaced. Each item is assigned even
        // when it is null, so an item dropped above, such as the colour mode not chosen or a
        // removed frame, is cleared and does not linger.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            if (mTextAutoColorProgramContent != null)
                mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            else
                mTextCombineProgram.textItem.textAutoColorProgramContent = null;

            if (mTextCustomColorProgramContent != null)
                mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            else
                mTextCombineProgram.textItem.textCustomColorProgramContent = null;

            if (mTextContentProgramContent != null)
                mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            else
                mTextCombineProgram.textItem.textContentProgramContent = null;

            if (mFrameItem != null)
                mTextCombineProgram.textItem.frameItem = mFrameItem;
            else
                mTextCombineProgram.textItem.frameItem = null;
        } else {
            // This is the first call, or the program has no text item. A fresh program and text
            // item are built, and any item that is still null stays at the new object's default.
            mTextCombineProgram = new DeviceManager.CoolleduxTextCombineProgram();
            mTextCombineProgram.textItem = new DeviceManager.CoolleduxTextItem();
            if (mTextAutoColorProgramContent != null)
                mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            if (mTextCustomColorProgramContent != null)
                mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            if (mTextContentProgramContent != null)
                mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            if (mFrameItem != null)
                mTextCombineProgram.textItem.frameItem = mFrameItem;
        }

        // Once created, the same instance is returned on every later call.
        return mTextCombineProgram;
    }
}
