package app.face.ui.callback;

import android.hardware.Camera;

import com.tencent.youtuface.YoutuFaceReflect;
import app.util.camera.CameraParamCallback;
import app.util.camera.CameraParameterSetter;
import com.webank.facelight.ui.fragment.b;

public class ExposureApplier implements CameraParameterSetter
{
    public ExposureApplier(final b fragment) {
    }
    
    @Override
    public void applyExposure(final Camera.Parameters parameters, final CameraParamCallback cameraParamCallback) {
        final int exposure = (int)YoutuFaceReflect.getInstance().FRGetISObackup();
        // If the camera rejects this exposure value, the exception is only logged and the
        // white-balance unlock below is skipped as well.
        try {
            parameters.setExposureCompensation(exposure);
            parameters.setAutoWhiteBalanceLock(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
