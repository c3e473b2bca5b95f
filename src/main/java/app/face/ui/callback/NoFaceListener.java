/*
 * Listener fired when detection loses the face during the SybeRo stage; it posts work to the UI
 * thread that records an analytics event, resets detection state on the fragment and returns the
 * verify status to FINDFACE.
 */
package app.face.ui.callback;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

public class NoFaceListener implements WbCloudFaceNoFaceListener {
    public final FaceRecordFragment fragment;

    @Override
    public void onDetectNoFaceInSybeRo() {
        // Posting to the UI thread keeps the reset and the step change in order with other UI work
        // on the fragment.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WLogger.d("FaceRecordFragment", "back to find face");
                WBSimpleAnalyticsService.trackCustomKVEvent(NoFaceListener.this.fragment.getActivity(), "facepage_detect_intermediate", null, null);
                FaceRecordFragment.resetDetect(NoFaceListener.this.fragment);
                NoFaceListener.this.fragment.verifyStatus.enterStep(FaceVerifyStatus.Step.FINDFACE);
            }
        });
    }
    public NoFaceListener(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
