/*
 * Builds the commands for U panels. Simple settings are forwarded to CoolledUXUtils.
 * getProgramData turns a CoolleduProgram into a ProgramBuilder payload, which the inherited
 * getDataResult splits into a begin command and 03 packages of PACKAGE_SIZE. There are two begins:
 * 02 for a program indexed within a list, and 1a for a single program sent with a drive state.
 * getOtaDataResult reads the firmware asset into memory, lets CoolledUXUtils split it, and copies
 * the result into this class's own type.
 */
package com.dorvevo.wodled.light.utils;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Commands of the full-colour U panels (CoolLEDU): the frames and codes of CoolledUXUtils, plus
 * 0c mirror, 1a program begin with a drive state, and an OTA image from the app's assets.
 */
public class CoolledUUtils extends LightUtils {
    /**
     * Package size used for both program payloads and the OTA image.
     */
    private static final int PACKAGE_SIZE = 256;
    /**
     * The firmware image the U OTA sends, in the app's assets.
     */
    private static final String OTA_ASSET = "coolledu_ota.bin";

    /**
     * The OTA begin command and its list of data packages as CoolledUXUtils built them; the fields
     * hold the same list objects, not copies.
     */
    public static class CoolleduOTADataResult {
        public List<String> beginDataForOTAUpgrade;
        public List<List<String>> dataForForOTAUpgrade;
    }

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

    public static List<String> getSetMirror(boolean mirror) {
        return CoolledUXUtils.command("0c", mirror ? 1 : 0);
    }

    public static List<String> getMusicDataString(int type, int[] levels) {
        return CoolledUXUtils.getMusicDataString(type, levels);
    }

    /**
     * Begin 02 (program index, program count, length, package count), packages 03.
     */
    public static DataResult getDataResult(DeviceManager.CoolleduProgram program, int programIndex, int programCount) {
        // The begin data holds the program index and count, and programIndex is passed again
        // alongside the 03 package command.
        return getDataResult("02", getDataString(new int[]{programIndex, programCount}), "03", programIndex,
                getProgramData(program), PACKAGE_SIZE);
    }

    /**
     * Begin 1a (drive state, length, package count), packages 03 tagged 00.
     */
    public static DataResult getDataResult(DeviceManager.CoolleduProgram program, int driveState) {
        // Only the drive state goes into the begin data, and 0 takes the place of the program
        // index.
        return getDataResult("1a", getDataString(new int[]{driveState}), "03", 0, getProgramData(program), PACKAGE_SIZE);
    }

    private static List<String> getProgramData(DeviceManager.CoolleduProgram program) {
        ProgramBuilder builder = new ProgramBuilder();
        // Content types written: 1 graffiti, 2 animation, 3 plain text, 6 custom-colour text, 5
        // auto-colour text, 4 frame; a combine program of any other class is skipped.
        for (DeviceManager.CoolleduCombineProgram combine : program.combinePrograms) {
            if (combine instanceof DeviceManager.CoolleduGraffitiCombineProgram) {
                DeviceManager.CoolleduGraffitiProgramContent c = ((DeviceManager.CoolleduGraffitiCombineProgram) combine).graffitiItem.graffitiProgramContent;
                // A positive dataWidth or dataHeight overrides the show size for the image:
                // dataWidth 64 with showWidth 32 encodes 64 columns, while a dataWidth of 0 or
                // less falls back to 32.
                builder.addContent(1, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime, new int[0],
                        getImageData(c.dataWidth > 0 ? c.dataWidth : c.showWidth, c.dataHeight > 0 ? c.dataHeight : c.showHeight, Arrays.asList(c.mDrawItems)));
            } else if (combine instanceof DeviceManager.CoolleduAnimationCombineProgram) {
                DeviceManager.CoolleduAnimationProgramContent c = ((DeviceManager.CoolleduAnimationCombineProgram) combine).animationItem.animationProgramContent;
                builder.addContent(2, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, 0, c.speed, 0, new int[0],
                        getImageData(c.showWidth, c.showHeight, c.mListDrawItems));
            } else if (combine instanceof DeviceManager.CoolleduTextCombineProgram) {
                DeviceManager.CoolleduTextItem item = ((DeviceManager.CoolleduTextCombineProgram) combine).textItem;
                // Each text part is optional, and the parts are added in the order text, custom
                // colour, auto colour, frame.
                DeviceManager.CoolleduTextContentProgramContent c = item.textContentProgramContent;
                if (c != null) {
                    // The font size is the show height when auto size is on; rotation, spacing and
                    // mirror (1 or 0) go as extra values.
                    builder.addContent(3, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, c.mode, c.speed, c.stayTime,
                            new int[]{c.textRotate, c.textSpacing, c.isMirror ? 1 : 0},
                            getTextImageData(c.content, c.showHeight, c.isAutoTextSize ? c.showHeight : c.textSize, c.isTextBold, c.textSpacing));
                }
                DeviceManager.CoolleduTextCustomColorProgramContent custom = item.textCustomColorProgramContent;
                if (custom != null) {
                    // Custom-colour text is always rendered bold and is sent on layer 0.
                    builder.addContent(6, 0, custom.startRow, custom.startColumn, custom.showHeight, custom.showWidth, custom.mode, custom.speed,
                            custom.stayTime, new int[]{custom.textNumber, custom.isMirror ? 1 : 0}, getTextImageData(custom.content,
                                    custom.showHeight, custom.isAutoTextSize ? custom.showHeight : custom.textSize, true, custom.textSpacing));
                }
                DeviceManager.CoolleduTextAutoColorProgramContent auto = item.textAutoColorProgramContent;
                if (auto != null) {
                    // Auto colour sends no image data; its three colour settings travel as extra
                    // values, with mode and stay time 0.
                    builder.addContent(5, 0, auto.startRow, auto.startColumn, auto.showHeight, auto.showWidth, 0, auto.speed, 0,
                            new int[]{auto.autoTextColorType, auto.orientation, auto.autoColorType}, null);
                }
                addFrame(builder, item.frameItem);
            } else if (combine instanceof DeviceManager.CoolleduFrameCombineProgram) {
                addFrame(builder, ((DeviceManager.CoolleduFrameCombineProgram) combine).frameProgramContent);
            }
        }
        // programType and showCount are passed to build along with the contents collected above.
        return builder.build(program.programType, program.showCount);
    }

    /**
     * Unlike the M panel frames, the mode here is always 0; a null frame is skipped.
     */
    private static void addFrame(ProgramBuilder builder, DeviceManager.CoolleduFrameProgramContent c) {
        if (c != null) {
            builder.addContent(4, c.layerType, c.startRow, c.startColumn, c.showHeight, c.showWidth, 0, c.speed, 0,
                    new int[]{c.frameType, c.height, c.frameShowType}, null);
        }
    }

    /**
     * Begin fe, packages ff, of the image in assets/coolledu_ota.bin; null when there is none.
     */
    public static CoolleduOTADataResult getOtaDataResult() {
        // try-with-resources closes the asset stream on every path; a missing asset throws
        // IOException and so yields null.
        try (InputStream in = CoolLED.getInstance().getAssets().open(OTA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which stops the loop; the chunks are appended, so the
            // whole image is in memory before it is split.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            CoolledUXUtils.CoolleduxOTADataResult data = CoolledUXUtils.getOtaDataResult(out.toByteArray(), PACKAGE_SIZE);
            // A null from CoolledUXUtils is passed on as null.
            if (data == null) {
                return null;
            }
            CoolleduOTADataResult result = new CoolleduOTADataResult();
            result.beginDataForOTAUpgrade = data.beginDataForOTAUpgrade;
            result.dataForForOTAUpgrade = data.dataForForOTAUpgrade;
            return result;
        } catch (IOException e) {
            // A read failure also gives null, the same result as when no OTA data is produced.
            return null;
        }
    }
}
