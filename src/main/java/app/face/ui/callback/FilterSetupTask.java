package app.face.ui.callback;

import android.util.Log;
import android.view.Surface;

import app.gpu.filter.beauty.BeautyFilter;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.fragment.c;

public class FilterSetupTask implements Runnable {
    public final c fragment;

    public FilterSetupTask(c fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // This runs whether or not beauty is enabled; the rotation and filter steps below apply
        // only when it is.
        fragment.OooOOOO.OooO0O0(fragment.OooOooo, fragment.Oooo000);
        if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
            int degree;
            // Display rotation expressed in degrees
            int rotation = fragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_90:
                    degree = 90;
                    break;
                case Surface.ROTATION_180:
                    degree = 180;
                    break;
                case Surface.ROTATION_270:
                    degree = 270;
                    break;
                // ROTATION_0 and any unexpected value both map to 0 degrees.
                default:
                    degree = 0;
                    break;
            }

            Log.d("FaceRecordFragment", "degrees: " + degree + ", orientation: " + fragment.OoooOo0
                    + ", mCameraFacing: " + fragment.OoooOOo);
            // When OoooOOo is 1 the display degrees are added, otherwise subtracted. For example,
            // 270 + 90 gives 0. Java % keeps the sign, so 90 - 270 gives -180.
            int previewRotation = fragment.OoooOOo == 1
                    ? (fragment.OoooOo0 + degree) % 360
                    : (fragment.OoooOo0 - degree) % 360;
            boolean previewFlipVertical = fragment.OoooOOo == 1;
            fragment.OooOOOO.OooO0OO(previewRotation, previewFlipVertical);
            fragment.OooOOOO.OooO0o.setFilter(new BeautyFilter());
        }
    }
}
