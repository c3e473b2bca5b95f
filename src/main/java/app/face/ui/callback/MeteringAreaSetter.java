package app.face.ui.callback;

import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.SybeRoFragment;

/**
 * Hands the fragment's meteringAreas list to the camera as is; null leaves metering to the driver.
 */
public class MeteringAreaSetter implements CameraParameterSetter {
    public final SybeRoFragment fragment;

    @Override
    public void apply(Camera.Parameters params, CameraV1 callback) {
        params.setMeteringAreas(this.fragment.meteringAreas);
    }

    public MeteringAreaSetter(SybeRoFragment sybeRoFragment) {
        this.fragment = sybeRoFragment;
    }
}
