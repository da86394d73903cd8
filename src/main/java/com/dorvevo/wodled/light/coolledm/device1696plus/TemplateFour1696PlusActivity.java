package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvevo.wodled.databinding.TemplateFour1696PlusActivityBinding;
import com.dorvevo.wodled.light.coolledm.TemplateDataManager;

/**
 * Editor for the 1696plus TYPE_FOUR template: text with an optional frame at the left and a 16x16
 * picture at the right. The TemplateThree1696PlusActivity screen on its own layout, with
 * TemplateFourDataManager.
 */
public class TemplateFour1696PlusActivity extends TemplateThree1696PlusActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplateFour1696PlusActivity.class));
    }

    @Override
    protected View inflateRoot() {
        return TemplateFour1696PlusActivityBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected TemplateDataManager manager() {
        return TemplateFourDataManager.getInstance();
    }

    @Override
    protected int templateType() {
        return Template1696PlusActivity.TemplateItem.TYPE_FOUR;
    }
}
