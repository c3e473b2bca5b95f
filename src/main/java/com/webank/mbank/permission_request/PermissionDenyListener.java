/*
 * Dialog button handler for the refusing choice: it logs the refusal and passes the captured
 * permissions and grant results to PermissionUtils.onPermissionDenied, the same path a cancelled
 * dialog takes.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;
import android.util.Log;

public class PermissionDenyListener implements DialogInterface.OnClickListener {

    public final PermissionUtils utils;
    public final Object target;
    public final String[] permissions;
    /**
     * Fixed at construction, unlike the reject listeners, which read utils.grantResults on click.
     */
    public final int[] grantResults;

    public PermissionDenyListener(PermissionUtils utils, Object target, String[] permissions, int[] grantResults) {
        this.utils = utils;
        this.target = target;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Log.i(PermissionUtils.TAG, "cancel: 用户不同意去授权" );
        //点击了取消  回掉取消的方法
        utils.onPermissionDenied(target, permissions, grantResults);
    }
}
