// Stand-in for XPopup (com.lxj.xpopup, not served): a popup in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    /** Where a popup sets none: most of the window's width, so that content filling its width has room. */
    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected void addInnerContent() {
        contentView = inflateImpl(centerPopupContainer);
        applyMaxWidth(contentView);
    }

    @Override
    public View getPopupImplView() {
        return contentView;
    }
}
