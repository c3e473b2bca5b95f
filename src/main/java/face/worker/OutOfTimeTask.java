/*
 * When run, logs and moves the held detector's verifyStatus to the OUTOFTIME step. A null detector
 * or verifyStatus makes run throw.
 */
package face.worker;

import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.tools.WLogger;

public class OutOfTimeTask implements Runnable {

    public final SybeRoDetector detector;

    @Override
    public void run() {
        WLogger.d("FaceDetect", "finish report out of time, set current Status OUTOFTIME");
        detector.verifyStatus.enterStep(FaceVerifyStatus.Step.OUTOFTIME);
    }

    public OutOfTimeTask(SybeRoDetector detector) {
        this.detector = detector;
    }
}
