// Stand-in for Toasty (es.dmoral.toasty, not served): the shared toast settings that the app's own
// toast (app.net.ui.ShowToastAction) reads; its layout and colours are app resources (toast_layout,
// toast_frame, normalColor, defaultTextColor).
package es.dmoral.toasty;

import android.graphics.Typeface;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {}

    public static Typeface currentTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static int textSize = 16;
    public static boolean allowQueue = true;
    public static Toast lastToast = null;
}
