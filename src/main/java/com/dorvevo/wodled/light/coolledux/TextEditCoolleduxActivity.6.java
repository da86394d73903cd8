package com.dorvevo.wodled.light.coolledux;
import android.view.View;

import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.utils.FontUtils;

import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_ONE;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_TWO;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_THREE;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_SIX;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32;

/**
 * Editor screen for one template's text. Each chooser dialog reports back through a listener
 * method, which stores the value and refreshes the matching label and, where needed, the preview.
 */
public class TextEditCoolleduxActivity extends BaseActivity implements View.OnClickListener,
        CoolleduxModeChooseDialog.ModeChooseListener, CoolleduxFrameChooseDialog.FrameChooseListener,
        CoolleduxColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener,
        CoolleduxMovingInternalDialog.MovingInternalListener, CoolleduxShowSpeedDialog.ShowSpeedListener,
        CoolleduxStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener,
        ChooseDeviceSendDialog.ChooseDeviceListener {
    TextEditCoolleduxActivityBinding mBinding;

    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    int mTemplateType;
    int mTemplateContentIndex;
    int mRow;
    int mColumn;
    boolean isCustomColorSet = true;
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;

    boolean isBold = true;
    int mRotate = 0;

    boolean isAutoTextSize = true;
    int mTextFontSize = 32;
    int mTextFontSpacing = 1;
    int mShowRow = 32;
    /**
     * Default mode 2 is one of the moving modes, so the moving interval row shows at start once
     * the mode is applied.
     */
    int mModeIndex = 2;
    int mMovingInternal;
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    /**
     * Pushes the current mode, bold and rotate settings into the shared item list and redraws the
     * preview for the active template. It does nothing while the list is null or empty, so
     * settings chosen before any text exists are applied on the next call. The width passed is the
     * panel's columns, sometimes minus a square of mRow; the height is the last argument.
     */
    private void updatePreView() {
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;

            for(TextEmojiManager.TextEmoji32Item emojiItem : mTextEmoji32Items.textEmojiItems) {
                emojiItem.textSize = mTextFontSize;
                emojiItem.rotate = mRotate;
                emojiItem.isBold = isBold;
            }


            if (mTemplateType == TYPE_ONE) {
                // template one has no preview to refresh
            } else if (mTemplateType == TYPE_TWO) {
                // Unlike the other templates, this call passes no language code.
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items,
                        mShowRow, mTextFontSpacing, mColumn, mRow / 2);
            } else if (mTemplateType == TYPE_THREE) {
                // For a panel of 96 columns by 32 rows, the text area is 64 wide (96 - 32) and 32
                // high. The 20-row panel also draws into textDrawView24. Any other row count
                // leaves the preview untouched.
                if (mRow == 16) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 32) {
                    mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 24) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 20) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                }
            } else if (mTemplateType == TYPE_FOUR) {
                if (mRow == 16) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 32) {
                    mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 24) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 20) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                }
            } else if (mTemplateType == TYPE_FIVE) {
                // Same width as type three but half the height, for example 64 by 16 on a 96 by 32
                // panel.
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                        mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
            } else if (mTemplateType == TYPE_SIX) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                        mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
            } else if (mTemplateType == TYPE_SEVEN_24) {
                // Index 1 and 2 split the 24-row panel into 8 and 16 rows, which together fill 24.
                // TYPE_EIGHT_24 uses the reverse order. Any other index leaves the preview
                // unchanged.
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 8);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 16);
                }
            } else if (mTemplateType == TYPE_EIGHT_24) {
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 16);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 8);
                }
            } else if (mTemplateType == TYPE_SEVEN_32) {
                // On a 32-row panel the split is 12 and 20 rows, which together fill 32.
                // TYPE_EIGHT_32 uses the reverse order.
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 12);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 20);
                }
            } else if (mTemplateType == TYPE_EIGHT_32) {
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 20);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 12);
                }
            }
        }
    }

    private void hideShowStayTimeLayout(int mode) {
        if (mode == 2 || mode == 3) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void toggleKeyBoard(boolean show) {
        if (show) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }
    private void toggleEmoji(boolean show) {
        mBinding.emojiGv.setVisibility(show? View.VISIBLE: View.GONE);
    }

    private void checkMovingInternalWithMode(int mode) {
        if (mode == 2 || mode == 3) {
            mBinding.movingInternalChooseLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.movingInternalChooseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAutoColorChoose(boolean isCustomSet, int colorIndex, int colorSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);

        this.isCustomColorSet = isCustomSet;
        mColorfulIndex = colorIndex;
        mColorfulSpeed = colorSpeed;
    }

    @Override
    public void onCustomChoose(boolean isCustomSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);

        this.isCustomColorSet = isCustomSet;
        this.mTextEmoji32Items = textEmoji32Items;
        updatePreView();
    }


    @Override
    public void onModeChoose(int mode) {
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);

        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }

        updatePreView();
        // Modes 2 and 3 hide the stay time row and show the moving interval row. Every other mode
        // does the opposite, so the two rows are never visible together.
        hideShowStayTimeLayout(mModeIndex);
        checkMovingInternalWithMode(mode);
    }

    /**
     * With auto size on, this picks the font size, and for some templates the shown row count,
     * from the panel rows, the template and whether a frame is set. It always refreshes the bold,
     * size and frame widgets afterwards, even for row counts not handled here, where the preview
     * is not redrawn.
     */
    private void checkAutoTextSizeWithFrame() {
        if (mRow == 16) {
            if (isAutoTextSize) {
                if (mTemplateType == TYPE_THREE) {
                    // A frame index above zero means a frame is drawn, and it costs the text two
                    // rows (16 becomes 14). The default of -1 and the value 0 both mean no frame.
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 32) {
            if (isAutoTextSize) {
                if (mTemplateType == TYPE_TWO) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_THREE) {
                    // Only the font size changes here; mShowRow keeps whatever value it had
                    // before.
                    mTextFontSize = 32;
                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    mTextFontSize = 32;

                    updatePreView();
                } else if (mTemplateType == TYPE_FIVE) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_SIX) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_SEVEN_32) {
                    mTextFontSize = 20;
                    updatePreView();
                } else if (mTemplateType == TYPE_EIGHT_32){
                    mTextFontSize = 20;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 24) {
            if (isAutoTextSize) {
                if (mTemplateType == TYPE_TWO) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TYPE_THREE) {
                    mTextFontSize = 24;
                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    mTextFontSize = 24;
                    updatePreView();
                } else if (mTemplateType == TYPE_FIVE) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TYPE_SIX) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TYPE_SEVEN_24) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_EIGHT_24) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 20) {
            if (isAutoTextSize) {
                if (mTemplateType == TYPE_THREE) {
                    mTextFontSize = 20;
                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    mTextFontSize = 20;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        }

        // The bold option is hidden for 12-point text.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }

        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }

        if (mFrameIndex > 0) {
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            // Frame indexes start at 1, while the string array starts at 0.
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }
    }

    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;

        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextFontSizeChoose(boolean isAutoSize, int textSize) {
        // With auto size on, the size passed in is stored but then replaced by the size chosen for
        // the template. Templates with no auto rule, such as type one, keep the passed value.
        isAutoTextSize = isAutoSize;
        mTextFontSize = textSize;

        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextSpacingChoose(int fontSpacing) {
        // The preview is redrawn only when the spacing changes, while the label is always
        // refreshed.
        if (fontSpacing != mTextFontSpacing) {
            mTextFontSpacing = fontSpacing;
            updatePreView();
        }

        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    @Override
    public void onMovingInternalChoose(int internal) {
        mMovingInternal = internal;
        mBinding.movingInternalInfoTv.setText(String.valueOf(mMovingInternal));
    }

}
