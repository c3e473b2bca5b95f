// Stand-in for XPopup (com.lxj.xpopup, not served): a popup drawn as an overlay on the activity's
// window (shadow behind, content placed by the subclass), shown by show(), closed by dismiss(),
// by the back key or by a tap outside as its PopupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    /** Runs once after the next dismiss. */
    public Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    /** The layout of the popup's own content; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** The view that holds the inflated implLayoutId. */
    public abstract View getPopupImplView();

    /** Inflates the content into this popup; called once before onCreate. */
    protected abstract void addInnerContent();

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    protected View inflateImpl(ViewGroup parent) {
        if (getImplLayoutId() == 0) return null;
        View v = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
        parent.addView(v);
        return v;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new FrameLayout.LayoutParams(-1, -1));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (dismissWithRunnable != null) {
            Runnable r = dismissWithRunnable;
            dismissWithRunnable = null;
            r.run();
        }
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void smartDismiss() {
        dismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            if (popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach this view fell outside the content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    /** Keeps a width within getMaxWidth(). */
    protected void applyMaxWidth(View content) {
        int max = getMaxWidth();
        if (max > 0 && content != null) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width > max) lp.width = max;
            content.setLayoutParams(lp);
        }
    }
}
