/*
 * Builds the command lists for M panels. Setup commands are forwarded to CoolledUXUtils or built
 * with its command helper. getDataResult flattens a DeviceManager.Program into one payload: each
 * combine program becomes one or more typed contents in a ProgramBuilder, in list order. The
 * inherited getDataResult then splits the built payload into a begin command and packages of
 * PACKAGE_SIZE.
 */
package com.dorvevo.wodled.light.utils;

import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.Arrays;
import java.util.List;

/**
 * Commands of the seven-colour M panels (CoolLEDM): the frames and codes of CoolledUXUtils, plus
 * 0c mirror and 07 microphone rhythm type.
 */
public class CoolledMUtils extends LightUtils {
    /**
     * Size handed to the inherited getDataResult when the program payload is split into 03
     * packages.
     */
    private static final int PACKAGE_SIZE = 256;

    public static List<String> getDeviceInfo() {
        return CoolledUXUtils.getDeviceInfo();
    }

    public static List<String> getCheckPasswordData(String password) {
        return CoolledUXUtils.getCheckPasswordData(password);
    }

    public static List<String> getSetPasswordData(String password) {
        return CoolledUXUtils.getSetPasswordData(password);
    }

    public static List<String> getSwitchData(boolean on) {
        return CoolledUXUtils.getSwitchData(on);
    }

    public static List<String> getSetBrightness(int brightness) {
        return CoolledUXUtils.getSetBrightness(brightness);
    }

    /**
     * The mirror flag goes as one value: 1 on, 0 off.
     */
    public static List<String> getSetMirror(boolean mirror) {
        return CoolledUXUtils.command("0c", mirror ? 1 : 0);
    }

    public static List<String> getSetRyhthmType(int type) {
        return CoolledUXUtils.command("07", type);
    }

    public static List<String> getMusicDataString(int type, int[] levels) {
        return CoolledUXUtils.getMusicDataString(type, levels);
    }

    /**
     * Begin 02 (program index, program count, length, package count), packages 03.
     */
    public static DataResult getDataResult(DeviceManager.Program program, int programIndex, int programCount) {
        ProgramBuilder builder = new ProgramBuilder();
        // Content types written: 1 graffiti, 2 animation, 3 plain text, 6 custom-colour text, 5
        // auto-colour text, 4 frame. A combine program of any other class adds nothing.
        for (DeviceManager.CombineProgram combine : program.combinePrograms) {
            if (combine instanceof DeviceManager.GraffitiCombineProgram) {
                DeviceManager.GraffitiProgramContent c = ((DeviceManager.GraffitiCombineProgram) combine).graffitiItem.graffitiProgramContent;
                // Graffiti image data uses the show size and the pixel array wrapped as a list,
                // and no extra values are sent.
                builder.addContent(1, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime, new int[0],
                        getImageData(c.showWidth, c.showHeight, Arrays.asList(c.mDrawItems)));
            } else if (combine instanceof DeviceManager.AnimationCombineProgram) {
                DeviceManager.AnimationProgramContent c = ((DeviceManager.AnimationCombineProgram) combine).animationItem.animationProgramContent;
                // Animations pass mode 0 and stay time 0, with the frame list mListDrawItems as
                // their image data.
                builder.addContent(2, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, 0, c.speed, 0, new int[0],
                        getImageData(c.showWidth, c.showHeight, c.mListDrawItems));
            } else if (combine instanceof DeviceManager.TextCombineProgram) {
                // One text item can add up to four contents, always in the order text, custom
                // colour, auto colour, frame; each part is skipped when it is null.
                DeviceManager.TextItem item = ((DeviceManager.TextCombineProgram) combine).textItem;
                DeviceManager.TextContentProgramContent c = item.textContentProgramContent;
                if (c != null) {
                    // With auto text size the font size is the show height, so a 16-row area
                    // renders 16-pixel text; the extra values are rotation, spacing and mirror (1
                    // or 0).
                    builder.addContent(3, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime,
                            new int[]{c.textRotate, c.textSpacing, c.isMirror ? 1 : 0},
                            getTextImageData(c.content, c.showHeight, c.isAutoTextSize ? c.showHeight : c.textSize, c.isTextBold, c.textSpacing));
                }
                DeviceManager.TextCustomColorProgramContent custom = item.textCustomColorProgramContent;
                if (custom != null) {
                    // Custom-colour text is always rendered bold and is sent on layer 0, with the
                    // text number and mirror flag as extra values.
                    builder.addContent(6, 0, custom.startRow, custom.startColumn, custom.showHeight, custom.showWidth, custom.mode, custom.speed,
                            custom.stayTime, new int[]{custom.textNumber, custom.isMirror ? 1 : 0}, getTextImageData(custom.content,
                                    custom.showHeight, custom.isAutoTextSize ? custom.showHeight : custom.textSize, true, custom.textSpacing));
                }
                DeviceManager.TextAutoColorProgramContent auto = item.textAutoColorProgramContent;
                if (auto != null) {
                    // Auto-colour content carries no image data, only the text colour type,
                    // orientation and auto colour type, with mode and stay time 0.
                    builder.addContent(5, 0, auto.startRow, auto.startColumn, auto.showHeight, auto.showWidth, 0, auto.speed, 0,
                            new int[]{auto.autoTextColorType, auto.orientation, auto.autoColorType}, null);
                }
                addFrame(builder, item.frameItem);
            } else if (combine instanceof DeviceManager.FrameCombineProgram) {
                addFrame(builder, ((DeviceManager.FrameCombineProgram) combine).frameProgramContent);
            }
        }
        // Program index and count form the begin's data, while the program type and show count go
        // to ProgramBuilder.build along with the collected contents.
        return getDataResult("02", getDataString(new int[]{programIndex, programCount}), "03", programIndex,
                builder.build(program.programType, program.showCount), PACKAGE_SIZE);
    }

    /**
     * Frames send their effect type as the mode, with frame type, height and show type as extra
     * values; a null frame adds nothing.
     */
    private static void addFrame(ProgramBuilder builder, DeviceManager.FrameProgramContent c) {
        if (c != null) {
            builder.addContent(4, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.effectType, c.speed, 0,
                    new int[]{c.frameType, c.height, c.frameShowType}, null);
        }
    }
}
