package app.face.ui.callback;

import app.face.dispatch.handler.error.CameraErrorListener;
import app.face.dispatch.handler.error.CameraException;
import com.webank.facelight.ui.fragment.b;

/**
 * Maps camera error codes to fragment calls; codes it does not list are only printed.
 */
public class CameraErrorHandler implements CameraErrorListener {
    public final b fragment;

    @Override
    public void onError(CameraException exception) {
        switch (exception.getErrorCode()) {
            case 1:
                fragment.OooOO0O(-1, exception.getErrorDetail());
                break;

            // Codes 1, 11 and 21 all pass -1.
            case 11:
            case 21:
                fragment.OooOO0O(-1, exception.getErrorDetail());
                break;

            case 3:
                fragment.OooOO0O(-2, exception.getErrorDetail());
                break;

            // Unlisted codes never reach the fragment.
            default:
                exception.printStackTrace();
        }
    }

    public CameraErrorHandler(b sybeRoFragment) {
        this.fragment = sybeRoFragment;
    }
}
