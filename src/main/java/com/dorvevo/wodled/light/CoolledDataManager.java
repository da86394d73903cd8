/*
 * Stores program data by key and defines the serializable records that describe stored programs.
 * Static methods pass keys and objects to CacheManager, and newProgramKey hands out time-based
 * keys that rise strictly within a process. ProgramInfoItem names one stored program by its key,
 * EyesProgramInfoItem pairs a left and a right program, and the list classes wrap each kind so it
 * can be stored as one object. Both item kinds sort by selectedNumber and count as equal when
 * their file keys match.
 */
package com.dorvevo.wodled.light;

import com.dorvevo.library.commom.cache.CacheManager;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CoolledDataManager {
    /**
     * Lazily created single instance; volatile lets the double-checked locking in getInstance
     * publish a fully built object.
     */
    public static volatile CoolledDataManager mInstance;

    public static CoolledDataManager getInstance() {
        if (mInstance == null) {
            synchronized (CoolledDataManager.class) {
                if (mInstance == null) {
                    mInstance = new CoolledDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns CacheManager's success flag for the removal.
     */
    public static boolean removeData(String key) {
        return CacheManager.clearCache(key);
    }

    /**
     * Same call as setData, so an existing entry under the key is overwritten.
     */
    public static boolean saveData(String key, Object object) {
        return CacheManager.writeObject(object, key);
    }

    /**
     * Last key value handed out, shared by all callers under the class lock that newProgramKey
     * takes.
     */
    private static long mLastProgramKeyTime;

    /**
     * A program file key: the current time in milliseconds, moved past the last key handed out so
     * that programs saved within the same millisecond get distinct keys.
     */
    protected static synchronized String newProgramKey() {
        // Example: with a last key of 1000 and a clock of 1000 this gives 1001, and with a clock
        // of 5000 it gives 5000; if the clock steps back, keys keep rising from the last one.
        mLastProgramKeyTime = Math.max(System.currentTimeMillis(), mLastProgramKeyTime + 1);
        return String.valueOf(mLastProgramKeyTime);
    }

    //覆盖数据
    public static boolean setData(String key, Object object) {
        return CacheManager.writeObject(object, key);
    }

    /**
     * The result type is inferred from the caller's assignment, and nothing here checks it.
     */
    public static <T> T getData(String key) {
        return  CacheManager.readObject(key);
    }

    private static final String TAG = "CoolledDataManager";

    public static class ProgramInfoList implements Serializable {

        private static final long serialVersionUID = 7321741520251925319L;

        public List<ProgramInfoItem> programInfoItems;

        public ProgramInfoList() {

        }

        public ProgramInfoList(List<ProgramInfoItem> programInfoItems) {
            this.programInfoItems = programInfoItems;
        }

        @Override
        public String toString() {
            return "ProgramInfoList{" +
                    "programInfoItems=" + programInfoItems +
                    '}';
        }
    }

    public static class ProgramInfoItem implements Serializable, Comparable<ProgramInfoItem>{

        private static final long serialVersionUID = -7319082940909692181L;

        /**
         * Storage key of the program; equals and hashCode use only this field, so two items with
         * the same key count as the same program whatever their other fields hold.
         */
        public String fileAddressKey;
        /**
         * Type and selectedNumber both default to -1; an item left at -1 sorts ahead of any item
         * numbered 0 or higher.
         */
        public int programType = -1;
        public int selectedNumber = -1;
        public boolean isSelected = false;
        public int showCount = 1;

        public ProgramInfoItem() {

        }

        public ProgramInfoItem(String fileAddressKey) {
            this.fileAddressKey = fileAddressKey;
        }

        public ProgramInfoItem(String fileAddressKey, int programType) {
            this.fileAddressKey = fileAddressKey;
            this.programType = programType;
        }

        @Override
        public String toString() {
            return "ProgramInfoItem{" +
                    "fileAddressKey='" + fileAddressKey + '\'' +
                    ", programType=" + programType +
                    ", selectedNumber=" + selectedNumber +
                    ", isSelected=" + isSelected +
                    ", showCount=" + showCount +
                    '}';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ProgramInfoItem that = (ProgramInfoItem) obj;
            return this.fileAddressKey.equals(that.fileAddressKey);
        }

        @Override
        public int hashCode() {
            return Objects.hash(fileAddressKey);
        }

        /**
         * Ascending by selectedNumber: 2 compared with 5 returns -3, so the 2 sorts first.
         */
        @Override
        public int compareTo(ProgramInfoItem programInfoItem) {
            return  this.selectedNumber - programInfoItem.selectedNumber;
        }
    }

    public static class EyesProgramInfoItemList implements Serializable {

        private static final long serialVersionUID = 153002549730563712L;

        public List<EyesProgramInfoItem> eyesProgramInfoItemList;

        public EyesProgramInfoItemList() {

        }

        public EyesProgramInfoItemList(List<EyesProgramInfoItem> eyesProgramInfoItemList) {
            this.eyesProgramInfoItemList = eyesProgramInfoItemList;
        }

        @Override
        public String toString() {
            return "EyesProgramInfoItemList{" +
                    "eyesProgramInfoItemList=" + eyesProgramInfoItemList +
                    '}';
        }
    }

    public static class EyesProgramInfoItem implements Serializable, Comparable<EyesProgramInfoItem> {

        private static final long serialVersionUID = 3661422595214510751L;

        /**
         * The two halves of the pair; equals and hashCode read the fileAddressKey of both, so both
         * must be set before comparing.
         */
        public ProgramInfoItem leftProgramInfoItem;
        public ProgramInfoItem rightProgramInfoItem;
        public int selectedNumber = -1;
        public boolean isSelected = false;
        public int showCount = 1;

        @Override
        public String toString() {
            return "EyesProgramInfoItem{" +
                    "leftProgramInfoItem=" + leftProgramInfoItem +
                    ", rightProgramInfoItem=" + rightProgramInfoItem +
                    ", selectedNumber=" + selectedNumber +
                    ", isSelected=" + isSelected +
                    ", showCount=" + showCount +
                    '}';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            EyesProgramInfoItem that = (EyesProgramInfoItem) obj;
            return leftProgramInfoItem.fileAddressKey.equals(that.leftProgramInfoItem.fileAddressKey)
                    && rightProgramInfoItem.fileAddressKey.equals(that.rightProgramInfoItem.fileAddressKey);
        }

        @Override
        public int hashCode() {
            return Objects.hash(leftProgramInfoItem.fileAddressKey + "_" + rightProgramInfoItem.fileAddressKey);
        }

        @Override
        public int compareTo(EyesProgramInfoItem eyesProgramInfoItem) {
            return this.selectedNumber - eyesProgramInfoItem.selectedNumber;
        }
    }
}
