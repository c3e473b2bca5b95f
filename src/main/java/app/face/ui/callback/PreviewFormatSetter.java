/*
 * Camera parameter step that fixes the preview frame format to NV21 so frames arrive in one known
 * layout; the fragment argument is unused.
 */
package app.face.ui.callback;

import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.SybeRoFragment;

public class PreviewFormatSetter implements CameraParameterSetter {
    public PreviewFormatSetter(SybeRoFragment sybeRoFragment) {
    }

    @Override
    public void apply(Camera.Parameters params, CameraV1 callback) {
        // 17 is ImageFormat.NV21
        params.setPreviewFormat(17);
    }
}
