/*
 * Stores and loads CoolLEDU programs and, for each row and column pair, an ordered list of the
 * keys under which those programs were saved, using the saveData, getData and removeData calls of
 * its parent class. getProgramInfoData loads a pair's list into the shared mProgramInfoList field.
 * Both saveShareProgram overloads then put newly saved program keys at the front of that list and
 * write it back under the pair's key. saveShareProgram reads mProgramInfoList without loading it,
 * so getProgramInfoData must run first, for the same row and column, or the call fails on a null
 * field.
 */
package com.dorvevo.wodled.light.coolledu;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * CoolLEDU 节目数据的本地保存与读取
 */
public class CoolleduDataManager extends CoolledDataManager {

    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully built
     * instance published by another thread.
     */
    private static volatile CoolleduDataManager mInstance = null;

    private static final String TAG = CoolleduDataManager.class.getSimpleName();

    private static final String NEW_DATA_KEY = "CoolLEDU_DATA_FOR_";

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check inside it stops two threads that both saw null from each building one.
     */
    public static CoolleduDataManager getInstance() {
        if (mInstance == null) {
            synchronized (CoolleduDataManager.class) {
                if (mInstance == null) {
                    mInstance = new CoolleduDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Working copy of the list last loaded by getProgramInfoData; it stays null until that method
     * runs, and the saveShareProgram overloads change and save it.
     */
    ProgramInfoList mProgramInfoList;

    /**
     * 根据行列删除本地保存的节目信息
     */
    public boolean clearAllProgramInfoList(int row, int column) {
        // Keys are the prefix followed by the row and column as decimal text with no separator, so
        // row 16 and column 64 give CoolLEDU_DATA_FOR_1664; saveProgramInfoList and
        // getProgramInfoData build the same key.
        return removeData(NEW_DATA_KEY + row + column);
    }

    /**
     * 根据行列保存节目信息到本地
     * @param programInfoList
     */
    public boolean saveProgramInfoList(int row, int column, ProgramInfoList programInfoList) {
        String key = NEW_DATA_KEY + row + column;
        boolean result = saveData(key, programInfoList);
        // The log reads programInfoItems.size(), so the list passed in must have a non-null
        // programInfoItems.
        CLog.i(TAG, "saveProgramInfoList>>>key>>>" + key + ">>>>result>>>" + result + ">>>programInfoList size>>>" + programInfoList.programInfoItems.size());
        return result;
    }

    /**
     * 把coolledu节目信息存到本地，并返回保存的地址
     * @param program
     * @return 存储地址
     */
    public String saveProgram(DeviceManager.CoolleduProgram program) {
        // The key is the current time in milliseconds, moved forward when needed so that each key
        // is unique. The method returns null when saveData fails.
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
     * @param row
     * @param column
     * @param programList
     */
    public void saveShareProgram(int row, int column, List<DeviceManager.CoolleduProgram> programList) {
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        for (DeviceManager.CoolleduProgram program : programList) {
            // A failed save returns null, and the item is still added with a null fileAddressKey.
            String key = saveProgram(program);
            ProgramInfoItem programInfoItem = new ProgramInfoItem();
            programInfoItem.fileAddressKey = key;
            programInfoItems.add(programInfoItem);
        }
        // New programs go in front of the loaded ones, each group keeping its order: loaded [A, B]
        // with programs [P, Q] becomes [P, Q, A, B].
        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        mProgramInfoList.programInfoItems = new ArrayList<>();
        mProgramInfoList.programInfoItems.addAll(programInfoItems);
        // The returned success flag is ignored, so the in-memory list keeps the new entries even
        // if the write fails.
        saveProgramInfoList(row, column, mProgramInfoList);
    }

    /**
     * 保存一个节目至本地，并把它的地址加到当前行列节目列表的前面
     * @param row
     * @param column
     * @param program
     */
    public void saveShareProgram(int row, int column, DeviceManager.CoolleduProgram program) {
        String key = saveProgram(program);
        ProgramInfoItem programInfoItem = new ProgramInfoItem();
        programInfoItem.fileAddressKey = key;
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        programInfoItems.add(programInfoItem);
        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        mProgramInfoList.programInfoItems = new ArrayList<>();
        mProgramInfoList.programInfoItems.addAll(programInfoItems);
        saveProgramInfoList(row, column, mProgramInfoList);
    }

    /**
     * 根据行列获取节目信息
     */
    public ProgramInfoList getProgramInfoData(int row, int column) {
        CLog.i(TAG, "getProgramInfoData>>>>row>>>" + row + ">>>column>>>" + column);
        // The field is replaced on every call, so callers always get a new non-null list whose
        // items are empty when nothing is stored or the stored list has no items.
        mProgramInfoList  = new ProgramInfoList();
        mProgramInfoList.programInfoItems = new ArrayList<>();
        String newDataKey = NEW_DATA_KEY + row + column;
        CLog.i(TAG, "getProgramInfoDataNewVersion>>>newKey>>>>" + newDataKey);
        // The stored object is cast to ProgramInfoList, and its items are copied into the fresh
        // list below instead of the stored object being returned.
        ProgramInfoList programInfoListNewVersion = (ProgramInfoList) getData(newDataKey);

        if (programInfoListNewVersion != null && programInfoListNewVersion.programInfoItems != null && programInfoListNewVersion.programInfoItems.size() > 0) {
            mProgramInfoList.programInfoItems.addAll(programInfoListNewVersion.programInfoItems);
            CLog.i(TAG, "getProgramInfoDataFromNewVersion>>>programInfoList>>>>size>>>" + mProgramInfoList.programInfoItems.size());
        } else {
            CLog.i(TAG, "getProgramInfoDataNewVersion>>>programInfoList>>>>null>>>");
        }

        CLog.i(TAG, "getProgramInfoData>>>>programInfoList>>>" + mProgramInfoList);
        return mProgramInfoList;
    }
}
