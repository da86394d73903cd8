/*
 * Pulls the name attribute of each emotion element, in document order, into an Emotion whose image
 * id is left unset.
 */
package com.dorvevo.wodled.light.emoji;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an emotion list asset: {@code <emotions><emotion name="i001"/>...</emotions>}.
 */
public class XmlUtil {

    /**
     * An emotion tag at any depth counts, and one without a name attribute yields an Emotion with
     * a null name. Parse errors reach the caller after the finally has closed the stream.
     */
    public static List<Emotion> getEmotions(InputStream inputStream) throws Exception {
        List<Emotion> emotions = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "emotion".equals(parser.getName())) {
                    emotions.add(new Emotion(parser.getAttributeValue(null, "name")));
                }
            }
        } finally {
            inputStream.close();
        }
        return emotions;
    }
}
