/*
 * Reports a cancelled dialog by logging it and passing the captured permissions and grant results
 * to PermissionUtils.onPermissionDenied, which may end the face verification page.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;
import android.util.Log;

public class PermissionCancelListener implements  DialogInterface.OnCancelListener{

    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;
    /**
     * Results fixed at construction; onPermissionDenied pairs them with permissions by index.
     */
    public final int[] grantResults;

    public PermissionCancelListener(PermissionUtils utils, Object target, String[] permissions, int[] grantResults) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        Log.i(PermissionUtils.TAG, "cancel: 用户不同意去授权" );
        utils.onPermissionDenied(target, permissions, grantResults);
    }
}
