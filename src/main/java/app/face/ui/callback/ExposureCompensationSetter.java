package app.face.ui.callback;

import android.hardware.Camera;

import app.common.base.util.FaceVerifyUtils;
import app.face.dispatch.handler.config.param.CameraParamCallback;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.tencent.youtuface.YoutuFaceReflect;
import com.webank.facelight.ui.fragment.b;

/**
 * Saves the current exposure compensation, then drops it to the device minimum.
 */
public class ExposureCompensationSetter implements CameraParameterSetter {
    public ExposureCompensationSetter(b sybeRoFragment) {
    }

    @Override
    public void apply(Camera.Parameters params, CameraParamCallback callback) {
        // Stays 0 if reading fails, so 0 is what gets saved.
        int ISO = 0;
        try {
            ISO = params.getExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before the set below, or the saved value would already be the minimum.
        YoutuFaceReflect.getInstance().FRSetISObackup(ISO);
        int exposureCompensation = params.getMinExposureCompensation();
        params.setExposureCompensation(exposureCompensation);

        FaceVerifyUtils.logMessage("CameraPreview,MinExposureCompensation=", exposureCompensation, b.o00o0O);
    }
}
