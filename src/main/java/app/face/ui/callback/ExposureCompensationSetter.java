/*
 * Camera parameter step that saves the current exposure compensation into YoutuFaceReflect as a
 * backup, then drives exposure to the device's minimum and logs the value set.
 */
package app.face.ui.callback;

import android.hardware.Camera;

import app.common.util.text.FaceVerifyUtils;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.tencent.youtuface.YoutuFaceReflect;
import com.webank.facelight.ui.fragment.SybeRoFragment;

public class ExposureCompensationSetter implements CameraParameterSetter {
    public ExposureCompensationSetter(SybeRoFragment sybeRoFragment) {
    }

    @Override
    public void apply(Camera.Parameters params, CameraV1 callback) {
        int ISO = 0;
        // If reading fails, 0 is saved as the backup value instead.
        try {
            ISO = params.getExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        YoutuFaceReflect.getInstance().FRSetISObackup(ISO);
        // For example, a device whose range is -12 to 12 ends up at -12.
        int exposureCompensation = params.getMinExposureCompensation();
        params.setExposureCompensation(exposureCompensation);

        FaceVerifyUtils.logMessage("CameraPreview,MinExposureCompensation=", exposureCompensation, SybeRoFragment.TAG);
    }
}
