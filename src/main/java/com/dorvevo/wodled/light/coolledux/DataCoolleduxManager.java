/*
 * Holds one shared set of editing state that separate screens pass between them: the program being
 * edited, its text, dynamic-text, graffiti or animation combine data, frame and draw-item lists,
 * chosen images, index, speed and size. Screens store values with the setters and read them back
 * with the getters. The edited program goes in and out as copies, while most other values are kept
 * as the references passed in. Setting a graffiti program drops the animation program and the
 * reverse, and each also points the draw-item fields at that program's content. clear() resets the
 * stored state before a new edit starts.
 */
package com.dorvevo.wodled.light.coolledux;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

public class DataCoolleduxManager {
    private static final String TAG = "DataCoolleduxManager";
    /**
     * Filled in by getInstance(); volatile, so a thread that reads a non-null value also sees the
     * fully constructed object.
     */
    public static volatile DataCoolleduxManager mInstance;
    /**
     * 图文文本合成
     */
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    /**
     * 涂鸦文本合成
     */
    DeviceManager.CoolleduxGraffitiCombineProgram mGraffitiCombineProgram;
    /**
     * 动画文本合成
     */
    DeviceManager.CoolleduxAnimationCombineProgram mAnimationCombineProgram;
    /**
     * 动态屏
     */
    DeviceManager.CoolleduxDynamicTextCombineProgram mDynamicTextCombineProgram;
    /**
     * 合成后的列表
     */
    DeviceManager.CoolleduxProgram mResultProgram;
    /**
     * 节目表单
     */
    CoolledDataManager.ProgramInfoItem mProgramInfoItem;
    /**
     * 编辑的节目
     */
    DeviceManager.CoolleduxProgram mProgram;
    List<DrawView.DrawItem> mDrawItems;
    List<List<DrawView.DrawItem>> mListDrawItems;
    List<DrawView.AnimationData> mAnimationDataList;
    /**
     * 临时数据列表，用于动画的全部帧编辑之用
     */
    List<DrawView.DrawItem> mEditDrawItems;
    /**
     * Index of the animation frame being edited; -1 is both the starting value and the value
     * clear() restores.
     */
    private int mAnimationEditIndex = -1;
    /**
     * -1 on start and again after clear().
     */
    public int mIndex = -1;
    /**
     * Starts at 0, but clear() sets it to -1, so callers reading getSpeed() after a clear see -1.
     */
    public int mSpeed = 0;
    /**
     * 选择的图片数据
     */
    List<List<DrawView.DrawItem>> mChooseImageListDrawItems;

    /**
     * 行数
     */
    public int mRow;
    /**
     * 列数
     */
    public int mColumn;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops a thread that waited on the lock from building a second instance.
     */
    public static DataCoolleduxManager getInstance() {
        if (mInstance == null) {
            synchronized (DataCoolleduxManager.class) {
                if (mInstance == null) {
                    mInstance = new DataCoolleduxManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置节目表单
     */
    public void setProgramInfoItem(CoolledDataManager.ProgramInfoItem programInfoItem) { mProgramInfoItem = programInfoItem; }

    /**
     * 得到当前的表单
     */
    public CoolledDataManager.ProgramInfoItem getProgramInfoItem() { return mProgramInfoItem; }

    /**
     * 设置节目Id
     */
    public void setIndex(int index) { this.mIndex = index; }

    /**
     * 得到节目Id
     */
    public int getIndex() { return mIndex; }

    /**
     * 设置节目，保存的是副本
     */
    public void setProgram(DeviceManager.CoolleduxProgram program) {
        // Stores a copy, so later changes to the caller's own object do not reach the stored
        // program; null clears it.
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    /**
     * 得到节目的副本
     */
    public DeviceManager.CoolleduxProgram getProgram() {
        if (mProgram != null) {
            // Returns a fresh copy on every call, so edits to the result are kept only if they are
            // passed back through setProgram.
            return mProgram.copy();
        }
        return null;
    }

    /**
     * 设置节目单
     */
    public void setResultProgram(DeviceManager.CoolleduxProgram program) { mResultProgram = program; }

    /**
     * 得到节目单
     */
    public DeviceManager.CoolleduxProgram getResultProgram() { return mResultProgram; }

    /**
     * 设置文本合成数据
     */
    public void setTextCombineProgram(DeviceManager.CoolleduxTextCombineProgram program) {
        // Both branches assign the argument: the reference is kept, not copied, and null clears
        // the field.
        if (program != null) {
            mTextCombineProgram = program;
        } else {
            mTextCombineProgram = null;
        }
    }

    /**
     * 设置动态屏文本合成数据
     */
    public void setDynamicTextCombineProgram(DeviceManager.CoolleduxDynamicTextCombineProgram program) {
        if (program != null) {
            mDynamicTextCombineProgram = program;
        } else {
            mDynamicTextCombineProgram = null;
        }
    }

    /**
     * 获取程序
     */
    public DeviceManager.CoolleduxTextCombineProgram getTextCombineProgram() { return mTextCombineProgram; }

    /**
     * 获取动态屏程序
     */
    public DeviceManager.CoolleduxDynamicTextCombineProgram getDynamicTextCombineProgram() { return mDynamicTextCombineProgram; }

    /**
     * 获取动画程序
     */
    public DeviceManager.CoolleduxAnimationCombineProgram getAnimationCombineProgram() { return mAnimationCombineProgram; }

    /**
     * 得到动画的全部帧数据
     */
    public List<List<DrawView.DrawItem>> getListDrawItems() { return mListDrawItems; }

    /**
     * 设置动画的全部帧数据
     */
    public void setListDrawItems(List<List<DrawView.DrawItem>> list) { mListDrawItems = list; }

    /**
     * 设置动画编辑的全部帧，保存的是副本
     */
    public void setEditAnimationDataList(List<DrawView.AnimationData> list) {
        // null clears the list; otherwise a new list is filled with copy() of each entry, so
        // entries must not be null and later edits to the caller's entries do not show here.
        if (list == null) {
            mAnimationDataList = null;
        } else {
            mAnimationDataList = new ArrayList<>();
            for (DrawView.AnimationData animationData : list) {
                mAnimationDataList.add(animationData.copy());
            }
        }
    }

    /**
     * 得到EditAnimationItem列表，用于动画的编辑
     */
    public List<DrawView.AnimationData> getEditAnimationDataList() { return mAnimationDataList; }

    /**
     * 设置编辑中间层的单帧数据
     */
    public void setEditDrawItems(List<DrawView.DrawItem> list) { mEditDrawItems = list; }

    /**
     * 得到EditDrawItem列表，用于动画的编辑
     */
    public List<DrawView.DrawItem> getEditDrawItems() { return mEditDrawItems; }

    public void setAnimationEditIndex(int index) { this.mAnimationEditIndex = index; }

    public int getAnimationEditIndex() { return mAnimationEditIndex; }

    public void setAnimationCombineProgram(DeviceManager.CoolleduxAnimationCombineProgram program) {
        mAnimationCombineProgram = program;
        // The frame list is taken by reference from the program's content, so edits made through
        // getListDrawItems() change that program; a null program leaves the previous frame list in
        // place.
        if (mAnimationCombineProgram != null) {
            mListDrawItems = mAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems;
        }
        // Graffiti and animation exclude each other: after either setter, at most one of the two
        // is set.
        mGraffitiCombineProgram = null;
    }

    public void setDrawItems(List<DrawView.DrawItem> list) { mDrawItems = list; }

    public List<DrawView.DrawItem> getDrawItems() { return mDrawItems; }

    public List<List<DrawView.DrawItem>> getChooseImageListDrawItems() { return mChooseImageListDrawItems; }

    public void setChooseImageListDrawItems(List<List<DrawView.DrawItem>> items) { mChooseImageListDrawItems = items; }

    public void setSpeed(int speed) { mSpeed = speed; }

    public int getSpeed() { return mSpeed; }

    public void setGraffitiCombineProgram(DeviceManager.CoolleduxGraffitiCombineProgram program) {
        mGraffitiCombineProgram = program;
        if (mGraffitiCombineProgram != null) {
            // Same pattern as the animation setter: the draw items come by reference from the
            // graffiti content, a null program keeps the old items, and the animation program is
            // dropped.
            mDrawItems = mGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        mAnimationCombineProgram = null;
    }

    /**
     * 获取涂鸦程序
     */
    public DeviceManager.CoolleduxGraffitiCombineProgram getGraffitiCombineProgram() { return mGraffitiCombineProgram; }

    /**
     * 清除编辑的数据
     */
    public void clear() {
        // Every stored reference is set to null; mRow and mColumn are left untouched.
        if (mProgram != null) {
            mProgram = null;
        }
        if (mResultProgram != null) {
            mResultProgram = null;
        }
        if (mTextCombineProgram != null) {
            mTextCombineProgram = null;
        }
        if (mDynamicTextCombineProgram != null) {
            mDynamicTextCombineProgram = null;
        }
        if (mGraffitiCombineProgram != null) {
            mGraffitiCombineProgram = null;
        }
        if (mAnimationCombineProgram != null) {
            mAnimationCombineProgram = null;
        }
        if (mDrawItems != null) {
            mDrawItems = null;
        }
        if (mListDrawItems != null) {
            mListDrawItems = null;
        }
        if (mAnimationDataList != null) {
            mAnimationDataList = null;
        }
        if (mChooseImageListDrawItems != null) {
            mChooseImageListDrawItems = null;
        }
        if (mEditDrawItems != null) {
            mEditDrawItems = null;
        }
        if (mProgramInfoItem != null) {
            mProgramInfoItem = null;
        }
        mIndex = -1;
        mAnimationEditIndex = -1;
        mSpeed = -1;
    }
}
