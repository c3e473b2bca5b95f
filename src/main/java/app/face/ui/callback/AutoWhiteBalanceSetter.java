package app.face.ui.callback;

import android.hardware.Camera;

import app.face.dispatch.handler.config.param.CameraParamCallback;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.b;

/**
 * Locks auto white balance so colours stay steady between preview frames.
 */
public class AutoWhiteBalanceSetter implements CameraParameterSetter {
    public AutoWhiteBalanceSetter(b sybeRoFragment) {
    }

    @Override
    public void apply(Camera.Parameters params, CameraParamCallback callback) {
        // A failure is swallowed so it never escapes apply.
        try {
            params.setAutoWhiteBalanceLock(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
