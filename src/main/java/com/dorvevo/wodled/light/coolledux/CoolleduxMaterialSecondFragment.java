/*
 * Shows a grid of material images for one category URL and language, and sends or saves the
 * selected image as a program for the connected LED panel. On first resume it fills the grid from
 * a local cache and then requests the same list from the server. The server's reply comes back as
 * a MaterialItemResultEvent, and only a reply whose language and category URL match this page's
 * arguments is applied. Sending and saving both read the selected GIF's frames on a background
 * executor. One frame becomes a type 1 graffiti program and several frames become a type 2
 * animation; sending posts it as an event, while saving stores it at the front of the program
 * list. Device replies arrive as events and close the progress dialog, and the isAutoSync flag
 * carries the multi-device choice from the chooser dialog to the send-success handling.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.CoolleduxMaterialSecondFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceConfigManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for four callbacks: clicks on the send and reload views, item clicks
 * from the adapter, pull-to-refresh, and the result of the multi-device chooser dialog.
 */
public class CoolleduxMaterialSecondFragment extends BaseFragment implements View.OnClickListener,
        CoolleduxMaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    /**
     * Argument key for the category URL, written by newInstance and read back in onCreate;
     * LANGUAGE_KEY works the same way for the language code.
     */
    private static final String URL_KEY = "URL_KEY";

    CoolleduxMaterialSecondFragmentBinding mBinding;
    CoolleduxMaterialAdapter mAdapter;

    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * Guards the one-time load in onResume. onViewCreated resets it to false, so a newly created
     * view loads again while repeated resumes of the same view do not.
     */
    boolean isLoaded = false;

    private static final String TAG = "CoolleduxMaterialSecondFragment";

    /**
     * The base URL and relative image list last shown, taken from the cache or from a server reply
     * with at least one entry. When a reply fails, onEvent checks whether mImageList is empty to
     * decide between showing the empty layout and keeping the current grid.
     */
    String mBaseUrl;
    List<String> mImageList;

    /**
     * Identify this page. Both are passed to the cache and server lookups, and every incoming
     * MaterialItemResultEvent is compared against them.
     */
    String mUrl;
    String mLanguageCode;

    /**
     * Registration here and unregistration in onDetach cover the whole attached lifetime, so the
     * three onEvent handlers receive events while the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    /**
     * Keeps the category URL and language in the fragment arguments rather than in fields, so they
     * are still available when the system re-creates the fragment.
     */
    public static Fragment newInstance(String mainCategoryUrl, String language) {
        Fragment fragment = new CoolleduxMaterialSecondFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, mainCategoryUrl);
        args.putString(LANGUAGE_KEY, language);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only when it is present. A missing argument leaves its field null, and
        // that null is then passed to the cache and server calls and compared in the result
        // handler.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }

        CLog.i(TAG, "checkTest>>>onCreate>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CoolleduxMaterialSecondFragmentBinding.inflate(inflater, container, false);
        CLog.i(TAG, "checkTest>>>onCreateView>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CLog.i(TAG, "checkTest>>>onViewCreated>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // The layout depends on the panel size at the moment the view is created. A 128x16 panel
        // gets a single-column list, while a 96x16 panel gets two columns, because 96 is not
        // greater than 96. Any panel height other than 16 also gets two columns.
        if (DeviceManager.DEVICE_COLUMN > 96 && DeviceManager.DEVICE_ROW == 16) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
            layoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(layoutManager);
            // The first argument matches the layout manager's span count. The one-column variant
            // passes 0 as the last spacing argument, whereas the two-column variant passes dp_x22.
            GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(1, CoolLED.getInstance().dimen(R.dimen.dp_x12), 0);
            mBinding.rv.addItemDecoration(spaceItemDecoration);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
            layoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(layoutManager);
            GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22));
            mBinding.rv.addItemDecoration(spaceItemDecoration);
        }
        // Stable ids require the adapter to return a fixed id for each item. The panel column and
        // row counts go to the adapter once, here, so a later change of device size is not picked
        // up until the view is created again.
        mAdapter = new CoolleduxMaterialAdapter();
        mAdapter.setHasStableIds(true);
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
        // Arms the load in onResume for this new view.
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // Runs once per created view. The cached list fills the grid at once, and the server
        // reply arrives later through MaterialItemResultEvent and replaces it.
        if (!isLoaded) {
            loadCacheData();
            getData();
            isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "checkTest>>>onPause>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
    }

    /**
     * Looks up the cached list under the same six values that getData sends to the server. Only a
     * result with a non-empty baseUrl and at least one entry replaces the grid. Otherwise nothing
     * changes, and the grid waits for the server reply.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
        if (materialItem != null && !TextUtils.isEmpty(materialItem.baseUrl) && materialItem.list != null && materialItem.list.size() > 0) {

            mImageList = materialItem.list;
            mBaseUrl = materialItem.baseUrl;
            loadData(mBaseUrl, mImageList);
        }
    }

    /**
     * Returns nothing. The outcome arrives later as a MaterialItemResultEvent, which onEvent
     * filters and applies.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
    }

    /**
     * The spinner stops on whichever comes first: a matching result event in onEvent, or this 5000
     * ms timer. Each pull issues a new request, even when an earlier one is still pending.
     */
    @Override
    public void onRefresh() {
        getData();
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000L);
    }

    /**
     * For send: with more than one send-enabled device, the chooser opens and later calls
     * onDeviceChosen, which sends with isMultiDevice true. With exactly one device it sends
     * directly with false. With a connection but zero enabled devices, nothing happens. For
     * reload: the network is checked first, and the loading view appears only when the grid is
     * empty.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_btn) {
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                    ChooseDeviceSendDialog.show(getContext(), this);
                } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                    sendData(false);
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else if (id == R.id.reload_tv) {
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            } else {
                showStartLoading();
                getData();
            }
        }
    }

    /**
     * Stores the chooser's auto-sync choice, which the DEVICE_SEND_SUCCESS branch of the
     * ResponseEvent handler consumes after the send.
     */
    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Saves the selected material into the program list instead of sending it. It checks that an
     * item is selected (index 0 or greater) and that its file has finished loading. It then
     * decodes the GIF on the executor, builds a program as sendData does, and hands it to
     * saveProgramInfo.
     */
    public void saveChoose() {
        int index = mAdapter.getSelectedIndex();
        CLog.i(TAG, "saveChoose>>>" + index);
        if (index >= 0) {
            String url = mAdapter.getItem(index);
            CLog.i(TAG, "saveChoose>>>" + index);
            // The GIF is decoded from the local file that DptLoadImage.getFile returns, so an item
            // whose download has not finished is rejected with a toast before any work starts.
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), url)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    GifData gifData = new GifData();
                    // The anonymous Glide target can only capture effectively final locals. These
                    // single-element arrays and the list let the callback write its results into
                    // them.
                    int[] speed = {0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    List<Bitmap>[] bitmapList = new List[]{new ArrayList<Bitmap>()};
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(DptLoadImage.getFile(CoolLED.getInstance(), url))
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    try {
                                        // Read the GIF frames through Glide's internal decoder via reflection
                                        Drawable.ConstantState constantState = resource.getConstantState();
                                        Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        Object loader = frameLoaderField.get(constantState);
                                        Field gifDecoderField = loader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(loader);
                                        // The delay of the first frame, in milliseconds as
                                        // StandardGifDecoder reports it, becomes the speed of the
                                        // whole animation. A GIF whose first frame lasts 100 ms
                                        // and later frames 50 ms is saved with speed 100.
                                        speed[0] = gifDecoder.getDelay(0);
                                        // getNextFrame renders the frame at the decoder's current
                                        // index and advance moves to the next one. The loop
                                        // therefore collects getFrameCount bitmaps in order.
                                        for (int i = 0; i < gifDecoder.getFrameCount(); ++i) {
                                            bitmapList[0].add(gifDecoder.getNextFrame());
                                            gifDecoder.advance();
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmapList[0].size());
                                        for (Bitmap bitmap : bitmapList[0]) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // Each frame becomes its own list of draw items, so
                                            // listDrawItems index i corresponds to frame i.
                                            listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                        }
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];
                                        DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                                        // A single frame becomes a still graffiti program. It
                                        // covers the whole panel from row 0, column 0, at
                                        // DEVICE_COLUMN x DEVICE_ROW, with mode 0x01, speed 0,
                                        // stayTime 2, and only the first frame's items. Two or
                                        // more frames take the animation branch instead.
                                        if (bitmapList[0].size() == 1) {
                                            program.programType = 1;
                                            program.combinePrograms = new ArrayList<>();
                                            DeviceManager.CoolleduxGraffitiCombineProgram combineProgram = new
                                                    DeviceManager.CoolleduxGraffitiCombineProgram();
                                            // Uses the current time in milliseconds, so two saves
                                            // made at different moments get different values.
                                            combineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                                            combineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                                            combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                                            combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                            combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            combineProgram.graffitiItem.graffitiProgramContent.mode = 0x01;
                                            combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                            program.combinePrograms.add(combineProgram);
                                        } else if (bitmapList[0].size() > 1) {
                                            CLog.i(TAG, "saveChoose>>>" + index);
                                            program.programType = 2;
                                            program.combinePrograms = new ArrayList<>();
                                            DeviceManager.CoolleduxAnimationCombineProgram combineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                                            combineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                                            combineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                                            combineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                                            combineProgram.animationItem.animationProgramContent.startRow = 0;
                                            combineProgram.animationItem.animationProgramContent.startColumn = 0;
                                            combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                            combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            combineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                            combineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                            combineProgram.animationItem.animationProgramContent.isGIfFileEncrypted = true;
                                            combineProgram.animationItem.animationProgramContent.gifFile = DptLoadImage.getFilePath(CoolLED.getInstance(), url);
                                            program.combinePrograms.add(combineProgram);
                                        }
                                        // Storing runs in a further executor task, so this Glide
                                        // callback returns without waiting for the save.
                                        saveProgramInfo(program);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CLog.i(TAG, "saveChoose>>>>" + e.getMessage());
                                    }

                                }
                            });
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Persists the program and records it in the program list for the current panel size.
     * saveProgram returns the key under which the program is stored, and the new entry points to
     * that key. For example, an existing list [A, B] is saved back as [new, A, B]. Only a
     * successful save shows the toast and posts UpdateContentEvent, and both happen on the UI
     * thread.
     */
    private void saveProgramInfo(DeviceManager.CoolleduxProgram program) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String key = CoolleduxDataManager.getInstance().saveProgram(program);
                CoolledDataManager.ProgramInfoList infoList = CoolleduxDataManager.getInstance()
                        .getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                // When no list exists yet for this row and column count, an empty one is created,
                // so the first save produces a one-item list.
                if (infoList == null) {
                    infoList = new CoolledDataManager.ProgramInfoList();
                    infoList.programInfoItems = new ArrayList<>();
                }
                CoolledDataManager.ProgramInfoItem programInfoItem = new CoolledDataManager.ProgramInfoItem();
                programInfoItem.fileAddressKey = key;
                programInfoItem.programType = program.programType;
                // New program goes to the front of the list
                List<CoolledDataManager.ProgramInfoItem> listTemp = new ArrayList<>();
                listTemp.add(programInfoItem);
                if (infoList.programInfoItems != null && infoList.programInfoItems.size() > 0) {
                    listTemp.addAll(infoList.programInfoItems);
                }
                // The stored list is replaced by a new ArrayList holding the new item followed by
                // the old ones, rather than being changed in place.
                infoList.programInfoItems = new ArrayList<>();
                infoList.programInfoItems.addAll(listTemp);
                boolean response = CoolleduxDataManager.getInstance()
                        .saveProgramInfoList(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, infoList);
                // getActivity returns null once the fragment is detached. In that case the save
                // has already happened, but no toast is shown and no event is posted.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
                            EventAgent.post(new ProgramCoolleduxFragment.UpdateContentEvent());
                        }

                    }
                });
            }
        });
    }

    /**
     * Builds the same program as saveChoose from the selected GIF, wraps it in a one-program list,
     * and posts it with isMultiDevice. The connection is checked again here because the chooser
     * dialog may have stayed open for some time. The progress dialog opens before the background
     * work starts, and the ResponseEvent handler closes it 1500 ms after a device reply.
     */
    private void sendData(final boolean isMultiDevice) {
        int index = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + index);
        if (index >= 0) {
            String url = mAdapter.getItem(index);
            CLog.i(TAG, "onModeItemClick>>>" + index);
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), url)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        GifData gifData = new GifData();
                        int[] speed = {0};
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        List<Bitmap>[] bitmapList = new List[]{new ArrayList<Bitmap>()};
                        Glide.with(CoolLED.getInstance())
                                .asGif()
                                .load(DptLoadImage.getFile(CoolLED.getInstance(), url))
                                .into(new SimpleTarget<GifDrawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                        try {
                                            // Read the GIF frames through Glide's internal decoder via reflection
                                            Drawable.ConstantState constantState = resource.getConstantState();
                                            Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                            frameLoaderField.setAccessible(true);
                                            Object loader = frameLoaderField.get(constantState);
                                            Field gifDecoderField = loader.getClass().getDeclaredField("gifDecoder");
                                            gifDecoderField.setAccessible(true);
                                            StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(loader);
                                            speed[0] = gifDecoder.getDelay(0);
                                            for (int i = 0; i < gifDecoder.getFrameCount(); ++i) {
                                                bitmapList[0].add(gifDecoder.getNextFrame());
                                                gifDecoder.advance();
                                            }

                                            CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmapList[0].size());
                                            for (Bitmap bitmap : bitmapList[0]) {
                                                CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                                listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                            }
                                            CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                            gifData.listDrawItems = listDrawItems;
                                            gifData.speed = speed[0];
                                            // This branch matches the one in saveChoose, except
                                            // that no locationImageUrl is set. A GIF with zero
                                            // frames takes neither branch, and nothing is posted.
                                            if (bitmapList[0].size() == 1) {
                                                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                                                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                                                program.programType = 1;
                                                program.combinePrograms = new ArrayList<>();
                                                DeviceManager.CoolleduxGraffitiCombineProgram combineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                                                combineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                                                combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                                                combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                                combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                                combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                                combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                                combineProgram.graffitiItem.graffitiProgramContent.mode = 0x01;
                                                combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                                combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                                combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                                program.combinePrograms.add(combineProgram);
                                                programs.add(program);
                                                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
                                            } else if (bitmapList[0].size() > 1) {
                                                CLog.i(TAG, "onModeItemClick>>>" + index);
                                                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                                                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                                                program.programType = 2;
                                                program.combinePrograms = new ArrayList<>();
                                                DeviceManager.CoolleduxAnimationCombineProgram combineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                                                combineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                                                combineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                                                combineProgram.animationItem.animationProgramContent.startRow = 0;
                                                combineProgram.animationItem.animationProgramContent.startColumn = 0;
                                                combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                                combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                                combineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                                combineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                                combineProgram.animationItem.animationProgramContent.isGIfFileEncrypted = true;
                                                combineProgram.animationItem.animationProgramContent.gifFile = DptLoadImage.getFilePath(CoolLED.getInstance(), url);
                                                program.combinePrograms.add(combineProgram);
                                                programs.add(program);
                                                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                        }

                                    }
                                });
                    }
                });
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Only records the selection. sendData and saveChoose read it later through getSelectedIndex.
     */
    @Override
    public void onItemClick(int position) {
        mAdapter.setSelectedIndex(position);
    }

    /**
     * Each of these view helpers leaves exactly one of the list, the loading view and the empty
     * layout visible. Here an empty adapter shows the loading view and a filled one shows the
     * list.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches views only when the grid is empty, so a reload over an already filled grid keeps
     * showing it while the request runs.
     */
    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the empty layout. onEvent calls this when a matching reply brings no usable list
     * and nothing has been shown yet.
     */
    private void loadDataFailed() {
        mBinding.pullRefreshLayout.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadDataSuccess() {
        mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the grid from scratch on each call. Each item's URL is checkUrl(baseUrl) followed
     * by the relative entry, so base "b" with entries "1.gif" and "2.gif" gives two items,
     * checkUrl("b") + "1.gif" and checkUrl("b") + "2.gif". A full notifyDataSetChanged follows,
     * and the list view is then shown.
     */
    private void loadData(String baseUrl, List<String> list) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }
        String imageUrl;
        for (String simpleUrl : list) {
            imageUrl = DeviceConfigManager.checkUrl(baseUrl) + simpleUrl;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }
        CLog.i(TAG, "not empty>>>");
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    /**
     * Every registered page receives every material result, so a page acts only when both the
     * language and the category URL match, ignoring case. If mLanguageCode or mUrl is null,
     * equalsIgnoreCase returns false and the page ignores all results. A matching success with a
     * usable list replaces the grid. Any other matching reply keeps an already filled grid and
     * shows the empty layout only when nothing has been shown yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            if (event.language.equalsIgnoreCase(mLanguageCode)
                    && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl)
                        && event.materialItem.list != null && event.materialItem.list.size() > 0) {
                    mBaseUrl = event.materialItem.baseUrl;
                    mImageList = event.materialItem.list;
                    loadData(mBaseUrl, mImageList);
                } else {
                    if (mImageList == null || mImageList.isEmpty()) {
                        loadDataFailed();
                        // The offline toast appears only together with the empty layout. A failed
                        // refresh over a filled grid stays silent.
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                }
            }
        } else {
            if (event.language.equalsIgnoreCase(mLanguageCode)
                    && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (mImageList == null || mImageList.isEmpty()) {
                    loadDataFailed();
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                }
            }
        }
    }

    NoticeDialog mNoticeDialog;

    /**
     * Handles replies from the device layer for the visible page. Whatever the response type,
     * including types not listed here, a cleanup runs 1500 ms later that closes any notice dialog
     * and the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Every registered instance gets each device response, so only the visible fragment
        // reacts. This avoids duplicate toasts and dialogs. A page keeps reporting itself visible
        // while the MATERIAL tab holding it is hidden, so the tab is checked too.
        if (isVisible() && getParentFragment().isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
                // Acts only after a successful send to several devices with auto sync chosen. It
                // posts a switch event built from getSwitchData(false), then one from
                // getSwitchData(true) 1000 ms later. The flag is cleared first, so one chooser
                // result produces exactly one pair of switch events.
                if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                    isAutoSync = false;
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000L);
                }
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // Closes a notice dialog that is already showing before opening the new one, so at
                // most one is on screen.
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // The same delayed task also clears mNoticeDialog. A DEVICE_CLOSED notice therefore
            // stays up for about 1.5 seconds unless another response replaces it first.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing()) {
                            mNoticeDialog.dismiss();
                        }
                        mNoticeDialog = null;
                    }
                    dismissProgressDialog();
                }
            }, 1500L);
        }
    }

    // 进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Uses the same visibility filter as the response handler. The progress text is formatted
        // with the event's program number and passed to sending together with progressTwo.
        if (isVisible() && getParentFragment().isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                    event.progressTwo);
        }
    }

    /**
     * Defaults to true and is overwritten by each onDeviceChosen call. It is acted on only when
     * more than one device is enabled for sending, and it is reset to false once the switch events
     * are posted.
     */
    boolean isAutoSync = true;

    /**
     * Collects the decoded result of one GIF: the draw items of each frame in frame order, and the
     * first-frame delay in milliseconds, both filled in the Glide callback.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
