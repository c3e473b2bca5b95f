// Stand-in for XPopup (com.lxj.xpopup, not served): the window helpers the app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;

public final class XPopupUtils {
    private XPopupUtils() {}

    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
