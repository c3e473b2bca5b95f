/*
 * Camera parameter step that asks the driver to lock auto white balance; the fragment argument is
 * unused.
 */
package app.face.ui.callback;

import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.SybeRoFragment;

public class AutoWhiteBalanceSetter implements CameraParameterSetter {
    public AutoWhiteBalanceSetter(SybeRoFragment sybeRoFragment) {
    }

    @Override
    public void apply(Camera.Parameters params, CameraV1 callback) {
        // A failure to lock is printed and swallowed, so apply always returns normally.
        try {
            params.setAutoWhiteBalanceLock(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
