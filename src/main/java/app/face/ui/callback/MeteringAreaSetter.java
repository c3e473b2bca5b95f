package app.face.ui.callback;

import android.hardware.Camera;

import app.face.dispatch.handler.config.param.CameraParamCallback;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.b;

/**
 * Hands the fragment's o00O0O list to the camera as is; null leaves metering to the driver.
 */
public class MeteringAreaSetter implements CameraParameterSetter {
    public final b fragment;

    @Override
    public void apply(Camera.Parameters params, CameraParamCallback callback) {
        params.setMeteringAreas(this.fragment.o00O0O);
    }

    public MeteringAreaSetter(b sybeRoFragment) {
        this.fragment = sybeRoFragment;
    }
}
