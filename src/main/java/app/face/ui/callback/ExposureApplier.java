/*
 * Reads a value from the face SDK's reflection singleton, casts it to int and applies it as
 * exposure compensation, then unlocks auto white balance; the fragment argument plays no part in
 * this.
 */
package app.face.ui.callback;

import android.hardware.Camera;

import com.tencent.youtuface.YoutuFaceReflect;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.SybeRoFragment;

public class ExposureApplier implements CameraParameterSetter
{
    public ExposureApplier(final SybeRoFragment fragment) {
    }
    
    @Override
    public void apply(final Camera.Parameters parameters, final CameraV1 cameraParamCallback) {
        final int exposure = (int)YoutuFaceReflect.getInstance().FRGetISObackup();
        // Any exception from either setter is printed and swallowed, so apply never throws; if the
        // first setter throws, the white balance unlock is skipped.
        try {
            parameters.setExposureCompensation(exposure);
            parameters.setAutoWhiteBalanceLock(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
