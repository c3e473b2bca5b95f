/*
 * Turns a release of the hardware back key into the fragment's cancel dialog and consumes that
 * event; all other key events, the back key's press included, are left to other handlers.
 */
package app.face.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.ui.fragment.SybeRoFragment;

public class KeyBackListener implements View.OnKeyListener {

    public final SybeRoFragment fragment;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.showCancelDialog("手机返回键：用户验证中取消");
            return true;
        }
        return false;
    }

    public KeyBackListener(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
