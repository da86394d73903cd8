/*
 * Imports and exports shared LED animation and graffiti files, stored as JSON arrays.
 * receiveActionSend reads an incoming file on the app executor and parses each element. It checks
 * colour type and size against DeviceManager, then loadAnimation or loadGraffiti decode the
 * pixels, validate the counts and store the result in the cache or a panel data manager. Each of
 * these outcomes is reported as a ShareResultEvent. The share methods work the other way: they
 * encode the current drawing into the same JSON, write a timestamped file and hand its path to
 * OpenFileUtils. init must run first, because the share methods use the Context it stores.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.coolledm.CoolledmDataManager;
import com.dorvevo.wodled.light.coolledu.CoolleduDataManager;
import com.dorvevo.wodled.light.coolledud.CoolledudDataManager;
import com.dorvevo.wodled.light.coolledux.CoolleduxDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1696;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.utils.FilePathUtils;
import com.dorvevo.wodled.utils.OpenFileUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 分享动画文件管理
 */
public class SharedAnimationManager {

    private static final String TAG = "SharedAnimationManager";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public volatile static SharedAnimationManager mInstance = null;
    /**
     * Set only by init and passed by each share method to OpenFileUtils, so it is null until init
     * has been called.
     */
    private Context mContext;

    /**
     * Checks once without the lock and again inside it, so concurrent first calls still create
     * only one instance.
     */
    public static SharedAnimationManager getInstance() {
        if (mInstance == null) {
            synchronized (SharedAnimationManager.class) {
                if (mInstance == null) {
                    mInstance = new SharedAnimationManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the share methods read this Context; receiveActionSend resolves the URI with
     * CoolLED.getInstance() instead.
     */
    public void init(Context context) {
        this.mContext = context;

    }

    /**
     * Time pattern that getFileName appends to every file name, giving names with one-second
     * resolution.
     */
    private String TIME_PATTERN = "yyyyMMddHHmmss";

    // 枚举类型: 文件类型
    public static final int ANIMATION = 0; // 动画
    /**
     * GRAFFITI (1) and ANIMATION (0) are the only dataType codes receiveActionSend dispatches on;
     * elements carrying any other value are skipped without an event. getFileName puts the same
     * number into each saved file name.
     */
    private static final int GRAFFITI = 1; // 涂鸦
    private static final int TEXT = 2; // 文字
    private static final int TEMPLATE = 3; // 模板
    private static final int ICON = 4; // 图标

    // 文件后缀
    private String SUFFIX = ".jt";

    /**
     * 接收分享文件
     * @param intent
     */
    public void receiveActionSend(Intent intent) {
        // Posts no event and does nothing when the intent has no MIME type, or when its action is
        // neither VIEW nor SEND. Otherwise all file work runs on the app executor and this method
        // returns at once.
        CLog.i(TAG, "receiveActionSend>>>");
        String action = intent.getAction();
        String type = intent.getType();
        if (type != null) {
            if (Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SEND.equals(action)) {
                // The intent data URI is used when present; otherwise the URI comes from
                // EXTRA_STREAM, the usual carrier for ACTION_SEND. finalUri is assigned exactly
                // once so the Runnable below can capture it.
                Uri finalUri;
                Uri uri = intent.getData();
                if (uri == null) {
                    finalUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                } else {
                    finalUri = uri;
                }
                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // From this line to the end of the checks, any exception is caught
                            // below and reported as DATA_FORMAT_ERROR. That includes a path that
                            // cannot be read, text that is not JSON, and a top level that is not
                            // an array.
                            String filePath = FilePathUtils.getFileFromUri(CoolLED.getInstance(), finalUri);
                            CLog.i(TAG, "receiveActionSend>>>filePath>>>" + filePath);
                            String json = FileUtils.getJson(filePath);
                            CLog.i(TAG, "receiveActionSend>>>json>>>" + json);
                            // The file must be a JSON array at top level. Each element is one
                            // shared item shaped {dataType, data:{…}}, the form the get…Data and
                            // get…Graffiti builders in this class produce.
                            JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
                            Iterator<JsonElement> iterator = jsonArray.iterator();
                            // Every parsed item overwrites these three values. After the loop they
                            // hold the width, height and type of the last element of either kind,
                            // and both device checks below compare those.
                            int pixelWidth = 0;
                            int pixelHeight = 0;
                            int mType = 0;
                            List<ShareAnimationData> listAnimationData = new ArrayList<>();
                            List<ShareGraffitiData> listGraffitiData = new ArrayList<>();
                            // 每一个小元素都是一个数据项
                            while (iterator.hasNext()) {
                                // A non-object element fails this cast with ClassCastException. A
                                // missing "dataType" key makes get return null, so getAsInt
                                // throws. Both cases end in the catch as DATA_FORMAT_ERROR.
                                JsonObject jsonObject = (JsonObject) iterator.next();
                                int dataType = jsonObject.get("dataType").getAsInt();
                                if (dataType == ANIMATION) {
                                    // 解析动画
                                    ShareAnimationData shareAnimationData = parseAnimation(dataType, jsonObject);
                                    pixelWidth = shareAnimationData.data.pixelWidth;
                                    pixelHeight = shareAnimationData.data.pixelHeight;
                                    mType = shareAnimationData.data.aniType;

                                    listAnimationData.add(shareAnimationData);
                                } else if (dataType == GRAFFITI) {
                                    // 解析涂鸦
                                    ShareGraffitiData shareGraffitiData = parseGraffiti(dataType, jsonObject);
                                    pixelWidth = shareGraffitiData.data.pixelWidth;
                                    pixelHeight = shareGraffitiData.data.pixelHeight;
                                    mType = shareGraffitiData.data.graffitiType;

                                    listGraffitiData.add(shareGraffitiData);
                                }
                            }
                            CLog.i(TAG, "parseAnimation>>>List<ShareAnimationData>>>>" + listAnimationData.toString());
                            CLog.i(TAG, "parseGraffiti>>> List<ShareGraffitiData>>>>" + listGraffitiData.toString());
                            // A file is accepted only when it matches the connected panel exactly:
                            // type equals COOL_LED_DEVICE_COLOR_TYPE, width equals DEVICE_COLUMN
                            // and height equals DEVICE_ROW. For example, a 16x32 file received
                            // while a 16x64 panel is set posts DATA_FORMAT_DO_NOT_MATCH_DEVICE and
                            // stores nothing.
                            if (listAnimationData.size() > 0) {
                                if (mType != DeviceManager.COOL_LED_DEVICE_COLOR_TYPE ||
                                        pixelWidth != DeviceManager.DEVICE_COLUMN ||
                                        pixelHeight != DeviceManager.DEVICE_ROW) {
                                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_DO_NOT_MATCH_DEVICE));
                                } else {
                                    loadAnimation(listAnimationData, pixelWidth, pixelHeight);
                                }
                            }
                            // Evaluated independently of the animation branch. A file holding both
                            // kinds can therefore post two events, one per kind, and one kind can
                            // succeed while the other fails.
                            if (listGraffitiData.size() > 0) {
                                if (mType != DeviceManager.COOL_LED_DEVICE_COLOR_TYPE ||
                                        pixelWidth != DeviceManager.DEVICE_COLUMN ||
                                        pixelHeight != DeviceManager.DEVICE_ROW) {
                                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_DO_NOT_MATCH_DEVICE));
                                } else {
                                    loadGraffiti(listGraffitiData, pixelWidth, pixelHeight);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CLog.i(TAG, "receiveActionSend>>>" + e.getMessage());

                            // Exceptions raised inside loadAnimation or loadGraffiti also land
                            // here and are reported with this same code.
                            EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));
                        }

                    }
                });
            }
        }
    }

    /**
     * Converts every shared animation into the storage form of the panel family chosen by
     * DeviceManager.DEVICE_TYPE. Nothing is saved until every item has passed the checks; the
     * first failing item posts DATA_FORMAT_ERROR and returns, discarding any items already
     * converted in this call. A DEVICE_TYPE matched by no branch saves nothing and posts no event.
     */
    private void loadAnimation(List<ShareAnimationData> listAnimationData, int pixelWidth, int pixelHeight) {
        CLog.i(TAG, "loadAnimation>>>datasize>>>" + listAnimationData.size());
        // coolledx对应的面板显示
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
            CLog.i(TAG, "loadAnimation>>>1");
            // One fixed cache key serves both 16x32 panel types of this branch. The cached list is
            // read first so that the new items can be merged in front of it.
            DrawView.ListAnimationDatas l = (DrawView.ListAnimationDatas) CacheManager.readObject("LIGHT_X_ANIMATION_KEY");
            // Nothing cached yet: an empty list lets the merge and the write below proceed as
            // usual.
            if (l == null) {
                l = new DrawView.ListAnimationDatas();
                l.animationDatas = new ArrayList<>();
            }

            List<DrawView.AnimationDatas> listAnimationDatas = new ArrayList<>();
            for (ShareAnimationData data : listAnimationData) {
                ShareAnimationItem shareAnimationItem = data.data;
                // Seven-colour data is decoded by getDrawitems: a run of packed bit planes, first
                // all red, then all green, then all blue, recombined into one list of pixels per
                // frame.
                List<List<DrawView.DrawItem>> listDrawItems = getDrawitems(shareAnimationItem.aniData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                // The decoded frame count must equal the declared frameNum. A 16x32 animation with
                // frameNum 3 therefore needs 3 colours x 3 frames x 64 bytes = 576 values. That
                // gives 9 planes and 3 frames.
                if (listDrawItems.size() != shareAnimationItem.frameNum) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                // Total pixel count over all frames must be height x width x frameNum, for example
                // 16 x 32 x 3 = 1536 for the animation above.
                int count = pixelHeight * pixelWidth * shareAnimationItem.frameNum;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                // The shared delays value becomes speed unchanged, and animationNumber is the
                // decoded frame count, which equals frameNum after the check above.
                DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                animationDatas.speed = shareAnimationItem.delays;
                animationDatas.animationNumber = listDrawItems.size();
                List<DrawView.AnimationData> showData = new ArrayList<>();
                for (List<DrawView.DrawItem> listDrawItem : listDrawItems) {
                    DrawView.AnimationData data1 = new DrawView.AnimationData(listDrawItem);
                    showData.add(data1);
                }
                animationDatas.showData = showData;
                listAnimationDatas.add(animationDatas);
            }
            if (listAnimationDatas.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }
            // New items are placed before the previously cached ones, so shared animations come
            // first in the stored list; an empty cache leaves only the new items.
            if (l.animationDatas.size() > 0) listAnimationDatas.addAll(l.animationDatas);
            l.animationDatas = listAnimationDatas;

            // Written back under the same key it was read from, replacing the cached list with the
            // merged one.
            CacheManager.writeObject(l, "LIGHT_X_ANIMATION_KEY");

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_ANIMATION_SUCCESS));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
            // coolleds对应的面板显示
            CLog.i(TAG, "loadAnimation>>>2");

            // The key joins height and width with no separator, so 16 and 64 give
            // LIGHT_1664_ANIMATION_KEY and each panel size keeps its own cached list.
            String key = "LIGHT_" + pixelHeight + pixelWidth + "_ANIMATION_KEY";
            CLog.i(TAG, "loadAnimation>>>key>>>" + key);
            DrawView.ListAnimationDatas l = (DrawView.ListAnimationDatas) CacheManager.readObject(key);
            if (l == null) {
                l = new DrawView.ListAnimationDatas();
                l.animationDatas = new ArrayList<>();
            }

            CLog.i(TAG, "loadAnimation>>>animationData>>>size>>>" + l.animationDatas.size());

            List<DrawView.AnimationDatas> listAnimationDatas = new ArrayList<>();

            // Same decoding and the same three checks as the 16x32 branch. Only the cache key and
            // the extra logging differ.
            for (ShareAnimationData data : listAnimationData) {
                ShareAnimationItem shareAnimationItem = data.data;
                List<List<DrawView.DrawItem>> listDrawItems = getDrawitems(shareAnimationItem.aniData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    CLog.i(TAG, "3");
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                if (listDrawItems.size() != shareAnimationItem.frameNum) {
                    CLog.i(TAG, "listDrawItems.size()>>>" + listDrawItems.size());
                    CLog.i(TAG, "shareAnimationItem.frameNum>>>" + shareAnimationItem.frameNum);
                    CLog.i(TAG, "1");
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth * shareAnimationItem.frameNum;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    CLog.i(TAG, "2");
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
                animationDatas.speed = shareAnimationItem.delays;
                animationDatas.animationNumber = listDrawItems.size();
                List<DrawView.AnimationData> showData = new ArrayList<>();
                for (List<DrawView.DrawItem> listDrawItem : listDrawItems) {
                    DrawView.AnimationData data1 = new DrawView.AnimationData(listDrawItem);
                    showData.add(data1);
                }
                animationDatas.showData = showData;

                CLog.i(TAG, "loadAnimation>>>animationDatas>>>" + animationDatas.toString());

                listAnimationDatas.add(animationDatas);
            }
            if (listAnimationDatas.size() <= 0) {
                CLog.i(TAG, "4");
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }
            if (l.animationDatas.size() > 0) {
                CLog.i(TAG, "loadAnimation>>>>>>animationDataSize>>" + l.animationDatas.size());
                listAnimationDatas.addAll(l.animationDatas);
            }
            l.animationDatas = listAnimationDatas;
            CLog.i(TAG, "loadAnimation>>>animationData>>>" + l.animationDatas.size());

            CacheManager.writeObject(l, key);
            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_ANIMATION_SUCCESS));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_32X) {
            // coolledm对应的面板显示
            CLog.i(TAG, "loadAnimation>>>3");
            // Called with the shared height and width before any program is built.
            // saveShareProgram later receives the same pair.
            CoolledmDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            // Each shared animation becomes its own program holding one full-panel animation
            // content, so N valid items produce N programs.
            List<DeviceManager.Program> lists = new ArrayList<>();

            for (ShareAnimationData data : listAnimationData) {
                ShareAnimationItem shareAnimationItem = data.data;
                List<List<DrawView.DrawItem>> listDrawItems = getDrawitems(shareAnimationItem.aniData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                if (listDrawItems.size() != shareAnimationItem.frameNum) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth * shareAnimationItem.frameNum;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.Program program = new DeviceManager.Program();
                // Animation programs get programType 2 in this class; the graffiti branches use 1.
                program.programType = 2;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
                animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
                // The content covers the whole panel from row 0, column 0. showWidth and
                // showHeight come from DeviceManager, which receiveActionSend has already required
                // to equal the file's width and height.
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                // The decoded frames are stored as they are, and the shared delays value becomes
                // the content speed.
                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = shareAnimationItem.delays;

                program.combinePrograms.add(animationCombineProgram);

                lists.add(program);
            }
            if (lists.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            CLog.i(TAG, "loadAnimation>>>programList size1>>>" + lists.size());
            // Persistence goes through the CoolLEDM data manager with the shared size. The success
            // event is posted only after that call returns.
            CoolledmDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, lists);

            // Listeners tell panel families apart by the event code: this branch posts the
            // _FOR_COOLLEDM code instead of SHARE_ANIMATION_SUCCESS.
            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDM));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_THAN_96) {
            // coolledu对应的面板显示
            CLog.i(TAG, "loadAnimation>>>4");
            // Full-colour panels store aniData as flat r,g,b triples rather than bit planes, so
            // this branch and the UD and UX branches decode with getAllColorDrawitems.
            CoolleduDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.CoolleduProgram> lists = new ArrayList<>();

            for (ShareAnimationData data : listAnimationData) {
                ShareAnimationItem shareAnimationItem = data.data;
                // Example: a 16x32 animation with frameNum 2 needs 2 x 512 x 3 = 3072 values. Each
                // run of 512 colours becomes one frame, and the frame check compares the chunk
                // count with frameNum.
                List<List<DrawView.DrawItem>> listDrawItems = getAllColorDrawitems(shareAnimationItem.aniData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                if (listDrawItems.size() != shareAnimationItem.frameNum) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth * shareAnimationItem.frameNum;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                // Same program shape as the M branch, built from the CoolleduProgram family of
                // types.
                DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                program.programType = 2;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                animationCombineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = shareAnimationItem.delays;

                program.combinePrograms.add(animationCombineProgram);

                lists.add(program);
            }
            if (lists.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }
            // Saved through CoolleduDataManager with the shared size, before the success event.
            CoolleduDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, lists);

            CLog.i(TAG, "loadAnimation>>>programList size1>>>" + lists.size());

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDU));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
            // coolledud对应的面板显示
            CLog.i(TAG, "loadAnimation>>>5");
            // The UD family reuses the CoolleduProgram types and the full-colour decoding, but
            // saves through CoolledudDataManager and posts its own success code.
            CoolledudDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.CoolleduProgram> lists = new ArrayList<>();

            for (ShareAnimationData data : listAnimationData) {
                ShareAnimationItem shareAnimationItem = data.data;
                List<List<DrawView.DrawItem>> listDrawItems = getAllColorDrawitems(shareAnimationItem.aniData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                if (listDrawItems.size() != shareAnimationItem.frameNum) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth * shareAnimationItem.frameNum;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                program.programType = 2;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                animationCombineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = shareAnimationItem.delays;

                program.combinePrograms.add(animationCombineProgram);

                lists.add(program);
            }
            if (lists.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            CLog.i(TAG, "loadAnimation>>>programList size1>>>" + lists.size());
            CoolledudDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, lists);

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDUD));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96 ||
                DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 ||
                DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
            // coolledux对应的面板显示
            CLog.i(TAG, "loadAnimation COOLEDUX");
            // The UX family uses the same full-colour decoding and checks as the U branch, with
            // its own program types and data manager.
            CoolleduxDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.CoolleduxProgram> lists = new ArrayList<>();

            for (ShareAnimationData data : listAnimationData) {
                ShareAnimationItem shareAnimationItem = data.data;
                List<List<DrawView.DrawItem>> listDrawItems = getAllColorDrawitems(shareAnimationItem.aniData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                if (listDrawItems.size() != shareAnimationItem.frameNum) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth * shareAnimationItem.frameNum;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.programType = 2;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                // locationImageUrl receives the current time in milliseconds as a string. The rest
                // of the program mirrors the U branch.
                animationCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = shareAnimationItem.delays;

                program.combinePrograms.add(animationCombineProgram);

                lists.add(program);
            }
            if (lists.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            // Saved through CoolleduxDataManager with the shared size before the UX success event
            // is posted.
            CoolleduxDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, lists);
            CLog.i(TAG, "loadAnimation>>>programList size1>>>" + lists.size());

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDUX));
        }
    }

    /**
     * Graffiti counterpart of loadAnimation: the same panel-family dispatch, the same
     * all-or-nothing validation and the same front merge. Each shared graffiti is one picture, so
     * the pixel check expects width x height in total and only the first decoded frame is stored.
     * A DEVICE_TYPE matched by no branch saves nothing and posts no event.
     */
    private void loadGraffiti(List<ShareGraffitiData> listGraffitiData, int pixelWidth, int pixelHeight) {
        // coolledx对应的面板显示
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
            CLog.i(TAG, "loadGraffiti>>>1");
            // Fixed cache key for the 16x32 panel types, separate from the animation key, so
            // graffiti and animations are cached apart.
            DrawView.DrawListDatas l = (DrawView.DrawListDatas) CacheManager.readObject("LIGHT_X_DRAW_DATA_KEY");
            if (l == null) {
                l = new DrawView.DrawListDatas();
                l.data = new ArrayList<>();
            }

            List<DrawView.DrawListData> newDrawListData = new ArrayList<>();
            for (ShareGraffitiData data : listGraffitiData) {
                ShareGraffitiItem shareGraffitiItem = data.data;
                List<List<DrawView.DrawItem>> listDrawItems =
                        getDrawitems(shareGraffitiItem.graffitiData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                // Items across all decoded frames must total exactly width x height, for example
                // 512 on a 16x32 panel. Data that decodes to more items than one picture fails
                // here.
                int count = pixelHeight * pixelWidth;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                DrawView.DrawListData drawListData = new DrawView.DrawListData();
                // Frame 0 becomes the stored picture.
                drawListData.listData = listDrawItems.get(0);
                newDrawListData.add(drawListData);
            }
            if (newDrawListData.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }
            // Shared graffiti go in front of the cached ones, as in loadAnimation.
            if (l.data.size() > 0) {
                newDrawListData.addAll(l.data);
            }
            l.data = newDrawListData;
            CacheManager.writeObject(l, "LIGHT_X_DRAW_DATA_KEY");

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_GRAFFITI_SUCCESS));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
            // coolleds对应的面板显示
            CLog.i(TAG, "loadGraffiti>>>2");
            // Key built like the animation key: height 16 and width 96 give
            // LIGHT_1696_DRAW_DATA_KEY.
            String key = "LIGHT_" + pixelHeight + pixelWidth + "_DRAW_DATA_KEY";
            CLog.i(TAG, "loadGraffiti>>>key>>>" + key);
            DrawView.DrawListDatas l = (DrawView.DrawListDatas) CacheManager.readObject(key);
            if (l == null) {
                l = new DrawView.DrawListDatas();
                l.data = new ArrayList<>();
            }
            CLog.i(TAG, "loadGraffiti>>>drawListDatasSize>>" + l.data.size());

            List<DrawView.DrawListData> newDrawListData = new ArrayList<>();
            for (ShareGraffitiData data : listGraffitiData) {
                ShareGraffitiItem shareGraffitiItem = data.data;
                List<List<DrawView.DrawItem>> listDrawItems =
                        getDrawitems(shareGraffitiItem.graffitiData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                DrawView.DrawListData drawListData = new DrawView.DrawListData();
                drawListData.listData = listDrawItems.get(0);
                CLog.i(TAG, "loadGraffiti>>>drawListData>>" + drawListData.toString());
                newDrawListData.add(drawListData);
                CLog.i(TAG, "loadGraffiti>>>newDrawListData size1>>" + newDrawListData.size());
            }
            if (newDrawListData.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }
            if (l.data.size() > 0) {
                newDrawListData.addAll(l.data);
                CLog.i(TAG, "loadGraffiti>>>newDrawListData size2>>" + newDrawListData.size());
            }
            l.data = newDrawListData;
            CLog.i(TAG, "loadGraffiti>>>drawListDatas size2>>" + l.data.size());

            CacheManager.writeObject(l, key);

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_GRAFFITI_SUCCESS));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_32X) {
            // coolledm对应的面板显示
            CLog.i(TAG, "loadGraffiti>>>3");
            // Called with the shared size before the graffiti programs are built and saved with
            // that same size.
            CoolledmDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.Program> newListProgram = new ArrayList<>();
            for (ShareGraffitiData data : listGraffitiData) {
                ShareGraffitiItem shareGraffitiItem = data.data;

                List<List<DrawView.DrawItem>> listDrawItems =
                        getDrawitems(shareGraffitiItem.graffitiData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.Program program = new DeviceManager.Program();
                // programType 1 marks a graffiti program here, against 2 for animations.
                program.programType = 1;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.GraffitiCombineProgram graffitiCombineProgramS = new DeviceManager.GraffitiCombineProgram();
                graffitiCombineProgramS.graffitiItem = new DeviceManager.GraffitiItem();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                // Unlike animations, graffiti content takes mode, speed and stayTime from the
                // file. When the file has no stayTime key, parseGraffiti copies mode into it.
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mode = shareGraffitiItem.mode;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.speed = shareGraffitiItem.speed;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.stayTime = shareGraffitiItem.stayTime;

                // Only the first decoded frame is used as the graffiti picture.
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mDrawItems = listDrawItems.get(0);

                program.combinePrograms.add(graffitiCombineProgramS);

                newListProgram.add(program);
            }
            if (newListProgram.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            CLog.i(TAG, "loadAnimation>>>newListProgram size1>>>" + newListProgram.size());
            CoolledmDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, newListProgram);

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDM));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_20X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_24X_COLUMN_THAN_96) {
            // coolledu对应的面板显示
            CLog.i(TAG, "loadGraffiti>>>4");
            // Full-colour graffiti are decoded by getAllColorDrawitems. A 16x32 picture needs
            // exactly 512 triples (1536 values); more values produce a second chunk, and the pixel
            // check then fails.
            CoolleduDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.CoolleduProgram> newListProgram = new ArrayList<>();
            for (ShareGraffitiData data : listGraffitiData) {
                ShareGraffitiItem shareGraffitiItem = data.data;

                List<List<DrawView.DrawItem>> listDrawItems =
                        getAllColorDrawitems(shareGraffitiItem.graffitiData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                program.programType = 1;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgramS = new DeviceManager.CoolleduGraffitiCombineProgram();
                graffitiCombineProgramS.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mode = shareGraffitiItem.mode;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.speed = shareGraffitiItem.speed;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.stayTime = shareGraffitiItem.stayTime;

                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mDrawItems = listDrawItems.get(0);

                program.combinePrograms.add(graffitiCombineProgramS);

                newListProgram.add(program);
            }
            if (newListProgram.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            CoolleduDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, newListProgram);

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDU));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
            // coolledud对应的面板显示
            CLog.i(TAG, "loadGraffiti>>>4");
            // UD graffiti reuse the Colledu types and full-colour decoding, and are saved through
            // CoolledudDataManager.
            CoolledudDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.CoolleduProgram> newListProgram = new ArrayList<>();
            for (ShareGraffitiData data : listGraffitiData) {
                ShareGraffitiItem shareGraffitiItem = data.data;

                List<List<DrawView.DrawItem>> listDrawItems =
                        getAllColorDrawitems(shareGraffitiItem.graffitiData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                program.programType = 1;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgramS = new DeviceManager.CoolleduGraffitiCombineProgram();
                graffitiCombineProgramS.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mode = shareGraffitiItem.mode;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.speed = shareGraffitiItem.speed;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.stayTime = shareGraffitiItem.stayTime;

                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mDrawItems = listDrawItems.get(0);

                program.combinePrograms.add(graffitiCombineProgramS);

                newListProgram.add(program);
            }
            if (newListProgram.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            CLog.i(TAG, "loadAnimation>>>newListProgram size1>>>" + newListProgram.size());
            CoolledudDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, newListProgram);

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDUD));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96 ||
                DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 ||
                DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
            // coolledux对应的面板显示
            CLog.i(TAG, "loadGraffiti>>>COOLEDUX");
            CoolleduxDataManager.getInstance().getProgramInfoData(pixelHeight, pixelWidth);

            List<DeviceManager.CoolleduxProgram> newListProgram = new ArrayList<>();
            for (ShareGraffitiData data : listGraffitiData) {
                ShareGraffitiItem shareGraffitiItem = data.data;

                List<List<DrawView.DrawItem>> listDrawItems =
                        getAllColorDrawitems(shareGraffitiItem.graffitiData, pixelWidth, pixelHeight);
                if (listDrawItems == null || listDrawItems.size() <= 0) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }
                int count = pixelHeight * pixelWidth;
                int size = 0;
                for (List<DrawView.DrawItem> items : listDrawItems) {
                    size += items.size();
                }
                if (count != size) {
                    EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                    return;
                }

                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.programType = 1;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgramS = new DeviceManager.CoolleduxGraffitiCombineProgram();
                graffitiCombineProgramS.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                // As in the UX animation branch, locationImageUrl receives the current time in
                // milliseconds.
                graffitiCombineProgramS.locationImageUrl = String.valueOf(System.currentTimeMillis());
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mode = shareGraffitiItem.mode;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.speed = shareGraffitiItem.speed;
                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.stayTime = shareGraffitiItem.stayTime;

                graffitiCombineProgramS.graffitiItem.graffitiProgramContent.mDrawItems = listDrawItems.get(0);

                program.combinePrograms.add(graffitiCombineProgramS);

                newListProgram.add(program);
            }
            if (newListProgram.size() <= 0) {
                EventAgent.post(new ShareResultEvent(ShareResultEvent.DATA_FORMAT_ERROR));

                return;
            }

            // Saved through CoolleduxDataManager before the UX graffiti success event is posted.
            CoolleduxDataManager.getInstance().saveShareProgram(pixelHeight, pixelWidth, newListProgram);

            EventAgent.post(new ShareResultEvent(ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDUX));
        }
    }

    /**
     * 解析动画
     */
    private ShareAnimationData parseAnimation(int dataType, JsonObject jsonObject) {
        // Reads the keys that the animation builders write. Any missing key makes get return null
        // and getAsInt throw, which receiveActionSend reports as DATA_FORMAT_ERROR.
        ShareAnimationData shareAnimationData = new ShareAnimationData();

        shareAnimationData.dataType = dataType;

        ShareAnimationItem shareAnimationItem = new ShareAnimationItem();
        JsonObject animationDataObject = jsonObject.get("data").getAsJsonObject();
        int aniType = animationDataObject.get("aniType").getAsInt();
        int pixelWidth = animationDataObject.get("pixelWidth").getAsInt();
        int pixelHeight = animationDataObject.get("pixelHeight").getAsInt();
        shareAnimationItem.aniType = aniType;
        shareAnimationItem.pixelWidth = pixelWidth;
        shareAnimationItem.pixelHeight = pixelHeight;
        // frameNum and delays are taken as declared; frameNum is checked only later, against the
        // decoded frame count in loadAnimation.
        shareAnimationItem.frameNum = animationDataObject.get("frameNum").getAsInt();
        shareAnimationItem.delays = animationDataObject.get("delays").getAsInt();

        shareAnimationItem.aniData = new ArrayList<>();
        // Every element must convert to an int. No range check is made here; values are handed to
        // the decoders as they are.
        JsonArray aniDataArr = animationDataObject.get("aniData").getAsJsonArray();
        for (int j = 0; j < aniDataArr.size(); j++) {
            int anInt = aniDataArr.get(j).getAsInt();
            shareAnimationItem.aniData.add(anInt);
        }
        shareAnimationData.data = shareAnimationItem;
        return shareAnimationData;
    }

    /**
     * 解析涂鸦
     */
    private ShareGraffitiData parseGraffiti(int dataType, JsonObject jsonObject) {
        // Reads the keys that the graffiti builders write. mode and speed are required, and only
        // stayTime is optional.
        ShareGraffitiData shareGraffitiData = new ShareGraffitiData();

        shareGraffitiData.dataType = dataType;

        ShareGraffitiItem shareGraffitiItem = new ShareGraffitiItem();
        JsonObject graffitiDataObject = jsonObject.get("data").getAsJsonObject();
        int graffitiType = graffitiDataObject.get("graffitiType").getAsInt();
        int pixelWidth = graffitiDataObject.get("pixelWidth").getAsInt();
        int pixelHeight = graffitiDataObject.get("pixelHeight").getAsInt();
        shareGraffitiItem.graffitiType = graffitiType;
        shareGraffitiItem.pixelWidth = pixelWidth;
        shareGraffitiItem.pixelHeight = pixelHeight;
        shareGraffitiItem.speed = graffitiDataObject.get("speed").getAsInt();
        shareGraffitiItem.mode = graffitiDataObject.get("mode").getAsInt();
        // With no stayTime key the mode value is reused, so a file with mode 3 and no stayTime
        // gives stayTime 3.
        shareGraffitiItem.stayTime = graffitiDataObject.has("stayTime")
                ? graffitiDataObject.get("stayTime").getAsInt()
                : graffitiDataObject.get("mode").getAsInt();

        shareGraffitiItem.graffitiData = new ArrayList<>();
        // Like aniData, every element must convert to an int, and no range check is made.
        JsonArray graffitiDataArr = graffitiDataObject.get("graffitiData").getAsJsonArray();
        for (int j = 0; j < graffitiDataArr.size(); j++) {
            int anInt = graffitiDataArr.get(j).getAsInt();
            shareGraffitiItem.graffitiData.add(anInt);
        }
        shareGraffitiData.data = shareGraffitiItem;
        return shareGraffitiData;
    }

    // 事件实体
    public static class ShareResultEvent {
        /**
         * Holds one of the codes below. The no-argument constructor leaves it at 0, which no code
         * uses.
         */
        public int value;

        public ShareResultEvent(int value) {
            this.value = value;
        }

        public ShareResultEvent() {
        }

        /**
         * The first two are failure codes. SHARE_ANIMATION_SUCCESS and SHARE_GRAFFITI_SUCCESS come
         * from the cached-list branches for the 16x32, 16x64 and 16x96 panels. The _FOR_ codes
         * come from the branch of the matching panel data manager.
         */
        public static final int DATA_FORMAT_DO_NOT_MATCH_DEVICE = 0x01;
        public static final int DATA_FORMAT_ERROR = 0x02;
        public static final int SHARE_ANIMATION_SUCCESS = 0x03;
        public static final int SHARE_GRAFFITI_SUCCESS = 0x04;

        public static final int SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDM = 0x05;
        public static final int SHARE_ANIMATION_SUCCESS_FOR_COOLLEDM = 0x06;

        public static final int SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDU = 0x07;
        public static final int SHARE_ANIMATION_SUCCESS_FOR_COOLLEDU = 0x08;

        public static final int SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDUD = 0x09;
        public static final int SHARE_ANIMATION_SUCCESS_FOR_COOLLEDUD = 0x0A;

        public static final int SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDUX = 0x0B;
        public static final int SHARE_ANIMATION_SUCCESS_FOR_COOLLEDUX = 0x0C;

        @Override
        public String toString() {
            return "ShareResultEvent{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * 分享涂鸦
     */
    public void shareGraffiti(final List<DrawView.DrawItem> listDatas, final int mode, final int speed, final int stayTime) {
        // The encoding follows the connected panel's colour type. Seven-colour panels get packed
        // bit planes from getGraffiti. Colourful and UX panels get r,g,b triples from
        // getCoolleduGraffiti. For any other type filePath stays null and is still passed to
        // openFileThirdApp.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String filePath = null;
                CLog.i(TAG, "shareGraffiti>>>DeviceManager.COOL_LED_DEVICE_COLOR_TYPE>>>" + DeviceManager.COOL_LED_DEVICE_COLOR_TYPE);
                if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
                    // listDatas must hold DEVICE_ROW x DEVICE_COLUMN items in row-major order,
                    // because both encoders index it that way.
                    String data = getGraffiti(new DrawView.DrawListData(listDatas), mode, speed, stayTime);
                    filePath = saveGraffiti(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                } else if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_COLORFUL) {
                    String data = getCoolleduGraffiti(new DrawView.DrawListData(listDatas), mode, speed, stayTime);
                    filePath = saveGraffiti(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                } else if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_COLORFUL_UX) {
                    String data = getCoolleduGraffiti(new DrawView.DrawListData(listDatas), mode, speed, stayTime);
                    filePath = saveGraffiti(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                }

                CLog.i(TAG, "shareGraffiti>>>filePath>>>" + filePath);

                // Runs on the executor thread with the Context set by init.
                OpenFileUtils.openFileThirdApp(mContext, filePath);
            }
        });
    }

    /**
     * 分享涂鸦
     */
    public void shareGraffiti(DrawView.DrawListData listDatas) {
        // Always uses the seven-colour encoding, whatever the panel's colour type. mode, speed and
        // stayTime stay at the ShareGraffitiItem constructor defaults.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String data = getGraffiti(listDatas);
                String filePath = saveGraffiti(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                CLog.i(TAG, "shareGraffiti>>>filePath>>>" + filePath);

                OpenFileUtils.openFileThirdApp(mContext, filePath);
            }
        });
    }

    /**
     * 保存涂鸦文件
     */
    private String saveGraffiti(String data, int pixelHeight, int pixelWidth) {
        // Writes the JSON into a fixed folder under the public Downloads directory, using the name
        // getFileName builds with type GRAFFITI. Returns the absolute path, or null if any step
        // throws; that error goes to CoolLED.reportError.
        String path = null;
        try {
            String fileName = getFileName(GRAFFITI, pixelHeight, pixelWidth);

            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + "CoolLED1248");

            // If the folder still does not exist after this call, the FileOutputStream below
            // throws and the method returns null.
            if (!file.exists()) file.mkdirs();

            File mFile = new File(file + File.separator + fileName);
            // try-with-resources closes the stream even when the write fails. A file with the same
            // name is overwritten. getBytes uses the platform default charset.
            try (FileOutputStream fos = new FileOutputStream(mFile)) {
                fos.write(data.getBytes());
                fos.flush();
            }
            // path is set only after the stream has closed without error, so a null return means
            // the file was not written completely.
            path = mFile.getAbsolutePath();
            CLog.e(TAG, path);
            long size = mFile.length();
            CLog.i(TAG, "size>>" + size);
        } catch (Exception e) {
            CoolLED.reportError(e);
        }
        return path;
    }

    /**
     * 获取Graffiti数据
     * @param listDatas
     * @return
     */
    private String getGraffiti(DrawView.DrawListData listDatas, int mode, int speed, int stayTime) {
        // Builds a one-element array in the layout parseGraffiti reads, with the pixels packed by
        // getRGBColorsWithAnimationForCooledXSevenColor.
        ListShareGraffitiData listShareGraffitiData = new ListShareGraffitiData();

        ShareGraffitiData graffitiData = new ShareGraffitiData();
        graffitiData.dataType = GRAFFITI;

        ShareGraffitiItem shareGraffitiItem = new ShareGraffitiItem();
        shareGraffitiItem.mode = mode;
        shareGraffitiItem.speed = speed;
        shareGraffitiItem.stayTime = stayTime;
        shareGraffitiItem.graffitiType = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
        shareGraffitiItem.pixelHeight = DeviceManager.DEVICE_ROW;
        shareGraffitiItem.pixelWidth = DeviceManager.DEVICE_COLUMN;

        List<Integer> mListData = new ArrayList<>();
        List<Integer> mListRed = new ArrayList<>();
        List<Integer> mListGreen = new ArrayList<>();
        List<Integer> mListBlue = new ArrayList<>();

        // The three packed planes are appended red, then green, then blue. On a 16x32 panel each
        // plane is 2 bytes x 32 columns = 64 values, so graffitiData has 192. getDrawitems later
        // splits that into 3 planes and 1 frame.
        List<List<Integer>> rgbColors = getRGBColorsWithAnimationForCooledXSevenColor(listDatas.listData, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mListRed.addAll(rgbColors.get(0));
        mListGreen.addAll(rgbColors.get(1));
        mListBlue.addAll(rgbColors.get(2));

        mListData.addAll(mListRed);
        mListData.addAll(mListGreen);
        mListData.addAll(mListBlue);

        shareGraffitiItem.graffitiData = mListData;

        graffitiData.data = shareGraffitiItem;

        listShareGraffitiData.listData = new ArrayList<>();
        listShareGraffitiData.listData.add(graffitiData);

        // Only the inner list is serialised, so the file's top level is the JSON array that
        // receiveActionSend expects.
        Gson gson = new Gson();
        return gson.toJson(listShareGraffitiData.listData);
    }
    /**
     * 获取Graffiti数据
     * @param listDatas
     * @return
     */
    private String getCoolleduGraffiti(DrawView.DrawListData listDatas, int mode, int speed, int stayTime) {
        // Full-colour variant: one r,g,b triple per pixel instead of bit planes, in the layout
        // getAllColorDrawitems decodes.
        ListShareGraffitiData listShareGraffitiData = new ListShareGraffitiData();

        ShareGraffitiData graffitiData = new ShareGraffitiData();
        graffitiData.dataType = GRAFFITI;

        ShareGraffitiItem shareGraffitiItem = new ShareGraffitiItem();
        shareGraffitiItem.mode = mode;
        shareGraffitiItem.speed = speed;
        shareGraffitiItem.stayTime = stayTime;
        // The colour type (2 or 3) is what receiveActionSend checks against the receiving panel.
        shareGraffitiItem.graffitiType = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
        shareGraffitiItem.pixelHeight = DeviceManager.DEVICE_ROW;
        shareGraffitiItem.pixelWidth = DeviceManager.DEVICE_COLUMN;

        List<Integer> mListData = new ArrayList<>();

        List<DrawView.DrawItem> listDrawItems = listDatas.listData;
        // Walks column by column, top to bottom within each column, reading the row-major list at
        // i*DEVICE_COLUMN + j. On a 16x32 panel the first triples are rows 0 to 15 of column 0,
        // then column 1. getAllColorDrawitems reverses this with col = j / height and row = j %
        // height.
        for (int j = 0; j < DeviceManager.DEVICE_COLUMN; j++) {
            for (int i = 0; i < DeviceManager.DEVICE_ROW; i++) {
                DrawView.DrawItem drawItem = listDrawItems.get(i * DeviceManager.DEVICE_COLUMN + j);
                CLog.i(TAG, "getCoolleduGraffiti>>>color>>>" + drawItem.color);
                // Color.red, green and blue take the 0..255 components of the packed ARGB int;
                // alpha is not written.
                mListData.add(Color.red(drawItem.color));
                mListData.add(Color.green(drawItem.color));
                mListData.add(Color.blue(drawItem.color));
            }
        }

        shareGraffitiItem.graffitiData = mListData;

        graffitiData.data = shareGraffitiItem;

        listShareGraffitiData.listData = new ArrayList<>();
        listShareGraffitiData.listData.add(graffitiData);

        Gson gson = new Gson();
        return gson.toJson(listShareGraffitiData.listData);
    }

    /**
     * 获取Graffiti数据
     * @param listDatas
     * @return
     */
    private String getGraffiti(DrawView.DrawListData listDatas) {
        // Same output as the four-argument getGraffiti, except that mode, speed and stayTime keep
        // the constructor defaults.
        ListShareGraffitiData listShareGraffitiData = new ListShareGraffitiData();

        ShareGraffitiData graffitiData = new ShareGraffitiData();
        graffitiData.dataType = GRAFFITI;

        ShareGraffitiItem shareGraffitiItem = new ShareGraffitiItem();
        shareGraffitiItem.graffitiType = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
        shareGraffitiItem.pixelHeight = DeviceManager.DEVICE_ROW;
        shareGraffitiItem.pixelWidth = DeviceManager.DEVICE_COLUMN;

        List<Integer> mListData = new ArrayList<>();
        List<Integer> mListRed = new ArrayList<>();
        List<Integer> mListGreen = new ArrayList<>();
        List<Integer> mListBlue = new ArrayList<>();

        List<List<Integer>> rgbColors = getRGBColorsWithAnimationForCooledXSevenColor(listDatas.listData, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mListRed.addAll(rgbColors.get(0));
        mListGreen.addAll(rgbColors.get(1));
        mListBlue.addAll(rgbColors.get(2));

        mListData.addAll(mListRed);
        mListData.addAll(mListGreen);
        mListData.addAll(mListBlue);

        shareGraffitiItem.graffitiData = mListData;

        graffitiData.data = shareGraffitiItem;

        listShareGraffitiData.listData = new ArrayList<>();
        listShareGraffitiData.listData.add(graffitiData);

        Gson gson = new Gson();
        return gson.toJson(listShareGraffitiData.listData);
    }

    /**
     * 分享动画
     * @param animationDatas
     */
    public void shareAnimation(final List<DrawView.AnimationData> animationDatas, final long speed) {
        // Animation counterpart of shareGraffiti. Seven-colour panels use getAnimationData and
        // colourful or UX panels use getCoolleduAnimationData; any other colour type leaves
        // filePath null.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String filePath = null;
                if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
                    String data = getAnimationData(animationDatas, speed);
                    filePath = saveAnimation(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                } else if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_COLORFUL) {
                    String data = getCoolleduAnimationData(animationDatas, speed);
                    filePath = saveAnimation(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                } else if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_COLORFUL_UX) {
                    String data = getCoolleduAnimationData(animationDatas, speed);
                    filePath = saveAnimation(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                }
                CLog.i(TAG, "shareAnimation>>>filePath>>>" + filePath);

                OpenFileUtils.openFileThirdApp(mContext, filePath);
            }
        });
    }

    /**
     * 获取动画数据
     * @param animationDatas
     * @return
     */
    private String getAnimationData(List<DrawView.AnimationData> animationDatas, long speed) {
        // speed is narrowed to int for delays, and frameNum is simply the number of frames given.
        ListShareAnimationData listShareAnimationData = new ListShareAnimationData();
        ShareAnimationData shareAnimationData = new ShareAnimationData();
        shareAnimationData.dataType = ANIMATION;

        ShareAnimationItem shareAnimationItem = new ShareAnimationItem();
        shareAnimationItem.aniType = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
        shareAnimationItem.pixelHeight = DeviceManager.DEVICE_ROW;
        shareAnimationItem.pixelWidth = DeviceManager.DEVICE_COLUMN;
        shareAnimationItem.delays = (int) speed;
        shareAnimationItem.frameNum = animationDatas.size();

        List<Integer> mListData = new ArrayList<>();
        List<Integer> mListRed = new ArrayList<>();
        List<Integer> mListGreen = new ArrayList<>();
        List<Integer> mListBlue = new ArrayList<>();
        // Red planes of all frames are gathered first, then all green, then all blue. With 3
        // frames on 16x32 the data is R0 R1 R2 G0 G1 G2 B0 B1 B2, that is 9 x 64 = 576 values.
        // getDrawitems recombines them as frame i = planes i, i+3 and i+6.
        for (DrawView.AnimationData animationData : animationDatas) {
            List<List<Integer>> rgbColors = getRGBColorsWithAnimationForCooledXSevenColor(animationData.drawItems, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            mListRed.addAll(rgbColors.get(0));
            mListGreen.addAll(rgbColors.get(1));
            mListBlue.addAll(rgbColors.get(2));
        }
        mListData.addAll(mListRed);
        mListData.addAll(mListGreen);
        mListData.addAll(mListBlue);
        shareAnimationItem.aniData = mListData;

        shareAnimationData.data = shareAnimationItem;

        listShareAnimationData.listData = new ArrayList<>();
        listShareAnimationData.listData.add(shareAnimationData);

        Gson gson = new Gson();
        return gson.toJson(listShareAnimationData.listData);
    }
    /**
     * 获取动画数据
     * @param animationDatas
     * @return
     */
    private String getCoolleduAnimationData(List<DrawView.AnimationData> animationDatas, long speed) {
        // Frames are written one after another, each as column-major r,g,b triples like
        // getCoolleduGraffiti. Each frame adds 3 x DEVICE_ROW x DEVICE_COLUMN values, so
        // getAllColorDrawitems can cut them back into frames by pixel count.
        ListShareAnimationData listShareAnimationData = new ListShareAnimationData();
        ShareAnimationData shareAnimationData = new ShareAnimationData();
        shareAnimationData.dataType = ANIMATION;

        ShareAnimationItem shareAnimationItem = new ShareAnimationItem();
        // The colour type (2 or 3) is what receiveActionSend checks against the receiving panel.
        shareAnimationItem.aniType = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
        shareAnimationItem.pixelHeight = DeviceManager.DEVICE_ROW;
        shareAnimationItem.pixelWidth = DeviceManager.DEVICE_COLUMN;
        shareAnimationItem.delays = (int) speed;
        shareAnimationItem.frameNum = animationDatas.size();

        List<Integer> mListData = new ArrayList<>();
        for (DrawView.AnimationData animationData : animationDatas) {
            List<DrawView.DrawItem> listDrawItems = animationData.drawItems;
            for (int j = 0; j < DeviceManager.DEVICE_COLUMN; j++) {
                for (int i = 0; i < DeviceManager.DEVICE_ROW; i++) {
                    DrawView.DrawItem drawItem = listDrawItems.get(i * DeviceManager.DEVICE_COLUMN + j);
                    mListData.add(Color.red(drawItem.color));
                    mListData.add(Color.green(drawItem.color));
                    mListData.add(Color.blue(drawItem.color));
                }
            }
        }

        shareAnimationItem.aniData = mListData;

        shareAnimationData.data = shareAnimationItem;

        listShareAnimationData.listData = new ArrayList<>();
        listShareAnimationData.listData.add(shareAnimationData);

        Gson gson = new Gson();
        return gson.toJson(listShareAnimationData.listData);
    }

    /**
     * 分享动画
     */
    public void shareAnimation(DrawView.AnimationDatas animationDatas) {
        // Always uses the seven-colour encoding, taking frames and speed from the AnimationDatas
        // object.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String data = getAnimationData(animationDatas);
                String filePath = saveAnimation(data, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                CLog.i(TAG, "shareAnimation>>>filePath>>>" + filePath);

                OpenFileUtils.openFileThirdApp(mContext, filePath);
            }
        });
    }

    /**
     * 保存动画文件
     */
    private String saveAnimation(String data, int pixelHeight, int pixelWidth) {
        // Identical to saveGraffiti except that the file name carries the ANIMATION code.
        String path = null;
        try {
            String fileName = getFileName(ANIMATION, pixelHeight, pixelWidth);

            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + "CoolLED1248");

            if (!file.exists()) file.mkdirs();

            File mFile = new File(file + File.separator + fileName);
            try (FileOutputStream fos = new FileOutputStream(mFile)) {
                fos.write(data.getBytes());
                fos.flush();
            }
            path = mFile.getAbsolutePath();
            CLog.e(TAG, path);
            long size = mFile.length();
            CLog.i(TAG, "size>>" + size);
        } catch (Exception e) {
            CoolLED.reportError(e);
        }
        return path;
    }

    /**
     * 获取动画数据
     * @param animationDatas
     * @return
     */
    private String getAnimationData(DrawView.AnimationDatas animationDatas) {
        // Same layout as the list-based getAnimationData. frameNum comes from showData.size(), and
        // delays from speed cast to int.
        ListShareAnimationData listShareAnimationData = new ListShareAnimationData();
        ShareAnimationData shareAnimationData = new ShareAnimationData();
        shareAnimationData.dataType = ANIMATION;

        ShareAnimationItem shareAnimationItem = new ShareAnimationItem();
        shareAnimationItem.aniType = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
        shareAnimationItem.pixelHeight = DeviceManager.DEVICE_ROW;
        shareAnimationItem.pixelWidth = DeviceManager.DEVICE_COLUMN;
        shareAnimationItem.delays = (int) animationDatas.speed;
        shareAnimationItem.frameNum = animationDatas.showData.size();

        List<Integer> mListData = new ArrayList<>();
        List<Integer> mListRed = new ArrayList<>();
        List<Integer> mListGreen = new ArrayList<>();
        List<Integer> mListBlue = new ArrayList<>();
        for (DrawView.AnimationData animationData : animationDatas.showData) {
            List<List<Integer>> rgbColors = getRGBColorsWithAnimationForCooledXSevenColor(animationData.drawItems, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            mListRed.addAll(rgbColors.get(0));
            mListGreen.addAll(rgbColors.get(1));
            mListBlue.addAll(rgbColors.get(2));
        }
        mListData.addAll(mListRed);
        mListData.addAll(mListGreen);
        mListData.addAll(mListBlue);
        shareAnimationItem.aniData = mListData;

        shareAnimationData.data = shareAnimationItem;

        listShareAnimationData.listData = new ArrayList<>();
        listShareAnimationData.listData.add(shareAnimationData);

        Gson gson = new Gson();
        return gson.toJson(listShareAnimationData.listData);
    }

    // 获取文件名
    public String getFileName(int type, int pixelHeight, int pixelWidth) {
        // The prefix is chosen from DeviceManager.DEVICE_TYPE; a type matched by no branch leaves
        // it empty.
        String head = "";
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632) {
            head = "CoolLEDX_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664) {
            head = "CoolLEDX_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696) {
            head = "CoolLEDX_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
            head = "CoolLEDS_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD) {
            head = "CoolLEDS_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
            head = "CoolLEDS_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696) {
            head = "CoolLEDM_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664) {
            head = "CoolLEDM_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632) {
            head = "CoolLEDM_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS) {
            head = "CoolLEDM_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS) {
            head = "CoolLEDM_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_32X) {
            head = "CoolLEDM_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96) {
            head = "CoolLEDU_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96) {
            head = "CoolLEDU_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96) {
            head = "CoolLEDU_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96) {
            head = "CoolLEDU_";
        } else if (DeviceManager.DEVICE_TYPE == 26) {
            head = "CoolLEDU_";
        } else if (DeviceManager.DEVICE_TYPE == 27) {
            head = "CoolLEDU_";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96 ||
                DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 ||
                DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
            head = "CoolLEDUX_";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_PATTERN);
        Date date = new Date();
        StringBuilder sb = new StringBuilder();
        // Height comes before width. A 16x32 graffiti becomes the prefix, then 16x32_1_, then the
        // 14-digit time, then the .jt suffix.
        String fileName = head + pixelHeight + "x" + pixelWidth + "_" + type + "_" + sdf.format(date);
        sb.append(fileName).append(SUFFIX);
        return sb.toString().trim();
    }

    /**
     * 将按列存储的单色字节数据解析为点阵数据
     */
    public static List<DrawView.DrawItem> getSingleColorDrawitems(final List<Integer> input, int pixelWidth, int pixelHeight) {

        // Decodes one single-colour bit plane. Columns are stored left to right, each as
        // ceil(height/8) bytes, with the top row in the most significant bit. Lit pixels get
        // color_0000ff and unlit pixels get black.
        CLog.i(TAG, "getDrawitems>>input.size" + input.size());


        List<DrawView.DrawItem> drawItems = new ArrayList<>();
        // Pre-fills width x height unlit items in row-major order, so every offset written below
        // already exists.
        for (int i = 0; i < pixelWidth * pixelHeight; i++) {
            drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
        }

        for (int m = 0; m < input.size(); m++) {
            int index = input.get(m); //index 指当前遍历数据，就是json数组中每个元素
            //根据像素的高度计算出 每列共需要几个字节 来载入数据
            int temp = pixelHeight % 8;
            int tempResult = pixelHeight / 8;

            // Bytes per column: height 16 gives 2, and height 12 also gives 2, with only 4 bits
            // used in the second byte.
            int colCount = temp > 0 ? tempResult + 1 : tempResult;

            // Example with height 12: byte m=3 gives column x=1 and byte y=1, the last byte of
            // that column, so its top 4 bits set rows 8 to 11 of column 1.
            int x = m / colCount;  //当前矩阵中的第几列 (根据数据项索引计算)
            int y = m % colCount; // 同x类似

            //这里是判断当前字节是否是属于一列的最后一个字节，如果是，需要进行单独处理，
            //动态计算出每列的最后一个字节中有多少个值需要进行标记
            if (y < colCount - 1) {
                //如果当前字节不是一列中最后一个字节
                for (int i = 0; i < 8; i++) { //按位与，一次取出并转化为bool类型，一次将每行的值存入矩阵
                    // Shifting left by i brings bit 7-i to bit 7. For example, the byte 0xA0
                    // lights rows 0 and 2 of its eight.
                    boolean flag = ((index << i) & 0x80) == 0x80; //一个字节中最高位在最上面
                    int height = y * 8 + i;  // 纵坐标高度(二组数据)
                    int offset = height * pixelWidth + x;

                    drawItems.get(offset).data = String.valueOf(flag);

                    if (flag) {
                        drawItems.get(offset).color = CoolLED.getInstance().color(R.color.color_0000ff);
                    } else {
                        drawItems.get(offset).color = CoolLED.getInstance().color(android.R.color.black);
                    }
                }
            } else {
                //如果当前元素为一列中最后一个字节
                int count = temp == 0 ? 8 : temp; //判断一列的最后一个字节有几个值

                // Only the first count bits are read; for height 12 that is 4, and the low bits of
                // the byte are ignored.
                for (int i = 0; i < count; i++) {
                    boolean flag = ((index << i) & 0x80) == 0x80; //一个字节中最高位在最上面
                    int height = y * 8 + i;  // 纵坐标高度(二组数据)
                    int offset = height * pixelWidth + x;

                    drawItems.get(offset).data = String.valueOf(flag);

                    if (flag) {
                        drawItems.get(offset).color = CoolLED.getInstance().color(R.color.color_0000ff);
                    } else {
                        drawItems.get(offset).color = CoolLED.getInstance().color(android.R.color.black);
                    }
                }
            }
        }

        //至此，已完成遍历，drawItems就是最终的结果
        return drawItems;
    }

    /**
     * 将按列存储的红、绿、蓝三组字节数据解析为每帧的彩色点阵数据
     */
    public static List<List<DrawView.DrawItem>> getDrawitems(final List<Integer> input, int pixelWidth, int pixelHeight) {

        // Decodes seven-colour data: a run of bit planes, each laid out as getSingleColorDrawitems
        // reads it, first all red, then all green, then all blue. The result has one frame per red
        // plane, merged with its green and blue planes by Light1696Utils.getDrawListData.
        CLog.i(TAG, "getDrawitems>>input.size" + input.size());

        List<List<DrawView.DrawItem>> result =  new ArrayList<>();
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        List<List<Integer>> planes = new ArrayList<>();

        //根据像素的高度计算出 每列共需要几个字节 来载入数据
        int temp1 = pixelHeight % 8;
        int tempResult1 = pixelHeight / 8;

        int colCount1 = temp1 > 0 ? tempResult1 + 1 : tempResult1;

        // Values per plane. For 16x32 that is 2 bytes x 32 columns = 64.
        int len = colCount1 * pixelWidth; // 一个画面的数据长度

        // Integer division ignores trailing values that do not fill a whole plane. For example,
        // 600 values with len 64 give 9 planes and leave 24 values unused.
        int count = input.size() / len; //获取最终需要分割的数组的个数

        for (int i = 0; i < count; i ++ ) {
            List<Integer> plane = new ArrayList<>();
            for (int j = 0; j < len; j++) {
                plane.add(input.get(j + i * len));
            }

            planes.add(plane);
        }

        for (int j = 0; j < planes.size(); j++) {

            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            // Fresh unlit items for each plane in row-major order, so each plane decodes
            // independently.
            for (int i = 0; i < pixelWidth * pixelHeight; i++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            for (int m = 0; m < planes.get(j).size(); m++) {
                int index = planes.get(j).get(m); //index 指当前遍历数据，就是json数组中每个元素
                //根据像素的高度计算出 每列共需要几个字节 来载入数据
                int temp2 = pixelHeight % 8;
                int tempResult2 = pixelHeight / 8;

                int colCount2 = temp2 > 0 ? tempResult2 + 1 : tempResult2;

                int x = m / colCount2;  //当前矩阵中的第几列 (根据数据项索引计算)
                int y = m % colCount2; // 同x类似

                //这里是判断当前字节是否是属于一列的最后一个字节，如果是，需要进行单独处理，
                //动态计算出每列的最后一个字节中有多少个值需要进行标记
                if (y < colCount2 - 1) {
                    //如果当前字节不是一列中最后一个字节
                    for (int i = 0; i < 8; i++) { //按位与，一次取出并转化为bool类型，一次将每行的值存入矩阵
                        boolean flag = ((index << i) & 0x80) == 0x80; //一个字节中最高位在最上面
                        int height = y * 8 + i;  // 纵坐标高度(二组数据)
                        int offset = height * pixelWidth + x;

                        // Only the on/off flag is set here; the colour comes from combining three
                        // planes below.
                        drawItems.get(offset).data = String.valueOf(flag);

                    }
                } else {
                    //如果当前元素为一列中最后一个字节
                    int count2 = temp2 == 0 ? 8 : temp2; //判断一列的最后一个字节有几个值

                    for (int i = 0; i < count2; i++) {
                        boolean flag = ((index << i) & 0x80) == 0x80; //一个字节中最高位在最上面
                        int height = y * 8 + i;  // 纵坐标高度(二组数据)
                        int offset = height * pixelWidth + x;

                        drawItems.get(offset).data = String.valueOf(flag);

                    }
                }
            }

            listDrawItems.add(drawItems);
        }

        // The planes are split into three equal groups. With 9 planes, frame 0 uses planes 0, 3
        // and 6, and frame 1 uses 1, 4 and 7. Division rounds down, so fewer than 3 planes give an
        // empty result, which the load methods reject.
        int colorAnimationNumber = listDrawItems.size() / 3;
        CLog.i(TAG, "colorAnimationNumber>>" + colorAnimationNumber);

        for (int i = 0; i < colorAnimationNumber; i++) {
            result.add(Light1696Utils.getDrawListData(
                    listDrawItems.get(i),
                    listDrawItems.get(i + colorAnimationNumber),
                    listDrawItems.get(i + 2 * colorAnimationNumber),
                    pixelWidth, pixelHeight));
        }
        CLog.i(TAG, "newListDrawItems>>" + result.size());

        //至此，已完成遍历，result就是最终的结果
        return result;
    }

    //将一维数组转为二维数组
    private static List<List<Integer>> splitArr(List<Integer> arr, int length) {
        // Ceiling division: 10 items with length 4 give rows of 4, 4 and 2, and an empty list
        // gives no rows.
        int size = (arr.size() % length == 0) ? (arr.size() / length) : (arr.size() / length + 1);//计算出二维数组有多少行
        List<List<Integer>> list = new ArrayList<>();//保存分割好的数组元素
        for (int i = 0; i < size; i++) {
            int index = i * length;
            List<Integer> childSet = new ArrayList<>();//定义成员数组
            // The index bound stops the last, shorter row at the end of the source list.
            for (int j = 0; j < length && index < arr.size(); j++, index++) {//j循环是为了给每行的列赋值，index循环是为了防止原数组越界
                childSet.add(arr.get(index));
            }
            list.add(childSet);
        }
        return list;
    }

    /**
     * 解析全彩数组
     */
    public static List<List<DrawView.DrawItem>> getAllColorDrawitems(final List<Integer> input, int pixelWidth, int pixelHeight) {
        // Decodes full-colour data: r,g,b triples in column-major pixel order, width x height
        // pixels per frame, frames back to back.
        CLog.i(TAG, "getAllColorDrawitems>>input.size" + input.size());

        List<List<DrawView.DrawItem>> newListDrawItems = new ArrayList<>();
        List<DrawView.DrawItem> listDrawItem;
        List<Integer> colors = new ArrayList<>();

        // Each group of three values becomes one ARGB int through Color.rgb. A final group of one
        // or two values is dropped, so 3074 values give 1024 colours.
        for (int j = 0; j <= input.size() - 3; j += 3) {
            Integer color = Color.rgb(input.get(j), input.get(j + 1), input.get(j + 2));
            colors.add(color);
        }
        // One chunk per frame of width x height colours; the last chunk may be shorter.
        List<List<Integer>> listValue = splitArr(colors, pixelWidth * pixelHeight);
        for (List<Integer> list : listValue) {
            listDrawItem = new ArrayList<>();
            // Every frame gets width x height items, so the pixel total is frames x width x
            // height. Items left over by a short last chunk keep the DrawItem() defaults.
            for (int i = 0; i < pixelWidth * pixelHeight; i++) {
                listDrawItem.add(new DrawView.DrawItem());
            }
            for (int j = 0; j < list.size(); j++) {
                Integer color = list.get(j);
                // Column-major: with height 16, colour index 17 lands in column 1, row 1, which is
                // offset 1 x width + 1.
                int col = j / pixelHeight;
                int row = j % pixelHeight;

                DrawView.DrawItem drawItem = listDrawItem.get(row * pixelWidth + col);
                // Every decoded pixel is marked true, including black (0,0,0) ones.
                drawItem.data = String.valueOf(true);
                drawItem.color = color;

            }
            newListDrawItems.add(listDrawItem);
        }
        CLog.i(TAG, "getAllColorDrawitems>>>result>>" + newListDrawItems.size());
        return newListDrawItems;
    }

    static public class ListShareAnimationData {
        /**
         * The builders serialise this list directly, not the wrapper, so the file's top level is
         * an array.
         */
        public List<ShareAnimationData> listData;

        public ListShareAnimationData(List<ShareAnimationData> listData) {
            this.listData = listData;
        }

        public ListShareAnimationData() {
        }

        @Override
        public String toString() {
            return "ListShareAnimationData{" +
                    "listData=" + listData +
                    '}';
        }
    }

    static public class ShareAnimationData {
        /**
         * ANIMATION (0) when built here. parseAnimation copies the element's own dataType into it.
         */
        public int dataType;
        public ShareAnimationItem data;

        public ShareAnimationData(int dataType, ShareAnimationItem data) {
            this.dataType = dataType;
            this.data = data;
        }

        public ShareAnimationData() {
        }

        @Override
        public String toString() {
            return "ShareAnimationData{" +
                    "dataType=" + dataType +
                    ", data=" + data +
                    '}';
        }
    }

    static public class ShareAnimationItem {
        /**
         * Colour type of the source panel. On import it is compared with
         * COOL_LED_DEVICE_COLOR_TYPE.
         */
        public int aniType;
        public int pixelHeight;
        public int pixelWidth;
        public int frameNum;
        /**
         * Frame delay, carried unchanged into the speed field of whatever is stored on import.
         */
        public int delays;
        /**
         * Seven-colour files hold packed bit planes, grouped by colour; colourful files hold r,g,b
         * triples per pixel.
         */
        public List<Integer> aniData;

        public ShareAnimationItem() {
            // The default of 1 is overwritten with the panel's colour type by every builder here
            // and by parseAnimation.
            this.aniType = 1;
        }

        public ShareAnimationItem(int aniType, int pixelHeight, int pixelWidth, int frameNum, int delays, List<Integer> aniData) {
            this.aniType = aniType;
            this.pixelHeight = pixelHeight;
            this.pixelWidth = pixelWidth;
            this.frameNum = frameNum;
            this.delays = delays;
            this.aniData = aniData;
        }

        @Override
        public String toString() {
            return "ShareAnimationItem{" +
                    "aniType=" + aniType +
                    ", pixelHeight=" + pixelHeight +
                    ", pixelWidth=" + pixelWidth +
                    ", frameNum=" + frameNum +
                    ", delays=" + delays +
                    ", aniData=" + aniData +
                    '}';
        }
    }

    static public class ListShareGraffitiData {
        /**
         * As with animations, only this list is serialised.
         */
        public List<ShareGraffitiData> listData;

        public ListShareGraffitiData(List<ShareGraffitiData> listData) {
            this.listData = listData;
        }

        public ListShareGraffitiData() {
        }

        @Override
        public String toString() {
            return "ListShareGraffitiData{" +
                    "listData=" + listData +
                    '}';
        }
    }

    static public class ShareGraffitiData {
        public int dataType;
        public ShareGraffitiItem data;

        public ShareGraffitiData(int dataType, ShareGraffitiItem data) {
            this.dataType = dataType;
            this.data = data;
        }

        public ShareGraffitiData() {
        }

        @Override
        public String toString() {
            return "ShareGraffitiData{" +
                    "dataType=" + dataType +
                    ", data=" + data +
                    '}';
        }
    }

    static public class ShareGraffitiItem {
        public int graffitiType; // 涂鸦类型
        public int pixelHeight; // 像素高度
        public int pixelWidth; // 像素宽度
        public int mode; // 涂鸦模式
        public int speed; // 播放速度
        public int stayTime; // 涂鸦停留时间
        /**
         * Same two encodings as aniData, holding one picture.
         */
        public List<Integer> graffitiData;

        public ShareGraffitiItem() {
            // The one-argument getGraffiti keeps these defaults; the other builders and
            // parseGraffiti set mode, speed and stayTime themselves.
            this.graffitiType = 1;
            this.mode = 0xF7;
            this.speed = 1;
            this.stayTime = 0x02;
        }

        public ShareGraffitiItem(int graffitiType, int pixelHeight, int pixelWidth, int mode, int speed, int stayTime, List<Integer> graffitiData) {
            this.graffitiType = graffitiType;
            this.pixelHeight = pixelHeight;
            this.pixelWidth = pixelWidth;
            this.mode = mode;
            this.speed = speed;
            this.stayTime = stayTime;
            this.graffitiData = graffitiData;
        }

        @Override
        public String toString() {
            return "ShareGraffitiItem{" +
                    "graffitiType=" + graffitiType +
                    ", pixelHeight=" + pixelHeight +
                    ", pixelWidth=" + pixelWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", graffitiData=" + graffitiData +
                    '}';
        }
    }

    /**
     * 获取RGB的颜色集合
     * <p>
     * 将全部内容都显示在x 7彩饰廊的面板上
     */
    public static List<List<Integer>> getRGBColorsWithAnimationForCooledXSevenColor(List<DrawView.DrawItem> drawItems, int pixelWidth, int pixelHeight) {

        // Encodes a row-major pixel list for a seven-colour panel. Each pixel's named colour is
        // split into red, green and blue on/off planes. Each plane is then packed the way
        // getSingleColorDrawitems reads it: column by column, ceil(height/8) bytes per column, top
        // row in bit 7.
        CLog.i(TAG, "getRGBColorsWithAnimationForCooledXSevenColor drawItems>>>>" + drawItems.toString());

        List<List<Integer>> result = new ArrayList<>();

        List<String> red = new ArrayList<>();
        List<String> green = new ArrayList<>();
        List<String> blue = new ArrayList<>();
        // Red is lit for RED, YELLOW, PURPLE and WHITE; green for GREEN, YELLOW, CYAN and WHITE;
        // blue for BLUE, PURPLE, CYAN and WHITE. A null or any other colours value leaves all
        // three planes off for that pixel.
        for (DrawView.DrawItem drawItem : drawItems) {
            if (drawItem.colors == null) {
                red.add("false");
            } else if (drawItem.colors.equals(TextEmojiManager1696.RED)) {
                red.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.YELLOW)) {
                red.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.PURPLE)) {
                red.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.WHITE)) {
                red.add(String.valueOf(true));
            } else {
                red.add("false");
            }

            if (drawItem.colors == null) {
                green.add("false");
            } else if (drawItem.colors.equals(TextEmojiManager1696.GREEN)) {
                green.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.YELLOW)) {
                green.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.CYAN)) {
                green.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.WHITE)) {
                green.add(String.valueOf(true));
            } else {
                green.add(String.valueOf(false));
            }

            if (drawItem.colors == null) {
                blue.add("false");
            } else if (drawItem.colors.equals(TextEmojiManager1696.BLUE)) {
                blue.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.PURPLE)) {
                blue.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.CYAN)) {
                blue.add(String.valueOf(true));
            } else if (drawItem.colors.equals(TextEmojiManager1696.WHITE)) {
                blue.add(String.valueOf(true));
            } else {
                blue.add(String.valueOf(false));
            }
        }

        List <List<String>> listChildChild = new ArrayList<>();
        CLog.i(TAG, "red>>>>" + red.toString());
        listChildChild.add(red);
        CLog.i(TAG, "green>>>>" + green.toString());
        listChildChild.add(green);
        CLog.i(TAG, "blue>>>>" + blue.toString());
        listChildChild.add(blue);

        for (List<String> listChild : listChildChild) {
            List<Integer> resultChild = new ArrayList<>();
            // Columns are the outer loop and bytes the inner loop, so the output is column 0's
            // bytes, then column 1's, and so on. A 16x32 plane yields 64 values.
            for (int j = 0; j < pixelWidth; j += 1) {
                int temp1 = pixelHeight % 8;
                int tempResult1 = pixelHeight / 8;
                int colCount1 = temp1 > 0 ? tempResult1 + 1 : tempResult1;
                for (int k = 0; k < colCount1; k += 1) {

                    int rowsInByte = 8;

                    // A column's last byte holds only height % 8 rows when that is not zero. For
                    // height 12 that is 4 rows, in bits 7 to 4, with the lower bits left 0.
                    if (k < colCount1 - 1) {
                        rowsInByte = 8;
                    } else if (k == colCount1 - 1) {
                        if (temp1 > 0) {
                            rowsInByte = temp1;
                        } else {
                            rowsInByte = 8;
                        }
                    } else {
                        rowsInByte = 0;
                    }

                    int byteValue = 0;
                    for (int l = 0; l < rowsInByte; l ++) {
                        // Row k*8+l and column j of the row-major list. drawItems must hold at
                        // least width x height entries.
                        int value = (k * 8 + l) * pixelWidth + j;
                        boolean res = Boolean.valueOf(listChild.get(value));
                        int bit = res ? 1 : 0;
                        // Sets bit 7-l. The double from Math.pow is converted back to int by the
                        // compound assignment, so a fully lit byte sums to 255.
                        byteValue += bit * (Math.pow(2, 7 - l));
                    }
                    resultChild.add(byteValue);
                }
            }

            // The planes are appended red, green, blue, the order the callers concatenate them in.
            result.add(resultChild);
        }

        CLog.i(TAG, "result>>>>" + result.toString());

        return result;
    }
}
