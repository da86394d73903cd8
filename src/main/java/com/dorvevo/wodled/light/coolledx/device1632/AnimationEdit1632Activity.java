/*
 * Edits the frames of one animation entry in the entry list that Data1632Manager holds, and stores
 * the list back on save. With an index extra of 0 or more it edits that entry. Otherwise it
 * appends a new entry at mAddIndex, which is either the manager's pending entry or a blank one.
 * Each frame is drawn in DrawAnimationActivity, and onActivityResult inserts or replaces the frame
 * in the working entry's showData. Adapter callbacks delete, copy and reorder frames in showData
 * and then reload the adapter from that list. saveEdit writes the speed, drops the entry if it has
 * no frames, hands the list to the manager and finishes.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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
 * 描          述：制作动画
 */
public class AnimationEdit1632Activity extends BaseActivity implements AnimationEdit1632Adapter.OnMenuClickListener {
    public static final String TAG = "AnimationEdit1632Activity";
    /**
     * Intent extra holding the position of the entry to edit; -1 or absent means a new entry is
     * added.
     */
    public static final String DATA_KEY_INDEX = "DATA_KEY_ANIMATION_FOR_X_INDEX";
    public static final String DATA_KEY = "DATA_KEY_ANIMATION_FOR_X";
    /**
     * Request code for DrawAnimationActivity; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int FINISH_DRAW_ANIMATION_X = 10012;//修改数据返回
    /**
     * Cap on frames per entry, checked against the adapter count before a frame is added or
     * copied.
     */
    private static final int MAX_ANIMATION_NUMBER = 50;

    @BindView(R.id.add_tv)
    AppTextView mAddTv;
    @BindView(R.id.rv)
    RecyclerView mLv;
    @BindView(R.id.speed_seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.edit_layout)
    RelativeLayout mEditLayout;
    @BindView(R.id.edit_iv)
    ImageView mEditIv;
    @BindView(R.id.save_btn)
    AppButton mSaveBtn;

    /**
     * Shows the working entry's frames and reports edit, delete, copy, move and reorder actions
     * back through OnMenuClickListener.
     */
    AnimationEdit1632Adapter mAdapter;

    /**
     * Working list of entries, owned by this screen until saveEdit passes it to Data1632Manager.
     */
    DrawView.ListAnimationDatas mAnimationData;

    /**
     * Passing -1 as Position opens the screen to add a new entry; any other value must be a valid
     * index into the manager's stored list.
     */
    public static void start(Activity context, int Position) {
        Intent intent = new Intent(context, AnimationEdit1632Activity.class);
        intent.putExtra(DATA_KEY_INDEX, Position);
        context.startActivity(intent);
    }

    /**
     * Index of the entry being edited, or -1 in add mode; every frame callback branches on its
     * sign to choose between mIndex and mAddIndex.
     */
    int mIndex = -1;
    //选择添加的动画数据。为显示做缓存
    int mAddIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_1632_edit_activity);
        ButterKnife.bind(this);

        // Edits go into a new list and reach Data1632Manager only when saveEdit stores it. The
        // entry being edited is replaced below by a copy, so its frame edits do too.
        mAnimationData = new DrawView.ListAnimationDatas();
        mAnimationData.animationDatas = new ArrayList<>();
        if (Data1632Manager.getInstance().getListAnimationDatas() != null
                && Data1632Manager.getInstance().getListAnimationDatas().animationDatas != null
                && Data1632Manager.getInstance().getListAnimationDatas().animationDatas.size() > 0) {
            mAnimationData.animationDatas.addAll(Data1632Manager.getInstance().getListAnimationDatas().animationDatas);
        }
        // In edit mode mIndex must be a valid position in the copied list, because get(mIndex)
        // reads it directly.
        mIndex = getIntent().getIntExtra(DATA_KEY_INDEX, -1);
        if (mIndex >= 0) {
            mAnimationData.animationDatas.set(mIndex, mAnimationData.animationDatas.get(mIndex).copy());
        }
        // Add mode: the new entry always goes at the end, so mAddIndex is the last index; for
        // example, 3 stored entries put it at index 3.
        if (mIndex < 0) {
            if (mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() != 0) {
                if (mAnimationData.animationDatas.size() > 0) {
                    // A pending entry left in the manager is reused; otherwise a blank entry gets
                    // an empty showData so later add calls have a list to work on.
                    if (Data1632Manager.getInstance().getAnimationDatas() != null) {
                        mAnimationData.animationDatas.add(Data1632Manager.getInstance().getAnimationDatas());
                    } else {
                        DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                        animationDatas.showData = new ArrayList<>();
                        mAnimationData.animationDatas.add(animationDatas);
                    }
                    mAddIndex = mAnimationData.animationDatas.size() - 1;
                }
            } else {
                // With no stored entries, a fresh list holds only the new entry, at index 0.
                mAnimationData.animationDatas = new ArrayList<>();
                if (Data1632Manager.getInstance().getAnimationDatas() != null) {
                    mAnimationData.animationDatas.add(Data1632Manager.getInstance().getAnimationDatas());
                } else {
                    DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                    animationDatas.showData = new ArrayList<>();
                    mAnimationData.animationDatas.add(animationDatas);
                }
                mAddIndex = 0;
            }
        }
        initView();
    }

    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLv.setLayoutManager(mLinearLayoutManager);
        mAdapter = new AnimationEdit1632Adapter();
        mLv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);

        // Long press starts a drag that reorders frames through onItemMove; swiping is turned off.
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new
                SimpleItemTouchHelperCallback(mAdapter);
        simpleItemTouchHelperCallback.setLongPressEnabled(true);
        simpleItemTouchHelperCallback.setSwipeEnabled(false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        touchHelper.attachToRecyclerView(mLv);

        mAdapter.setTouchHelper(touchHelper);

        if (mIndex >= 0) {
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            // In add mode only a pending entry has frames to show; a blank entry leaves the list
            // empty.
            if (Data1632Manager.getInstance().getAnimationDatas() != null) {
                mAdapter.addData(Data1632Manager.getInstance().getAnimationDatas().showData);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Sets the list, add prompt, edit icon and save button to match whether any frames exist.
        checkIsDataEmpty();

        if (mAnimationData != null && mAnimationData.animationDatas != null && mIndex >= 0) {
            long speed = mAnimationData.animationDatas.get(mIndex).speed;
            // Inverse of the speed formula in saveEdit: with max 1000 and a stored speed of 800,
            // progress is 1000 - 800 + 100 = 300, and saving maps it back to 800. Add mode keeps
            // the seek bar's layout default.
            mSeekBar.setProgress((int) (mSeekBar.getMax() - speed + 100));
        }
    }

    @OnClick({R.id.back_btn, R.id.add_iv, R.id.cancel_tv, R.id.edit_iv, R.id.done_btn,
            R.id.add_tv, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_iv:
            case R.id.add_tv:
                // Position -1 tells onItemEditClick to open an empty drawing for a new frame.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    onItemEditClick(-1);
                } else {
                    showTipsDialog(getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.cancel_tv:
            // Both only leave edit mode; changes made while editing are already in the working
            // list and are not undone.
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
        }
    }

    private void saveEdit() {
        // Chooses the working entry the same way the frame callbacks do.
        if (mIndex < 0) {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && mAddIndex >= 0) {
                if (mAnimationData.animationDatas.get(mAddIndex).showData != null && mAnimationData.animationDatas.get(mAddIndex).showData.size() > 0) {
                    // Only an entry with frames gets a new speed; an empty entry is removed in the
                    // next step instead.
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
                if (mAnimationData.animationDatas.get(mIndex).showData != null && mAnimationData.animationDatas.get(mIndex).showData.size() > 0) {
                    mAnimationData.animationDatas.get(mIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                }
                if (mAnimationData.animationDatas.get(mIndex).showData != null
                        && mAnimationData.animationDatas.get(mIndex).showData.size() == 0) {
                    mAnimationData.animationDatas.remove(mIndex);
                }
            }
        }
        // Clearing the pending entry makes the next add start from a blank entry.
        Data1632Manager.getInstance().setListAnimationDatas(mAnimationData);
        Data1632Manager.getInstance().setAnimationDatas(null);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.i(TAG, "onActivityResult>>>>");
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AnimationEdit1632Activity.FINISH_DRAW_ANIMATION_X && resultCode == Activity.RESULT_OK) {
            // The drawing screen returns the frame and the index under the same keys
            // onItemEditClick sent; an index below 0 means append, any other value replaces the
            // frame at that index.
            DrawView.AnimationData animationData = data.getParcelableExtra("AnimationDrawActivity_KEY");
            int position = data.getIntExtra("AnimationDrawActivity_INDEX", -1);
            if (position < 0) {
                if (mIndex < 0) {
                    CLog.i(TAG, "onActivityResult>>>>1");
                    mAnimationData.animationDatas.get(mAddIndex).showData.add(animationData);
                    // Same speed mapping as saveEdit, which recomputes speed for an entry that
                    // has frames.
                    mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    // The adapter is cleared and reloaded from showData rather than patched one
                    // item at a time.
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
                    // Replaces the frame in place, so the frame count and the order of the other
                    // frames stay the same.
                    mAnimationData.animationDatas.get(mAddIndex).showData.set(position, animationData);
                    mAnimationData.animationDatas.get(mAddIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    mAdapter.removeAll();
                    mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    CLog.i(TAG, "onActivityResult>>>>4");
                    mAnimationData.animationDatas.get(mIndex).showData.set(position, animationData);
                    mAnimationData.animationDatas.get(mIndex).speed = mSeekBar.getMax() - mSeekBar.getProgress() + 100;
                    mAdapter.removeAll();
                    mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // The first frame added to an empty entry switches the screen from the add prompt to
            // the list.
            checkIsDataEmpty();
        }
    }

    @Override
    public void onItemEditClick(int position) {
        // Opens the drawing screen for an existing frame, or for a new one when position is
        // negative.
        Intent intent = new Intent(this, DrawAnimationActivity.class);
        if (mIndex < 0) {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && position >= 0) {
                // A frame is attached only for a non-negative position; with -1 the drawing screen
                // gets no frame.
                intent.putExtra("AnimationDrawActivity_KEY", (Parcelable) mAnimationData.animationDatas.get(mAddIndex).showData.get(position));
            }
        } else {
            if (mAnimationData != null && mAnimationData.animationDatas != null
                    && mAnimationData.animationDatas.size() > 0 && position >= 0) {
                intent.putExtra("AnimationDrawActivity_KEY", (Parcelable) mAnimationData.animationDatas.get(mIndex).showData.get(position));
            }
        }
        // The index is echoed back in the result so onActivityResult knows whether to append or
        // replace.
        intent.putExtra("AnimationDrawActivity_INDEX", position);
        // Grid size of the device, so the drawing matches the panel's rows and columns.
        intent.putExtra("DRAW_DATA_ROW", DeviceManager.DEVICE_ROW);
        intent.putExtra("DRAW_DATA_COLUMN", DeviceManager.DEVICE_COLUMN);
        startActivityForResult(intent, AnimationEdit1632Activity.FINISH_DRAW_ANIMATION_X);
    }

    @Override
    public void onItemDeleteClick(int position) {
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

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (mIndex < 0) {
            mAnimationData.animationDatas.get(mAddIndex).showData.add(toPosition, mAnimationData.animationDatas.get(mAddIndex).showData.remove(fromPosition));
        } else {
            mAnimationData.animationDatas.get(mIndex).showData.add(toPosition, mAnimationData.animationDatas.get(mIndex).showData.remove(fromPosition));
        }
        checkIsDataEmpty();
    }

    @Override
    public void onItemCopied(DrawView.AnimationData animationData) {
        if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            if (mIndex < 0) {
                mAnimationData.animationDatas.get(mAddIndex).showData.add(animationData);
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
                mAdapter.notifyDataSetChanged();
            } else {
                mAnimationData.animationDatas.get(mIndex).showData.add(animationData);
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
    public void onItemClick(int position) {
    }

    @Override
    public void onItemToTop(int position) {
        if (mIndex < 0) {
            DrawView.AnimationData animationData = mAnimationData.animationDatas.get(mAddIndex).showData.get(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.add(0, animationData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            DrawView.AnimationData animationData = mAnimationData.animationDatas.get(mIndex).showData.get(position);
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mIndex).showData.add(0, animationData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }
        checkIsDataEmpty();
    }

    @Override
    public void onItemToBottom(int position) {
        if (mIndex < 0) {
            DrawView.AnimationData animationData = mAnimationData.animationDatas.get(mAddIndex).showData.get(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mAddIndex).showData.add(animationData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mAddIndex).showData);
            mAdapter.notifyDataSetChanged();
        } else {
            DrawView.AnimationData animationData = mAnimationData.animationDatas.get(mIndex).showData.get(position);
            mAnimationData.animationDatas.get(mIndex).showData.remove(position);
            mAnimationData.animationDatas.get(mIndex).showData.add(animationData);
            mAdapter.removeAll();
            mAdapter.addData(mAnimationData.animationDatas.get(mIndex).showData);
            mAdapter.notifyDataSetChanged();
        }
        checkIsDataEmpty();
    }

    /**
     * 功能描述：检测是否空数据，切换数据修改状体
     */
    private void checkIsDataEmpty() {
        // Uses the adapter count, so it reflects the working entry only after the adapter has been
        // reloaded.
        if (mAdapter.getCount() > 0) {
            mLv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            mEditIv.setVisibility(View.VISIBLE);
            mSaveBtn.setVisibility(View.VISIBLE);
        } else {
            mLv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            // With no frames, edit mode ends as well and the save button is hidden.
            mEditLayout.setVisibility(View.GONE);
            mAdapter.setIsEdit(false);
            mEditIv.setVisibility(View.GONE);
            mSaveBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending entry however the screen closes, so a later add does not reuse it.
        Data1632Manager.getInstance().setAnimationDatas(null);
    }
}
