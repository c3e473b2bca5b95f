/*
 * Dialog button handler that opens the app's system details page via
 * PermissionUtils.openAppSettings; the target receives the return in onActivityResult under the
 * captured request code.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;

public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionUtils utils;
    public final Object target;
    public final int requestCode;

    public SettingsClickListener(PermissionUtils utils, Object target, int requestCode) {
        this.utils = utils;
        this.target = target;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        utils.openAppSettings(target, requestCode);
    }
}
