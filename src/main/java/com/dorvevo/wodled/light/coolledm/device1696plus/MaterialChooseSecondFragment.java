/*
 * Shows one category of LED material images in a grid and turns the chosen image into a program
 * for the panel. On first resume the list is filled from the local cache, and a server request is
 * started whose reply arrives later as an OkHttpUtils.MaterialItemResultEvent; the reply replaces
 * the list only when its language and category URL match this fragment. The selected image is
 * decoded as a GIF on the shared executor, and each frame becomes a list of draw items. One frame
 * builds a graffiti program and several frames build an animation program. saveChoose stores that
 * program in Data1696PlusManager and closes the host, while sendData posts it to the device and
 * reacts to the DeviceManager events that come back.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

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
import com.dorvevo.wodled.databinding.MaterialSecondFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance is made per category through newInstance. It is registered on the event bus from
 * onAttach to onDetach, so its onEvent methods only fire while it is attached.
 */
public class MaterialChooseSecondFragment extends BaseFragment implements View.OnClickListener, MaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private final static String TAG = "MaterialSecondFragment";
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private final static String URL_KEY = "URL_KEY";
    private final static String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * Category URL of this instance. It is passed to both the cache and the server requests, and
     * it is compared against incoming result events to decide whether a reply belongs to this
     * fragment.
     */
    String mUrl;
    String mLanguageCode;
    /**
     * Set after the first onResume so that the cache read and the server request run once per
     * instance. It is never reset, so a later pause and resume does not reload.
     */
    boolean isLoaded = false;

    MaterialSecondFragmentBinding mBinding;

    /**
     * Last non-empty base URL and image-name list, from the cache or the server. onEvent checks
     * mImageList to decide whether a failed or empty reply should replace the grid with the error
     * layout or leave the current items in place.
     */
    String mBaseUrl;
    List<String> mImageList;

    /**
     * Holds the full image URLs built in loadData and the selected index read by saveChoose and
     * sendData.
     */
    MaterialAdapter mAdapter;

    /**
     * The host activity is set in onAttach and finished by saveChoose. The cast means this
     * fragment must be hosted by ChooseMaterialActivity, otherwise onAttach throws
     * ClassCastException.
     */
    ChooseMaterialActivity mMainActivity;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventAgent.register(this);

        mMainActivity = (ChooseMaterialActivity)getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);

        mMainActivity = null;
    }


    /**
     * Values go through the arguments Bundle rather than fields, so the fragment manager restores
     * them when it re-creates the fragment.
     */
    public static Fragment newInstance(String url, String languageCode){
        Fragment fragment = new MaterialChooseSecondFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves the field null. A null mLanguageCode or mUrl makes the
        // equalsIgnoreCase checks in onEvent return false, so no server result would ever be
        // applied.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = MaterialSecondFragmentBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a 96-column by 16-row panel gets a single-column grid. Every other size uses two
        // columns, and the spacing decoration is given the same span count, 1 or 2, with a second
        // spacing of 0 or dp_x22.
        if (DeviceManager.DEVICE_COLUMN == 96 && DeviceManager.DEVICE_ROW == 16) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(gridLayoutManager);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1,
                    CoolLED.getInstance().dimen(R.dimen.dp_x12),
                    0));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(gridLayoutManager);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2,
                    CoolLED.getInstance().dimen(R.dimen.dp_x12),
                    CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        }

        mAdapter = new MaterialAdapter();
        // With stable ids on, the adapter's item ids must stay tied to the same image across
        // notifyDataSetChanged, or selection and animations will attach to the wrong rows.
        mAdapter.setHasStableIds(true);
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);

        mBinding.pullRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // The cache is read before the server call so that cached items show at once. The network
        // reply comes later through onEvent and rebuilds the adapter with fresh data.
        if (!isLoaded) {//为了防止重复加载,懒加载
            //获取本地缓存信息,并加载
            loadCacheData();
            //获取网络数据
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
     * The cache is keyed by category URL, language, device name, color type, row count and column
     * count, so a change of panel size or type gives a separate entry. An empty base URL or an
     * empty list leaves the adapter and the views unchanged.
     */
    private void loadCacheData(){
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl,
                mLanguageCode,
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_COLUMN);
        if (materialItem != null){
            if (TextUtils.isEmpty(materialItem.baseUrl)){
                return;
            }
            if (materialItem.list != null && materialItem.list.size() > 0){
                mImageList = materialItem.list;
                mBaseUrl = materialItem.baseUrl;
                loadData(mBaseUrl, mImageList);
            }
        }
    }

    /**
     * Returns nothing. The outcome arrives on the main thread as a MaterialItemResultEvent handled
     * by onEvent, and that event carries the language and URL used for matching.
     */
    private void getData(){
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl,
                mLanguageCode,
                DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_COLUMN);
    }

    /**
     * A matching result event stops the refresh spinner early. The 5000 ms post is a fallback that
     * stops it when no matching event arrives, for example when the request never answers.
     */
    @Override
    public void onRefresh() {
        //加载网络数据
        getData();

        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reload_tv:{
                // Checks the network before changing any view, so an offline tap only shows a
                // toast and the current state stays as it is.
                if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    return;
                }
                showStartLoading();

                getData();
                break;
            }
            case R.id.send_btn: sendData();break;
            default: break;
        }
    }

    /**
     * Same selection and load checks as sendData, but the built program is stored for the host
     * activity instead of being sent. The device connection is not checked here.
     */
    public void saveChoose(){
        final int position = mAdapter.getSelectedIndex();

        CLog.i(TAG, "onModeItemClick>>>" + position);
        // getSelectedIndex returns a negative value when nothing is picked, so nothing is decoded
        // until an item is chosen.
        if (position < 0) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
            return;
        }

        final String imageUrl = mAdapter.getItem(position);
        CLog.i(TAG, "onModeItemClick>>>" + position);

        // DptLoadImage must report the image as loaded, because DptLoadImage.getFile is then used
        // to feed the local file to Glide.
        boolean isLoadImageSuccess = DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl);
        if (!isLoadImageSuccess){
            //显示失败,提示项目未加载完毕
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
            return;
        }

        // Decoding and conversion are handed to the shared executor instead of running in this
        // click handler.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {

                final GifData gifData = new GifData();
                // One-element arrays let the anonymous Glide target write to variables that the
                // enclosing code must keep effectively final.
                int[] gifSpeed = new int[1];
                gifSpeed[0] = 0;
                final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                final List<Bitmap>[] bitmaps = new List[1];
                bitmaps[0] = new ArrayList<Bitmap>();

                Glide.with(CoolLED.getInstance()).asGif()
                        .load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl))
                        .into(new SimpleTarget<GifDrawable>() {

                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                try {

                                    // Read Glide's internal GIF decoder via reflection to extract every frame
                                    Drawable.ConstantState state = resource.getConstantState();
                                    Class clazz = state.getClass();
                                    Field field = clazz.getDeclaredField("frameLoader");
                                    field.setAccessible(true);
                                    Object frameLoader = field.get(state);

                                    Field gifDecoderField =  frameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);
                                    // The cast ties this path to Glide's StandardGifDecoder. Any
                                    // other decoder type throws ClassCastException, which is
                                    // caught below.
                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);

                                    // Only frame 0's delay is kept as the program speed, and later
                                    // frame delays are ignored. For delays of 100, 40 and 40 the
                                    // speed becomes 100.
                                    gifSpeed[0] = gifDecoder.getDelay(0);

                                    int frameCount = gifDecoder.getFrameCount();

                                    // getNextFrame renders the current frame and advance moves to
                                    // the next one, so the calls must stay in this order. A GIF
                                    // with 3 frames runs the loop 3 times and yields 3 bitmaps.
                                    while (frameCount-- > 0) {
                                        bitmaps[0].add(gifDecoder.getNextFrame());
                                        gifDecoder.advance();
                                    }


                                    CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());

                                    for (Bitmap b : bitmaps[0]) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>" + b.getWidth() +">>>"+b.getHeight());

                                        // The index in listDrawItems matches the frame index, so
                                        // get(0) below is the first frame's pixels.
                                        listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(b));
                                    }
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                    gifData.listDrawItems = listDrawItems;
                                    gifData.speed = gifSpeed[0];

                                    // Zero frames matches neither branch. No program is stored and
                                    // the activity stays open.
                                    if (bitmaps[0].size() == 1){//拆分为1个为单帧,发送格式为涂鸦

                                        final DeviceManager.Program program = new DeviceManager.Program();
                                        // Type 1 is set for the single-frame graffiti case and
                                        // type 2 for the animation case below.
                                        program.programType = 1;
                                        program.combinePrograms = new ArrayList<>();

                                        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();

                                        graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();

                                        // The content covers the whole panel, from row 0 and
                                        // column 0 to the device's full width and height.
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                                        // This save path uses speed 255, while the same graffiti
                                        // build in sendData uses 0. Both use static mode and
                                        // stayTime 2.
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 255;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;

                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);

                                        program.combinePrograms.add(graffitiCombineProgram);

                                        // The program is stored before finish so that it is in
                                        // place when the host closes. Data1696PlusManager is read
                                        // elsewhere.
                                        Data1696PlusManager.getInstance().setResultProgram(program);

                                        mMainActivity.finish();

                                    } else if (bitmaps[0].size() > 1) {
                                        CLog.i(TAG, "onModeItemClick>>>" + position);


                                        final DeviceManager.Program program = new DeviceManager.Program();
                                        program.programType = 2;
                                        program.combinePrograms = new ArrayList<>();

                                        DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();

                                        animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                                        animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();

                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        // All frames are passed in order, and the speed is the
                                        // delay of frame 0 taken above.
                                        animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                        program.combinePrograms.add(animationCombineProgram);

                                        Data1696PlusManager.getInstance().setResultProgram(program);

                                        mMainActivity.finish();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                }
                            }
                        });


            }
        });
    }

    /**
     * Before any work, an item must be selected, its image must be loaded and the device must be
     * connected. Each failed check shows its own toast and returns before the progress dialog
     * appears.
     */
    private void sendData() {
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position < 0) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
            return;
        }

        final String imageUrl = mAdapter.getItem(position);

        CLog.i(TAG, "onModeItemClick>>>" + position);

        boolean isLoadImageSuccess = DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl);
        if (!isLoadImageSuccess){
            //显示失败,提示项目未加载完毕
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
            return;
        }

        if(!DeviceManager.getInstance().isDeviceConnectedSuccess()){
            //显示失败,提示未连接
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            return;
        }

        // The dialog is hidden by hideProgressDialogOverTime after posting, or 1500 ms after any
        // DeviceManager.ResponseEvent while the fragment is visible.
        showProgressDialog(null, null, false, false);

        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {

                final GifData gifData = new GifData();
                int[] gifSpeed = new int[1];
                gifSpeed[0] = 0;
                final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                final List<Bitmap>[] bitmaps = new List[1];
                bitmaps[0] = new ArrayList<Bitmap>();

                Glide.with(CoolLED.getInstance()).asGif()
                        .load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl))
                        .into(new SimpleTarget<GifDrawable>() {

                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                try {

                                    // Read Glide's internal GIF decoder via reflection to extract every frame
                                    Drawable.ConstantState state = resource.getConstantState();
                                    Class clazz = state.getClass();
                                    // This is the same reflective path as in saveChoose. It
                                    // depends on Glide's private field names "frameLoader" and
                                    // "gifDecoder". A lookup failure posts nothing to the device
                                    // and ends the send as failed.
                                    Field field = clazz.getDeclaredField("frameLoader");
                                    field.setAccessible(true);
                                    Object frameLoader = field.get(state);

                                    Field gifDecoderField =  frameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);
                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);

                                    gifSpeed[0] = gifDecoder.getDelay(0);

                                    int frameCount = gifDecoder.getFrameCount();

                                    while (frameCount-- > 0) {
                                        bitmaps[0].add(gifDecoder.getNextFrame());
                                        gifDecoder.advance();
                                    }


                                    CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());

                                    for (Bitmap b : bitmaps[0]) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>" + b.getWidth() +">>>"+b.getHeight());

                                        listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(b));
                                    }
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                    gifData.listDrawItems = listDrawItems;
                                    gifData.speed = gifSpeed[0];

                                    // Unlike saveChoose, no programType is assigned here. The
                                    // program goes out in a one-element list wrapped in the event.
                                    if (bitmaps[0].size() == 1){//拆分为1个为单帧,发送格式为涂鸦
                                        List<DeviceManager.Program> programList = new ArrayList<>();

                                        DeviceManager.Program program = new DeviceManager.Program();
                                        program.combinePrograms = new ArrayList<>();

                                        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();

                                        graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();

                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;

                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);

                                        program.combinePrograms.add(graffitiCombineProgram);

                                        programList.add(program);

                                        // Posting the event is the hand-off. The device's reply
                                        // comes back as DeviceManager.ResponseEvent and
                                        // ProgressCoolLEDEvent, which are handled by the onEvent
                                        // methods below.
                                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));

                                        hideProgressDialogOverTime();

                                    } else if (bitmaps[0].size() > 1) {
                                        CLog.i(TAG, "onModeItemClick>>>" + position);

                                        List<DeviceManager.Program> programList = new ArrayList<>();

                                        DeviceManager.Program program = new DeviceManager.Program();
                                        program.combinePrograms = new ArrayList<>();

                                        DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();

                                        animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                                        animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();

                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        // This is the same list object that gifData.listDrawItems
                                        // holds, so both paths send identical frame data.
                                        animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                                        animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                        program.combinePrograms.add(animationCombineProgram);

                                        programList.add(program);

                                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));

                                        hideProgressDialogOverTime();

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                    sendFailed();
                                    hideProgressDialogOverTime();
                                }
                            }
                        });
            }
        });



    }

    @Override
    public void onItemClick(int position) {
        // Only the index is stored. No decoding or sending starts until the send button is pressed
        // or saveChoose is called.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * The three views pullRefreshLayout, loadingView and emptyLayout are shown one at a time. An
     * empty adapter shows the loading view, and a non-empty one shows the list.
     */
    private void checkIsEmpty(){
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
     * Switches to the loading view only when nothing is listed, so a reload keeps the current
     * items visible.
     */
    private void showStartLoading(){
        if (mAdapter.isEmpty()){
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the empty or error layout. Its reload_tv button leads back through onClick to
     * showStartLoading and getData.
     */
    private void loadDataFailed(){
        mBinding.pullRefreshLayout.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadDataSuccess(){
        mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the adapter each time, so items from the cache are replaced rather than duplicated.
     * Every entry is OkHttpUtils.checkUrl(baseUrl) with the image name appended; for names a and b
     * this gives two URLs with the same checked base.
     */
    private void loadData(String baseUrl, List<String> imageList){
        if (!mAdapter.isEmpty()){
            mAdapter.removeAll();
        }
        for (String imageName : imageList){
            String imageUrl = OkHttpUtils.checkUrl(baseUrl) + imageName;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }
        CLog.i(TAG, "not empty>>>");
        // A full refresh is needed because the whole list was removed and added again.
        mAdapter.notifyDataSetChanged();

        loadDataSuccess();
    }

    /**
     * Every attached instance receives every result event. The language and URL check limits the
     * effect to the tab whose request it is. A successful reply with no base URL or an empty list
     * is treated like a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event){
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);

        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            // equalsIgnoreCase on the event's strings means that a null language or URL in the
            // event would throw NullPointerException before the match.
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);

                // Even on an empty or failed reply, a list already filled from cache stays on
                // screen. The error layout and the network toast appear only when nothing has been
                // loaded yet.
                if (event.materialItem == null || TextUtils.isEmpty(event.materialItem.baseUrl) ||
                        event.materialItem.list == null || event.materialItem.list.size() <= 0) {
                    //如果没有缓存
                    if (mImageList == null || mImageList.isEmpty()){
                        //显示加载失败
                        loadDataFailed();

                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }

                } else {
                    // The fields are replaced before loadData so that later failed replies see a
                    // non-empty mImageList and keep this list on screen.
                    mBaseUrl = event.materialItem.baseUrl;
                    mImageList = event.materialItem.list;

                    loadData(mBaseUrl, mImageList);

                }
            }

        } else {
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (mImageList == null || mImageList.isEmpty()){
                    //显示加载失败
                    loadDataFailed();

                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                }
            }

        }
    }

    /**
     * The visibility check lets only the visible fragment react, so other tabs that are attached
     * but hidden ignore device replies. DEVICE_CLOSED first closes any open notice dialog and then
     * shows a new one that cannot be cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if(!isVisible()){
            return;
        }
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();

        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));

        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();

        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                mNoticeDialog.dismiss();
            }
            mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
        }

        // This runs for every response type that passes the visibility check. 1500 ms later it
        // closes and clears the notice dialog and the progress dialog, so a closed-device notice
        // stays up for 1.5 seconds.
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
        }, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while visible. The program number is placed into the
        // progress_program format string, and progressTwo is passed along as the second value.
        if(isVisible()){
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    /**
     * At most one notice dialog is tracked at a time. It is replaced on each DEVICE_CLOSED
     * response and set to null by the delayed cleanup.
     */
    NoticeDialog mNoticeDialog;

    /**
     * Holds the result of one decode: the draw items of each frame in frame order, and frame 0's
     * delay used as the program speed.
     */
    public static class GifData{
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
