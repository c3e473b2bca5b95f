/*
 * Click handler that flips between front and back cameras. It restarts the shared AsyncHelper
 * executor, resets detection and returns status to FINDFACE, then records the new facing on the
 * session and asks the fragment to switch. It registers a CameraOpenTask on the fragment's
 * weCamera and, when the session already had a controller, a CameraPreviewTask on that old
 * controller before stopping it.
 */
package app.face.ui.callback;

import android.view.View;

import app.dispatch.handler.CameraController;
import app.dispatch.handler.CameraOpenTask;
import app.dispatch.handler.CameraPreviewTask;
import app.dispatch.handler.CameraSession;
import thirdparty.sdk.mobile.camera.config.option.FacingSelector;
import face.worker.AsyncHelper;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceRecordFragment;

import java.util.Objects;
import java.util.concurrent.Executors;

public class SwitchCameraListener implements View.OnClickListener {
    public final FaceRecordFragment fragment;


    @Override
    public void onClick(View view) {
        // switchCameraView is disabled before anything else.
        this.fragment.switchCameraView.setEnabled(false);
        // shutdownNow drops pending tasks and interrupts running ones; a fresh single-thread
        // executor replaces it because a shut-down executor accepts no new work.
        AsyncHelper.executor.shutdownNow();
        AsyncHelper.executor = Executors.newSingleThreadExecutor();
        FaceRecordFragment.resetDetect(this.fragment);
        this.fragment.verifyStatus.enterStep(FaceVerifyStatus.Step.FINDFACE);
        final FaceRecordFragment faceRecordFragment = this.fragment;
        CameraSession cameraSession = faceRecordFragment.cameraSession;
        // Facing flips from the current info: a front session asks for BACK, anything else for
        // FRONT.
        FacingSelector attrOf = cameraSession.cameraInfo.front ? FacingSelector.BACK : FacingSelector.FRONT;
        cameraSession.cameraInfo = attrOf;
        faceRecordFragment.switchCamera(attrOf);

        final FaceRecordFragment faceRecordFragment2 = this.fragment;
        CameraSession hostSession = faceRecordFragment2.cameraSession;
        final CameraController controller = faceRecordFragment2.weCamera;
        CameraSession.CameraSessionCallback callback = new CameraSession.CameraSessionCallback() {
        };
        Objects.requireNonNull(hostSession);
        if (controller != null) {
            // Captured before any change so the old controller, not the new one, is the one
            // stopped.
            final CameraController previousController = hostSession.controller;
            controller.addListener(new CameraOpenTask(hostSession, controller, callback));
            // stop the camera that was in use before switching
            if (previousController != null) {
                previousController.addListener(new CameraPreviewTask(hostSession, controller));
                previousController.stopCamera();
            }
        }
    }


    public SwitchCameraListener(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
