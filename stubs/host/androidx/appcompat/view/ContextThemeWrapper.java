package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Host-only stand-in for appcompat's ContextThemeWrapper (the app has no appcompat). Glide's
 * DrawableDecoderCompat names this class; a JVM verifier must resolve it before Glide can load any
 * placeholder or error drawable, where Android's would not. Glide then finds no AppCompatResources and
 * falls back to ResourcesCompat, as on a device without appcompat.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
    }
}
