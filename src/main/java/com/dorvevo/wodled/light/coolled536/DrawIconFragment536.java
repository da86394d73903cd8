/*
 * Lists the drawings stored under DRAW_DATA_KEY and sends the tapped one to the device. Loading
 * runs through the handler: a message read from the cache on the executor, and then the adapter is
 * refilled on the main thread. Each edit action changes mDrawListDatas first, refills the adapter
 * from it, updates the empty view and saves a snapshot in the background. Tapping a row posts a
 * begin-transfer event and, 50 ms later, the row's drawing data. The fragment is registered on the
 * event bus from onAttach to onDetach.
 */
package com.dorvevo.wodled.light.coolled536;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.DrawActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light536Utils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawIconFragment536 extends BaseFragment implements DrawIconAdapter536.OnMenuClickListener {
    private static final String TAG = "DrawIconFragment1248";
    /**
     * Used both as the cache key and as the key given to DrawActivity, so the editor and this list
     * work on the same stored list.
     */
    public static final String DRAW_DATA_KEY = "536_DRAW_DATA_KEY";
    @BindView(R.id.rv)
    RecyclerView mLv;
    @BindView(R.id.add_tv)
    AppTextView mAddTv;
    @BindView(R.id.edit_layout)
    RelativeLayout mEditLayout;
    Unbinder unbinder;
    /**
     * The only message sent; processMessage reloads for any message without reading what.
     */
    private static final int msg_check_response = 1004;
    FragmentHandler mHandler;
    DrawIconAdapter536 mAdapter;
    LightFragment536 parentFragment;
    /**
     * Assigned on the executor thread by processMessage and replaced with an empty container when
     * nothing is cached. The edit handlers treat it as the source of truth.
     */
    DrawView.DrawListDatas mDrawListDatas;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventAgent.register(this);
        // The parent must be a LightFragment536, or this cast throws ClassCastException.
        parentFragment = (LightFragment536) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so drawings written under DRAW_DATA_KEY while this fragment was
        // paused show up.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before onViewCreated and onResume send messages.
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.draw_icon_fragment_536, null);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLv.setLayoutManager(layoutManager);
        mAdapter = new DrawIconAdapter536();
        mAdapter.setMenuClickListener(this);
        mLv.setAdapter(mAdapter);
        // Together with onResume, the first display triggers two reloads.
        mHandler.sendEmptyMessage(msg_check_response);
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mAdapter);
        // With long press and swipe off, drags start only from the row's drag handle via
        // startDrag.
        simpleItemTouchHelperCallback.setLongPressEnabled(false);
        simpleItemTouchHelperCallback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mLv);
        // The adapter's drag handle calls this helper.
        mAdapter.setTouchHelper(itemTouchHelper);
    }


    @Override

    public void onDestroy() {
        super.onDestroy();
        // Drops pending reloads; the handler holds only a weak reference to this fragment.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void editAnimation() {
        mEditLayout.setVisibility(View.VISIBLE);
        mAdapter.setIsEdit(true);
    }

    @Override
    public void onItemEditClick(int position) {
        // Opens the editor on this row's data and position, with the same 36 by 5 grid as the
        // previews.
        DrawActivity.start(getActivity(), mAdapter.getItem(position).listData, position, DRAW_DATA_KEY, 36, 5);
    }

    @Override
    public void onItemDeleteClick(int position) {
        // The saved list is changed first and the adapter refilled from it, so the two stay in the
        // same order.
        mDrawListDatas.data.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mDrawListDatas.data);
        mAdapter.notifyDataSetChanged();
        // Called for its side effects: when the last item is gone it shows the add prompt and
        // leaves edit mode.
        isEmpty();
        saveData();
    }


    @Override
    public void onItemClick(final int position) {
        DeviceManager.isMusic = false;
        CLog.i(TAG, "onItemClick>>>" + position);
        mAdapter.setSelectedIndex(position);
        // The begin event goes out first and the drawing 50 ms later. For example, tapping row 3
        // posts the begin data now and the DrawDataEvent for item 3 after 50 ms.
        EventAgent.post(new DeviceManager.BeginTransferEvent(Light536Utils.getBeginDataString()));
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventAgent.post(new DeviceManager.DrawDataEvent(Light536Utils.getDrawListData(mAdapter.getItem(position))));
            }
        }, 50);
    }

    @Override
    public void onItemDismiss(int position) {
        mDrawListDatas.data.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mDrawListDatas.data);
        mAdapter.notifyDataSetChanged();
        isEmpty();
        saveData();
    }

    @Override
    public void onItemMove(int from, int to) {
        // Repeats the adapter's move on the saved list. No refill is needed, because
        // notifyItemMoved already updated the rows.
        mDrawListDatas.data.add(to, mDrawListDatas.data.remove(from));
        isEmpty();
        saveData();
    }

    @Override
    public void onItemCopied(DrawView.DrawListData drawListData) {
        // The copy is appended after the last item.
        mDrawListDatas.data.add(drawListData);
        mAdapter.removeAll();
        mAdapter.addData(mDrawListDatas.data);
        mAdapter.notifyDataSetChanged();
        isEmpty();
        saveData();
    }

    @Override
    public void onItemToTop(int position) {
        // For example, moving position 2 in [A,B,C] to the top gives [A,B] and then [C,A,B].
        DrawView.DrawListData data = mDrawListDatas.data.get(position);
        mDrawListDatas.data.remove(position);
        mDrawListDatas.data.add(0, data);
        mAdapter.removeAll();
        mAdapter.addData(mDrawListDatas.data);
        mAdapter.notifyDataSetChanged();
        isEmpty();
        saveData();
    }

    @Override
    public void onItemToBottom(int position) {
        // For example, moving position 0 in [A,B,C] to the bottom gives [B,C] and then [B,C,A].
        DrawView.DrawListData data = mDrawListDatas.data.get(position);
        mDrawListDatas.data.remove(position);
        mDrawListDatas.data.add(data);
        mAdapter.removeAll();
        mAdapter.addData(mDrawListDatas.data);
        mAdapter.notifyDataSetChanged();
        isEmpty();
        saveData();
    }

    private void saveData() {
        // The list is copied so the executor writes a stable list while the UI thread keeps
        // editing; the items themselves are shared, not copied.
        final DrawView.DrawListDatas snapshot = new DrawView.DrawListDatas();
        snapshot.data = new ArrayList<>(mDrawListDatas.data);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CacheManager.writeObject(snapshot, DRAW_DATA_KEY);
            }
        });
    }

    /**
     * Returns true when the adapter has no items. It also switches between the list and the add
     * prompt, and clears edit mode when empty.
     */
    public boolean isEmpty() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mLv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            return false;
        } else {
            mLv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            mEditLayout.setVisibility(View.GONE);
            mAdapter.setIsEdit(false);
            return true;
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the fragment alive; it runs on
     * the main looper.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<DrawIconFragment536> mFragment;

        public FragmentHandler(DrawIconFragment536 fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<DrawIconFragment536>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the fragment has been collected, the message is dropped.
            DrawIconFragment536 fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    // 在后台读取缓存数据，再回到主线程刷新列表
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mDrawListDatas = (DrawView.DrawListDatas) CacheManager.readObject(DRAW_DATA_KEY);
                if (mDrawListDatas == null) {
                    mDrawListDatas = new DrawView.DrawListDatas();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be gone by the time the load finishes; the data is kept,
                        // but the UI update is skipped.
                        if (getView() == null) {
                            return;
                        }
                        mAdapter.removeAll();
                        mAdapter.addData(mDrawListDatas.data);
                        mAdapter.notifyDataSetChanged();
                        isEmpty();
                        // The parent's add and edit buttons are updated after each reload, but
                        // only while the parent reference is set.
                        if (parentFragment != null) {
                            parentFragment.setAddAndEditBtnVisibility(2);
                        }
                    }
                });
            }
        });
    }


    /**
     * Add opens the editor for a new drawing. Cancel and done both just leave edit mode; nothing
     * is reverted, because each edit was already saved.
     */
    @OnClick({R.id.add_tv, R.id.cancel_tv, R.id.done_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                DrawActivity.start(getActivity(), DRAW_DATA_KEY, 36, 5);
                break;
            case R.id.cancel_tv:
            case R.id.done_btn:
                mAdapter.setIsEdit(false);
                mEditLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceInfoSuccessEvent event) {
        // Rebinds the rows after a successful device info check, and skips this when the list is
        // empty.
        if(!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
