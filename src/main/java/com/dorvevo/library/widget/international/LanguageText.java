package com.dorvevo.library.widget.international;

import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the resource ids a text view's text came from (android:text in the layout, setTextById,
 * setTextByArrayAndIndex), so the text is read again from the resources when the app language
 * changes. Text set as a plain string drops the ids and is left alone. (Public only because
 * EventBus calls the subscriber method by reflection.)
 */
public class LanguageText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView mView;
    private int mTextId;
    private int mArrayId;
    private int mIndex;
    private boolean mUpdating;

    LanguageText(TextView view, AttributeSet attrs) {
        mView = view;
        if (attrs != null) {
            mTextId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
        }
    }

    void setTextById(int stringRes) {
        update(stringRes, 0, 0);
    }

    void setTextByArrayAndIndex(int arrayRes, int index) {
        update(0, arrayRes, index);
    }

    /** Called when the view's text is set as a plain string. */
    void forget() {
        if (!mUpdating) {
            mTextId = 0;
            mArrayId = 0;
        }
    }

    void attach() {
        EventAgent.register(this);
        refresh();
    }

    void detach() {
        EventAgent.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // Posted, so the new language is applied by the other subscribers first.
        mView.post(this::refresh);
    }

    private void refresh() {
        if (mTextId != 0 || mArrayId != 0) {
            update(mTextId, mArrayId, mIndex);
        }
    }

    private void update(int textId, int arrayId, int index) {
        CharSequence text = arrayId != 0 ? mView.getResources().getStringArray(arrayId)[index]
                : mView.getResources().getText(textId);
        // Unchanged text is not set again: views re-read their text each time they are attached.
        if (!TextUtils.equals(text, mView.getText())) {
            mUpdating = true;
            mView.setText(text);
            mUpdating = false;
        }
        mTextId = textId;
        mArrayId = arrayId;
        mIndex = index;
    }
}
