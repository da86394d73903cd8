/*
 * Edits the frame list of one animation entry, either an entry appended in add mode (negative
 * index) or the existing entry at the given index, working on a local list built from the one held
 * by Data1664Manager. Frames are drawn in DrawAnimationActivity, started for result, and each
 * returned frame is appended or put in place. The adapter's menu callbacks delete, copy, reorder
 * or move frames in the same backing list and then reload the adapter from it. mIndex and
 * mAddIndex decide which entry every handler touches, and the speed seek bar is read into that
 * entry's speed whenever a frame comes back and on save. Only saveEdit writes the list back to the
 * manager, while both saveEdit and onDestroy clear the manager's pending single animation.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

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

public class AnimationEdit1664Activity extends BaseActivity implements AnimationEdit1664Adapter.OnMenuClickListener {
    public static final String TAG = "AnimationEdit1664Activity";
    public static final String DATA_KEY = "DATA_KEY_ANIMATION_FOR_1664";
    public static final String DATA_KEY_INDEX = "DATA_KEY_ANIMATION_FOR_1664_INDEX";
    /**
     * Cap on frames in the edited entry, checked against the adapter count before an add or a
     * copy. With 79 frames already shown, both show the tips dialog instead.
     */
    private static final int MAX_ANIMATION_NUMBER = 79;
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
     * Request code for DrawAnimationActivity. onActivityResult ignores any other code and any
     * result other than RESULT_OK.
     */
    public static final int FINISH_DRAW_ANIMATION_X = 10012;
    AnimationEdit1664Adapter mAdapter;
    DrawView.ListAnimationDatas mAnimationData;
    /**
     * Position of the existing entry being edited, read from the intent. Any negative value means
     * add mode, where a new entry is appended instead.
     */
    int mIndex = -1;
    /**
     * Position of the appended entry in add mode: 0 when the list started empty, otherwise the
     * last slot, e.g. 3 when three entries already existed.
     */
    int mAddIndex = 0;

    /**
     * A negative index opens add mode. A non-negative one must be a valid position in the
     * manager's list, because onCreate calls get and set with it directly.
     */
    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, AnimationEdit1664Activity.class);
        intent.putExtra(DATA_KEY_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_1664_edit_activity);
        ButterKnife.bind(this);

        // Only the list is new; its entries are the same objects the manager holds. Adding or
        // removing entries stays local until saveEdit, and the entry being edited is replaced
        // below by a copy, so frame changes inside it do too.
        mAnimationData = new DrawView.ListAnimationDatas();
        mAnimationData.animationDatas = new ArrayList<>();
        if (Data1664Manager.getInstance().getListAnimationDatas() != null &&
                Data1664Manager.getInstance().getListAnimationDatas().animationDatas != null &&
                Data1664Manager.getInstance().getListAnimationDatas().animationDatas.size() > 0) {
            mAnimationData.animationDatas.addAll(Data1664Manager.getInstance().getListAnimationDatas().animationDatas);
        }

        mIndex = getIntent().getIntExtra(DATA_KEY_INDEX, -1);
        if (mIndex >= 0) {
            mAnimationData.animationDatas.set(mIndex, mAnimationData.animationDatas.get(mIndex).copy());
        }
        // Add mode fills a new entry placed at the end of the list; edit mode skips this block
        // entirely.
        if (mIndex < 0) {
            //大于0，说明是编辑当前动画，所以不需要再添加新动画了
            if (mAnimationData.animationDatas == null || mAnimationData.animationDatas.size() == 0) {
                mAnimationData.animationDatas = new ArrayList<>();
                // When the manager has a pending animation, that object itself becomes the entry,
                // so frames added here go into it. Otherwise an empty entry is created with a
                // non-null showData that later handlers can append to.
                if (Data1664Manager.getInstance().getAnimationDatas() != null) {
                    mAnimationData.animationDatas.add(Data1664Manager.getInstance().getAnimationDatas());
                } else {
                    DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                    animationDatas.showData = new ArrayList<>();
                    mAnimationData.animationDatas.add(animationDatas);
                }
                // The list was empty, so the new entry sits at position 0.
                mAddIndex = 0;
            } else {
                if (mAnimationData.animationDatas.size() > 0) {
                    if (Data1664Manager.getInstance().getAnimationDatas() != null) {
                        mAnimationData.animationDatas.add(Data1664Manager.getInstance().getAnimationDatas());
                    } else {
                        DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                        animationDatas.showData = new ArrayList<>();
                        mAnimationData.animationDatas.add(animationDatas);
                    }

                    // The entry was appended, so it is the last one, e.g. 2 after two existing
                    // entries.
                    mAddIndex = mAnimationData.animationDatas.size() - 1;
                }
            }
        }

        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new AnimationEdit1664Adapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);

        // The touch callback is built on the adapter, with long-press dragging enabled and swiping
        // disabled.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(true);
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRv);
        mAdapter.setTouchHelper(touchHelper);

        // In edit mode the adapter gets the edited entry's showData. In add mode it gets the
        // pending animation's frames only when one exists; otherwise it stays empty and
        // checkIsDataEmpty shows the add prompt.
        if (mIndex >= 0) {
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            if (Data1664Manager.getInstance().getAnimationDatas() != null) {
                mAdapter.addData(Data1664Manager.getInstance().getAnimationDatas().showData);
                mAdapter.notifyDataSetChanged();
            }
        }

        checkIsDataEmpty();

        // Progress and speed mirror each other around max + 100. With a max of 400 and a speed of
        // 200, the bar is set to 300, and saving reads back 400 - 300 + 100 = 200. In add mode the
        // bar keeps its layout default.
        if (mAnimationData != null && mAnimationData.animationDatas != null && mIndex >= 0) {
            long speed = mAnimationData.animationDatas.get(mIndex).speed;
            mSeekBar.setProgress((int) (mSeekBar.getMax() - speed + 100));
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Acts on the entry chosen by mode. If it has frames, it gets the current seek bar speed. If
     * its showData is empty, it is removed from the list, so an entry left with no frames is not
     * saved. The whole local list then replaces the manager's, the pending animation is cleared,
     * and the screen closes.
     */
    private void saveEdit() {

        if (mIndex < 0) {
            if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                if (mAddIndex >= 0) {
                    if (mAnimationData.animationDatas.get(mAddIndex).showData != null && mAnimationData.animationDatas.get(mAddIndex).showData.size() > 0) {
                        mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    }

                    if (mAnimationData.animationDatas.get(mAddIndex).showData != null && mAnimationData.animationDatas.get(mAddIndex).showData.size() == 0) {
                        mAnimationData.animationDatas.remove(mAddIndex);
                    }
                }
            }
        } else {
            if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                if (mIndex >= 0) {
                    if (mAnimationData.animationDatas.get(mIndex).showData != null && mAnimationData.animationDatas.get(mIndex).showData.size() > 0) {
                        mAnimationData.animationDatas.get(mIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    }

                    if (mAnimationData.animationDatas.get(mIndex).showData != null && mAnimationData.animationDatas.get(mIndex).showData.size() == 0) {
                        mAnimationData.animationDatas.remove(mIndex);
                    }
                }
            }
        }

        Data1664Manager.getInstance().setListAnimationDatas(mAnimationData);
        Data1664Manager.getInstance().setAnimationDatas(null);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.i(TAG, "onActivityResult>>>>");
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so an OK result must carry an intent. A returned
        // index below 0 appends the frame to the end of the entry's showData. An index of 0 or
        // more overwrites the frame at that position, e.g. 2 replaces the third frame.
        if (requestCode == FINISH_DRAW_ANIMATION_X && resultCode == RESULT_OK) {
            DrawView.AnimationData animationData = data.getParcelableExtra("AnimationDrawActivity_KEY");
            int index = data.getIntExtra("AnimationDrawActivity_INDEX", -1);
            if (index < 0) {
                if (mIndex < 0) {
                    CLog.i(TAG, "onActivityResult>>>>1");
                    mAnimationData.animationDatas.get(mAddIndex).showData.add(animationData);
                    // Speed is copied from the bar each time a frame comes back, not only on save.
                    mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    // The adapter is emptied and refilled from the backing list. Every handler
                    // that changes the frames does the same, except onItemMove.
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
            } else {
                if (mIndex < 0) {
                    CLog.i(TAG, "onActivityResult>>>>3");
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
    public void onItemEditClick(int position) {
        // Opens the drawing screen for one frame. For a position of 0 or more, that frame is
        // attached as a Parcelable. For -1, which comes from the add buttons, no frame is
        // attached. The position is sent in both cases.
        Intent intent = new Intent(AnimationEdit1664Activity.this, DrawAnimationActivity.class);
        if (mIndex < 0) {
            if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                if (position >= 0) {
                    intent.putExtra("AnimationDrawActivity_KEY", (Parcelable) mAnimationData.animationDatas.get(mAddIndex).showData.get(position));
                }
            }
        } else {
            if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                if (position >= 0) {
                    intent.putExtra("AnimationDrawActivity_KEY", (Parcelable) mAnimationData.animationDatas.get(mIndex).showData.get(position));
                }
            }
        }

        intent.putExtra("AnimationDrawActivity_INDEX", position);
        // The grid size comes from DeviceManager constants.
        intent.putExtra("DRAW_DATA_ROW", DeviceManager.DEVICE_ROW);
        intent.putExtra("DRAW_DATA_COLUMN", DeviceManager.DEVICE_COLUMN);
        startActivityForResult(intent, FINISH_DRAW_ANIMATION_X);
    }

    @Override
    public void onItemDeleteClick(int position) {
        if (mIndex < 0) {
            // Removing a frame shifts the later frames up one place, and the rebuild brings the
            // adapter's positions back in line.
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
     * Same as onItemDeleteClick, for a removal reported through the item touch callback.
     */
    @Override
    public void onItemDismiss(int position) {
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
     * Only the backing list is moved. The adapter is not reloaded here.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (mIndex < 0) {
            // Remove-then-insert keeps the size: [A,B,C] moving from 0 to 2 becomes [B,C] and then
            // [B,C,A].
            mAnimationData.animationDatas.get(mAddIndex).showData.add(toPosition, mAnimationData.animationDatas.get(mAddIndex).showData.remove(fromPosition));
        } else {
            mAnimationData.animationDatas.get(mIndex).showData.add(toPosition, mAnimationData.animationDatas.get(mIndex).showData.remove(fromPosition));
        }

        checkIsDataEmpty();
    }

    @Override
    public void onItemCopied(DrawView.AnimationData mData) {
        // The limit counts adapter rows, which match the entry's showData after each rebuild. The
        // given frame object is appended at the end.
        if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            if (mIndex < 0) {
                mAnimationData.animationDatas.get(mAddIndex).showData.add(mData);
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
                mAdapter.notifyDataSetChanged();
            } else {
                mAnimationData.animationDatas.get(mIndex).showData.add(mData);
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
                mAdapter.notifyDataSetChanged();
            }

            checkIsDataEmpty();
        } else {
            showTipsDialog(getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    @Override
    public void onItemToTop(int position) {
        if (mIndex < 0) {
            // Take, remove, insert at 0: [A,B,C] with position 2 becomes [C,A,B].
            DrawView.AnimationData mData = mAnimationData.animationDatas.get(mAddIndex).showData.get(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.add(0, mData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            DrawView.AnimationData mData = mAnimationData.animationDatas.get(mIndex).showData.get(position);
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mIndex).showData.add(0, mData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }

        checkIsDataEmpty();
    }

    @Override
    public void onItemToBottom(int position) {
        if (mIndex < 0) {
            // Take, remove, append: [A,B,C] with position 0 becomes [B,C,A].
            DrawView.AnimationData mData = mAnimationData.animationDatas.get(mAddIndex).showData.get(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.add(mData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            DrawView.AnimationData mData = mAnimationData.animationDatas.get(mIndex).showData.get(position);
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mIndex).showData.add(mData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }

        checkIsDataEmpty();
    }


    /**
     * Switches between the list and the empty prompt based on the adapter count. Going empty also
     * closes the edit bar, turns the adapter's edit mode off and hides the edit icon and save
     * button. Going non-empty leaves the edit bar as it was.
     */
    private void checkIsDataEmpty() {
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
        // Back leaves without saveEdit, so nothing is passed to setListAnimationDatas.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending animation is cleared however the screen closes, so the next add-mode
        // onCreate sees null and starts a fresh entry.
        Data1664Manager.getInstance().setAnimationDatas(null);
    }

    @OnClick({R.id.back_btn, R.id.add_iv, R.id.add_tv, R.id.cancel_tv, R.id.done_btn, R.id.edit_iv, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Closes without saving, like the system back key.
                finish();
                break;
            case R.id.add_iv:
            case R.id.add_tv:
                // Starts a new frame through onItemEditClick(-1) only while under the frame cap.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    onItemEditClick(-1);
                } else {
                    showTipsDialog(getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.cancel_tv:
            // Cancel and done behave the same: both close the edit bar and leave edit mode without
            // touching the data.
            case R.id.done_btn:
                mEditLayout.setVisibility(View.GONE);
                mAdapter.setIsEdit(false);

                break;
            case R.id.edit_iv:
                mEditLayout.setVisibility(View.VISIBLE);
                mAdapter.setIsEdit(true);
                break;
            case R.id.save_btn:
                saveEdit();
                break;
            default:
                break;
        }
    }
}
