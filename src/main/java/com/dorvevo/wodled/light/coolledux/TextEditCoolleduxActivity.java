package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;

/**
 * The activity itself listens to every chooser and notice dialog it opens, so each dialog hands
 * its result back through one of these interface methods instead of through separate listener
 * objects.
 */
public class TextEditCoolleduxActivity extends BaseActivity implements View.OnClickListener, CoolleduxModeChooseDialog.ModeChooseListener,
        CoolleduxFrameChooseDialog.FrameChooseListener, CoolleduxColorChooseDialog.ColorChooseListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener,
        CoolledMTextSpacingDialog.TextSpacingChooseListener, CoolleduxMovingInternalDialog.MovingInternalListener, CoolleduxShowSpeedDialog.ShowSpeedListener,
        CoolleduxStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    private static final String TAB = "TextEditCoolleduxActivity";

    /**
     * Extra keys carry the class tag as a prefix, so they cannot clash with extras that other
     * screens put under the same plain names.
     */
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String TEMPLATE_CONTENT_INDEX = TAB + "_TEMPLATE_CONTENT_INDEX";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";

    /**
     * This overload puts no TEMPLATE_CONTENT_INDEX extra, so reading that key falls back to
     * whatever default the reader passes.
     */
    public static void start(Activity activity, int templateType, int column, int row){
        Intent intent = new Intent(activity, TextEditCoolleduxActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload above, but it also passes which template content to open. Column and
     * row are passed through unchanged in both.
     */
    public static void start(Activity activity, int templateType, int templateContentIndex, int column, int row){
        Intent intent = new Intent(activity, TextEditCoolleduxActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(TEMPLATE_CONTENT_INDEX, templateContentIndex);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    int mTemplateType;

    int mTemplateContentIndex;
    int mColumn;
    int mRow;

    String mContent;

    DeviceManager.CoolleduxTextContentProgramContent mTextContentProgramContent;

    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    DeviceManager.CoolleduxTextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.CoolleduxTextAutoColorProgramContent mTextAutoColorProgramContent;

    DeviceManager.CoolleduxFrameProgramContent mFrameItem;

    boolean isCustomColorSet = true;
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    int mRotateIndex = 1;

    int mRotate = 0;
    boolean isAutoTextSize = true;
    int mTextFontSize = 32;
    int mTextFontSpacing = 1;
    int mShowRow = 32;

    int mModeIndex = 2;
    int mShowSpeed = 40;
    int mStayTime = 3;

    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;

    int mMovingInternal;
    int mMaxMovingInternal;

    EmojiAdapter mEmojiAdapter;

    RotateAdapter mRotateAdaper;

    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;

    boolean isAutoSync = true;

    TextEditCoolleduxActivityBinding mBinding;
}
