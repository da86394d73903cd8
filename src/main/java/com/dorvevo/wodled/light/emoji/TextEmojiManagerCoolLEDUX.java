/*
 * Turns UX emoji codes into pictures and items. The constructor loads the emotion list from the
 * emotions_coolledux.xml asset through XmlUtil and resolves each name to a drawable id.
 * setTextWithEmotion puts a code into an edit box as an image span, and getTextEmojiItems splits
 * text into per-character and per-emoji items whose imageNameNN fields name size-specific
 * drawables. The setTextViewWithEmojis variants redraw text with codes as pictures through
 * ExpressionUtil, and the getDrawItemsFromBitmap pair turns a drawable into lit pixels for
 * DrawView. The instance holds the loaded emotions; the static helpers share only the drawable
 * lookup in getDrawableId.
 */
package com.dorvevo.wodled.light.emoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.widget.DrawView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji manager of the CoolLED UX panels. An emoji is written in the text as its code
 * "emoji_fc_NNN", which is also the name of its drawable; its pixels at size SS come from the
 * drawable "emoji_fc_SSxSS_N" (N without leading zeros).
 */
public class TextEmojiManagerCoolLEDUX extends TextEmojiManager {

    //保存CoolLED UX的表情信息的XML文件
    public final static String EMOJIS_FILE_NAME = "emotions_coolledux.xml";

    /**
     * Exactly three digits must follow the prefix, so "emoji_fc_007" is a code while "emoji_fc_07"
     * stays plain text; getTextEmojiItems builds the sized drawable names from these digits.
     */
    public static final String PATTEN_STR = "emoji_fc_[0-9]{3}";

    private static final String TAG = "TextEmojiManagerCoolLEDUX";
    private static volatile TextEmojiManagerCoolLEDUX mInstance;
    List<Emotion> mEmotions;

    /**
     * Double-checked lazy creation; the volatile field makes the built instance, with its loaded
     * emotions, visible to other threads.
     */
    public static TextEmojiManagerCoolLEDUX getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManagerCoolLEDUX.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManagerCoolLEDUX();
                }
            }
        }
        return mInstance;
    }

    /**
     * Any failure while opening or parsing the asset, or while resolving ids, is reported and
     * leaves an empty list, so getEmotions returns a list rather than null once construction
     * finishes.
     */
    public TextEmojiManagerCoolLEDUX() {
        try {
            InputStream inputStream = CoolLED.getInstance().getResources().getAssets().open(EMOJIS_FILE_NAME);
            mEmotions = XmlUtil.getEmotions(inputStream);
            // An emotion whose name has no drawable, or whose name is null, keeps image id 0.
            for (Emotion emotion : mEmotions) {
                emotion.setImageId(getDrawableId(emotion.getName()));
            }
        } catch (Exception e) {
            CoolLED.reportError(e);
            mEmotions = new ArrayList<>();
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, so callers treat 0 as a missing drawable.
     */
    private static int getDrawableId(String name) {
        if (name == null) {
            return 0;
        }
        return CoolLED.getInstance().getResources().getIdentifier(name, "drawable",
                CoolLED.getInstance().getPackageName());
    }

    public List<Emotion> getEmotions() {
        return mEmotions;
    }

    /**
     * Inserts the emotion's code at the cursor, shown as its picture.
     */
    public void setTextWithEmotion(int position, EditText edtxt, Emotion emotion) {
        CLog.i(TAG, "setTextWithEmotion>>>" + position + ">>>" + emotion);
        try {
            String code = emotion.getName();
            // An image id of 0 makes getDrawable throw; the catch reports it and nothing is
            // inserted.
            Drawable drawable = CoolLED.getInstance().getResources().getDrawable(emotion.getImageId());
            int textSize = (int) edtxt.getTextSize();
            // The picture is sized to the edit box's text size so that it takes the room of one
            // glyph.
            drawable.setBounds(0, 0, textSize, textSize);
            SpannableString spannable = new SpannableString(code);
            // The span covers the whole code, so the text still holds the code string for
            // getTextEmojiItems while the user sees the picture.
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, code.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // getSelectionStart is -1 when the box has no cursor, and the max then inserts at the
            // start.
            edtxt.getText().insert(Math.max(edtxt.getSelectionStart(), 0), spannable);
        } catch (Exception e) {
            CoolLED.reportError(e);
        }
    }

    /**
     * Splits the text into one red item per character and one item per emoji code.
     */
    public List<TextEmoji32Item> getTextEmojiItems(String text, String pattern) {
        List<TextEmoji32Item> items = new ArrayList<>();
        if (text == null) {
            return items;
        }
        // CASE_INSENSITIVE lets "EMOJI_FC_012" match as well; its imageName is lowercased to meet
        // the drawable names.
        Matcher matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(text);
        int i = 0;
        while (i < text.length()) {
            // Starting the region at i and calling lookingAt tests for a code that begins exactly
            // at i, instead of find skipping ahead over plain characters.
            matcher.region(i, text.length());
            TextEmoji32Item item = new TextEmoji32Item();
            if (matcher.lookingAt()) {
                String code = matcher.group();
                item.isText = false;
                item.text = code;
                item.imageName = code.toLowerCase();
                // Leading zeros are dropped: "emoji_fc_012" gives "12", so its 16-pixel name is
                // "emoji_fc_16x16_12".
                String number = String.valueOf(Integer.parseInt(code.replaceAll("[^0-9]", "")));
                item.imageName12 = emojiImageName(12, number);
                item.imageName14 = emojiImageName(14, number);
                item.imageName16 = emojiImageName(16, number);
                item.imageName20 = emojiImageName(20, number);
                item.imageName24 = emojiImageName(24, number);
                item.imageName32 = emojiImageName(32, number);
                // Jumps past the whole code so its characters are not emitted again as text items.
                i = matcher.end();
            } else {
                item.isText = true;
                // Each char becomes one item, so a character outside the Basic Multilingual Plane
                // becomes two items, one per surrogate.
                item.text = String.valueOf(text.charAt(i));
                item.color = Color.RED;
                i++;
            }
            items.add(item);
        }
        CLog.i(TAG, "getTextEmojiItems>>>" + items.size());
        return items;
    }

    /**
     * The text reaches here already in display order (ArabicCharDotMatrixGenerator.getVisualText),
     * so the language changes nothing in the split.
     */
    public List<TextEmoji32Item> getTextEmojiItems(String languageCode, String text, String pattern) {
        return getTextEmojiItems(text, pattern);
    }

    /**
     * The drawable of the emoji at the size, or of its 32x32 picture when that size is missing.
     */
    private static String emojiImageName(int size, String number) {
        // Example: size 14 and number 5 give "emoji_fc_14x14_5"; when that drawable is absent the
        // 32x32 name is used instead, without checking that it exists.
        String name = "emoji_fc_" + size + "x" + size + "_" + number;
        if (getDrawableId(name) == 0) {
            name = "emoji_fc_32x32_" + number;
        }
        return name;
    }

    public static void setTextViewWithEmojis(TextView textView, String text, String pattern) {
        textView.setText(ExpressionUtil.getExpressionString(textView.getContext(), text,
                (int) textView.getTextSize(), pattern));
    }

    public static void setTextViewWithEmojis(String languageCode, EditText editText, String text, String pattern) {
        setTextViewWithEmojis(editText, text, pattern);
    }

    /**
     * The items' texts are joined in order and redrawn; the language code, mode, colours and item
     * image names play no part.
     */
    public static void setTextViewWithEmojis(String languageCode, EditText editText, TextEmoji32Items textEmoji32Items, String pattern) {
        StringBuilder text = new StringBuilder();
        for (TextEmoji32Item item : textEmoji32Items.textEmojiItems) {
            text.append(item.text);
        }
        setTextViewWithEmojis(editText, text.toString(), pattern);
    }

    public static void setTextViewWithColorValue(TextView textView, int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * Pixels row by row from the top; every pixel is marked lit and keeps its colour.
     */
    public static List<DrawView.DrawItem> getDrawItemsFromBitmap(Bitmap bitmap) {
        // Row-major order: item y*width+x is the pixel at (x, y), so a 16x16 picture gives 256
        // items; transparent pixels keep their ARGB value and are still marked lit.
        List<DrawView.DrawItem> drawItems = new ArrayList<>();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                DrawView.DrawItem drawItem = new DrawView.DrawItem();
                drawItem.color = bitmap.getPixel(x, y);
                drawItem.data = "true";
                drawItems.add(drawItem);
            }
        }
        return drawItems;
    }

    /**
     * The pixels of the named drawable, unscaled; empty when there is no such drawable.
     */
    public static List<DrawView.DrawItem> getDrawItemsFromBitmap(String drawableName) {
        int id = getDrawableId(drawableName);
        if (id == 0) {
            return new ArrayList<>();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the drawable at its file size instead of scaling it to screen
        // density, so a 12x12 picture yields exactly 144 pixels.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(CoolLED.getInstance().getResources(), id, options);
        // decodeResource gives null when the resource is not a decodable bitmap, such as a vector
        // drawable; that case also yields an empty list.
        return bitmap == null ? new ArrayList<DrawView.DrawItem>() : getDrawItemsFromBitmap(bitmap);
    }

    /**
     * The bitmap centred on a black width x height picture.
     */
    public static Bitmap getScaledBitmapFromTargetBitmap(int width, int height, Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.BLACK);
        // The offsets are half the size difference: a 16x16 bitmap on 32x32 lands at (8, 8), while
        // a 40x40 bitmap gets offsets of -4 and is cropped evenly on both sides.
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f, null);
        return result;
    }
}
