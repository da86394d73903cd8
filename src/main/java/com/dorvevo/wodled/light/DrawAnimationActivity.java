package com.dorvevo.wodled.light;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.dorvevo.wodled.widget.DrawView;

/**
 * The DrawActivity editor for one animation frame (AnimationEdit1632/1664/1696Activity). The frame
 * comes in the intent and goes back as the result, with the index it came with (-1: a new frame),
 * instead of being stored in the cache.
 */
public class DrawAnimationActivity extends DrawActivity {

    public static final String ANIMATION_DATA_KEY = "AnimationDrawActivity_KEY";
    public static final String ANIMATION_DATA_INDEX = "AnimationDrawActivity_INDEX";

    @Override
    protected void readData() {
        mIndex = getIntent().getIntExtra(ANIMATION_DATA_INDEX, -1);
        DrawView.AnimationData animationData = getIntent().getParcelableExtra(ANIMATION_DATA_KEY);
        if (animationData != null) {
            mDrawItems = animationData.getDrawItems();
        }
    }

    @Override
    protected void saveData() {
        Intent intent = new Intent();
        intent.putExtra(ANIMATION_DATA_KEY, (Parcelable) new DrawView.AnimationData(mDrawItems));
        intent.putExtra(ANIMATION_DATA_INDEX, mIndex);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
