/*
 * Callback adapter over PermissionUtils: onAgreed issues the system permission request with
 * utils.requestCode, and onDenied hands the captured permissions and results to
 * onPermissionDenied, which may end the verification page.
 */
package com.webank.mbank.permission_request;

import android.util.Log;

public class PermissionRequestCallback implements PermissionUtils.Callback {
    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionRequestCallback(PermissionUtils utils, Object target, String[] permissions, int[] grantResults) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onDenied() { // 取消的回调

        Log.i(PermissionUtils.TAG, "cancel: 用户不同意去授1权" );
        utils.onPermissionDenied(target, permissions, grantResults);
    }

    @Override
    public void onAgreed() { // 同意的回调

        Log.i(PermissionUtils.TAG, "proceed:用户同意去授权" );
        // requestPermissions2 needs API 23; results arrive in the target's
        // onRequestPermissionsResult.
        utils.requestPermissions2(target, utils.requestCode, permissions);
    }
}
