/*
 * Loads emoji pixel tables for six sizes and an emotion list into a lazily created singleton on a
 * background task, then uses them to split text into plain characters and four-character codes of
 * the form 'i' plus three digits. Each code becomes an item carrying pixel data for every size;
 * each other character becomes a red text item. Static helpers render codes in Android text
 * widgets as drawable ImageSpans sized to the text and colour the other characters. Further
 * helpers convert colours to and from hex-digit strings and flatten bitmaps into row-major drawing
 * items. Code lookups depend on the loading task having finished.
 */
package com.dorvevo.wodled.light.emoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TextEmojiManagerCoolLEDU extends TextEmojiManager {

    //保存CoolLED的表情信息的XML文件
    public final static String EMOJIS_FILE_NAME = "emotions_3232_coolledm_coolledu_coolledud.xml";

    //i000~i119
    public static final String PATTEN_STR = "i0[0-9]{2}|i10[0-9]|i11[0-9]";

    private static final String TAG = "TextEmojiManagerCoolLEDU";
    /**
     * Written under the class lock and read without it; volatile keeps the double-checked lookup
     * in getInstance from publishing a half-built instance.
     */
    private static volatile TextEmojiManagerCoolLEDU mInstance;
    /**
     * Null until the background task has parsed the XML, so getEmotions returns null if called too
     * early.
     */
    List<Emotion> mEmotions;
    /**
     * Each table is filled from its own json asset. Only the 12 table is volatile and it is
     * written last, so a thread that reads it as non-null also sees the five tables written before
     * it.
     */
    List<TextEmojiManager.EmojiItem> listEmojiItems32;
    List<TextEmojiManager.EmojiItem> listEmojiItems24;
    List<TextEmojiManager.EmojiItem> listEmojiItems20;
    List<TextEmojiManager.EmojiItem> listEmojiItems16;
    List<TextEmojiManager.EmojiItem> listEmojiItems14;
    volatile List<TextEmojiManager.EmojiItem> listEmojiItems12;

    /**
     * The first call builds the instance, and the constructor starts loading at once; later calls
     * return the same object.
     */
    public static TextEmojiManagerCoolLEDU getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManagerCoolLEDU.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManagerCoolLEDU();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns before any table is loaded, because initEmoji only queues the work.
     */
    public TextEmojiManagerCoolLEDU() {
        initEmoji();
    }

    /**
     * Queues all loading on the app's shared executor so the asset reads and parsing stay off the
     * calling thread.
     */
    public void initEmoji() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {

            @Override
            public void run() {

                Gson gson = new Gson();
                String json32 = FileUtils.getJson(CoolLED.getInstance(),
                        "emoji_3232.json");
                String json24 = FileUtils.getJson(CoolLED.getInstance(),
                        "emoji_2424.json");
                String json20 = FileUtils.getJson(CoolLED.getInstance(),
                        "emoji_2020.json");
                String json16 = FileUtils.getJson(CoolLED.getInstance(),
                        "emoji_1616.json");
                String json14 = FileUtils.getJson(CoolLED.getInstance(),
                        "emoji_1414.json");
                String json12 = FileUtils.getJson(CoolLED.getInstance(),
                        "emoji_1212.json");


                // Gson maps each file onto ListEmojiItem and only its data list is kept.
                TextEmojiManager.ListEmojiItem listEmojiItem32 = gson.fromJson(json32,
                        TextEmojiManager.ListEmojiItem.class);
                listEmojiItems32 = listEmojiItem32.data;

                TextEmojiManager.ListEmojiItem listEmojiItem24 = gson.fromJson(json24,
                        TextEmojiManager.ListEmojiItem.class);
                listEmojiItems24 = listEmojiItem24.data;

                TextEmojiManager.ListEmojiItem listEmojiItem20 = gson.fromJson(json20,
                        TextEmojiManager.ListEmojiItem.class);
                listEmojiItems20 = listEmojiItem20.data;

                TextEmojiManager.ListEmojiItem listEmojiItem16 = gson.fromJson(json16,
                        TextEmojiManager.ListEmojiItem.class);
                listEmojiItems16 = listEmojiItem16.data;

                TextEmojiManager.ListEmojiItem listEmojiItem14 = gson.fromJson(json14,
                        TextEmojiManager.ListEmojiItem.class);
                listEmojiItems14 = listEmojiItem14.data;

                // The 12 table is assigned after the other five on purpose, because
                // getTextEmojiItems treats a non-null 12 table as the sign that every table is
                // ready.
                TextEmojiManager.ListEmojiItem listEmojiItem12 = gson.fromJson(json12,
                        TextEmojiManager.ListEmojiItem.class);
                listEmojiItems12 = listEmojiItem12.data;

                // Asset opening, XML parsing and reflection failures are all caught here and
                // reported, so the task ends normally even when emotions are left without image
                // ids.
                try {
                    InputStream inputStream = CoolLED
                            .getInstance()
                            .getResources()
                            .getAssets()
                            .open(
                                    EMOJIS_FILE_NAME);
                    mEmotions = XmlUtil.getEmotions(inputStream);
                    for (Emotion emotion : mEmotions) {
                        // Reflection reads the static int of the R.drawable field whose name
                        // equals the emotion name, turning a name into a resource id.
                        int emotionIcon = R.drawable.class.getDeclaredField(emotion
                                .getName()).getInt(R.drawable.class);
                        emotion.setImageId(emotionIcon);
                    }
                } catch (Exception e) {
                    CoolLED.reportError(e);
                }

                CLog.i(TAG, "emojis>>>" + mEmotions.toString());
            }

        });
    }

    public List<Emotion> getEmotions() {
        return mEmotions;
    }

    /**
     * 设置文本和emotion，并显示到输入框上
     *
     * @param position 表情在mEmotions的位置
     * @param edtxt    显示表情的控件，一般是显示文本发送的EditText
     * @param emotion
     */
    public static void setTextWithEmotion(int position, EditText edtxt,
                                          Emotion emotion) {
        // The image comes from the emotion's name, while the inserted text is a code built from
        // position. Position 0 gives i001, 9 gives i010 and 104 gives i105.
        CLog.i(TAG, "setTextWithEmotion>>>" + emotion.toString());
        // 获取光标所在位置
        int curPosition = edtxt.getSelectionStart();
        try {
            int emotionIcon = R.drawable.class.getDeclaredField(emotion
                    .getName()).getInt(R.drawable.class);
            Drawable drawable = CoolLED
                    .getInstance()
                    .getResources()
                    .getDrawable(emotionIcon);
            int textSize = (int) edtxt.getTextSize();
            // The drawable is squared to the EditText's text size; the ImageSpan draws nothing
            // useful without bounds.
            drawable.setBounds(0, 0, textSize, textSize);
            int i = position + 1;
            String str = "";
            if (i < 10) {
                str = "i" + "00" + i;
            } else if (i < 100) {
                str = "i" + "0" + i;
            } else {
                str = "i" + i;
            }
            SpannableString spannable = new SpannableString(str);
            // The span covers the whole code, so the EditText's content keeps the code text while
            // the image is what is drawn.
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0,
                    str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 把表情插入到 两个光标所在的位置
            edtxt.getText().insert(curPosition, spannable);
        } catch (Exception e) {
            CoolLED.reportError(e);
        }
    }

    /**
     * Splits the text into one red plain-text item per character and one item per matched
     * four-character code. The size tables fill on a background task, so a code matched before
     * that task ends stays plain text.
     */
    public List<TextEmoji32Item> getTextEmojiItems(String text, String pattern) {

        // CASE_INSENSITIVE lets an upper-case 'I' start a code too. find() is run on a
        // four-character window, so a pattern can match any part of it.
        Pattern patten = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        List<TextEmoji32Item> textEmojiInfo = new ArrayList<TextEmoji32Item>();

        CLog.i(TAG, "getTextEmojiItems>>>" + text);
        if (text.length() >= 4) {
            for (int i = 0; i < text.length(); i++) {

                if (i <= text.length() - 4) {
                    String i0 = String.valueOf(text.charAt(i));
                    String i1 = String.valueOf(text.charAt(i + 1));
                    String i2 = String.valueOf(text.charAt(i + 2));
                    String i3 = String.valueOf(text.charAt(i + 3));
                    String emotionText = i0 + i1 + i2 + i3;
                    //是否匹配到表情，iXXX
                    boolean m = patten.matcher(emotionText).find();
                    if (m) {
                        String numberStr = i1 + i2 + i3;
                        // The caller's pattern must only match windows whose last three characters
                        // are digits, or Integer.valueOf throws here.
                        int number = Integer.valueOf(numberStr);
                        // The code number is checked against zero and the size of the 12 table,
                        // which is loaded last. When it is zero, larger, or the table is not
                        // loaded yet, only the 'i' becomes plain text and the scan goes on at
                        // the next character, so the digits come out as text as well.
                        if (number < 1 || listEmojiItems12 == null || number > listEmojiItems12.size()) {
                            String text1 = String.valueOf(text.charAt(i));
                            TextEmoji32Item textEmojiInfoi = new TextEmoji32Item();
                            textEmojiInfoi.isText = true;
                            textEmojiInfoi.text = text1;
                            textEmojiInfoi.color = Color.RED;
                            textEmojiInfoi.deviceType = 8;
                            CLog.i(TAG, "textEmojiInfo is text>>>" + textEmojiInfoi.toString());
                            textEmojiInfo.add(textEmojiInfoi);
                        } else {
                            TextEmoji32Item textEmojiInfoi = new TextEmoji32Item();
                            textEmojiInfoi.isText = false;
                            textEmojiInfoi.text = emotionText;
                            textEmojiInfoi.imageName = emotionText;
                            // The 12, 14, 16 and 32 tables are read from the end and the 20 and 24
                            // tables from the start. With 120 entries, code i005 reads index 115
                            // from the first four tables and index 4 from the other two. Each
                            // table needs at least number entries.
                            textEmojiInfoi.emojiData12 = listEmojiItems12
                                    .get(listEmojiItems12.size() - number).emojiData;
                            textEmojiInfoi.emojiData14 = listEmojiItems14
                                    .get(listEmojiItems14.size() - number).emojiData;
                            textEmojiInfoi.emojiData16 = listEmojiItems16
                                    .get(listEmojiItems16.size() - number).emojiData;
                            textEmojiInfoi.emojiData32 = listEmojiItems32
                                    .get(listEmojiItems32.size() - number).emojiData;
                            textEmojiInfoi.emojiData20 = listEmojiItems20
                                    .get(number - 1).emojiData;
                            textEmojiInfoi.emojiData24 = listEmojiItems24
                                    .get(number - 1).emojiData;
                            CLog.i(TAG, "textEmojiInfo is emoji>>>" + textEmojiInfoi.toString());

                            textEmojiInfo.add(textEmojiInfoi);
                            // Together with the loop's own increment this moves past all four code
                            // characters. In "ai0051", 'a' is text, i005 is a code and the scan
                            // resumes at '1'.
                            i = i + 3;
                        }
                    } else {
                        String text1 = String.valueOf(text.charAt(i));
                        TextEmoji32Item textEmojiInfoi = new TextEmoji32Item();
                        textEmojiInfoi.isText = true;
                        textEmojiInfoi.text = text1;
                        textEmojiInfoi.color = Color.RED;
                        textEmojiInfoi.deviceType = 8;
                        CLog.i(TAG, "textEmojiInfo is text>>>" + textEmojiInfoi.toString());
                        textEmojiInfo.add(textEmojiInfoi);
                    }

                }else {
                    // Fewer than four characters remain here, so none of them can start a code.
                    String text1 = String.valueOf(text.charAt(i));
                    TextEmoji32Item textEmojiInfoi = new TextEmoji32Item();
                    textEmojiInfoi.isText = true;
                    textEmojiInfoi.text = text1;
                    textEmojiInfoi.color = Color.RED;
                    textEmojiInfoi.deviceType = 8;
                    CLog.i(TAG, "textEmojiInfo is text>>>" + textEmojiInfoi.toString());
                    textEmojiInfo.add(textEmojiInfoi);
                }
            }
        } else {
            // Texts shorter than four characters cannot hold a code and become text items one
            // character at a time.
            for (int i = 0; i < text.length(); i++) {
                String text1 = String.valueOf(text.charAt(i));
                TextEmoji32Item textEmojiInfoi = new TextEmoji32Item();
                textEmojiInfoi.isText = true;
                textEmojiInfoi.text = text1;
                textEmojiInfoi.color = Color.RED;
                textEmojiInfoi.deviceType = 8;
                CLog.i(TAG, "textEmojiInfo is text>>>" + textEmojiInfoi.toString());
                textEmojiInfo.add(textEmojiInfoi);
            }
        }

        return textEmojiInfo;
    }


    /**
     * Rebuilds the display string from the items, then scans it again for codes. Colours are taken
     * in order for each character that is not part of a matched code, so this scan must find no
     * more plain characters than there are text items.
     */
    public static void setTextViewWithColorTextAndEmojis(TextView textView,
                                                         List<TextEmoji32Item> textEmojiInfos, String pattern) {

        // Holds only text items' colours, in item order, because emoji items carry no colour used
        // here.
        List<Integer> colors = new ArrayList<>();

        String imageName = " ";
        for (TextEmoji32Item textEmojiInfo : textEmojiInfos) {
            imageName += textEmojiInfo.text;
            if(textEmojiInfo.isText){
                colors.add(textEmojiInfo.color);
            }

        }

        // Dropping the first character removes the leading space used to start the
        // concatenation.
        imageName = imageName.substring(1);
        CLog.i(TAG, "setTextViewWithColorTextAndEmojis>>>" + imageName);

        SpannableString sb = new SpannableString(imageName);
        int position = -1;
        if (imageName.length() >= 4) {
            for (int i = 0; i < imageName.length(); i++) {
                if (i <= imageName.length() - 4) {
                    String i0 = String.valueOf(imageName.charAt(i));
                    String i1 = String.valueOf(imageName.charAt(i + 1));
                    String i2 = String.valueOf(imageName.charAt(i + 2));
                    String i3 = String.valueOf(imageName.charAt(i + 3));
                    String emotionText = i0 + i1 + i2 + i3;
                    // Matching uses ExpressionUtil rather than this class's own Pattern, with the
                    // pattern passed in.
                    boolean m = ExpressionUtil.matchEmotion(emotionText, pattern);
                    if (m) {
                        try {
                            // The drawable is looked up by the matched four characters, so the
                            // resource names must equal the codes themselves, such as i005.
                            int emotionIcon = R.drawable.class.getDeclaredField(emotionText).getInt(
                                    R.drawable.class);
                            Drawable drawable = CoolLED.getInstance().getResources().getDrawable(emotionIcon);
                            int textSize = (int) textView.getTextSize();
                            drawable.setBounds(0, 0, textSize, textSize);// 这里设置图片的大的小，如果不设置的话，那么不会显示图片
                            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            sb.setSpan(imgSpan, i, i + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        } catch (Exception e) {
                            CoolLED.reportError(e);
                        }
                        // Skips the rest of the code, as in getTextEmojiItems, so each colour
                        // still lines up with the next plain character.
                        i = i + 3;
                    } else {
                        // position starts at -1, so the first plain character takes colour 0.
                        position += 1;
                        int color = colors.get(position);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                        if (i < imageName.length() - 1) {
                            sb.setSpan(colorSpan, i, i + 1,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            sb.setSpan(colorSpan, i, imageName.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {
                    position += 1;
                    int color = colors.get(position);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    if (i < imageName.length() - 1) {
                        sb.setSpan(colorSpan, i, i + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        sb.setSpan(colorSpan, i, imageName.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } else {
            for (int i = 0; i < imageName.length(); i++) {
                position += 1;
                int color = colors.get(position);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                if (i < imageName.length() - 1) {
                    sb.setSpan(colorSpan, i, i + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    sb.setSpan(colorSpan, i, imageName.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        textView.setText(sb);
    }

    public static void setTextViewWithEmojis(TextView textView,
                                             String text, String pattern) {
        // Joining the item texts gives back the same characters in order, because every character
        // falls in exactly one item.
        List<TextEmoji32Item> textEmojis = TextEmojiManagerCoolLEDU
                .getInstance().getTextEmojiItems(text, pattern);
        String text1 = " ";
        for (TextEmoji32Item textEmoji : textEmojis) {
            text1 += textEmoji.text;
        }
        // trim drops the seed space and also any leading or trailing whitespace in the caller's
        // text.
        text1 = text1.trim();
        CLog.i(TAG, "setTextViewWithEmojis>>>" + text1);
        // ExpressionUtil does the image replacement for the whole string, using the view's text
        // size for the images.
        textView.setText(ExpressionUtil.getExpressionString(
                textView.getContext(), text1, (int) textView.getTextSize(),
                pattern));
    }

    public static void setTextViewWithEmojis(TextView textView,
                                             TextEmoji32Items textEmoji32Items, String pattern) {
        // Same as the String overload but starts from items that were already parsed, so the emoji
        // tables are not consulted.
        List<TextEmoji32Item> textEmojis = textEmoji32Items.textEmojiItems;
        String text1 = " ";
        for (TextEmoji32Item textEmoji : textEmojis) {
            text1 += textEmoji.text;
        }
        text1 = text1.trim();
        CLog.i(TAG, "setTextViewWithEmojis>>>" + text1);
        textView.setText(ExpressionUtil.getExpressionString(
                textView.getContext(), text1, (int) textView.getTextSize(),
                pattern));
    }

    public static void setTextViewWithColorValue(TextView textView, int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * Reads entries 1, 2 and 3 as hex digits and multiplies each by 16, so the list needs at least
     * four entries. "f" gives 240, which makes 240 the brightest channel value this can produce.
     */
    public static int getColorWithColorData(List<String> colorData) {
        int r = Integer.valueOf(colorData.get(1), 16) * 0x10;
        int g = Integer.valueOf(colorData.get(2), 16) * 0x10;
        int b = Integer.valueOf(colorData.get(3), 16) * 0x10;
        return Color.rgb(r, g, b);
    }

    /**
     * Keeps only each channel's high hex digit, for example red 255, green 128 and blue 16 give
     * 15, 8 and 1, producing the strings "0f" and "81". The first string is always "0" followed by
     * the red digit, and the second is green followed by blue.
     */
    public static List<String> getColorDataWithColor(int colorValue) {
        List<String> colorData = new ArrayList<>();
        int r = Color.red(colorValue) / 0x10;
        int g = Color.green(colorValue) / 0x10;
        int b = Color.blue(colorValue) / 0x10;
        colorData.add(Integer.toHexString(0) + Integer.toHexString(r));
        colorData.add(Integer.toHexString(g) + Integer.toHexString(b));

        return colorData;
    }


    public static List<TextEmoji32Item> getTextEmojiItems(String text) {

        // Delegates to the TextEmojiManager32128 singleton with this class's pattern, so the
        // result comes from that manager's tables, not this one's.
        return TextEmojiManager32128.getInstance().getTextEmojiItems(text, PATTEN_STR);
    }

    //每次从先上到下一行一行取数据
    public static List<DrawView.DrawItem> getDrawItemsFromBitmap(int bitmapID) {
        // Items follow row-major order: with a width of 32, pixel (3, 1) ends up at index 35, and
        // a 32 by 32 image gives 1024 items.
        List<DrawView.DrawItem> drawItems = new ArrayList<>();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off scaling keeps the decoded size equal to the resource's pixel size instead of
        // scaling it for screen density, so the item count matches the image.
        options.inScaled = false;  //表示不压缩
        Bitmap bitmap = BitmapFactory.decodeResource(CoolLED.getInstance().getResources(), bitmapID, options);

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // getPixel returns the full ARGB int, so transparency is kept in each item's
                // colour.
                int pixelData = bitmap.getPixel(x, y);
                DrawView.DrawItem drawItem=new DrawView.DrawItem();
                drawItem.color=pixelData;
                // Every pixel is marked with the string "true", whatever its colour.
                drawItem.data="true";
                drawItems.add(drawItem);
            }
        }

        return drawItems;
    }

    //每次从先上到下一行一行取数据
    public static List<DrawView.DrawItem> getDrawItemsFromBitmap(Bitmap bitmap) {

        // Reads the given bitmap as it is, in the same row-major order as the resource overload,
        // so the list length is width times height.
        List<DrawView.DrawItem> drawItems = new ArrayList<>();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;  //表示不压缩

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {

                int pixelData = bitmap.getPixel(x, y);

                DrawView.DrawItem drawItem=new DrawView.DrawItem();
                drawItem.color=pixelData;
                drawItem.data="true";
                drawItems.add(drawItem);
            }
        }

        return drawItems;
    }
}
