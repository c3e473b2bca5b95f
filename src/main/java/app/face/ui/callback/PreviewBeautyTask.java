/*
 * Runnable that sizes the fragment's preview layout to the stored preview width and height and,
 * when face beauty is enabled in FaceVerifyConfig, rotates the preview and installs a fresh
 * BeautyFilter on its beauty view. The rotation combines display rotation with the camera
 * orientation.
 */
package app.face.ui.callback;

import android.util.Log;

import app.common.util.text.FaceVerifyUtils;
import app.gpu.filter.beauty.BeautyFilter;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.ui.fragment.SybeRoFragment;

import java.util.Objects;

public class PreviewBeautyTask implements Runnable {
    public final SybeRoFragment fragment;

    @Override
    public void run() {
        this.fragment.previewLayout.setPreviewSize(this.fragment.previewWidth, this.fragment.previewHeight);
        int i = 0;
        if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
            PreviewFrameLayout previewFrameLayout = this.fragment.previewLayout;
            int rotation = this.fragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            // Display rotation values 0 to 3 map to 0, 90, 180 and 270 degrees; any other value
            // leaves 0.
            if (rotation == 0) {
                i = 0;
            } else if (rotation == 1) {
                i = 90;
            } else if (rotation == 2) {
                i = 180;
            } else if (rotation == 3) {
                i = 270;
            }
            Log.d(SybeRoFragment.TAG, FaceVerifyUtils.joinWithInt("degrees: ", i, ", orientation: ") + this.fragment.cameraOrientation + ", mCameraFacing: " + this.fragment.cameraFacing);
            int i2 = this.fragment.cameraFacing;
            int i3 = this.fragment.cameraOrientation;
            // For facing value 1 the display degrees are added, otherwise subtracted, then reduced
            // modulo 360: facing 1 with orientation 270 at 90 degrees gives 0, facing 0 with
            // orientation 90 at 90 gives 0. The boolean passes whether facing is 1.
            previewFrameLayout.setPreviewRotation(((i2 == 1 ? i3 + i : i3 - i) % 360), this.fragment.cameraFacing == 1);
            PreviewFrameLayout previewFrameLayout2 = this.fragment.previewLayout;
            Objects.requireNonNull(previewFrameLayout2);
            BeautyFilter beautyFilter = new BeautyFilter();
            previewFrameLayout2.beautyPreview.setFilter(beautyFilter);
        }
    }

    public PreviewBeautyTask(SybeRoFragment sybeRoFragment) {
        this.fragment = sybeRoFragment;
    }
}
