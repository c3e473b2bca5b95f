/*
 * Reacts to a granted camera permission on the verify screen. It chooses a fragment based on the
 * activity's verify mode and adds it to the fragment container under the tag rootFragment. The tag
 * lookup stops a second root fragment from being added if the grant callback fires again.
 */
package app.face.ui.listener;

import app.bririlin.resid.WbcfIds;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.BaseFaceFragment;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.mbank.permission_request.PermissionUtils;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

public class VerifyCameraPermissionCallback implements PermissionUtils.Host {
    public FaceVerifyActivity verifyActivity;

    public VerifyCameraPermissionCallback(FaceVerifyActivity faceVerifyActivity) {
        this.verifyActivity = faceVerifyActivity;
    }

    // Camera permission granted: shows the root fragment for the current verify mode
    @Override
    public void onGranted(String[] permissions) {
        FaceVerifyActivity activity = this.verifyActivity;
        // This stays null when the mode is neither REFLECTION nor ACT.
        BaseFaceFragment fragment = null;
        // Records that the user agreed to camera access before any UI work runs.
        WBSimpleAnalyticsService.trackCustomKVEvent(activity, "camera_auth_agree", null, null);
        WLogger.d("FaceVerifyActivity", "updateUIP");
        WLogger.d("FaceVerifyActivity", "baseUpdateUi");
        // REFLECTION selects SybeRoFragment and ACT selects FaceRecordFragment. verifyMode must
        // be set before this runs, because equals is called on it.
        if (activity.verifyMode.equals(FaceVerifyStatus.Mode.REFLECTION)) {
            fragment = new SybeRoFragment();
        } else if (activity.verifyMode.equals(FaceVerifyStatus.Mode.ACT)) {
            fragment = new FaceRecordFragment();
        }
        // The lookup uses the same tag as the add call below, so the check and the insertion stay
        // consistent. Changing one tag without the other would let duplicates through.
        if (activity.getFragmentManager().findFragmentByTag("rootFragment") == null) {
            WLogger.d("FaceVerifyActivity", "addRootFragment:" + fragment);
            activity.getFragmentManager().beginTransaction().add(WbcfIds.wbcf_fragment_container, fragment, "rootFragment")
                    .commit();
        } else {
            WLogger.d("FaceVerifyActivity", "rootFragment already exists:" + fragment);
        }
    }
}
