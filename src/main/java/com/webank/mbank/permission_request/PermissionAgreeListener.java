/*
 * Dialog button handler that asks the system for the captured permissions through
 * PermissionUtils.requestPermissions2; the request code is read from the shared utils instance
 * when the button is clicked, not fixed at construction.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;

public class PermissionAgreeListener implements DialogInterface.OnClickListener {
    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;

    public PermissionAgreeListener(PermissionUtils utils, Object target, String[] permissions) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        utils.requestPermissions2(target, utils.requestCode, permissions);
    }
}
