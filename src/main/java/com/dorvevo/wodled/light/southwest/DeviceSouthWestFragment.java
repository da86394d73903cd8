/*
 * Shows a fragment whose layout follows screen orientation, and whose buttons either hand control
 * to the host activity or open one of two selection screens. A static builder turns an optional
 * animation asset into a single graffiti combine program placed on the left or right half of a
 * panel. With no asset it builds a blank program. Otherwise the text is parsed with Gson into
 * ShareAnimationData records, decoded by SharedAnimationManager into draw cells, and copied into
 * program content fields. The fragment's shared state is the binding, created in onCreateView
 * before initView uses it, and the activity reference, set in onAttach and cleared in onDetach. A
 * page model and a ViewPager adapter built on it are also provided.
 */
package com.dorvevo.wodled.light.southwest;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceSouthWestFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Both orientation layouts are inflated together and only their visibility is toggled, so each
 * control exists twice, once per layout, and each copy gets its own matching listener.
 */
public class DeviceSouthWestFragment extends BaseFragment {

    /**
     * Log tag for every CLog call in this class, including those made from the static builder.
     */
    private static final String TAG = "DeviceSouthWestFragment";
    /**
     * Assigned in onCreateView and read by initView and onConfigurationChanged, so neither may run
     * before the view has been created.
     */
    DeviceSouthWestFragmentBinding mBinding;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; the device buttons' click handlers
     * read this field when a click happens.
     */
    MainActivity mMainActivity;

    /**
     * Builds the graffiti program for the given side: a blank one when no animation file is given,
     * otherwise one from the first usable animation in the file. Returns null if none applies.
     */
    public static DeviceManager.CoolleduCombineProgram getAnimation(String animationFileName,int side, int selectSide,boolean isPhone) {
        // Starts as null, so any path that builds nothing returns null: a side other than 1 or 2,
        // a file with no dataType-0 entry, or entries that all decode to null or empty lists. Each
        // program built here is a CoolleduGraffitiCombineProgram, and every content field is set
        // through a cast to that type.
        DeviceManager.CoolleduCombineProgram coolleduCombineProgram = null;
        // TextUtils.isEmpty treats both null and "" as no file, so either one leads to the blank
        // program.
        if (TextUtils.isEmpty(animationFileName)) {
            List<DrawView.DrawItem> dataList = new ArrayList<>();
            // 960 cells is showWidth 30 times showHeight 32 as set below, so the list fills the
            // visible block exactly once; changing either dimension means changing this count as
            // well.
            int animationWidth = 960;
            for (int j = 0; j < animationWidth; j++) {
                // Each cell is marked lit through the string form of true, which Boolean.valueOf
                // reads back as true, yet every cell is given the black color.
                DrawView.DrawItem drawItem = new DrawView.DrawItem(String.valueOf(true));
                drawItem.color = CoolLED.getInstance().color(android.R.color.black);
                dataList.add(drawItem);
            }
            // Side 1 anchors the 30-column block at column 0 and side 2 anchors it at column 33,
            // so the blocks cover columns 0 to 29 and 33 to 62. The two branches differ only in
            // startColumn and share the same dataList instance.
            if (side == 1) {
                // Unlike the phone path further down, the blank programs set no dataWidth or
                // dataHeight.
                coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 0;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 0;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = 30;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 32;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 1;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = 255;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = dataList;
            } else if (side == 2) {
                coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 0;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 33;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = 30;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 32;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 1;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = 255;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = dataList;
            }
        } else {
            // The named asset's text is fetched through FileUtils.getJson and logged in full
            // before it is parsed.
            String json = FileUtils.getJson(CoolLED.getInstance(), animationFileName);
            CLog.i(TAG, "receiveActionSend>>>json>>>" + json);
            // The root must be a JSON array. JsonParser throws a JsonSyntaxException on malformed
            // text, and getAsJsonArray throws IllegalStateException when the root is not an array.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            Iterator<JsonElement> iterator = array.iterator();
            // First pass: only dataType-0 entries are collected here, in file order. Entries with
            // any other dataType are skipped without error.
            List<SharedAnimationManager.ShareAnimationData> shareAnimationDataList = new ArrayList();
            // Both values are overwritten by each dataType-0 entry in turn. The decode loop below
            // sets them again from each entry before decoding it.
            int pixelWidth = 0;
            int pixelHeight = 0;
            while (iterator.hasNext()) {
                JsonElement jsonElement = iterator.next();
                // The cast assumes every array element is an object; a primitive or nested array
                // element throws ClassCastException.
                JsonObject jsonObject = (JsonObject) jsonElement;
                // Gson's get returns null for an absent key, so an entry without dataType fails
                // with a NullPointerException. The same happens for a dataType-0 entry missing any
                // of the data fields read below.
                int dataType = jsonObject.get("dataType").getAsInt();
                if (dataType == 0) {
                    SharedAnimationManager.ShareAnimationData shareAnimationData = new SharedAnimationManager.ShareAnimationData();
                    shareAnimationData.dataType = dataType;
                    SharedAnimationManager.ShareAnimationItem shareAnimationItem = new SharedAnimationManager.ShareAnimationItem();
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    shareAnimationItem.aniType = data.get("aniType").getAsInt();
                    shareAnimationItem.pixelWidth = data.get("pixelWidth").getAsInt();
                    shareAnimationItem.pixelHeight = data.get("pixelHeight").getAsInt();
                    pixelWidth = shareAnimationItem.pixelWidth;
                    pixelHeight = shareAnimationItem.pixelHeight;
                    int aniType = shareAnimationItem.aniType;
                    shareAnimationItem.frameNum = data.get("frameNum").getAsInt();
                    // delays is kept on the item and later becomes the speed of the program built
                    // for the side that is not selected.
                    shareAnimationItem.delays = data.get("delays").getAsInt();
                    shareAnimationItem.aniData = new ArrayList<>();
                    // The frame values are copied one by one as ints into a fresh list, which is
                    // what the decoder receives.
                    JsonArray aniData = data.get("aniData").getAsJsonArray();
                    for (int i = 0; i < aniData.size(); i++) {
                        shareAnimationItem.aniData.add(aniData.get(i).getAsInt());
                    }
                    shareAnimationData.data = shareAnimationItem;
                    shareAnimationDataList.add(shareAnimationData);
                }
            }

            // Second pass: for side 1 or 2, the entries are tried in file order and the first one
            // that decodes to a non-empty cell list produces the returned program; entries that
            // decode to null or empty are skipped.
            for (SharedAnimationManager.ShareAnimationData animationData : shareAnimationDataList) {
                SharedAnimationManager.ShareAnimationItem animationItem = animationData.data;
                pixelWidth = animationItem.pixelWidth;
                pixelHeight = animationItem.pixelHeight;
                // The decoder turns the int frame data into draw cells using this entry's own
                // width and height, not those of the last parsed entry.
                List<DrawView.DrawItem> drawItemList = SharedAnimationManager.getSingleColorDrawitems(animationItem.aniData, pixelWidth, pixelHeight);
                if (drawItemList != null && drawItemList.size() > 0) {
                    DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                    coolleduProgram.programType = 1;
                    coolleduProgram.combinePrograms = new ArrayList<>();
                    // When isPhone is set, selectSide is ignored and both sides get the same fixed
                    // geometry.
                    if (isPhone) {
                        for (DrawView.DrawItem item : drawItemList) {
                            // Boolean.valueOf returns true only for the text "true" in any letter
                            // case, so any other data string, null included, is colored black.
                            // Cells are recolored in place, which changes the decoded list itself.
                            if (Boolean.valueOf(item.data)) {
                                item.color = CoolLED.getInstance().color(R.color.color_ffff00);
                            } else {
                                item.color = CoolLED.getInstance().color(android.R.color.black);
                            }
                        }
                        coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                        // Only the origin depends on side. Both sides start at row 8, with side 1
                        // at column 0 and side 2 at column 33; any other side value leaves both
                        // fields unset here.
                        if (side == 1) {
                            ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 8;
                            ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 0;
                        } else if (side == 2) {
                            ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 8;
                            ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 33;
                        }
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = 31;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 16;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.dataWidth = 96;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.dataHeight = 16;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 2;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = 255;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                        ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = drawItemList;
                        // This path shows a 31 by 16 window over a 96 by 16 data block in mode 2.
                        // These fixed sizes do not follow the decoded pixelWidth or pixelHeight.
                        return coolleduCombineProgram;
                    } else {
                        // On the non-phone path, the side equal to selectSide gets mode 8 at speed
                        // 10. The other side gets mode 1 with the animation's delays as its speed,
                        // and both use the decoded width and 32 rows.
                        if (selectSide == side) {
                            if (side == 1) {
                                coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 0;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 0;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = pixelWidth;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 32;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 8;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = 10;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = drawItemList;
                                return coolleduCombineProgram;
                            } else if (side == 2) {
                                // Side 2 right-aligns the block by starting at 63 minus the width.
                                // A 30-wide animation starts at column 33, the blank program's
                                // side-2 origin, and a 20-wide one starts at column 43.
                                coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 0;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 63 - pixelWidth;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = pixelWidth;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 32;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 8;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = 10;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = drawItemList;
                                coolleduProgram.combinePrograms.add(((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram));
                                return coolleduCombineProgram;
                            }
                        } else {
                            // Side 1 starts at column 0 here, just as in the selected case; only
                            // mode and speed differ.
                            if (side == 1) {
                                coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 0;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 0;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = pixelWidth;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 32;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 1;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = animationItem.delays;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = drawItemList;
                                return coolleduCombineProgram;
                            } else if (side == 2) {
                                // Uses the same right alignment as the selected side 2, so both
                                // side-2 variants place an animation of a given width at the same
                                // columns.
                                coolleduCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startRow = 0;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.startColumn = 63 - pixelWidth;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showWidth = pixelWidth;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.showHeight = 32;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mode = 1;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.speed = animationItem.delays;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.stayTime = 2;
                                ((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram).graffitiItem.graffitiProgramContent.mDrawItems = drawItemList;
                                return coolleduCombineProgram;
                            }

                        }
                    }
                }
            }
        }
        // Holds the blank program when no file name was given, or null when the file produced
        // nothing for this side.
        return coolleduCombineProgram;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity is cast to MainActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the field on detach drops the fragment's hold on the activity; the click
        // handlers read it again at click time.
        mMainActivity = null;
        CLog.i(TAG, "onDetach");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned root
        // view to the container itself.
        mBinding = DeviceSouthWestFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView reads the current configuration, because onConfigurationChanged only runs on
        // later changes and not for the initial state.
        initView();

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape shows orientationLayout and hides verticalLayout, and portrait does the
        // reverse. Any other orientation value leaves both visibilities unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CLog.i(TAG, "Configuration.ORIENTATION_LANDSCAPE");
            mBinding.orientationLayout.setVisibility(View.VISIBLE);
            mBinding.verticalLayout.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            CLog.i(TAG, "Configuration.ORIENTATION_PORTRAIT");
            mBinding.orientationLayout.setVisibility(View.GONE);
            mBinding.verticalLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Applies the same toggle as onConfigurationChanged once, from the current resources, so
        // the first layout shown matches the orientation.
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CLog.i(TAG, "Configuration.ORIENTATION_LANDSCAPE");
            mBinding.orientationLayout.setVisibility(View.VISIBLE);
            mBinding.verticalLayout.setVisibility(View.GONE);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            CLog.i(TAG, "Configuration.ORIENTATION_PORTRAIT");
            mBinding.orientationLayout.setVisibility(View.GONE);
            mBinding.verticalLayout.setVisibility(View.VISIBLE);
        }
        // Every action is wired in both layouts. The device buttons call the activity's
        // switchDeviceFragment, and the select15 and select30 views open Pax15Activity and
        // Pax30Activity.
        mBinding.deviceIbtVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.switchDeviceFragment();
            }
        });
        mBinding.select15TvVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is passed straight to the starter method.
                Pax15Activity.startActivity(getActivity());
            }
        });
        mBinding.select30TvVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pax30Activity.startActivity(getActivity());
            }
        });
        mBinding.deviceIbtOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.switchDeviceFragment();
            }
        });

        mBinding.select15TvOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pax15Activity.startActivity(getActivity());
            }
        });
        mBinding.select30TvOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pax30Activity.startActivity(getActivity());
            }
        });
    }

    /**
     * Page model pairing two drawable resource ids with optional texts. The shorter constructors
     * leave the strings null and boardingLocation at 0.
     */
    public static class ImageItem {
        /**
         * The values 1 and 2 differ from the 0 that boardingLocation holds when no constructor
         * sets it.
         */
        public static final int BOARDING_LEFT = 1;
        public static final int BOARDING_RIGHT = 2;
        /**
         * Drawable resource ids that the adapter passes to setImageResource, so they must name
         * valid drawables.
         */
        public int leftImageId;
        public int rightImageId;
        public String leftContent;
        public String rightContent;
        public String boardingContent;
        public int boardingLocation;

        public ImageItem(int leftImageId, int rightImageId) {
            this.leftImageId = leftImageId;
            this.rightImageId = rightImageId;
        }

        public ImageItem(int leftImageId, int rightImageId, String leftContent, String rightContent) {
            this.leftImageId = leftImageId;
            this.rightImageId = rightImageId;
            this.leftContent = leftContent;
            this.rightContent = rightContent;
        }

        /**
         * boardingLocation takes any int here and is not checked against the two constants.
         */
        public ImageItem(int leftImageId, int rightImageId, String leftContent, String rightContent, String boardingContent, int boardingLocation) {
            this.leftImageId = leftImageId;
            this.rightImageId = rightImageId;
            this.leftContent = leftContent;
            this.rightContent = rightContent;
            this.boardingContent = boardingContent;
            this.boardingLocation = boardingLocation;
        }

        @Override
        public String toString() {
            // Every field is printed; a null string appears as null inside the quotes.
            return "ImageItem{" +
                    "leftImageId=" + leftImageId +
                    ", rightImageId=" + rightImageId +
                    ", leftContent='" + leftContent + '\'' +
                    ", rightContent='" + rightContent + '\'' +
                    ", boardingContent='" + boardingContent + '\'' +
                    ", boardingLocation=" + boardingLocation +
                    '}';
        }
    }

    /**
     * Inflates one page per ImageItem and uses the page view itself as the key returned from
     * instantiateItem.
     */
    public static class ImagePagerAdapter extends PagerAdapter {

        /**
         * The initializer is replaced by the constructor argument, which may be null; getCount
         * handles that case by returning 0.
         */
        List<ImageItem> imageItems = new ArrayList<>();
        Context mContext;

        public ImagePagerAdapter(List<ImageItem> imageItems, Context context) {
            this.imageItems = imageItems;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // A null list and an empty list both yield 0 pages, so instantiateItem is never asked
            // for a page.
            if (imageItems != null && imageItems.size() > 0) {
                return imageItems.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the inflated view as its
            // key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageItem imageItem = imageItems.get(position);
            // A fresh page is inflated on each call with attachToRoot false, then added to the
            // container by hand below, as PagerAdapter expects.
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.pax_image_layout, container, false);
            ImageView leftIv = convertView.findViewById(R.id.left_iv);
            ImageView rightIv = convertView.findViewById(R.id.right_iv);
            leftIv.setImageResource(imageItem.leftImageId);
            rightIv.setImageResource(imageItem.rightImageId);
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page view, so removing it undoes the addView made in instantiateItem.
            container.removeView((View) object);
        }
    }
}
