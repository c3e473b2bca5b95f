/*
 * Reports a cancelled dialog to PermissionUtils.onPermissionDenied with the captured permissions.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;
import android.util.Log;

public class PermissionRejectCancelListener implements  DialogInterface.OnCancelListener{
    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;

    public PermissionRejectCancelListener(PermissionUtils utils, Object target, String[] permissions) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        Log.i(PermissionUtils.TAG, "cancel: 用户不同意去授权" );
        //取消了，回掉取消的方法
        utils.onPermissionDenied(target, permissions, utils.grantResults);
    }

}
