/*
 * Loads the saved texts from the cache once in onCreate and shows them through an ArrayAdapter
 * that wraps that same list, so every add or delete changes mTexts in place and then goes through
 * saveData. saveData updates the list, the empty-state views and the parent's buttons on the
 * calling thread, then writes a copy to the cache on the shared executor. A tap either removes the
 * row, while edit mode is on, or sends the text as a one-item payload off the main thread. The
 * subclasses swap only the cache key, the parent type and the mode source.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;

import java.util.ArrayList;

/**
 * Page 0 of LightFragment1632: the saved texts (cache key getTextDataKey()). A tap sends the text
 * in the mode shown by the parent (DeviceManager.sendTextData); add asks for a new text; in edit
 * mode a tap deletes. TextFragment1664/1696 change the key and the parent.
 */
public class TextFragment1632 extends BaseFragment {

    ListView mLv;
    View mAddTv;
    View mEditLayout;
    /**
     * The adapter is built on this exact list object, so onCreate must replace it before
     * onViewCreated runs; after that it is only changed in place.
     */
    ArrayList<String> mTexts = new ArrayList<>();
    ArrayAdapter<String> mAdapter;
    /**
     * Kept true only while the list has entries (setEdit enforces this); while true, a row tap
     * deletes instead of sending.
     */
    boolean isEdit;

    protected String getTextDataKey() {
        return "LIGHT_X_TEXT_DATA_KEY";
    }

    /**
     * The parent's mode, 1-based as the panel takes it.
     */
    protected int getMode() {
        // Casts without a check, so it throws if the parent is not a LightFragment1632; for
        // example modeIndex 0 gives mode 1.
        return ((LightFragment1632) getParentFragment()).modeIndex + 1;
    }

    /**
     * Passes 0, this page's index in the parent, so the parent refreshes the add and edit buttons
     * for the text page.
     */
    protected void refreshParent() {
        ((LightFragment1632) getParentFragment()).setAddAndEditBtnVisibility(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null result, when nothing has been saved under the key, keeps the empty list from the
        // field initializer.
        ArrayList<String> texts = CacheManager.readObject(getTextDataKey());
        if (texts != null) {
            mTexts = texts;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_fragment_1632, null);
        mLv = view.findViewById(R.id.lv);
        mAddTv = view.findViewById(R.id.add_tv);
        mEditLayout = view.findViewById(R.id.edit_layout);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter shares mTexts rather than copying it, so later changes show after
        // notifyDataSetChanged.
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mTexts);
        mLv.setAdapter(mAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (isEdit) {
                    // position indexes mTexts directly because the adapter shows that list in the
                    // same order.
                    mTexts.remove(position);
                    saveData();
                } else {
                    sendText(mTexts.get(position));
                }
            }
        });
        mAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText();
            }
        });
        view.findViewById(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEdit(false);
            }
        });
        // Sets the first visibility: with no texts the list is hidden and the add view is shown.
        checkIsEmpty();
    }

    public void addText() {
        final EditText editText = new EditText(getContext());
        editText.setSingleLine();
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.please_input)
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.add_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Input is trimmed and blank input is ignored; for example "  hi " is
                        // stored as "hi" and "   " adds nothing.
                        String text = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)) {
                            mTexts.add(text);
                            saveData();
                        }
                    }
                })
                .show();
    }

    public void editText() {
        // setEdit refuses edit mode while the list is empty, so a call on an empty page does
        // nothing visible.
        setEdit(true);
    }

    public boolean isEmpty() {
        return mTexts.isEmpty();
    }

    private void setEdit(boolean edit) {
        // Example: setEdit(true) with no texts leaves isEdit false and hides the done bar.
        isEdit = edit && !mTexts.isEmpty();
        mEditLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    private void saveData() {
        mAdapter.notifyDataSetChanged();
        // Runs before the write so that deleting the last text hides the list and leaves edit mode
        // at once.
        checkIsEmpty();
        refreshParent();
        // The background write gets a snapshot copy, so later edits to mTexts on the main thread
        // cannot change the list while it is being written.
        final ArrayList<String> texts = new ArrayList<>(mTexts);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CacheManager.writeObject(texts, getTextDataKey());
            }
        });
    }

    private void checkIsEmpty() {
        mLv.setVisibility(mTexts.isEmpty() ? View.GONE : View.VISIBLE);
        mAddTv.setVisibility(mTexts.isEmpty() ? View.VISIBLE : View.GONE);
        // Leaving edit mode when the last text goes keeps the done bar from staying over an empty
        // page.
        if (mTexts.isEmpty()) {
            setEdit(false);
        }
    }

    private void sendText(String text) {
        final TextEmojiManager.TextEmojiItems items = new TextEmojiManager.TextEmojiItems();
        items.mode = getMode();
        items.textEmojiItems = new ArrayList<>();
        TextEmojiManager.TextEmoji32Item item = new TextEmojiManager.TextEmoji32Item();
        item.isText = true;
        item.text = text;
        // Every sent text is a single text item coloured red, at the mode the parent currently
        // shows.
        item.color = Color.RED;
        items.textEmojiItems.add(item);
        // The parent's ResponseEvent handler dismisses the loading view.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        // The send runs on the shared executor rather than on the main thread.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                DeviceManager.getInstance().sendTextData(items);
            }
        });
    }
}
