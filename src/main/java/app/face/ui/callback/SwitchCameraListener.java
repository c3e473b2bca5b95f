package app.face.ui.callback;

import android.view.View;

import app.dispatch.handler.CameraController;
import app.dispatch.handler.CameraOpenTask;
import app.dispatch.handler.CameraPreviewTask;
import app.dispatch.handler.CameraSession;
import app.face.dispatch.handler.model.facing.CameraFacing;
import face.worker.AsyncHelper;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.c;

import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Flips between the front and back camera and restarts face finding.
 */
public class SwitchCameraListener implements View.OnClickListener {
    public final c fragment;


    @Override
    public void onClick(View view) {
        // OooOo0O is disabled before anything else.
        this.fragment.OooOo0O.setEnabled(false);
        // shutdownNow interrupts work on the old single-thread executor; later tasks go to a new
        // one.
        AsyncHelper.executor.shutdownNow();
        AsyncHelper.executor = Executors.newSingleThreadExecutor();
        c.OooOo00(this.fragment);
        this.fragment.OooO_3.OooO0O0(FaceVerifyStatus.OooO_2.FINDFACE);
        final c faceRecordFragment = this.fragment;
        CameraSession cameraSession = faceRecordFragment.OoooO0O;
        // A front camera switches to BACK, anything else to FRONT.
        CameraFacing attrOf = cameraSession.cameraInfo.front ? CameraFacing.BACK : CameraFacing.FRONT;
        cameraSession.cameraInfo = attrOf;
        faceRecordFragment.OooOOO0(attrOf);

        final c faceRecordFragment2 = this.fragment;
        CameraSession hostSession = faceRecordFragment2.OoooO0O;
        final CameraController controller = faceRecordFragment2.OoooO0;
        // An empty callback, so no session events are handled here.
        CameraSession.CameraSessionCallback callback = new CameraSession.CameraSessionCallback() {
        };
        Objects.requireNonNull(hostSession);
        // With no controller, the camera is not reopened.
        if (controller != null) {
            // Captured before the new controller registers its open task.
            final CameraController previousController = hostSession.controller;
            controller.addListener(new CameraOpenTask(hostSession, controller, callback));
            // stop the camera that was in use before switching
            if (previousController != null) {
                // The preview task is given the new controller and added before stopCamera.
                previousController.addListener(new CameraPreviewTask(hostSession, controller));
                previousController.stopCamera();
            }
        }
    }


    public SwitchCameraListener(c faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
