/*
 * Persists LED programs and the per-panel lists that index them through a file cache, as a lazily
 * created singleton. Each program is written under its own key, while a ProgramInfoList or
 * EyesProgramInfoItemList for a panel size is stored under a prefix followed by row and column, or
 * under a caller tag for the devil-eyes lists. getProgramInfoData loads a panel's list into
 * mProgramInfoList, and both saveShareProgram methods prepend to that same field and write it
 * back, so the load must come first. checkProgramLocalImageUrl fills in missing local image names
 * inside a stored program and rewrites it only when something changed.
 */
package com.dorvevo.wodled.light.coolledux;

import android.text.TextUtils;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.utils.KyroCacheManager;

import java.util.ArrayList;
import java.util.List;

public class CoolleduxDataManager extends CoolledDataManager {
    private static final String TAG = "CoolleduxDataManager";
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile CoolleduxDataManager mInstance = null;
    private final static String DATA_KEY = "DEVICE_CoolLEDUX_DATA_KEY_FOR_";
    // 获取眨眼程序信息
    private final static String EYES_DATA_KEY = "DEVICE_CoolLEDUX_EYES_DATA_KEY_FOR_";
    /**
     * Last eyes list read by either eyes getter; each call overwrites it.
     */
    EyesProgramInfoItemList mEyesProgramInfoItemList;
    /**
     * Panel program index shared by getProgramInfoData, which replaces it, and saveShareProgram,
     * which prepends to it and saves it.
     */
    ProgramInfoList mProgramInfoList;


    public static CoolleduxDataManager getInstance() {
        if (mInstance == null) {
            synchronized (CoolleduxDataManager.class) {
                if (mInstance == null) {
                    mInstance = new CoolleduxDataManager();
                }
            }
        }
        return mInstance;
    }

    public static boolean isKeyCacheExits(String key) {
        return KyroCacheManager.isCacheFileExits(key);
    }

    public static boolean clearCacheData(String key) {
        return KyroCacheManager.clearCache(key);
    }

    public static boolean saveData(String key, Object object) {
        return KyroCacheManager.writeObject(object, key);
    }

    public static boolean setData(String key, Object object) {
        return KyroCacheManager.writeObject(object, key);
    }

    public static <T> T getData(String key) {
        return CacheManager.readObject(key);
    }

    public static <T> T getData(Class<T> tClass, String key) {
        return KyroCacheManager.readObject(tClass, key);
    }

    public boolean clearAllProgramInfoList(int row, int column) {
        // Row and column are appended as decimal text, e.g. row 16 and column 32 give
        // DEVICE_CoolLEDUX_DATA_KEY_FOR_1632; the matching save and get methods build the same
        // key.
        String key = DATA_KEY + row + column;
        return clearCacheData(key);
    }

    public boolean clearAllEyesProgramInfoItemList(int row, int column) {
        String key = EYES_DATA_KEY + row + column;
        return clearCacheData(key);
    }

    public boolean saveEyesProgramInfoItemList(int row, int column, EyesProgramInfoItemList eyesProgramInfoItemList) {
        String key = EYES_DATA_KEY + row + column;
        boolean result = saveData(key, eyesProgramInfoItemList);
        // Expects a non-null list whose inner list is non-null, since that inner list's size is
        // logged.
        CLog.i(TAG, "saveEyesProgramInfoItemList>>>key>>>" + key + ">>>>result>>>" + result + ">>>eyesProgramInfoItemList size>>>" + eyesProgramInfoItemList.eyesProgramInfoItemList.size());
        return result;
    }

    public boolean clearAllDevilEyesProgramInfoItemList(int row, int column, String tag) {
        // Devil-eyes keys are the caller's tag, then >>>, then row and column, e.g. tag L, row 8,
        // column 8 give L>>>88, so one panel size can hold a separate list per tag.
        String key = tag + ">>>" + row + column;
        return clearCacheData(key);
    }

    public boolean saveDevilEyesProgramInfoItemList(int row, int column, String tag, EyesProgramInfoItemList eyesProgramInfoItemList) {
        String key = tag + ">>>" + row + column;
        boolean result = saveData(key, eyesProgramInfoItemList);
        CLog.i(TAG, "saveEyesProgramInfoItemList>>>key>>>" + key + ">>>>result>>>" + result + ">>>eyesProgramInfoItemList size>>>" + eyesProgramInfoItemList.eyesProgramInfoItemList.size());
        return result;
    }

    public boolean saveProgramInfoList(int row, int column, ProgramInfoList programInfoList) {
        String key = DATA_KEY + row + column;
        boolean result = saveData(key, programInfoList);
        CLog.i(TAG, "saveProgramInfoList>>>key>>>" + key + ">>>>result>>>" + result + ">>>programInfoList size>>>" + programInfoList.programInfoItems.size());
        return result;
    }

    public String saveProgram(DeviceManager.CoolleduxProgram CoolleduxProgram) {
        // The file key is the current time in milliseconds, moved forward past any key already in
        // use; null is returned when the write fails.
        long time = System.currentTimeMillis();
        // Example: if a file already exists for 1000 but not for 1001, the program is stored under
        // 1001.
        while (isKeyCacheExits(String.valueOf(time))) {
            time++;
        }
        String key = String.valueOf(time);
        if (saveData(key, CoolleduxProgram)) {
            CLog.i(TAG, "saveProgram>>>success>>>key>>>" + key);
            return key;
        } else {
            CLog.i(TAG, "saveProgram>>>false");
            return null;
        }
    }

    public String saveProgram(DeviceManager.CoolleduxProgram CoolleduxProgram, String payKey) {
        // The key is the current millis with payKey appended as text, e.g. 1000 and payKey P give
        // 1000P.
        String key = String.valueOf(System.currentTimeMillis()) + payKey;
        if (saveData(key, CoolleduxProgram)) {
            CLog.i(TAG, "saveProgram>>>success>>>key>>>" + key);
            return key;
        } else {
            CLog.i(TAG, "saveProgram>>>false");
            return null;
        }
    }

    /**
     * Requires getProgramInfoData to have run for this panel so mProgramInfoList is set. Each
     * program is written to its own file and wrapped in an item carrying its key and type; new
     * items go before existing ones, so stored [A, B] plus new [X, Y] are saved as [X, Y, A, B].
     */
    public void saveShareProgram(int row, int col, List<DeviceManager.CoolleduxProgram> programs) {
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        for (DeviceManager.CoolleduxProgram program : programs) {
            String key = saveProgram(program);
            ProgramInfoItem programInfoItem = new ProgramInfoItem();
            programInfoItem.fileAddressKey = key;
            programInfoItem.programType = program.programType;
            programInfoItems.add(programInfoItem);
        }

        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        // The inner list is replaced, so a caller holding the ProgramInfoList returned earlier
        // sees the new items, but one holding the old inner list does not.
        mProgramInfoList.programInfoItems = new ArrayList<>();
        mProgramInfoList.programInfoItems.addAll(programInfoItems);

        saveProgramInfoList(row, col, mProgramInfoList);
    }

    public void saveShareProgram(int row, int col, DeviceManager.CoolleduxProgram program) {
        String key = saveProgram(program);
        // programType is not set here; getProgramInfoData fills it from the stored program
        // whenever it reads as zero or less.
        ProgramInfoItem programInfoItem = new ProgramInfoItem();
        programInfoItem.fileAddressKey = key;
        List<ProgramInfoItem> programInfoItems = new ArrayList<>();
        programInfoItems.add(programInfoItem);

        if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            programInfoItems.addAll(mProgramInfoList.programInfoItems);
        }
        mProgramInfoList.programInfoItems = new ArrayList<>();
        mProgramInfoList.programInfoItems.addAll(programInfoItems);

        saveProgramInfoList(row, col, mProgramInfoList);
    }

    public EyesProgramInfoItemList getEyesProgramInfoData(int row, int col) {
        CLog.i(TAG, "getEyesProgramInfoData>>>>row>>>" + row + ">>>column>>>" + col);
        String key = EYES_DATA_KEY + row + col;
        mEyesProgramInfoItemList = getData(EyesProgramInfoItemList.class, key);
        return mEyesProgramInfoItemList;
    }

    public EyesProgramInfoItemList getDevilEyesProgramInfoData(int row, int col, String tag) {
        CLog.i(TAG, "getEyesProgramInfoData>>>>row>>>" + row + ">>>column>>>" + col);
        String key = tag + ">>>" + row + col;
        mEyesProgramInfoItemList = getData(EyesProgramInfoItemList.class, key);
        return mEyesProgramInfoItemList;
    }

    public ProgramInfoList getProgramInfoData(int row, int col) {
        CLog.i(TAG, "getProgramInfoData>>>>row>>>" + row + ">>>column>>>" + col);
        // Always starts from a new list with an empty item list, so the result is never null even
        // when nothing is stored.
        mProgramInfoList = new ProgramInfoList();
        mProgramInfoList.programInfoItems = new ArrayList<>();
        String key = DATA_KEY + row + col;
        CLog.i(TAG, "getProgramInfoDataFromNewVersion>>>newKey>>>>" + key);
        ProgramInfoList programInfoListFromNewVersion = getData(ProgramInfoList.class, key);
        if (programInfoListFromNewVersion != null && programInfoListFromNewVersion.programInfoItems != null && programInfoListFromNewVersion.programInfoItems.size() > 0) {
            for (ProgramInfoItem programInfoItem : programInfoListFromNewVersion.programInfoItems) {
                // Items without a positive type take it from the program file named by
                // fileAddressKey; if that file cannot be read the type stays as it was.
                if (programInfoItem.programType <= 0) {
                    DeviceManager.CoolleduxProgram wodLedProgram = getData(DeviceManager.CoolleduxProgram.class, programInfoItem.fileAddressKey);
                    if (wodLedProgram != null) {
                        programInfoItem.programType = wodLedProgram.programType;
                    }
                }

                // A count of zero or less becomes 1, e.g. a stored 0 is read as 1. These repairs
                // change only the loaded items and are not written back here.
                if (programInfoItem.showCount <= 0) {
                    programInfoItem.showCount = 1;
                }
            }
            mProgramInfoList.programInfoItems.addAll(programInfoListFromNewVersion.programInfoItems);
            CLog.i(TAG, "getProgramInfoDataFromNewVersion>>>programInfoList>>>>size>>>" + mProgramInfoList.programInfoItems.size());
        } else {
            CLog.i(TAG, "getProgramInfoDataFromNewVersion>>>programInfoList>>>>null>>>");
        }

        CLog.i(TAG, "getProgramInfoData>>>>programInfoList>>>" + mProgramInfoList);
        return mProgramInfoList;
    }

    /**
     * Names each animation, graffiti or text part whose locationImageUrl is empty with the current
     * millis, the type and the part's index, e.g. T_text_2 for a text part at index 2 when the
     * clock reads T. Named parts and other types reach continue before hasUpgrade is set, so the
     * program is rewritten under the item's fileAddressKey only when at least one name was added.
     */
    public static void checkProgramLocalImageUrl(ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram WodLedProgram) {
        List<DeviceManager.CoolleduxCombineProgram> combineProgramList = WodLedProgram.combinePrograms;

        boolean hasUpgrade = false;
        for (int i = 0; i < combineProgramList.size(); i++) {
            DeviceManager.CoolleduxCombineProgram combineProgram = combineProgramList.get(i);
            int type = combineProgram.getType();
            if (type == DeviceManager.CoolleduxCombineProgram.ANIMATION) {
                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) combineProgram;
                if (!TextUtils.isEmpty(animationCombineProgram.locationImageUrl)) {
                    continue;
                }
                animationCombineProgram.locationImageUrl = System.currentTimeMillis() + "_animation_" + i;
            } else if (type == DeviceManager.CoolleduxCombineProgram.GRAFFITI) {
                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram;
                if (!TextUtils.isEmpty(graffitiCombineProgram.locationImageUrl)) {
                    continue;
                }
                graffitiCombineProgram.locationImageUrl = System.currentTimeMillis() + "_graffiti_" + i;
            } else if (type == DeviceManager.CoolleduxCombineProgram.TEXT) {
                DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                if (!TextUtils.isEmpty(textCombineProgram.locationImageUrl)) {
                    continue;
                }
                textCombineProgram.locationImageUrl = System.currentTimeMillis() + "_text_" + i;
            } else {
                continue;
            }
            hasUpgrade = true;
        }
        if (hasUpgrade) {
            saveData(programInfoItem.fileAddressKey, WodLedProgram);
        }
    }
}
