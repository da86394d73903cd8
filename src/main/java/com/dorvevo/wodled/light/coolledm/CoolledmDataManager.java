/*
 * Stores CoolLEDM programs and, for each panel size, the list of keys that point to them, using
 * the parent's saveData, getData and removeData. A size's list is stored under NEW_DATA_KEY
 * followed by row and column, and each program under a key from newProgramKey. getProgramInfoData
 * loads the list into mProgramInfoList, and saveShareProgram changes that same object.
 * saveShareProgram must therefore follow a load for the same row and column. One instance is
 * shared through getInstance.
 */
package com.dorvevo.wodled.light.coolledm;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * CoolLEDM 节目数据的本地保存与读取
 */
public class CoolledmDataManager extends CoolledDataManager {

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CoolledmDataManager mInstance = null;

    private static final String TAG = CoolledmDataManager.class.getSimpleName();

    private static final String NEW_DATA_KEY = "CoolLEDM_DATA_FOR_";

    public static CoolledmDataManager getInstance() {
        if (mInstance == null) {
            synchronized (CoolledmDataManager.class) {
                if (mInstance == null) {
                    mInstance = new CoolledmDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The list last loaded by getProgramInfoData; saveShareProgram reads and rewrites it.
     */
    ProgramInfoList mProgramInfoList;

    /**
     * 根据行列删除本地保存的节目信息
     */
    public boolean clearAllProgramInfoList(int row, int column) {
        // Example: row 16 and column 64 give NEW_DATA_KEY followed by "1664"; the other per-size
        // methods build the same key.
        return removeData(NEW_DATA_KEY + row + column);
    }

    /**
     * 根据行列保存节目信息到本地
     */
    public boolean saveProgramInfoList(int row, int column, ProgramInfoList programInfoList) {
        String key = NEW_DATA_KEY + row + column;
        boolean result = saveData(key, programInfoList);
        // The log reads the item count, so programInfoList.programInfoItems must not be null here.
        CLog.i(TAG, "saveProgramInfoList>>>key>>>" + key + ">>>>result>>>" + result + ">>>programInfoList size>>>" + programInfoList.programInfoItems.size());
        return result;
    }

    /**
     * 把节目存到本地，并返回保存的地址（失败返回 null）
     */
    public String saveProgram(DeviceManager.Program program) {
        // The key is returned only when saveData reports success.
        String key = newProgramKey();
        if (saveData(key, program)) {
            CLog.i(TAG, "saveProgram>>>success>>>key>>>" + key);
            return key;
        }
        CLog.i(TAG, "saveProgram>>>false");
        return null;
    }

    /**
     * 保存多个节目至本地，并把它们的地址加到当前行列节目列表的前面
     */
    public void saveShareProgram(int row, int column, List<DeviceManager.Program> programList) {
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        for (DeviceManager.Program program : programList) {
            ProgramInfoItem programInfoItem = new ProgramInfoItem();
            // Each program gets its own storage key; when a save fails, that item's fileAddressKey
            // stays null.
            programInfoItem.fileAddressKey = saveProgram(program);
            programInfoItems.add(programInfoItem);
        }
        // New items go first, then the loaded ones: for example, loaded [A, B] plus shared [X, Y]
        // gives [X, Y, A, B].
        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        // The combined list replaces the cached one before saving, so the cache and the stored
        // copy match.
        mProgramInfoList.programInfoItems = new ArrayList<>(programInfoItems);
        saveProgramInfoList(row, column, mProgramInfoList);
    }

    /**
     * 根据行列获取节目信息（never null; empty when nothing is stored）
     */
    public ProgramInfoList getProgramInfoData(int row, int column) {
        // A new list object replaces the cached one on each call, and the stored item references
        // are copied into it.
        mProgramInfoList = new ProgramInfoList();
        mProgramInfoList.programInfoItems = new ArrayList<>();
        String newDataKey = NEW_DATA_KEY + row + column;
        ProgramInfoList stored = (ProgramInfoList) getData(newDataKey);
        if (stored != null && stored.programInfoItems != null && stored.programInfoItems.size() > 0) {
            mProgramInfoList.programInfoItems.addAll(stored.programInfoItems);
        }
        CLog.i(TAG, "getProgramInfoData>>>key>>>" + newDataKey + ">>>size>>>" + mProgramInfoList.programInfoItems.size());
        return mProgramInfoList;
    }
}
