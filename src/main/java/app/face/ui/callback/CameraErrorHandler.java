/*
 * Routes camera errors from the camera layer into the fragment: codes 1, 11 and 21 are reported as
 * -1 and code 3 as -2, each with the error's detail text. Any other code is only printed, so the
 * fragment gets no error state.
 */
package app.face.ui.callback;

import app.face.dispatch.handler.error.CameraErrorListener;
import thirdparty.sdk.mobile.camera.error.CameraError;
import com.webank.facelight.ui.fragment.SybeRoFragment;

public class CameraErrorHandler implements CameraErrorListener {
    public final SybeRoFragment fragment;

    @Override
    public void onError(CameraError exception) {
        switch (exception.getErrorCode()) {
            case 1:
                fragment.setCameraError(-1, exception.getErrorDetail());
                break;

            case 11:
            case 21:
                fragment.setCameraError(-1, exception.getErrorDetail());
                break;

            case 3:
                fragment.setCameraError(-2, exception.getErrorDetail());
                break;

            default:
                exception.printStackTrace();
        }
    }

    public CameraErrorHandler(SybeRoFragment sybeRoFragment) {
        this.fragment = sybeRoFragment;
    }
}
