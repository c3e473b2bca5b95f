// Stand-in for XPopup (com.lxj.xpopup, not served): a popup along the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        bottomPopupContainer.setClickable(true);
        // Shown at once, with no slide-in and no drag, unlike the library's bottom popup.
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(bottomPopupContainer);
    }

    @Override
    public View getPopupImplView() {
        return bottomPopupContainer.getChildCount() > 0 ? bottomPopupContainer.getChildAt(0) : null;
    }
}
