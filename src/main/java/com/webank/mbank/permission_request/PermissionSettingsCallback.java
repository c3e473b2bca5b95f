/*
 * Callback adapter for the go-to-settings prompt: onAgreed opens the app's system details page
 * with the captured request code, and onDenied reports the captured permissions and results to
 * PermissionUtils.onPermissionDenied.
 */
package com.webank.mbank.permission_request;

public class PermissionSettingsCallback implements PermissionUtils.Callback {
    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;
    public final int[] grantResults;
    /**
     * May differ from utils.requestCode; it is the code the target receives in onActivityResult
     * when settings return.
     */
    public final int requestCode;

    public PermissionSettingsCallback(PermissionUtils utils, Object target, String[] permissions, int[] grantResults, int requestCode) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.requestCode = requestCode;
    }

    @Override
    public void onDenied() {
        utils.onPermissionDenied(target, permissions, grantResults);
    }

    @Override
    public void onAgreed() {
        utils.openAppSettings(target, requestCode);
    }
}
