package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvevo.wodled.databinding.TextEditCoolledudActivityBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Text editor for the text area of UD templates Three and Four, beside the ROW x ROW square (at
 * the left for Three, at the right for Four). It edits the text held in
 * TemplateCoolledudThreeFourDataManager and saves it back there; the controls are those of
 * TextProgramCoolledudActivity.
 */
public class TextEditCoolledudActivity extends TextProgramCoolledudActivity {

    private static final String TEMPLATE_TYPE = "TextEditCoolledudActivity_TEMPLATE_TYPE";

    int mTemplateType = -1;

    public static void start(Activity activity, int templateType, int column, int row) {
        Intent intent = new Intent(activity, TextEditCoolledudActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read first: the text area depends on it while the screen is built.
        mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViews() {
        TextEditCoolledudActivityBinding binding = TextEditCoolledudActivityBinding.inflate(getLayoutInflater());
        mRoot = binding.getRoot();
        titleTv = binding.titleTv;
        exitBtn = binding.exitBtn;
        saveBtn = binding.saveBtn;
        sendBtn = binding.sendBtn;
        sendLayout = binding.sendLayout;
        inputEt = binding.inputEt;
        saveIv = binding.saveIv;
        emojiGv = binding.emojiGv;
        emojiTextCb = binding.emojiTextCb;
        colorChooseLayout = binding.colorChooseLayout;
        colorInfoTv = binding.colorInfoTv;
        boldCb = binding.boldCb;
        rotateRv = binding.rotateRv;
        modeLayout = binding.modeLayout;
        modeInfoTv = binding.modeInfoTv;
        showSpeedSeekBar = binding.showSpeedSeekBar;
        showSpeedTv = binding.showSpeedTv;
        stayTimeSeekBar = binding.stayTimeSeekBar;
        stayTimeTv = binding.stayTimeTv;
        frameChooseLayout = binding.frameChooseLayout;
        frameInfoTv = binding.frameInfoTv;
        frameView = binding.frameView;
        textDrawView = binding.text16DrawView;
    }

    @Override
    protected DeviceManager.CoolleduTextCombineProgram loadTextCombineProgram() {
        return TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram();
    }

    /**
     * Template Three has its square at the left, so its text starts after it.
     */
    @Override
    protected int getTextStartColumn() {
        return mTemplateType == TemplateCoolledudActivity.TemplateItem.TYPE_THREE ? mRow : 0;
    }

    @Override
    protected int getTextColumns() {
        return mColumn - mRow;
    }

    @Override
    protected void saveText(DeviceManager.CoolleduTextCombineProgram textCombineProgram, String text) {
        TemplateCoolledudThreeFourDataManager.getInstance().setTextCombineProgram(textCombineProgram);
        finish();
    }
}
