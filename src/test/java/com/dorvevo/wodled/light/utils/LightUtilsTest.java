/*
 * Checks the byte framing used for panel commands, with each byte held as a two-digit hex string.
 * A 300-entry payload is framed by getFrameData, and the test asserts the start and end bytes, the
 * escaped length and the escaped payload. That frame is then concatenated after two noise bytes
 * and before a second, command-prefixed frame, and recoverDataList must split the stream back into
 * both payloads.
 */
package com.dorvevo.wodled.light.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The frame every command travels in: 01, escaped 2-byte length and payload, 03.
 */
@RunWith(RobolectricTestRunner.class)
public class LightUtilsTest {

    @Test
    public void framesEscapeControlBytesCountTheUnescapedPayloadAndComeBackWhole() {
        List<String> payload = new ArrayList<>();
        // Three hundred entries make a length of 0x012c, whose high byte 01 must itself be
        // escaped, and the payload values 1, 2 and 3 collide with the control bytes.
        for (int i = 0; i < 300; i++) {
            payload.add(LightUtils.getHexStringForInt(i));
        }
        List<String> frame = LightUtils.getFrameData(payload);

        assertEquals(Arrays.asList("01", "02", "05", "2c"), frame.subList(0, 4)); // length 0x012c, its 01 escaped
        assertEquals("03", frame.get(frame.size() - 1));
        List<String> inside = frame.subList(1, frame.size() - 1);
        assertFalse(inside.contains("01") || inside.contains("03"));
        // Inside the frame, 02 05 2c is the length, index 3 is payload 00, and indices 4 to 9 are
        // the escaped 01, 02 and 03, each turned into 02 and the byte plus 4.
        assertEquals(Arrays.asList("02", "05", "02", "06", "02", "07"), inside.subList(4, 10)); // payload 01 02 03

        List<String> air = new ArrayList<>(Arrays.asList("ff", "00")); // noise before a frame is skipped
        air.addAll(frame);
        // The two-argument form puts the command byte 0d ahead of the payload, so it is recovered
        // as the first element of the second message.
        air.addAll(LightUtils.getFrameData("0d", Arrays.asList("00")));
        List<List<String>> messages = LightUtils.recoverDataList(air);
        assertEquals(2, messages.size());
        assertEquals(payload, messages.get(0));
        assertEquals(Arrays.asList("0d", "00"), messages.get(1));
    }
}
