/*
 * Shows one help entry, with both texts taken from array resources. start() packs two array
 * resource ids and two indexes into the Intent under private keys, and onCreate reads them back
 * with the same keys. The title and the content are set independently, so callers may pass
 * different arrays and indexes.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.HelpDetailActivtiyBinding;

/**
 * One help entry: the title and the content, each given as an array resource and an index into it.
 */
public class HelpDetailActivity extends BaseActivity {
    /**
     * The keys are used only inside this class, so start() and onCreate stay in step as long as
     * both use these constants.
     */
    private static final String TITLES_KEY = "HelpDetailActivity_TITLES";
    private static final String TITLE_INDEX_KEY = "HelpDetailActivity_TITLE_INDEX";
    private static final String CONTENTS_KEY = "HelpDetailActivity_CONTENTS";
    private static final String CONTENT_INDEX_KEY = "HelpDetailActivity_CONTENT_INDEX";
    HelpDetailActivtiyBinding mBinding;

    /**
     * titles and contents are array resource ids, not strings; titleIndex and contentIndex pick
     * the element within each.
     */
    public static void start(Context context, int titles, int titleIndex, int contents, int contentIndex) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra(TITLES_KEY, titles);
        intent.putExtra(TITLE_INDEX_KEY, titleIndex);
        intent.putExtra(CONTENTS_KEY, contents);
        intent.putExtra(CONTENT_INDEX_KEY, contentIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = HelpDetailActivtiyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // A missing extra reads as 0 for both the array id and the index.
        mBinding.titleTv.setTextByArrayAndIndex(intent.getIntExtra(TITLES_KEY, 0), intent.getIntExtra(TITLE_INDEX_KEY, 0));
        mBinding.contentTv.setTextByArrayAndIndex(intent.getIntExtra(CONTENTS_KEY, 0), intent.getIntExtra(CONTENT_INDEX_KEY, 0));
    }
}
