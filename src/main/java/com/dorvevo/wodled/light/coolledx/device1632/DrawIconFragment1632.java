/*
 * Shows the drawings cached under getDrawDataKey() in a list. The list is reloaded on a background
 * executor each time the fragment resumes, and again when a shared graffiti is stored.
 * mDrawListDatas is the working copy. Every change from the adapter callbacks (copy, delete, move
 * to top or bottom, dismiss, drag) updates it by position, and is then written back to the cache
 * on the executor. A tap builds the icon packages on the executor and posts them as a
 * TextIconEvent; a long press hands the drawing to SharedAnimationManager. Subclasses change the
 * key, adapter, parent and icon conversion through the protected hooks.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.DrawActivity;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page 2 of LightFragment1632: the user's own drawings, stored under getDrawDataKey() by
 * DrawActivity and by shared graffiti (SharedAnimationManager). A tap sends the drawing as an
 * icon; edit mode edits, copies, deletes and reorders; a long press shares it.
 * DrawIconFragment1664/1696 change the key, the adapter, the parent and the icon data.
 */
public class DrawIconFragment1632 extends BaseFragment implements DrawIconAdapter1632.OnMenuClickListener, DrawIconAdapter1632.OnLongClickListener {

    /**
     * Preference key for the share tip. When the preference is missing it reads as true, so the
     * tip is shown.
     */
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "DrawIconFragment1632_IS_FIRST_SHARE_DIALOG_TIP_SHOW";

    RecyclerView mRv;
    View mAddTv;
    View mEditLayout;
    /**
     * Built by createAdapter() in onViewCreated. It is null before that, which isEmpty() allows
     * for.
     */
    protected BaseRecyclerAdapter<DrawView.DrawListData> mAdapter;
    /**
     * The list the handlers change by position, so its order must match the adapter's rows. It
     * stays null until the first loadData() result reaches the UI thread.
     */
    DrawView.DrawListDatas mDrawListDatas;

    /**
     * The same key goes to DrawActivity and CacheManager, so drawings saved there are the ones
     * read back here.
     */
    protected String getDrawDataKey() {
        return "LIGHT_X_DRAW_DATA_KEY";
    }

    /**
     * This fragment is registered as both the menu listener and the long-press listener.
     */
    protected BaseRecyclerAdapter<DrawView.DrawListData> createAdapter() {
        DrawIconAdapter1632 adapter = new DrawIconAdapter1632();
        adapter.setMenuClickListener(this);
        adapter.setOnLongClickListener(this);
        return adapter;
    }

    /**
     * Casts mAdapter to DrawIconAdapter1632, so a subclass that creates a different adapter must
     * override this and the two helpers below.
     */
    protected void setTouchHelper(ItemTouchHelper touchHelper) {
        ((DrawIconAdapter1632) mAdapter).setTouchHelper(touchHelper);
    }

    protected void setAdapterEdit(boolean isEdit) {
        ((DrawIconAdapter1632) mAdapter).setIsEdit(isEdit);
    }

    protected void setSelectedIndex(int position) {
        ((DrawIconAdapter1632) mAdapter).setSelectedIndex(position);
    }

    protected void refreshParent() {
        // Null when the fragment is not hosted in a parent. The cast requires a LightFragment1632
        // parent, which is why subclasses override this method.
        LightFragment1632 parent = (LightFragment1632) getParentFragment();
        if (parent != null) {
            parent.setAddAndEditBtnVisibility(2);
        }
    }

    /**
     * The drawing as icon packages, as StaticIconFragment sends an icon.
     */
    protected List<List<String>> getIconData(DrawView.DrawListData data) {
        return Light1632Utils.getIconDataStrings(Light1632Utils.getDrawListDataForCooledXSevenColor(
                data.listData, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, not only while the view exists. An event
        // can therefore run loadData() with no view, and refreshList guards that case with its mRv
        // check.
        EventAgent.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.draw_icon_fragment_1632, null);
        mRv = view.findViewById(R.id.rv);
        mAddTv = view.findViewById(R.id.add_tv);
        mEditLayout = view.findViewById(R.id.edit_layout);
        // Cancel and done both only leave edit mode. Nothing is rolled back, because each change
        // was already saved when it was made.
        View.OnClickListener leaveEdit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterEdit(false);
                mEditLayout.setVisibility(View.GONE);
            }
        };
        view.findViewById(R.id.cancel_tv).setOnClickListener(leaveEdit);
        view.findViewById(R.id.done_btn).setOnClickListener(leaveEdit);
        mAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts DrawActivity with no drawing and no position, for a new drawing under
                // this fragment's key.
                DrawActivity.start(getActivity(), getDrawDataKey(), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before setTouchHelper, because that method casts mAdapter.
        mAdapter = createAdapter();
        mRv.setAdapter(mAdapter);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback((ItemTouchHelperListener) mAdapter);
        // Long-press drag and swipe are off, so rows move only through the helper given to the
        // adapter, and no row can be swiped away.
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRv);
        setTouchHelper(itemTouchHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        // DrawActivity writes the cache, so the list is read again on every return.
        loadData();
    }

    public void editAnimation() {
        mEditLayout.setVisibility(View.VISIBLE);
        setAdapterEdit(true);
    }

    public boolean isEmpty() {
        // Also true before onViewCreated has created the adapter.
        return mAdapter == null || mAdapter.getCount() == 0;
    }

    /**
     * Tells once (until confirmed) that a long press shares a drawing.
     */
    public void showShareDialog() {
        // Shows nothing once the user has confirmed the dialog, because confirming stores false.
        if (CoolLED.getInstance().readBoolean(IS_FIRST_SHARE_DIALOG_SHOW, true)) {
            NoticeDialog.showDialog(getContext(), R.string.long_click_to_share_desc, false, true,
                    new NoticeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(NoticeDialog dialog) {
                            CoolLED.getInstance().savePreference(IS_FIRST_SHARE_DIALOG_SHOW, false);
                        }
                    });
        }
    }

    private void loadData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor. A missing cache entry or a null data list both become an
                // empty list, so later code never sees null.
                DrawView.DrawListDatas drawListDatas = CacheManager.readObject(getDrawDataKey());
                if (drawListDatas == null) {
                    drawListDatas = new DrawView.DrawListDatas();
                }
                if (drawListDatas.data == null) {
                    drawListDatas.data = new ArrayList<>();
                }
                final DrawView.DrawListDatas data = drawListDatas;
                // If the fragment is detached, the result is dropped and mDrawListDatas stays as
                // it was.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mDrawListDatas is only replaced on the UI thread, the same thread the
                        // list handlers run on.
                        mDrawListDatas = data;
                        refreshList(false);
                    }
                });
            }
        });
    }

    /**
     * Shows mDrawListDatas (the add prompt when empty) and, when save, stores it.
     */
    private void refreshList(boolean save) {
        if (save) {
            // Saving happens before the view check, so a change is stored even when no view
            // exists.
            saveData();
        }
        if (mRv == null) {
            return;
        }
        // The adapter is refilled from the whole list on every refresh instead of being updated
        // row by row.
        mAdapter.removeAll();
        mAdapter.addData(mDrawListDatas.data);
        mAdapter.notifyDataSetChanged();
        boolean empty = mDrawListDatas.data.isEmpty();
        mRv.setVisibility(empty ? View.GONE : View.VISIBLE);
        mAddTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        // An empty list also leaves edit mode, so the edit bar cannot stay open with no rows.
        if (empty) {
            mEditLayout.setVisibility(View.GONE);
            setAdapterEdit(false);
        }
        refreshParent();
    }

    private void saveData() {
        // A copy, so the list is not serialized while the UI thread changes it.
        final DrawView.DrawListDatas data = new DrawView.DrawListDatas();
        data.data = new ArrayList<>(mDrawListDatas.data);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CacheManager.writeObject(data, getDrawDataKey());
            }
        });
    }

    @Override
    public void onItemClick(final int position) {
        // Resets DeviceManager.isMusic before sending.
        DeviceManager.isMusic = false;
        setSelectedIndex(position);
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        // The item is read on the UI thread before the background task runs, so a list change made
        // meanwhile cannot alter what is sent.
        final DrawView.DrawListData data = mAdapter.getItem(position);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                EventAgent.post(new DeviceManager.TextIconEvent(getIconData(data)));
            }
        });
    }

    @Override
    public void onLongClick(int position) {
        // Vibrates for 500 ms.
        VibratorUtil.Vibrate(getActivity(), 500L);
        SharedAnimationManager.getInstance().shareGraffiti(mAdapter.getItem(position));
    }

    @Override
    public void onItemEditClick(int position) {
        // Passes the drawing and its position so DrawActivity edits that entry. onResume reloads
        // the list when the user returns.
        DrawActivity.start(getActivity(), mDrawListDatas.data.get(position).listData, position,
                getDrawDataKey(), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    public void onItemCopied(DrawView.DrawListData item) {
        // The copy is added at the end of the list.
        mDrawListDatas.data.add(item);
        refreshList(true);
    }

    @Override
    public void onItemDeleteClick(int position) {
        mDrawListDatas.data.remove(position);
        refreshList(true);
    }

    @Override
    public void onItemToTop(int position) {
        // Example: [A,B,C] with position 2 removes C and inserts it at index 0, giving [C,A,B].
        mDrawListDatas.data.add(0, mDrawListDatas.data.remove(position));
        refreshList(true);
    }

    @Override
    public void onItemToBottom(int position) {
        // add with no index appends, so [A,B,C] with position 0 becomes [B,C,A].
        mDrawListDatas.data.add(mDrawListDatas.data.remove(position));
        refreshList(true);
    }

    @Override
    public void onItemDismiss(int position) {
        // The adapter has removed its row already.
        mDrawListDatas.data.remove(position);
        refreshList(true);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The adapter has moved its rows already; refreshing here would end the drag.
        mDrawListDatas.data.add(toPosition, mDrawListDatas.data.remove(fromPosition));
        // Only saves, without refreshing the list, mirroring the move the adapter already made.
        saveData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        // A shared graffiti was stored under this panel's key.
        if (event.value == SharedAnimationManager.ShareResultEvent.SHARE_GRAFFITI_SUCCESS) {
            // Reloads from the cache so the newly stored graffiti appears.
            loadData();
        }
    }
}
