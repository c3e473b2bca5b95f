// Stand-in for XPopup (com.lxj.xpopup, not served): a drawer along one side of the window
// (PopupInfo.popupPosition Right puts it on the right, anything else on the left).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        drawerContentContainer.setClickable(true);
        addView(drawerContentContainer, new FrameLayout.LayoutParams(-2, -1, Gravity.START));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(drawerContentContainer);
    }

    @Override
    public BasePopupView show() {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        ((FrameLayout.LayoutParams) drawerContentContainer.getLayoutParams()).gravity = right ? Gravity.END : Gravity.START;
        return super.show();
    }

    @Override
    public View getPopupImplView() {
        return drawerContentContainer.getChildCount() > 0 ? drawerContentContainer.getChildAt(0) : null;
    }
}
