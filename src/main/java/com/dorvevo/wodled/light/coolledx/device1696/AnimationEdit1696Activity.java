/*
 * Edits the frame list of one animation inside the list kept by Data1696Manager. It builds a
 * working copy of that list and picks a target entry: an existing entry at mIndex (edit mode,
 * mIndex >= 0), or a new entry appended at mAddIndex (add mode). New or redrawn frames come back
 * from DrawAnimationActivity through onActivityResult. Adapter callbacks delete, copy, drag or
 * move frames. Each change is applied to the target entry's showData, and the adapter is then
 * refilled from that list. A seek bar sets the entry's speed, and saveEdit hands the working list
 * back to the manager.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.light.DrawAnimationActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;

/**
 * Implements the adapter's menu callbacks, so every row action (edit, delete, copy, drag, to top,
 * to bottom) arrives here, where the frame list lives.
 */
public class AnimationEdit1696Activity extends BaseActivity implements AnimationEdit1696Adapter.OnMenuClickListener {

    public static final String TAG = "AnimationEdit1696Activity";

    /**
     * Intent extra holding the position of the entry to edit; when it is absent or negative,
     * onCreate opens the screen in add mode.
     */
    public static final String DATA_KEY_INDEX = "DATA_KEY_ANIMATION_FOR_1696_INDEX";
    public static final String DATA_KEY = "DATA_KEY_ANIMATION_FOR_1696";

    /**
     * 最大设置的动画总数
     */
    private static final int MAX_ANIMATION_NUMBER = 53;

    @BindView(R.id.add_tv)
    AppTextView mAddTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.speed_seek_bar)
    SeekBar mSeekBar;

    @BindView(R.id.edit_layout)
    RelativeLayout mEditLayout;
    @BindView(R.id.edit_iv)
    ImageView mEditIv;
    @BindView(R.id.save_btn)
    AppButton mSaveBtn;
    /**
     * Shows the target entry's frames. It is emptied and refilled from showData after each change
     * rather than patched, except after a drag.
     */
    AnimationEdit1696Adapter mAdapter;
    /**
     * Position in mAnimationData of the entry being edited, or -1 in add mode; every handler below
     * chooses its target entry by the sign of this value.
     */
    int mIndex = -1;
    /**
     * Position of the appended entry in add mode: 0 when the manager's list was empty, otherwise
     * the last index. Only read when mIndex is negative.
     */
    int mAddIndex = 0;
    /**
     * Request code for DrawAnimationActivity; onActivityResult handles only results that carry it
     * and RESULT_OK.
     */
    public static final int FINISH_DRAW_ANIMATION_X = 10012;

    /**
     * Working copy of the whole animation list, handed to Data1696Manager only by saveEdit.
     */
    DrawView.ListAnimationDatas mAnimationData;

    /**
     * A negative index opens the screen to add a new animation; a position in the manager's list
     * opens that animation for editing.
     */
    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, AnimationEdit1696Activity.class);
        intent.putExtra(DATA_KEY_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_1696_edit_activity);
        ButterKnife.bind(this);

        // Builds a new list, but addAll copies references, so the entries are the same objects the
        // manager holds. The entry being edited is replaced below by a copy, so frame edits reach
        // the manager only when the user saves.
        mAnimationData = new DrawView.ListAnimationDatas();
        mAnimationData.animationDatas = new ArrayList<>();
        if (Data1696Manager.getInstance().getListAnimationDatas() != null
                && Data1696Manager.getInstance().getListAnimationDatas().animationDatas != null
                && Data1696Manager.getInstance().getListAnimationDatas().animationDatas.size() > 0) {
            mAnimationData.animationDatas.addAll(Data1696Manager.getInstance().getListAnimationDatas().animationDatas);
        }
        // From here on, mIndex is assumed to be inside animationDatas; an out-of-range extra
        // throws.
        mIndex = getIntent().getIntExtra(DATA_KEY_INDEX, -1);
        if (mIndex >= 0) {
            // The edited entry is swapped for its copy before anything changes it, so leaving
            // without saving keeps the manager's entry as it was.
            mAnimationData.animationDatas.set(mIndex, mAnimationData.animationDatas.get(mIndex).copy());
        }
        if (mIndex < 0) {
            //如果不是编辑情况，则在末尾新增一个动画
            if (mAnimationData.animationDatas == null ||
                    mAnimationData.animationDatas.size() == 0) {
                mAnimationData.animationDatas = new ArrayList<>();
                // The appended entry is either the manager's pending animation object itself, so
                // frame edits in add mode act on that object directly, or a fresh entry with an
                // empty frame list.
                if (Data1696Manager.getInstance().getAnimationDatas() != null) {
                    mAnimationData.animationDatas.add(Data1696Manager.getInstance().getAnimationDatas());
                } else {
                    DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                    animationDatas.showData = new ArrayList<>();
                    mAnimationData.animationDatas.add(animationDatas);
                }
                // With no other animations in the list, the new entry sits at 0.
                mAddIndex = 0;
            } else {
                if (mAnimationData.animationDatas.size() > 0) {
                    if (Data1696Manager.getInstance().getAnimationDatas() != null) {
                        mAnimationData.animationDatas.add(Data1696Manager.getInstance().getAnimationDatas());
                    } else {
                        DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                        animationDatas.showData = new ArrayList<>();
                        mAnimationData.animationDatas.add(animationDatas);
                    }
                    // The new entry was appended last, so with 3 existing animations mAddIndex
                    // becomes 3.
                    mAddIndex = mAnimationData.animationDatas.size() - 1;
                }
            }
        }
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mAdapter = new AnimationEdit1696Adapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        final SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        // Rows are reordered by long-press drag only; swipe-to-dismiss is turned off.
        callback.setLongPressEnabled(true);
        callback.setSwipeEnabled(false);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRv);
        mAdapter.setTouchHelper(itemTouchHelper);
        // Edit mode shows the copied entry's frames. Add mode shows the pending animation's
        // frames, which is the same list appended in onCreate, or shows nothing when there is no
        // pending animation.
        if (mIndex >= 0) {
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            if (Data1696Manager.getInstance().getAnimationDatas() != null) {
                mAdapter.addData(Data1696Manager.getInstance().getAnimationDatas().showData);
                mAdapter.notifyDataSetChanged();
            }
        }
        checkIsDataEmpty();

        /*-------------------------------设置速度-----------------------------*/
        if (mAnimationData != null && mAnimationData.animationDatas != null && mIndex >= 0) {
            final long itemSpeed = mAnimationData.animationDatas.get(mIndex).speed;
            mSeekBar.setProgress((int) (mSeekBar.getMax() - itemSpeed + 100));
        }
    }

    /**
     * 保存
     */
    private void saveEdit() {
        // A target entry with frames gets its speed from the bar (max - progress + 100, so
        // progress 50 of 200 gives 250). An entry with no frames is removed, so empty animations
        // are not stored. A null showData skips both steps.
        if (mIndex < 0) {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && mAddIndex >= 0) {
                if (mAnimationData.animationDatas.get(mAddIndex).showData != null
                        && mAnimationData.animationDatas.get(mAddIndex).showData.size() > 0) {
                    mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                }
                if (mAnimationData.animationDatas.get(mAddIndex).showData != null
                        && mAnimationData.animationDatas.get(mAddIndex).showData.size() == 0) {
                    mAnimationData.animationDatas.remove(mAddIndex);
                }
            }
        } else {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && mIndex >= 0) {
                if (mAnimationData.animationDatas.get(mIndex).showData != null
                        && mAnimationData.animationDatas.get(mIndex).showData.size() > 0) {
                    mAnimationData.animationDatas.get(mIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                }
                if (mAnimationData.animationDatas.get(mIndex).showData != null
                        && mAnimationData.animationDatas.get(mIndex).showData.size() == 0) {
                    mAnimationData.animationDatas.remove(mIndex);
                }
            }
        }
        // The working list replaces the manager's list and the pending single animation is cleared
        // before the screen closes.
        Data1696Manager.getInstance().setListAnimationDatas(mAnimationData);
        Data1696Manager.getInstance().setAnimationDatas(null);
        AnimationEdit1696Activity.this.finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        CLog.i(TAG, "onActivityResult>>>>");
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled draw leaves the list unchanged.
        if (requestCode == FINISH_DRAW_ANIMATION_X && resultCode == Activity.RESULT_OK) {
            final DrawView.AnimationData animationData = data.getParcelableExtra("AnimationDrawActivity_KEY");
            // The draw screen returns the index it was given. A value of -1 means append a new
            // frame; any other value is the position to replace.
            final int index = data.getIntExtra("AnimationDrawActivity_INDEX", /*默认值*/-1);
            //增加一个动画
            if (index < 0) {
                if (mIndex < 0) {
                    CLog.i(TAG, "onActivityResult>>>>1");
                    mAnimationData.animationDatas.get(mAddIndex).showData.add(animationData);
                    // Speed is taken from the bar on every returned frame, so the entry holds the
                    // current value even before saving.
                    mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    mAdapter.removeAll();
                    mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    CLog.i(TAG, "onActivityResult>>>>2");
                    mAnimationData.animationDatas.get(mIndex).showData.add(animationData);
                    mAnimationData.animationDatas.get(mIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    mAdapter.removeAll();
                    CLog.i(TAG, "onActivityResult>>>>2" + mAnimationData.animationDatas.get(mIndex).showData.size());
                    mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
                    mAdapter.notifyDataSetChanged();
                }
            }
            //修改一个动画
            else {
                if (mIndex < 0) {
                    CLog.i(TAG, "onActivityResult>>>>3");
                    // The set call needs index to lie within showData; it was a valid row position
                    // when onItemEditClick opened the draw screen.
                    mAnimationData.animationDatas.get(mAddIndex).showData.set(index, animationData);
                    mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    mAdapter.removeAll();
                    mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    CLog.i(TAG, "onActivityResult>>>>4");
                    mAnimationData.animationDatas.get(mIndex).showData.set(index, animationData);
                    mAnimationData.animationDatas.get(mIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    mAdapter.removeAll();
                    mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
                    mAdapter.notifyDataSetChanged();
                }
            }
            checkIsDataEmpty();
        }
    }

    @Override
    public void onItemClick(final int position) {

    }

    /**
     * Opens the draw screen for the frame at position, or for a blank frame when position is -1
     * (the add controls). The frame extra is sent only for a non-negative position, but the
     * position is always sent as the index extra.
     */
    @Override
    public void onItemEditClick(final int position) {
        final Intent intent = new Intent(this, DrawAnimationActivity.class);
        if (mIndex < 0) {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && position >= 0) {
                intent.putExtra("AnimationDrawActivity_KEY", (Parcelable) mAnimationData.animationDatas.get(mAddIndex).showData.get(position));
            }
        } else {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && position >= 0) {
                intent.putExtra("AnimationDrawActivity_KEY", (Parcelable) mAnimationData.animationDatas.get(mIndex).showData.get(position));
            }
        }
        intent.putExtra("AnimationDrawActivity_INDEX", position);
        // The canvas grid size comes from DeviceManager's row and column constants.
        intent.putExtra("DRAW_DATA_ROW", DeviceManager.DEVICE_ROW);
        intent.putExtra("DRAW_DATA_COLUMN", DeviceManager.DEVICE_COLUMN);
        startActivityForResult(intent, FINISH_DRAW_ANIMATION_X);
    }

    @Override
    public void onItemDeleteClick(final int position) {
        // Removes the frame from the target entry and refills the adapter; removing the last frame
        // switches the screen to its empty state through checkIsDataEmpty.
        if (mIndex < 0) {
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }
        checkIsDataEmpty();
    }

    @Override
    public void onItemDismiss(final int position) {
        // Does the same as onItemDeleteClick.
        if (mIndex < 0) {
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }
        checkIsDataEmpty();
    }

    /**
     * Only the backing list is moved here; the adapter is not reloaded.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The remove call shifts later items left before the add call inserts, so moving 0 to 2 in
        // [A, B, C] gives [B, C, A].
        if (mIndex < 0) {
            mAnimationData.animationDatas.get(mAddIndex).showData.add(toPosition, mAnimationData.animationDatas.get(mAddIndex).showData.remove(fromPosition));
        } else {
            mAnimationData.animationDatas.get(mIndex).showData.add(toPosition, mAnimationData.animationDatas.get(mIndex).showData.remove(fromPosition));
        }
        checkIsDataEmpty();
    }

    @Override
    public void onItemCopied(DrawView.AnimationData itemData) {
        // The cap counts the adapter's rows, and at 53 a tip dialog is shown instead. A copied
        // frame is appended at the end of the target entry.
        if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            if (mIndex < 0) {
                mAnimationData.animationDatas.get(mAddIndex).showData.add(itemData);
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
                mAdapter.notifyDataSetChanged();
            } else {
                mAnimationData.animationDatas.get(mIndex).showData.add(itemData);
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
                mAdapter.notifyDataSetChanged();
            }
            checkIsDataEmpty();
        } else {
            String tips = getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER);
            showTipsDialog(tips);
        }
    }

    @Override
    public void onItemToTop(final int position) {
        if (mIndex < 0) {
            // The item is read before it is removed, so position 2 in [A, B, C] becomes [C, A, B].
            DrawView.AnimationData itemData = mAnimationData.animationDatas.get(mAddIndex).showData.get(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.add(0, itemData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            DrawView.AnimationData itemData = mAnimationData.animationDatas.get(mIndex).showData.get(position);
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mIndex).showData.add(0, itemData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }
        checkIsDataEmpty();
    }

    @Override
    public void onItemToBottom(final int position) {
        if (mIndex < 0) {
            // The item is re-appended after removal, so position 0 in [A, B, C] becomes [B, C, A].
            DrawView.AnimationData itemData = mAnimationData.animationDatas.get(mAddIndex).showData.get(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.add(itemData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            DrawView.AnimationData itemData = mAnimationData.animationDatas.get(mIndex).showData.get(position);
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mIndex).showData.add(itemData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }
        checkIsDataEmpty();
    }

    /**
     * 检测数据是否为空,UI显示隐藏处理
     */
    private void checkIsDataEmpty() {
        // With frames present, the list, edit icon and save button are shown, and the edit bar is
        // left as it is. With no frames, edit mode is also closed: the edit bar is hidden and the
        // adapter's edit flag is cleared.
        if (mAdapter.getCount() > 0) {
            mRv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            mEditIv.setVisibility(View.VISIBLE);
            mSaveBtn.setVisibility(View.VISIBLE);
        } else {
            mRv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            mEditLayout.setVisibility(View.GONE);
            mAdapter.setIsEdit(false);
            mEditIv.setVisibility(View.GONE);
            mSaveBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves without calling saveEdit, so the working list never reaches the manager.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the manager's pending single animation whether or not the user saved.
        Data1696Manager.getInstance().setAnimationDatas(null);
    }

    @OnClick({R.id.add_tv, R.id.add_iv, R.id.back_btn, R.id.save_btn, R.id.edit_iv, R.id.done_btn, R.id.cancel_tv})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.add_tv:
            case R.id.add_iv:
                // Both add controls open the draw screen with position -1, but only while there
                // are fewer than 53 frames.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    onItemEditClick(-1);
                } else {
                    String tips = getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER);
                    showTipsDialog(tips);
                }
                break;
            case R.id.back_btn:
                // Closes without saving, the same as the system back key.
                AnimationEdit1696Activity.this.finish();
                break;
            case R.id.save_btn:
                saveEdit();
                break;
            case R.id.edit_iv:
                // Shows the edit bar and switches the adapter's rows to edit mode. Done and cancel
                // both just leave edit mode and change no data.
                mEditLayout.setVisibility(View.VISIBLE);
                mAdapter.setIsEdit(true);
                break;
            case R.id.done_btn:
            case R.id.cancel_tv:
                mEditLayout.setVisibility(View.GONE);
                mAdapter.setIsEdit(false);
                break;
        }
    }
}
