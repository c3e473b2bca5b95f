// Stand-in for XPopup (com.lxj.xpopup, not served): a popup placed below its PopupInfo.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(attachPopupContainer);
    }

    /**
     * Always placed below atView at its left edge, while the library may open it above when there
     * is more room and follows popupPosition.
     */
    @Override
    protected void onShow() {
        View at = popupInfo == null ? null : popupInfo.atView;
        if (at != null) {
            int[] loc = new int[2];
            at.getLocationInWindow(loc);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) attachPopupContainer.getLayoutParams();
            lp.leftMargin = loc[0];
            lp.topMargin = loc[1] + at.getHeight();
            attachPopupContainer.setLayoutParams(lp);
        }
    }

    @Override
    public View getPopupImplView() {
        return attachPopupContainer.getChildCount() > 0 ? attachPopupContainer.getChildAt(0) : null;
    }
}
