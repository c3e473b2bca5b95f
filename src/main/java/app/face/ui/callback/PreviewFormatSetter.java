package app.face.ui.callback;

import android.hardware.Camera;

import app.face.dispatch.handler.config.param.CameraParamCallback;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.fragment.b;

/**
 * Forces the preview frame format. The fragment argument is unused.
 */
public class PreviewFormatSetter implements CameraParameterSetter {
    public PreviewFormatSetter(b sybeRoFragment) {
    }

    @Override
    public void apply(Camera.Parameters params, CameraParamCallback callback) {
        // 17 is ImageFormat.NV21
        params.setPreviewFormat(17);
    }
}
