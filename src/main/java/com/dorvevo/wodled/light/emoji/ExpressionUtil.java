package com.dorvevo.wodled.light.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows emoji codes in text as their pictures: a code is a match of the family's pattern and
 * names its drawable.
 */
public class ExpressionUtil {

    public static boolean matchEmotion(String text, String pattern) {
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(text).matches();
    }

    /**
     * The text with each code that has a drawable replaced (as an image span over the code) by
     * its picture, size pixels square. Codes without a drawable stay as text.
     */
    public static CharSequence getExpressionString(Context context, String text, int size, String pattern) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(spannable);
        while (matcher.find()) {
            int id = context.getResources().getIdentifier(matcher.group().toLowerCase(), "drawable",
                    context.getPackageName());
            if (id != 0) {
                Drawable drawable = context.getResources().getDrawable(id);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
