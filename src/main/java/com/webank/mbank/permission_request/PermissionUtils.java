/*
 * Runtime-permission helper for the face verification flow: checkPermissions reports each
 * permission's grant state, requestPermissions2 and openAppSettings drive the system dialog or
 * settings page, and onPermissionDenied turns a refused camera permission into a failed
 * verification result and closes the page. The listeners and callbacks in this package hold a
 * shared instance, reading its public requestCode and grantResults fields when they fire, so those
 * must be set before a prompt is shown. Every method that dispatches on a target accepts an
 * Activity, an androidx Fragment or a framework Fragment and throws IllegalArgumentException
 * otherwise.
 */
package com.webank.mbank.permission_request;

import app.face.ui.listener.VerifyCameraPermissionCallback;
import app.common.util.text.FaceVerifyUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.util.Properties;

public class PermissionUtils {
    static final String TAG = "PermissionUtils";

    public interface Host {
        void onGranted(String[] permissions);
    }


    /**
     * Two-way answer to a prompt; PermissionRequestCallback requests on agree,
     * PermissionSettingsCallback opens settings on agree, and both route denial to
     * onPermissionDenied.
     */
    public interface Callback {

        /**
         * 用户同意授权后调用
         */
        void onAgreed();

        /**
         * 用户不同意授权后调用
         */
        void onDenied();
    }


    /**
     * Only title is read here, as the toast shown after a denial; it starts null, so no toast
     * appears until it is set.
     */
    public static class Messages {
        public String title;

        public  String continueMessage = "您需要申请权限以继续";
        public  String settingsMessage = "需要打开设置页面去申请授权";
    }

    ///////////////////////////////////////////////////////////////////////////
    // Data管理
    ///////////////////////////////////////////////////////////////////////////


    public Messages messages = new Messages();
    /**
     * Must be a VerifyCameraPermissionCallback before onPermissionDenied runs, since it is cast to
     * that type to reach the verification activity.
     */
    public Host host;
    public String[] permissions;
    /**
     * Read by the reject listeners when they fire; must line up by index with the permissions they
     * pass.
     */
    public int[] grantResults;
    public int requestCode;

    ///////////////////////////////////////////////////////////////////////////
    // Code实现
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 检测相应权限是否已授权
     *
     * @param ctx         上下文
     * @param permissions 权限集合
     * @return 权限对应的授权结果集合, PackageManager.PERMISSION_GRANTED / PackageManager.PERMISSION_DENIED
     */
    public int[] checkPermissions(Object ctx, String[] permissions) {
        // Null or empty input is rejected before any result array is built.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");
        }

        int[] value = new int[permissions.length];
        // Before API 23 permissions are granted at install time, so every entry is reported
        // granted without asking the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (int i = 0; i < value.length; i++) {
                value[i] = PackageManager.PERMISSION_GRANTED;
            }
            return value;
        }

        // Throws for a target that is not an Activity or Fragment; a detached fragment gives a
        // null context.
        Context context = getContext(ctx);
        int i = 0;
        for (String permission : permissions) {
            // These three are granted through settings screens rather than the runtime dialog, so
            // their state comes from the matching settings query. Example: {CAMERA,
            // SYSTEM_ALERT_WINDOW} yields {checkPermission result for CAMERA, GRANTED if
            // canDrawOverlays else DENIED}.
            if (isSpecialPermission(permission)) { // 处理三个特殊权限
                if (isWriteSettingsPermission(permission)) {
                    value[i] = Settings.System.canWrite(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                } else if (isOverlayPermission(permission)) {
                    value[i] = Settings.canDrawOverlays(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED; // 此API兼容至M
                } else if (isInstallPermission(permission)) {
                    value[i] = canRequestPackageInstalls2(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
            } else {
                value[i] = context.checkPermission(permission, Process.myPid(), Process.myUid());
            }
            // i tracks the output slot so value stays index-aligned with permissions.
            i++;
        }
        return value;
    }



    /**
     * If a CAMERA entry is paired with PERMISSION_DENIED, marks verification finished, delivers a
     * failed result to any registered result listener, dismisses the permission dialog and
     * finishes the activity; the toast of messages.title then follows either way. object serves
     * only as the toast's context.
     */
    public final void onPermissionDenied(Object object, String[] permissions, int[] grantResults) {
        FaceVerifyActivity activity = ((VerifyCameraPermissionCallback) host).verifyActivity;
        WLogger.e("FaceVerifyActivity", "Didn't get permission!");

        // Null or empty permissions or results skip straight to the toast.
        if (permissions != null)
        {
            if(permissions.length >0){
                if(grantResults != null){
                    if(grantResults.length > 0){
                        // grantResults[i] is read for each permission index, so it must be at
                        // least as long as permissions. Example: {RECORD_AUDIO, CAMERA} with
                        // {GRANTED, DENIED}: i=0 does not match, i=1 matches and the page closes.
                        for (int i = 0; i < permissions.length; i++) {
                            if (permissions[i].equals(Manifest.permission.CAMERA)
                                    && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                // 相机权限被拒绝：回调失败结果并结束核身页面
                                WBSimpleAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(),
                                        "camera_auth_reject", null, null);
                                WLogger.d("FaceVerifyActivity", "askPermissionError");
                                activity.verifySdk.setIsFinishedVerify(true);
                                if (activity.verifySdk.getWbFaceVerifyResultListener() != null) {
                                    // Failure result carries the order number, a null sign and
                                    // error code 41002; the same code and error text go out as the
                                    // facepage_returnresult analytics event.
                                    WbFaceVerifyResult result = FaceVerifyUtils.createResult(false);
                                    result.setOrderNo(activity.verifySdk.getOrderNo());
                                    result.setSign(null);
                                    WbFaceError error = new WbFaceError();
                                    error.setDomain("WBFaceErrorDomainNativeProcess");
                                    error.setCode("41002");
                                    error.setDesc("权限异常，未获取权限");
                                    error.setReason("用户没有授权相机权限");
                                    result.setError(error);
                                    Properties properties = new Properties();
                                    properties.setProperty("errorDesc", error.toString());
                                    WBSimpleAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(),
                                            "facepage_returnresult", "41002", properties);
                                    activity.verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                                }
                                // Dismissed and cleared before finish so the dialog is not left
                                // attached to a finishing activity.
                                Dialog dialog = activity.permissionDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                    activity.permissionDialog = null;
                                }
                                activity.finish();
                                // Only the first denied CAMERA entry is handled; later entries are
                                // not examined.
                                break;
                            }
                        }
                    }
                }
            }
        }

        String title = messages.title;
        if (!TextUtils.isEmpty(title)) {
            Toast.makeText(getContext(object), title, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 按宿主类型发起系统权限申请
     *
     * @param object      上下文
     * @param requestCode 请求码
     * @param permissions 权限数组
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermissions2(Object object, int requestCode, String... permissions) {
        // Results come back through the target's onRequestPermissionsResult under requestCode.
        if (object instanceof Activity) {
            ((Activity) object).requestPermissions(permissions, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(permissions, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }


    /**
     * An Activity is its own Context; either Fragment gives its host activity, which is null while
     * detached.
     */
    public final Context getContext(Object object) {
        if (object instanceof Activity) {
            return (Context) object;
        } else if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    public final void startActivityForResult2(Object object, Intent intent, int requestCode) {
        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }


    /**
     * True when the user refused this permission before without choosing not to be asked again, so
     * an explanation can precede a new request.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean shouldShowRationale(Object object, String permission) {
        if (object instanceof Activity) {
            return ((Activity) object).shouldShowRequestPermissionRationale(permission);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).shouldShowRequestPermissionRationale(permission);
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).shouldShowRequestPermissionRationale(permission);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * Opens this app's system details page via a package URI built from the target's package name;
     * the return reaches the target's onActivityResult with requestCode, where checkPermissions
     * can recheck.
     */
    public void openAppSettings(Object object, int requestCode) {
        Uri uri = Uri.fromParts("package", getContext(object).getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    public final boolean isInstallPermission(String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return true;
        }
        return false;
    }

    public final boolean isWriteSettingsPermission(String permission) {
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return true;
        }
        return false;
    }

    public final boolean isOverlayPermission(String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return true;
        }
        return false;
    }


    public final boolean isSpecialPermission(String permission) {
        return isOverlayPermission(permission) || isWriteSettingsPermission(permission) || isInstallPermission(permission);
    }


    /**
     * Stops at the first non-granted entry; an empty array counts as all granted and a null one
     * throws NullPointerException.
     */
    public final boolean allGranted(int[] grantResults) {
        boolean allGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    /**
     * Below API 26 there is no per-app install switch, so this returns true.
     */
    public final boolean canRequestPackageInstalls2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        } else {
            return true;
        }
    }
}
