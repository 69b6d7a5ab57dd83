/*
 * Loads the bundled Ubuntu italic or regular font from the app's assets; each call reads the file
 * again, with no caching.
 */
package eu.ixnolin.app.other;

import android.content.Context;
import android.graphics.Typeface;

public class Typer {

    public static Typeface ita(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Italic.ttf");
    }

    public static Typeface reg(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
    }
}
