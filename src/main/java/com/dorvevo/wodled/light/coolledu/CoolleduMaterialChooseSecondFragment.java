/*
 * Lists the material images of one category URL and language in a grid, lets the user pick one,
 * and turns the picked GIF into an LED program. On the first resume of each view, the cached list
 * is shown, then a server request is made; its answer comes back as a MaterialItemResultEvent that
 * is filtered by URL and language, and it replaces the grid through loadData. saveChoose and
 * sendData share the decoding path: the downloaded file is loaded with Glide, each frame is read
 * from the decoder, and each frame becomes a list of DrawItems. A single frame becomes a graffiti
 * program and several frames become an animation program. saveChoose stores the program with
 * DataCoolleduManager and finishes the activity, while sendData posts it as a
 * CoolleduProgramDataEvent and then follows the device ResponseEvent and ProgressCoolLEDEvent
 * callbacks to drive the progress dialog.
 */
package com.dorvevo.wodled.light.coolledu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.CoolleduMaterialChooseSecondFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for the send and reload buttons, for taps on grid items and for
 * pull-to-refresh, and all of these are wired in onViewCreated.
 */
public class CoolleduMaterialChooseSecondFragment extends BaseFragment implements View.OnClickListener, CoolleduMaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CoolleduMaterialSecondFragment";
    /**
     * Argument keys are written by newInstance and read back in onCreate, so both sides must use
     * these same constants.
     */
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * The view binding is created in onCreateView, and every visibility switch and the refresh
     * spinner go through it, so those methods need the view to exist.
     */
    CoolleduMaterialChooseSecondFragmentBinding mBinding;
    /**
     * The adapter holds the full image URLs and the selected index; a new one is created for each
     * view.
     */
    CoolleduMaterialAdapter mAdapter;

    /**
     * The category URL is sent with each request and compared case-insensitively with
     * event.materialCategoryUrl, because every registered subscriber receives each
     * MaterialItemResultEvent.
     */
    String mUrl;
    /**
     * The language code is compared case-insensitively with event.language together with mUrl, and
     * a result is applied only when both match.
     */
    String mLanguageCode;

    /**
     * Holds the last usable list of image names, from the cache or the server. While it is
     * non-empty, an empty or failed server answer leaves the current grid on screen instead of
     * switching to the empty layout.
     */
    List<String> mImageList;
    /**
     * Prefix joined through OkHttpUtils.checkUrl to each name in mImageList to form the URLs the
     * adapter loads.
     */
    String mBaseUrl;

    /**
     * Set by a cast in onAttach, so a host that is not a BaseActivity throws ClassCastException;
     * it is cleared in onDetach.
     */
    BaseActivity mMainActivity;

    /**
     * At most one notice dialog is referenced here; it is replaced on DEVICE_CLOSED and cleared
     * 1.5 seconds after any device response.
     */
    NoticeDialog mNoticeDialog;
    boolean isLoaded = false;

    /**
     * A public no-argument constructor lets Android re-create the fragment; the URL and language
     * reach it only through the arguments bundle set by newInstance.
     */
    public CoolleduMaterialChooseSecondFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The event-bus subscription lasts from attach to detach, which is longer than the view's
        // lifetime between onCreateView and onDestroyView.
        EventAgent.register(this);
        mMainActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    /**
     * Stores both values in the arguments bundle so they survive re-creation of the fragment;
     * either value may be null.
     */
    public static CoolleduMaterialChooseSecondFragment newInstance(String url, String languageCode) {
        CoolleduMaterialChooseSecondFragment fragment = new CoolleduMaterialChooseSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves the field null. String.equalsIgnoreCase(null) returns false, so
        // with a null URL or language no result event is ever applied.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }

        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = CoolleduMaterialChooseSecondFragmentBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chooses the grid shape from the panel size. For example, 96x16 or 128x16 gives one item
        // per row, while 64x16 or 96x32 gives two, since both the column and row tests must pass.
        if(DeviceManager.DEVICE_COLUMN >= 96 && DeviceManager.DEVICE_ROW == 16){
            GridLayoutManager GridLayoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
            // With prefetch off, the layout manager does not bind upcoming items ahead of time, so
            // items are bound only as they scroll into view.
            GridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(GridLayoutManager);
            // The first argument is the span count and matches the layout manager's single column.
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, CoolLED.getInstance().dimen(R.dimen.dp_x12), 0));
        }else{
            GridLayoutManager GridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
            GridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(GridLayoutManager);
            // Span count 2 matches the two-column layout manager created just above.
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2,CoolLED.getInstance().dimen(R.dimen.dp_x12),CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        }
        mAdapter = new CoolleduMaterialAdapter();
        // Stable ids let RecyclerView keep item views by id across the full notifyDataSetChanged
        // that loadData issues.
        mAdapter.setHasStableIds(true);
        // A new view starts with an empty adapter, so the flag is cleared here to make the next
        // onResume load the data again.
        isLoaded = false;

        // Hands the current panel column and row counts to the adapter before any data is added.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>"+mUrl+">>>isLoaded>>>"+isLoaded);
        // The flag limits cache and server loading to the first resume of each view of this
        // instance; later resumes reuse what is shown. The cached list appears first, and the server result
        // replaces it through the MaterialItemResultEvent handler.
        if (!isLoaded) {
            loadCacheData();
            getData();
            isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "checkTest>>>onPause>>>mUrl>>>"+mUrl+">>>isLoaded>>>"+isLoaded);
    }

    //从本地缓存加载数据
    private void loadCacheData(){
        // Asks the cache with the same six values that getData sends to the server: URL, language,
        // device name, color type, row and column.
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl,mLanguageCode,
                DeviceManager.DEVICE_NAME,DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,DeviceManager.DEVICE_COLUMN);
        // Only a non-empty list with a non-empty base URL is used. Otherwise nothing on screen
        // changes and the server answer decides what is shown.
        if(materialItem != null && !TextUtils.isEmpty(materialItem.baseUrl) && materialItem.list != null && materialItem.list.size() > 0){
            mImageList = materialItem.list;
            mBaseUrl = materialItem.baseUrl;
            loadData(mBaseUrl,mImageList);
        }
    }

    //获取数据
    private void getData(){
        // Returns nothing; the outcome is taken from the MaterialItemResultEvent handler, which
        // also stops the refresh spinner.
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl,mLanguageCode,
                DeviceManager.DEVICE_NAME,DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
                DeviceManager.DEVICE_ROW,DeviceManager.DEVICE_COLUMN);
    }

    @Override
    public void onRefresh() {
        // A matching result event stops the spinner as soon as it arrives. The 5-second post makes
        // sure it stops even if no matching event comes.
        getData();
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        },5000);
    }

    /**
     * Holder for the decoded frames: one DrawItem list per frame, plus the decoder's delay for
     * frame 0.
     */
    public static class GifData{
        public List< List<DrawView.DrawItem> > listDrawItems;
        public int speed;
    }

    /**
     * Stores the selected material as the result program and closes the host activity. Unlike
     * sendData, it does not check the device connection and shows no progress dialog.
     */
    public void saveChoose(){
        int index = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>"+index);
        // A negative index means no item is selected yet.
        if(index < 0){
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
            return;
        }

        String url = mAdapter.getItem(index);
        CLog.i(TAG, "onModeItemClick>>>"+index);
        // Decoding reads the locally downloaded file from DptLoadImage.getFile, so an item whose
        // download has not finished is refused with a toast.
        if(!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), url)){
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
            return;
        }
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                GifData gifData = new GifData();
                // A one-element array lets the anonymous callback write the delay, since locals
                // captured by inner classes must be effectively final.
                int[] speed = new int[1];
                speed[0] = 0;
                List< List<DrawView.DrawItem> > listDrawItems = new ArrayList< List<DrawView.DrawItem> >();
                List< Bitmap > bitmaps = new ArrayList< Bitmap>();

                Glide.with(CoolLED.getInstance())
                        .asGif()
                        .load(DptLoadImage.getFile(CoolLED.getInstance(),url))
                        .into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                                try{

                                    // 通过反射取出 Glide 内部的 GIF 解码器，逐帧读取
                                    Drawable.ConstantState gifState = resource.getConstantState();
                                    // frameLoader and gifDecoder are private fields inside Glide's
                                    // GifDrawable state. If they are missing, NoSuchFieldException
                                    // is caught below, and nothing is stored.
                                    Field gifFrameLoaderField = gifState.getClass().getDeclaredField("frameLoader");
                                    gifFrameLoaderField.setAccessible(true);


                                    Object gifFrameLoader = gifFrameLoaderField.get(gifState);

                                    Field gifDecoderField = gifFrameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);

                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(gifFrameLoader);


                                    // Only frame 0's delay is kept as the speed. For example, a
                                    // GIF whose first frame lasts 100 and whose later frames last
                                    // 50 gets speed 100.
                                    speed[0] = gifDecoder.getDelay(0);
                                    // Each pass takes the frame at the decoder's current position
                                    // and then advances, giving one bitmap per counted frame in
                                    // decoder order.
                                    for(int i = 0; i < gifDecoder.getFrameCount(); i++){
                                        Bitmap bitmap = gifDecoder.getNextFrame();
                                        bitmaps.add(bitmap);
                                        gifDecoder.advance();
                                    }

                                    CLog.i(TAG, "getDrawItemsFromGif>>>>"+"bitmaps.size>>>"+bitmaps.size());
                                    for (Bitmap bitmap:bitmaps) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>"+bitmap.getWidth()+">>>"+bitmap.getHeight());
                                        // The index of listDrawItems matches the frame index, so
                                        // item 0 is the first frame read.
                                        listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                    }

                                    CLog.i(TAG, "getDrawItemsFromGif>>>>"+"listDrawItems.size>>>"+listDrawItems.size());


                                    gifData.listDrawItems = listDrawItems;
                                    gifData.speed = speed[0];

                                    // The frame count picks the program: 1 frame gives programType
                                    // 1 with a graffiti item, and more than 1 gives programType 2
                                    // with an animation item. With 0 frames neither branch runs,
                                    // nothing is stored and the activity stays open.
                                    if(bitmaps.size() == 1){
                                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                                        coolleduProgram.programType = 1;
                                        coolleduProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduGraffitiCombineProgram coolleduGraffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                        coolleduGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                        // The graffiti content covers the whole panel from row 0
                                        // and column 0, using DEVICE_COLUMN as the width and
                                        // DEVICE_ROW as the height.
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        // mode 1, speed 0 and stayTime 2 are fixed values for
                                        // every single-frame material.
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                        // Uses the only frame's DrawItems; listDrawItems has
                                        // exactly one entry in this branch.
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                        coolleduProgram.combinePrograms.add(coolleduGraffitiCombineProgram);

                                        // The program is stored before the activity finishes, so
                                        // it is already in DataCoolleduManager when the screen
                                        // closes.
                                        DataCoolleduManager.getInstance().setResultProgram(coolleduProgram);
                                        // getActivity() returns null once the fragment is
                                        // detached, which can happen while the decode is in
                                        // progress.
                                        if(getActivity() != null){
                                            getActivity().finish();
                                        }
                                    }else if(bitmaps.size() > 1){
                                        CLog.i(TAG, "onModeItemClick>>>"+index);

                                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                                        // programType 2 with an animation item carries every frame
                                        // in order.
                                        coolleduProgram.programType = 2;
                                        coolleduProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduAnimationCombineProgram coolleduAnimationCombineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                                        coolleduAnimationCombineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        // All frames are passed, with the frame-0 delay as the
                                        // speed of the whole animation.
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                        coolleduProgram.combinePrograms.add(coolleduAnimationCombineProgram);

                                        DataCoolleduManager.getInstance().setResultProgram(coolleduProgram);
                                        if(getActivity() != null){
                                            getActivity().finish();
                                        }
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>"+e.getMessage());
                                }
                            }
                        });
            }
        });
    }
    //发送数据
    private void sendData(){
        int index = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>"+index);
        if(index < 0){
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
            return;
        }

        String url = mAdapter.getItem(index);
        CLog.i(TAG, "onModeItemClick>>>"+index);
        if(!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), url)){
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
            return;
        }


        // The connection is checked before showProgressDialog, so no dialog is shown when the
        // device is not connected.
        if(!DeviceManager.getInstance().isDeviceConnectedSuccess()){
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            return;
        }
        // The dialog stays up until hideProgressDialogOverTime or the delayed dismissal in the
        // ResponseEvent handler closes it.
        showProgressDialog(null, null, false, false);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CoolleduMaterialSecondFragment.GifData gifData = new CoolleduMaterialSecondFragment.GifData();
                // A one-element array lets the Glide callback write the frame-0 delay, because
                // captured locals must be effectively final.
                int[] speed = new int[1];
                speed[0] = 0;
                List< List<DrawView.DrawItem> > listDrawItems = new ArrayList< List<DrawView.DrawItem> >();
                List< Bitmap > bitmaps = new ArrayList< Bitmap>();

                Glide.with(CoolLED.getInstance())
                        .asGif()
                        .load(DptLoadImage.getFile(CoolLED.getInstance(),url))
                        .into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                                try{

                                    // 通过反射取出 Glide 内部的 GIF 解码器，逐帧读取
                                    Drawable.ConstantState gifState = resource.getConstantState();
                                    Field gifFrameLoaderField = gifState.getClass().getDeclaredField("frameLoader");
                                    gifFrameLoaderField.setAccessible(true);


                                    Object gifFrameLoader = gifFrameLoaderField.get(gifState);

                                    Field gifDecoderField = gifFrameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);

                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(gifFrameLoader);


                                    // As in saveChoose, the delay of the first frame becomes the
                                    // speed of the whole animation.
                                    speed[0] = gifDecoder.getDelay(0);
                                    for(int i = 0; i < gifDecoder.getFrameCount(); i++){
                                        Bitmap bitmap = gifDecoder.getNextFrame();
                                        bitmaps.add(bitmap);
                                        gifDecoder.advance();
                                    }

                                    CLog.i(TAG, "getDrawItemsFromGif>>>>"+"bitmaps.size>>>"+bitmaps.size());
                                    for (Bitmap bitmap:bitmaps) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>"+bitmap.getWidth()+">>>"+bitmap.getHeight());
                                        listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                    }

                                    CLog.i(TAG, "getDrawItemsFromGif>>>>"+"listDrawItems.size>>>"+listDrawItems.size());


                                    gifData.listDrawItems = listDrawItems;
                                    gifData.speed = speed[0];

                                    // Same split by frame count as in saveChoose: one frame gives
                                    // a type-1 graffiti program and more frames give a type-2
                                    // animation. Zero frames posts nothing and leaves the dialog
                                    // open.
                                    if(bitmaps.size() == 1){
                                        // The event carries a list of programs; here it always
                                        // holds exactly one.
                                        List<DeviceManager.CoolleduProgram> coolleduPrograms = new ArrayList<DeviceManager.CoolleduProgram>();
                                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                                        coolleduProgram.programType = 1;
                                        coolleduProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduGraffitiCombineProgram coolleduGraffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                        coolleduGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                        coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                        coolleduProgram.combinePrograms.add(coolleduGraffitiCombineProgram);

                                        coolleduPrograms.add(coolleduProgram);

                                        // The send is handed to whatever subscribes to
                                        // CoolleduProgramDataEvent; the outcome comes back as a
                                        // DeviceManager.ResponseEvent.
                                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(coolleduPrograms));
                                        hideProgressDialogOverTime();
                                    }else if(bitmaps.size() > 1){
                                        CLog.i(TAG, "onModeItemClick>>>"+index);
                                        List<DeviceManager.CoolleduProgram> coolleduPrograms = new ArrayList<DeviceManager.CoolleduProgram>();
                                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                                        coolleduProgram.programType = 2;
                                        coolleduProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduAnimationCombineProgram coolleduAnimationCombineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                                        coolleduAnimationCombineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        // All frames go into the animation content with the
                                        // frame-0 delay as its speed.
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        coolleduAnimationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                        coolleduProgram.combinePrograms.add(coolleduAnimationCombineProgram);
                                        coolleduPrograms.add(coolleduProgram);
                                        // Posts the single animation program; device progress then
                                        // arrives as ProgressCoolLEDEvent, handled at the end of
                                        // this class.
                                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(coolleduPrograms));
                                        hideProgressDialogOverTime();
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>"+e.getMessage());
                                    // On a decoding failure, sendFailed reports the error before
                                    // the progress dialog is hidden, because no device response
                                    // will follow.
                                    sendFailed();
                                    hideProgressDialogOverTime();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; only the send button and the reload text are registered with
        // this listener.
        int id = v.getId();
        if(id == R.id.send_btn){
            sendData();
        }else if(id == R.id.reload_tv){
            // Reload is refused with a toast when there is no network, so the empty layout stays
            // on screen.
            if(!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                return;
            }
            // The loading view replaces the empty layout only when the grid is empty; a filled
            // grid stays visible while the new request runs.
            showStartLoading();
            getData();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Tapping an item only marks it as selected; nothing is decoded or sent until the send
        // button or saveChoose is used.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * Switches between the loading view when the adapter is empty and the list otherwise; it never
     * shows the empty layout.
     */
    private void checkIsEmpty(){
        if(mAdapter.isEmpty()){
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }else{
            mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike checkIsEmpty, it leaves the screen alone when the adapter already has items.
     */
    private void showStartLoading(){
        if(mAdapter.isEmpty()){
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called only when no usable list has been loaded for this view, so a grid already on screen
     * is never hidden by a later failure.
     */
    private void loadDataFailed(){
        mBinding.pullRefreshLayout.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list and hides both the loading view and the empty layout.
     */
    private void loadDataSuccess(){
        mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }
    /**
     * Rebuilds the grid from a base URL and relative names. Each entry becomes
     * OkHttpUtils.checkUrl(baseUrl) followed by the name, so three names give three full URLs in
     * list order.
     */
    private void loadData(String baseUrl,List<String> imageList){
        String url;
        // The old entries are cleared first so that the server list replaces the cached one
        // instead of being appended after it.
        if(!mAdapter.isEmpty()){
            mAdapter.removeAll();
        }
        for (String image:imageList) {
            url = OkHttpUtils.checkUrl(baseUrl)+image;
            CLog.i(TAG, "imageUrl>>>"+url);
            mAdapter.addData(url);
        }
        CLog.i(TAG, "not empty>>>");
        // A single full refresh after all addData calls; the stable ids set in onViewCreated let
        // RecyclerView match items across it.
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    /**
     * Runs on the main thread, so it may touch views directly. Results for another URL or language
     * are ignored by both branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        // A SUCCESS response with a usable list replaces the grid. A SUCCESS with no usable data
        // is treated like a failure: the grid is kept if one exists, and otherwise the empty
        // layout appears.
        if(event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS){
            if(event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)){
                // The refresh spinner stops for any matching result, whether usable or not.
                mBinding.pullRefreshLayout.setRefreshing(false);
                if(event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl) && event.materialItem.list != null && event.materialItem.list.size() > 0){
                    mImageList = event.materialItem.list;
                    mBaseUrl = event.materialItem.baseUrl;
                    loadData(mBaseUrl,mImageList);
                }else{
                    // An empty mImageList means neither the cache nor an earlier server answer
                    // filled the grid, so the empty layout is shown.
                    if(mImageList == null || mImageList.isEmpty()){
                        loadDataFailed();
                        // The no-network toast is added only when the device is offline; an online
                        // failure shows just the empty layout.
                        if(!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                }
            }
        }else{
            // Every response other than SUCCESS is handled here, with the same fallback: keep the
            // current grid, or show the empty layout and, when offline, a toast.
            if(event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)){
                mBinding.pullRefreshLayout.setRefreshing(false);
                if(mImageList == null || mImageList.isEmpty()){
                    loadDataFailed();
                    if(!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())){
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                }
            }
        }

    }

    /**
     * Maps device responses to send feedback only while the fragment is visible, so a hidden or
     * view-less fragment ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if(!isVisible())
            return;
        if(event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME){
            sendFailed();
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED){
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS){
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // The previous notice dialog is dismissed before a new one is shown, so only one is on
            // screen and referenced.
            if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                mNoticeDialog.dismiss();
            }
            mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
        }
        // Runs after every response that passes the visibility check. For example, on
        // DEVICE_CLOSED the notice dialog appears and is dismissed 1.5 seconds later, together
        // with the progress dialog.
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
        },1500);
    }

    /**
     * Updates the progress dialog text with the program number and progressTwo while a send is
     * under way; events are ignored when the fragment is not visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if(!isVisible())
            return;
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                event.progressTwo);
    }

}
