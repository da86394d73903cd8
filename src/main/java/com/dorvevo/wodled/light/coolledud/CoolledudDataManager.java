/*
 * Stores and loads program lists and single programs through the saveData, getData and removeData
 * calls it inherits. A program list of ProgramInfoItem entries is saved under a key built from a
 * row and a column value, and each entry holds only the storage key of a program that saveProgram
 * saved on its own. getProgramInfoData loads a list into the shared mProgramInfoList. The
 * saveShareProgram overloads then put newly saved programs ahead of that list's items and write
 * the whole list back, so a load has to come before a share.
 */
package com.dorvevo.wodled.light.coolledud;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

public class CoolledudDataManager extends CoolledDataManager {

    private static final String TAG = CoolledudDataManager.class.getSimpleName();

    private static final String NEW_DATA_KEY = "CoolLEDUD_DATA_FOR_";

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully built instance,
     * which the double-checked locking in getInstance relies on.
     */
    private static volatile CoolledudDataManager mInstance;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static CoolledudDataManager getInstance() {
        if (mInstance == null) {
            synchronized (CoolledudDataManager.class) {
                if (mInstance == null) {
                    mInstance = new CoolledudDataManager();
                }
            }
        }
        return mInstance;
    }

    public boolean clearAllProgramInfoList(int row, int column) {
        // The two numbers are appended as text with no separator, so row 16 and column 32 give the
        // key CoolLEDUD_DATA_FOR_1632.
        String key = NEW_DATA_KEY + row + column;
        return removeData(key);
    }

    public boolean saveProgramInfoList(int row, int column, ProgramInfoList programInfoList) {
        String key = NEW_DATA_KEY + row + column;
        boolean result = saveData(key, programInfoList);
        // The log line dereferences programInfoItems, so the list passed in must carry a non-null
        // item list.
        CLog.i(TAG, "saveProgramInfoList>>>key>>>" + key + ">>>>result>>>" + result + ">>>programInfoList size>>>" + programInfoList.programInfoItems.size());
        return result;
    }

    public String saveProgram(DeviceManager.CoolleduProgram program) {
        // The key is the current time in milliseconds, moved past the previous key when needed so
        // each key is distinct. Callers get null instead of a key when the save fails.
        String key = newProgramKey();
        boolean result = saveData(key, program);
        if (result) {
            CLog.i(TAG, "saveProgram>>>success>>>key>>>" + key);
            return key;
        } else {
            CLog.i(TAG, "saveProgram>>>false");
            return null;
        }
    }

    /**
     * Saves each program under its own key, wraps each key in a new ProgramInfoItem, and writes
     * the combined list for the row and column. mProgramInfoList is dereferenced, so
     * getProgramInfoData must have run first. An empty programs list still rewrites the loaded
     * list unchanged.
     */
    public void saveShareProgram(int row, int column, List<DeviceManager.CoolleduProgram> programs) {
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        for (DeviceManager.CoolleduProgram program : programs) {
            String key = saveProgram(program);
            ProgramInfoItem programInfoItem = new ProgramInfoItem();
            programInfoItem.fileAddressKey = key;
            programInfoItems.add(programInfoItem);
        }
        // Existing items are appended after the new ones, so shared programs come first in the
        // saved order; two loaded items and three shared ones give five, with the shared three at
        // the front.
        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        // The shared list object gets a fresh item list rather than an insert into its old one.
        mProgramInfoList.programInfoItems = new ArrayList<>();
        mProgramInfoList.programInfoItems.addAll(programInfoItems);
        saveProgramInfoList(row, column, mProgramInfoList);
    }

    /**
     * Same steps as the list overload for one program: a single new entry goes in front of the
     * loaded items, and the list is saved again.
     */
    public void saveShareProgram(int row, int column, DeviceManager.CoolleduProgram programs) {
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        String key = saveProgram(programs);
        ProgramInfoItem programInfoItem = new ProgramInfoItem();
        programInfoItem.fileAddressKey = key;
        programInfoItems.add(programInfoItem);
        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        mProgramInfoList.programInfoItems = new ArrayList<>();
        mProgramInfoList.programInfoItems.addAll(programInfoItems);
        saveProgramInfoList(row, column, mProgramInfoList);
    }
    /**
     * Shared state: getProgramInfoData replaces it on every call, and the saveShareProgram
     * overloads rewrite its items. It is null until the first load.
     */
    ProgramInfoList mProgramInfoList;

    /**
     * Always returns a new non-null list. When nothing is stored under the key, or the stored list
     * has no items, the returned list is empty. The same object is kept in mProgramInfoList, so a
     * caller that changes it also changes what saveShareProgram will write.
     */
    public ProgramInfoList getProgramInfoData(int row, int column) {
        CLog.i(TAG, "getProgramInfoData>>>>row>>>" + row + ">>>column>>>" + column);
        mProgramInfoList = new ProgramInfoList();
        mProgramInfoList.programInfoItems = new ArrayList<>();

        String newKey = NEW_DATA_KEY + row + column;
        CLog.i(TAG, "getProgramInfoDataNewVersion>>>key>>>>" + newKey);
        // The stored value comes back untyped and is cast to the list type it was saved as by
        // saveProgramInfoList.
        ProgramInfoList programInfoList = (ProgramInfoList) getData(newKey);
        if (programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
            mProgramInfoList.programInfoItems.addAll(programInfoList.programInfoItems);
            CLog.i(TAG, "getProgramInfoDataFromNewVersion>>>programInfoList>>>>size>>>" + mProgramInfoList.programInfoItems.size());
        } else {
            CLog.i(TAG, "getProgramInfoDataNewVersion>>>programInfoList>>>>null>>>");
        }

        CLog.i(TAG, "getProgramInfoData>>>>programInfoList>>>" + mProgramInfoList);
        return mProgramInfoList;
    }
}
