package com.dorvevo.wodled.light.utils;

import com.dorvevo.wodled.light.coolledux.ChooseDynamicTextBgDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Commands of the full-colour UX panels (CoolLEDUX). Each is one frame (see LightUtils) whose
 * command byte is the code the panel answers with: 04 brightness, 05 switch, 09 clock, 0a/0b timer
 * switch, 0d/0e password, 0f countdown, 10 stopwatch, 11 scoreboard, 13 lighting, 1c rotate,
 * 1d show id / remote, 1f info, fd OTA version, 02/03 program, fe/ff OTA.
 */
public class CoolledUXUtils extends LightUtils {
    private static final int DEFAULT_PACKAGE_SIZE = 1024;

    public static class CoolleduxOTADataResult {
        public List<String> beginDataForOTAUpgrade;
        public List<List<String>> dataForForOTAUpgrade;
    }

    static List<String> command(String command, int... values) {
        List<String> data = new ArrayList<>();
        for (int value : values) {
            data.add(getHexStringForInt(value));
        }
        return getFrameData(command, data);
    }

    /**
     * The password as its ASCII bytes.
     */
    static List<String> passwordCommand(String command, String password) {
        return getFrameData(command, byte2hex(password.getBytes(StandardCharsets.US_ASCII)));
    }

    public static List<String> getDeviceInfo() {
        return command("1f");
    }

    public static List<String> getCheckPasswordData(String password) {
        return passwordCommand("0d", password);
    }

    public static List<String> getSetPasswordData(String password) {
        return passwordCommand("0e", password);
    }

    public static List<String> getSwitchData(boolean on) {
        return command("05", on ? 1 : 0);
    }

    public static List<String> getSetBrightness(int brightness) {
        return command("04", brightness);
    }

    public static List<String> setRotate(int action) {
        return command("1c", action);
    }

    /**
     * action 01 show the device id, 02 remote control; on 01 or 00.
     */
    public static List<String> setDeviceInfo(int action, boolean on) {
        return command("1d", action, on ? 1 : 0);
    }

    public static List<String> getDeviceOTAVersion() {
        return command("fd");
    }

    /**
     * 09, year (2 bytes), month, day, day of week (1 Monday .. 7 Sunday), hour, minute, second.
     */
    public static List<String> getSynchronizeTime() {
        Calendar now = Calendar.getInstance();
        int week = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return command("09", now.get(Calendar.YEAR) >> 8, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), week, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND));
    }

    /**
     * 0a, count, then per item: enable, hour, minute, repeat days (bit 0 Monday .. bit 6 Sunday),
     * switch on (01) or off (00), action 00; the layout of the 0b answer. null is no timers.
     */
    public static List<String> setTimerSwitch(List<DeviceManager.TimerSwitchItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        List<String> data = new ArrayList<>();
        data.add(getHexStringForInt(items.size()));
        for (DeviceManager.TimerSwitchItem item : items) {
            boolean[] days = {item.isMondayOn, item.isTuesdayOn, item.isWednesdayOn, item.isThursdayOn,
                    item.isFridayOn, item.isSaturdayOn, item.isSundayOn};
            int repeat = 0;
            for (int i = 0; i < days.length; i++) {
                repeat |= days[i] && !item.isNever ? 1 << i : 0;
            }
            data.addAll(getDataString(new int[]{item.enable ? 1 : 0, item.hour, item.minute, repeat,
                    item.isSetDeviceOn ? 1 : 0, 0}));
        }
        return getFrameData("0a", data);
    }

    public static List<String> getTimerSwitch() {
        return command("0b");
    }

    public static List<String> getCountDownStatus() {
        return command("0f", 1);
    }

    public static List<String> getCountDownReset(int hour, int minute, int seconds) {
        return command("0f", 2, hour, minute, seconds);
    }

    public static List<String> getCountDownStartOrStop(boolean start) {
        return command("0f", 3, start ? 1 : 0);
    }

    public static List<String> getStopwatchStatus() {
        return command("10", 1);
    }

    public static List<String> getStopwatchReset() {
        return command("10", 2);
    }

    public static List<String> getStopwatchStartOrStop(boolean start) {
        return command("10", 3, start ? 1 : 0);
    }

    public static List<String> getScoreBoardStatus() {
        return command("11", 1);
    }

    public static List<String> getScoreBoardSetCore(int hostScore, int visitScore, int hostTotalScore, int visitTotalScore) {
        return command("11", 2, hostScore >> 8, hostScore, visitScore >> 8, visitScore, hostTotalScore, visitTotalScore);
    }

    public static List<String> getScoreBoardSetTime(int minute, int seconds, boolean isCountDown) {
        return command("11", 3, minute, seconds, isCountDown ? 1 : 0);
    }

    public static List<String> getScoreBoardStartOrStop(boolean start) {
        return command("11", 4, start ? 1 : 0);
    }

    public static List<String> setColorSpeed(int speed) {
        return command("13", 1, speed);
    }

    /**
     * 13, 02, red, green, blue, column count (2 bytes).
     */
    public static List<String> setColor(int color, int column) {
        return command("13", 2, color >> 16, color >> 8, color, column >> 8, column);
    }

    public static List<String> setColorMode(int mode) {
        return command("13", 3, mode);
    }

    /**
     * 06, rhythm type, the levels.
     */
    public static List<String> getMusicDataString(int type, int[] levels) {
        List<String> data = new ArrayList<>();
        data.add(getHexStringForInt(type));
        data.addAll(getDataString(levels));
        return getFrameData("06", data);
    }

    /**
     * Drops the dark columns at both ends of a width x height dot list (row by row); the result
     * has the same height and is column by column, as the callers pad and reorder it. A dot is lit
     * by its data, or by a colour other than 0 and black where only the colour is filled (the UX
     * text views).
     */
    public static List<DrawView.DrawItem> deleteEmptyColumnForDrawItems(List<DrawView.DrawItem> items, int width, int height) {
        if (items == null || height <= 0 || items.size() < width * height) {
            return items;
        }
        int first = width;
        int last = -1;
        for (int column = 0; column < width; column++) {
            for (int row = 0; row < height; row++) {
                DrawView.DrawItem item = items.get(row * width + column);
                if (Boolean.parseBoolean(item.data) || item.color != 0 && item.color != android.graphics.Color.BLACK) {
                    first = Math.min(first, column);
                    last = column;
                    break;
                }
            }
        }
        List<DrawView.DrawItem> result = new ArrayList<>();
        for (int column = first; column <= last; column++) {
            for (int row = 0; row < height; row++) {
                result.add(items.get(row * width + column));
            }
        }
        return result;
    }

    public static DataResult getDataResult(DeviceManager.CoolleduxProgram program, int programIndex, int programCount) {
        return getDataResult(program, programIndex, programCount, DEFAULT_PACKAGE_SIZE);
    }

    /**
     * Begin 02 (program index, program count, length, package count), packages 03 (program
     * index, package index, bytes); the program bytes as LightUtils.ProgramBuilder lays them out.
     * Text (3): rotation, spacing, interval (2 bytes); text custom colour (6): text number, interval
     * (2 bytes). Background animation (11): parameter the background's number, as the dynamic-text editor
     * numbers it (ChooseDynamicTextBgDialog's grid position, 1 for ic_dynamic_text_bg_2). Clock (8):
     * style, 24 h, date, AM/PM, digit height and width, then red, green, blue of the hour, the
     * minute, the seconds and the AM/PM mark. Date (7): month flag, digit height and width, the year,
     * month and day separators shown, then red, green, blue of the year, the month, the day and the
     * year, month and day separators.
     */
    public static DataResult getDataResult(DeviceManager.CoolleduxProgram program, int programIndex, int programCount, int packageSize) {
        ProgramBuilder builder = new ProgramBuilder();
        for (DeviceManager.CoolleduxCombineProgram combine : program.combinePrograms) {
            addCombineProgram(builder, combine);
        }
        List<String> begin = getDataString(new int[]{programIndex, programCount});
        return getDataResult("02", begin, "03", programIndex, builder.build(program.programType, program.showCount),
                packageSize > 0 ? packageSize : DEFAULT_PACKAGE_SIZE);
    }

    private static void addCombineProgram(ProgramBuilder builder, DeviceManager.CoolleduxCombineProgram combine) {
        if (combine instanceof DeviceManager.CoolleduxGraffitiCombineProgram) {
            DeviceManager.CoolleduxGraffitiProgramContent c = ((DeviceManager.CoolleduxGraffitiCombineProgram) combine).graffitiItem.graffitiProgramContent;
            builder.addContent(1, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime,
                    new int[0], getImageData(c.showWidth, c.showHeight, Arrays.asList(c.mDrawItems)));
        } else if (combine instanceof DeviceManager.CoolleduxAnimationCombineProgram) {
            DeviceManager.CoolleduxAnimationProgramContent c = ((DeviceManager.CoolleduxAnimationCombineProgram) combine).animationItem.animationProgramContent;
            builder.addContent(2, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, 0, c.speed, 0,
                    new int[]{c.imageId}, c.gifFile != null ? getFileData(c.gifFile) : getImageData(c.showWidth, c.showHeight, c.mListDrawItems));
        } else if (combine instanceof DeviceManager.CoolleduxTextCombineProgram) {
            DeviceManager.CoolleduxTextItem item = ((DeviceManager.CoolleduxTextCombineProgram) combine).textItem;
            DeviceManager.CoolleduxTextContentProgramContent c = item.textContentProgramContent;
            if (c != null) {
                builder.addContent(3, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime,
                        new int[]{c.textRotate, c.textSpacing, c.moveSpace >> 8, c.moveSpace}, getTextImageData(c.content, c.showHeight, c.isAutoTextSize ? c.showHeight : c.textSize, c.isTextBold, c.textSpacing));
            }
            DeviceManager.CoolleduxTextCustomColorProgramContent custom = item.textCustomColorProgramContent;
            if (custom != null) {
                builder.addContent(6, 0, custom.startRow, custom.startColumn, custom.showHeight, custom.showWidth, custom.mode, custom.speed,
                        custom.stayTime, new int[]{custom.textNumber, custom.moveSpace >> 8, custom.moveSpace}, getTextImageData(custom.content, custom.showHeight,
                                custom.isAutoTextSize ? custom.showHeight : custom.textSize, true, custom.textSpacing));
            }
            DeviceManager.CoolleduxTextAutoColorProgramContent auto = item.textAutoColorProgramContent;
            if (auto != null) {
                builder.addContent(5, 0, auto.startRow, auto.startColumn, auto.showHeight, auto.showWidth, 0, auto.speed, 0,
                        new int[]{auto.autoTextColorType, auto.orientation, auto.autoColorType}, null);
            }
            addFrame(builder, item.frameItem);
        } else if (combine instanceof DeviceManager.CoolleduxFrameCombineProgram) {
            addFrame(builder, ((DeviceManager.CoolleduxFrameCombineProgram) combine).frameProgramContent);
        } else if (combine instanceof DeviceManager.CoolleduxDynamicTextCombineProgram) {
            DeviceManager.CoolleduxDynamicTextItem item = ((DeviceManager.CoolleduxDynamicTextCombineProgram) combine).dynamicTextItem;
            DeviceManager.CoolleduxBgAnimationProgramContent bg = item.bgAnimationProgramContent;
            if (bg != null) {
                builder.addContent(11, bg.layerType, bg.startRow, bg.startColumn, bg.showHeight, bg.showWidth, 0, bg.speed, 0,
                        new int[]{ChooseDynamicTextBgDialog.getIndex(bg.imageId) + 1}, null);
            }
            DeviceManager.CoolleduxDynamicTextProgramContent c = item.dynamicTextProgramContent;
            if (c != null) {
                builder.addContent(12, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime,
                        new int[]{c.textRotate, c.textSpacing}, getTextImageData(c.content, c.showHeight, c.isAutoTextSize ? c.showHeight : c.textSize, c.isTextBold, c.textSpacing));
            }
            addFrame(builder, item.frameItem);
        } else if (combine instanceof DeviceManager.CoolleduxGifAnimationCombineProgram) {
            DeviceManager.CoolleduxGifAnimationProgramContent c = ((DeviceManager.CoolleduxGifAnimationCombineProgram) combine).animationItem.gifAnimationProgramContent;
            builder.addContent(13, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, 0, 0, 0, new int[0], getFileData(c.file));
        } else if (combine instanceof DeviceManager.CoolleduxDateCombineProgram) {
            DeviceManager.CoolleduxDateProgramContent c = ((DeviceManager.CoolleduxDateCombineProgram) combine).dateItem.dateProgramContent;
            builder.addContent(7, c.layerType, c.yearStartRow, c.yearStartColumn, c.yearHeight, c.yearWidth, 0, 0, c.showTime,
                    new int[]{c.monthFlag, c.numHeight, c.numWidth, c.showSpaceYear ? 1 : 0, c.showSpaceMonth ? 1 : 0, c.showSpaceDay ? 1 : 0,
                            c.yearColor >> 16, c.yearColor >> 8, c.yearColor, c.monthColor >> 16, c.monthColor >> 8, c.monthColor,
                            c.dayColor >> 16, c.dayColor >> 8, c.dayColor, c.spaceYearColor >> 16, c.spaceYearColor >> 8, c.spaceYearColor,
                            c.spaceMonthColor >> 16, c.spaceMonthColor >> 8, c.spaceMonthColor, c.spaceDayColor >> 16, c.spaceDayColor >> 8, c.spaceDayColor}, null);
        } else if (combine instanceof DeviceManager.CoolleduxClockCombineProgram) {
            DeviceManager.CoolleduxClockProgramContent c = ((DeviceManager.CoolleduxClockCombineProgram) combine).clockItem.clockProgramContent;
            builder.addContent(8, c.layerType, c.hourStartRow, c.hourStartColumn, c.hourHeight, c.hourWidth, 0, 0, c.showTime,
                    new int[]{c.styleIndex, c.is24HourShowMode ? 1 : 0, c.isDateShowMode ? 1 : 0, c.showAmpm ? 1 : 0, c.numHeight, c.numWidth,
                            c.hourColor >> 16, c.hourColor >> 8, c.hourColor, c.minuteColor >> 16, c.minuteColor >> 8, c.minuteColor,
                            c.secondsColor >> 16, c.secondsColor >> 8, c.secondsColor, c.ampmColor >> 16, c.ampmColor >> 8, c.ampmColor}, null);
        } else if (combine instanceof DeviceManager.CoolleduxTimeCountCombineProgram) {
            DeviceManager.CoolleduxTimeCountProgramContent c = ((DeviceManager.CoolleduxTimeCountCombineProgram) combine).timeCountItem.timeCountProgramContent;
            builder.addContent(9, c.layerType, c.hourStartRow, c.hourStartColumn, c.hourHeight, c.hourWidth, 0, 0, c.showTime,
                    new int[]{c.timeCountMode, c.numHeight, c.numWidth}, null);
        } else if (combine instanceof DeviceManager.CoolleduxScoreBoardCombineProgram) {
            DeviceManager.CoolleduxScorBoardProgramContent c = ((DeviceManager.CoolleduxScoreBoardCombineProgram) combine).scoreBoardItem.scorBoardProgramContent;
            builder.addContent(10, c.layerType, c.scoreHostStartRow, c.scoreHostStartColumn, c.scoreHostHeight, c.scoreHostWidth, 0, 0, 0,
                    new int[]{c.scoreNumHeight, c.scoreNumWidth, c.scoreTotalNumHeight, c.scoreTotalNumWidth, c.timeNumHeight, c.timeNumWidth}, null);
        }
    }

    private static void addFrame(ProgramBuilder builder, DeviceManager.CoolleduxFrameProgramContent c) {
        if (c != null) {
            builder.addContent(4, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, 0, c.speed, 0,
                    new int[]{c.frameType, c.height, c.frameShowType}, null);
        }
    }

    /**
     * The bytes of a file (a GIF); empty when it can't be read.
     */
    static List<String> getFileData(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return new ArrayList<>();
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return byte2hex(bytes);
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Begin fe (length, package count), packages ff (00, package index, bytes).
     */
    public static CoolleduxOTADataResult getOtaDataResult(byte[] fileBytes, int packageSize) {
        if (fileBytes == null || fileBytes.length == 0) {
            return null;
        }
        DataResult data = getDataResult("fe", new ArrayList<String>(), "ff", 0, byte2hex(fileBytes), packageSize);
        CoolleduxOTADataResult result = new CoolleduxOTADataResult();
        result.beginDataForOTAUpgrade = data.beginDataForProgram;
        result.dataForForOTAUpgrade = data.dataForProgram;
        return result;
    }
}
