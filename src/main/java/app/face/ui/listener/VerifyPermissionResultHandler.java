/*
 * Connects the permission confirm dialog to a permission callback. Each button closes the
 * activity's permission dialog, if one is set, and then reports agreement or denial to the stored
 * callback.
 */
package app.face.ui.listener;

import app.sybero.mask.ConfirmDialog;

import android.app.Dialog;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.mbank.permission_request.PermissionUtils;
import com.webank.normal.tools.WLogger;

public class VerifyPermissionResultHandler implements ConfirmDialog.Listener {
    public final FaceVerifyActivity verifyActivity;
    public final PermissionUtils.Callback permissionCallback;

    public VerifyPermissionResultHandler(FaceVerifyActivity faceVerifyActivity, PermissionUtils.Callback callback) {
        this.verifyActivity = faceVerifyActivity;
        this.permissionCallback = callback;
    }

    @Override
    public void onConfirm() {
        Dialog dialog = this.verifyActivity.permissionDialog;
        // The dialog field may be unset, so the dialog is dismissed only when it is present.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.permissionCallback.onAgreed();
    }

    @Override
    public void onCancel() {
        WLogger.e("FaceVerifyActivity", "user didnt open permissions!");
        Dialog dialog = this.verifyActivity.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is dismissed first, so it is already closed when the callback reacts to the
        // denial.
        this.permissionCallback.onDenied();
    }
}
