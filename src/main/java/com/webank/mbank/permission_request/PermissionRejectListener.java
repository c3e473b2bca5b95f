/*
 * Button handler that logs a refusal and forwards the captured permissions to
 * PermissionUtils.onPermissionDenied.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;
import android.util.Log;

public class PermissionRejectListener implements DialogInterface.OnClickListener {
    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;

    public PermissionRejectListener(PermissionUtils utils, Object target, String[] permissions) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i(PermissionUtils.TAG, "cancel: 用户不同意去授权" );
        // utils.grantResults is read at click time rather than captured, and must line up by index
        // with permissions.
        utils.onPermissionDenied(target, permissions, utils.grantResults);
    }
}
