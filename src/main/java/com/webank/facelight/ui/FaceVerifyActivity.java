/*
 * Hosts the verification pages in one fragment container. onCreate sets the theme from the sdk's
 * colour mode, reads the compare mode, and prepares PermissionUtils with a
 * VerifyCameraPermissionCallback. If the camera is already granted, the callback's onGranted runs
 * at once; otherwise the system request follows, and onRequestPermissionsResult either calls
 * onGranted or shows a try-again-or-cancel ConfirmDialog. switchFragment swaps the container's
 * content, and onDestroy dismisses any permission dialog still open.
 */
package com.webank.facelight.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;

import app.bririlin.resid.FaceStringIds;
import app.bririlin.resid.FaceStyleIds;
import app.bririlin.resid.WbcfIds;
import app.face.ui.listener.VerifyCameraPermissionCallback;
import app.face.ui.listener.VerifyPermissionResultHandler;
import app.sybero.mask.ConfirmDialog;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.facelight.ui.fragment.FaceResultFragment;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.mbank.permission_request.PermissionRequestCallback;
import com.webank.mbank.permission_request.PermissionUtils;
import com.webank.normal.tools.WLogger;
import face.res.LayoutIds;

/**
 * 刷脸页面：申请相机权限，按比对模式放入动作活体或反光活体页面，之后切换到结果页
 */
public class FaceVerifyActivity extends Activity {
    /**
     * The same code is used for the request and for the result check; results carrying any other
     * code are ignored.
     */
    public static final int REQUEST_CAMERA = 1024;
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /**
     * FaceRecordFragment reaches its fragment through the default branch of switchFragment.
     */
    public enum FragmentType {
        FaceRecordFragment, FaceResultFragment, SybeRoFragment
    }

    public WbCloudFaceVerifySdk verifySdk;
    public FaceVerifyStatus.Mode verifyMode;
    public Dialog permissionDialog;
    public PermissionUtils permissionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        // The theme is set before super.onCreate so the layout inflates with it.
        setTheme("white".equals(verifySdk.getColorMode()) ? FaceStyleIds.wbcfFaceThemeWhite : FaceStyleIds.wbcfFaceThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.wbcf_face_verify_layout);
        verifyMode = verifySdk.getCompareMode();
        permissionUtils = new PermissionUtils();
        permissionUtils.host = new VerifyCameraPermissionCallback(this);
        permissionUtils.requestCode = REQUEST_CAMERA;
        permissionUtils.permissions = CAMERA;
        // checkPermissions gives the state of each permission, and allGranted needs every entry
        // granted. The already-granted path calls the same onGranted that a later successful
        // request calls.
        if (permissionUtils.allGranted(permissionUtils.checkPermissions(this, CAMERA))) {
            permissionUtils.host.onGranted(CAMERA);
        } else {
            WLogger.d("FaceVerifyActivity", "request camera permission");
            permissionUtils.requestPermissions2(this, REQUEST_CAMERA, CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // The results are stored on permissionUtils before either branch runs.
        permissionUtils.grantResults = grantResults;
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // denied and leads to the dialog.
        if (grantResults.length > 0 && permissionUtils.allGranted(grantResults)) {
            permissionUtils.host.onGranted(permissions);
            return;
        }
        // 拒绝后问一次：再申请，或者结束刷脸
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.titleText = getString(FaceStringIds.wbcf_tips);
        dialog.tipText = getString(FaceStringIds.wbcf_tips_open_permission);
        dialog.yesText = getString(FaceStringIds.wbcf_try_again);
        dialog.noText = getString(FaceStringIds.wbcf_cancle);
        // Clicks on the dialog go to VerifyPermissionResultHandler, which receives this activity
        // and a PermissionRequestCallback built from the same utils, permissions and results.
        dialog.listener = new VerifyPermissionResultHandler(this,
                new PermissionRequestCallback(permissionUtils, this, permissions, grantResults));
        // Kept so onDestroy can dismiss it if the activity ends while it is showing.
        permissionDialog = dialog;
        dialog.show();
    }

    /**
     * 换掉当前页面
     */
    public void switchFragment(FragmentType type, Bundle bundle) {
        Fragment fragment;
        switch (type) {
            case FaceResultFragment:
                fragment = new FaceResultFragment();
                break;
            case SybeRoFragment:
                fragment = new SybeRoFragment();
                break;
            default:
                fragment = new FaceRecordFragment();
                break;
        }
        // The fragment is built and given its arguments before the finishing check, so a finishing
        // activity simply drops it.
        fragment.setArguments(bundle);
        // Nothing is committed to a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // replace removes whatever is in the container, so one page shows at a time under the tag
        // rootFragment. commitAllowingStateLoss lets the swap happen after onSaveInstanceState,
        // but then the change is not kept in the saved state.
        getFragmentManager().beginTransaction().replace(WbcfIds.wbcf_fragment_container, fragment, "rootFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }
}
