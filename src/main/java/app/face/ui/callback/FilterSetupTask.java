/*
 * Runnable that sizes the fragment's preview layout from the fragment's stored preview width and
 * height. When face beauty is enabled in the verify config, it also turns the display rotation
 * into degrees and combines them with the camera orientation and facing. It then sets the preview
 * rotation and flip and installs a new beauty filter. It reads the fragment's fields directly, so
 * the preview size, orientation, facing and layout must be set before it runs.
 */
package app.face.ui.callback;

import android.util.Log;
import android.view.Surface;

import app.gpu.filter.beauty.BeautyFilter;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.fragment.FaceRecordFragment;

public class FilterSetupTask implements Runnable {
    public final FaceRecordFragment fragment;

    public FilterSetupTask(FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The size is set even when beauty is off; only the rotation and the filter depend on the
        // config flag.
        fragment.previewLayout.setPreviewSize(fragment.previewWidth, fragment.previewHeight);
        if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
            int degree;
            // Display rotation expressed in degrees
            int rotation = fragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            // Any rotation other than the three listed constants, ROTATION_0 included, maps to 0
            // degrees.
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
                default:
                    degree = 0;
                    break;
            }

            Log.d("FaceRecordFragment", "degrees: " + degree + ", orientation: " + fragment.cameraOrientation
                    + ", mCameraFacing: " + fragment.cameraFacing);
            // When cameraFacing is 1 the display degrees are added, otherwise subtracted. For example,
            // 270 + 90 gives 0. Java % keeps the sign, so 90 - 270 gives -180.
            int previewRotation = fragment.cameraFacing == 1
                    ? (fragment.cameraOrientation + degree) % 360
                    : (fragment.cameraOrientation - degree) % 360;
            // Vertical flip is on only for facing 1, the same case that adds the display degrees.
            boolean previewFlipVertical = fragment.cameraFacing == 1;
            fragment.previewLayout.setPreviewRotation(previewRotation, previewFlipVertical);
            fragment.previewLayout.beautyPreview.setFilter(new BeautyFilter());
        }
    }
}
