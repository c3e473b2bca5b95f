/*
 * Key listener for the face recording screen that turns a back-key release into the fragment's
 * cancel dialog, passing a fixed cancel reason text.
 */
package app.face.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.normal.tools.WLogger;

public class BackKeyListener implements View.OnKeyListener {
    public final FaceRecordFragment fragment;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // only ACTION_UP of KEYCODE_BACK is handled
        if (keyEvent.getAction() != 1 || i != 4) {
            // Returning false leaves other keys and the key-down event to default handling.
            return false;
        }
        WLogger.d("FaceRecordFragment", "KEYCODE_BACK");
        this.fragment.showCancelDialog("手机返回键：用户验证中取消");
        return true;
    }

    public BackKeyListener(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
