/*
 * Picks a camera preview size for recording: it chooses a CamcorderProfile for the camera id,
 * trims the supported preview sizes and searches them for the best match to the profile's video
 * frame. The chosen width, height and profile stay in public fields as well as being returned, so
 * they reflect the last successful call. The handle is cast to CameraV1, and null is returned when
 * its camera is not an android.hardware.Camera. createPreviewSize falls back to 640x480 when
 * getOptimalPreviewSize finds nothing.
 */
package app.face.ui.listener.size;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.dispatch.handler.strategy.model.PreviewSize;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.normal.tools.WLogger;

import java.util.Iterator;
import java.util.List;

public class PreviewSizeSelector implements PreviewSizeStrategy
{
    /**
     * Log tag for every message in this class, set in the static block.
     */
    public static final String TAG;
    /**
     * Last chosen preview size; written on each call that reaches the search and left as it was
     * when null is returned.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Profile from the last call; its video frame width and height are the target of the size
     * search.
     */
    public CamcorderProfile camcorderProfile;

    @Override
    public Object createPreviewSize(final List list, final CameraHandle selectionContext) {
        final CameraV1 cameraParamCallback = (CameraV1)selectionContext;
        PreviewSize previewSize;
        // instanceof is false for null, so a handle without a camera also yields null.
        if (!(cameraParamCallback.camera instanceof Camera)) {
            previewSize = null;
        }
        else {
            final int cameraId = cameraParamCallback.cameraId;
            final Camera.Parameters parameters = cameraParamCallback.camera.getParameters();
            // Quality 5 is QUALITY_720P, 4 is QUALITY_480P and 1 is QUALITY_HIGH; with 720P
            // enabled the preference is 720P, 480P, HIGH, otherwise 480P, 720P, HIGH.
            if (FaceVerifyConfig.getInstance().isUse720P()) {
                if (CamcorderProfile.hasProfile(cameraId, 5)) {
                    this.camcorderProfile = CamcorderProfile.get(cameraId, 5);
                    final String tag = TAG;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("720P mCamcorderProfile:");
                    sb.append(this.camcorderProfile.videoFrameWidth);
                    sb.append("x");
                    sb.append(this.camcorderProfile.videoFrameHeight);
                    WLogger.d(tag, sb.toString());
                }
                else if (CamcorderProfile.hasProfile(cameraId, 4)) {
                    this.camcorderProfile = CamcorderProfile.get(cameraId, 4);
                    final String tag = TAG;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("480P mCamcorderProfile:");
                    sb.append(this.camcorderProfile.videoFrameWidth);
                    sb.append("x");
                    sb.append(this.camcorderProfile.videoFrameHeight);
                    WLogger.d(tag, sb.toString());
                }
                else {
                    // HIGH is taken without a hasProfile check, as the last resort.
                    this.camcorderProfile = CamcorderProfile.get(cameraId, 1);
                    final String tag = TAG;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("High mCamcorderProfile:");
                    sb.append(this.camcorderProfile.videoFrameWidth);
                    sb.append("x");
                    sb.append(this.camcorderProfile.videoFrameHeight);
                    WLogger.d(tag, sb.toString());
                }
            }
            else if (CamcorderProfile.hasProfile(cameraId, 4)) {
                this.camcorderProfile = CamcorderProfile.get(cameraId, 4);
                final String tag = TAG;
                final StringBuilder sb = new StringBuilder();
                sb.append("480P mCamcorderProfile:");
                sb.append(this.camcorderProfile.videoFrameWidth);
                sb.append("x");
                sb.append(this.camcorderProfile.videoFrameHeight);
                WLogger.d(tag, sb.toString());
            }
            else if (CamcorderProfile.hasProfile(cameraId, 5)) {
                this.camcorderProfile = CamcorderProfile.get(cameraId, 5);
                final String tag = TAG;
                final StringBuilder sb = new StringBuilder();
                sb.append("720P mCamcorderProfile:");
                sb.append(this.camcorderProfile.videoFrameWidth);
                sb.append("x");
                sb.append(this.camcorderProfile.videoFrameHeight);
                WLogger.d(tag, sb.toString());
            }
            else {
                this.camcorderProfile = CamcorderProfile.get(cameraId, 1);
                final String tag = TAG;
                final StringBuilder sb = new StringBuilder();
                sb.append("High mCamcorderProfile:");
                sb.append(this.camcorderProfile.videoFrameWidth);
                sb.append("x");
                sb.append(this.camcorderProfile.videoFrameHeight);
                WLogger.d(tag, sb.toString());
            }
            final List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            // Android returns null here when the camera has no separate video sizes; only
            // otherwise is the preview list trimmed by area.
            if (parameters.getSupportedVideoSizes() != null) {
                // Drop preview sizes larger than the preferred video preview size
                final Camera.Size preferredPreviewSizeForVideo = parameters.getPreferredPreviewSizeForVideo();
                // Area bound, e.g. 1920x1080 gives 2,073,600, so 2560x1440 (3,686,400) is removed
                // and 1280x720 stays.
                final int maxArea = preferredPreviewSizeForVideo.width * preferredPreviewSizeForVideo.height;
                if (supportedPreviewSizes != null) {
                    final Iterator<Camera.Size> iterator = supportedPreviewSizes.iterator();
                    while (iterator.hasNext()) {
                        final Camera.Size size = iterator.next();
                        final String tag = TAG;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("size: ");
                        sb.append(size.width);
                        sb.append("<>");
                        sb.append(size.height);
                        WLogger.i(tag, sb.toString());
                        if (size.width * size.height > maxArea) {
                            // Removing through the iterator avoids ConcurrentModificationException
                            // and changes the very list passed to the search below.
                            iterator.remove();
                        }
                    }
                }
                // The search returns null only for a null or empty list, e.g. when the area filter
                // removed every size, and then 640x480 is used.
                final Camera.Size bestSize = this.getOptimalPreviewSize(supportedPreviewSizes, this.camcorderProfile.videoFrameWidth, this.camcorderProfile.videoFrameHeight);
                if (bestSize == null) {
                    WLogger.i(TAG, "do not find proper preview size, use default");
                    this.previewWidth = 640;
                    this.previewHeight = 480;
                }
                else {
                    this.previewWidth = bestSize.width;
                    this.previewHeight = bestSize.height;
                }
            }
            else {
                // Same search and 640x480 fallback, on the untrimmed list.
                final Camera.Size bestSize = this.getOptimalPreviewSize(supportedPreviewSizes, this.camcorderProfile.videoFrameWidth, this.camcorderProfile.videoFrameHeight);
                if (bestSize == null) {
                    WLogger.i(TAG, "do not find proper preview size, use default");
                    this.previewWidth = 640;
                    this.previewHeight = 480;
                }
                else {
                    this.previewWidth = bestSize.width;
                    this.previewHeight = bestSize.height;
                }
            }
            final String tag = TAG;
            final StringBuilder sb = new StringBuilder();
            sb.append("select preview size is : ");
            sb.append(this.previewWidth);
            sb.append(" ");
            sb.append(this.previewHeight);
            WLogger.i(tag, sb.toString());
            // Built from the fields just written, so the returned size and the stored fields
            // agree.
            previewSize = new PreviewSize(this.previewWidth, this.previewHeight);
        }
        return previewSize;
    }
    
    // Prefers a size with the same aspect ratio and the closest height; otherwise the closest height only
    public final Camera.Size getOptimalPreviewSize(final List<Camera.Size> list, final int width, final int height) {
        // An empty list also ends as null, because neither loop assigns.
        if (list == null) {
            return null;
        }
        // Long over short side makes the target independent of orientation: 720x1280 and 1280x720
        // both give 1.777..., and heights are compared with the short side, 720.
        final int max = Math.max(width, height);
        final int min = Math.min(width, height);
        final double longSide = max;
        final double shortSide = min;
        final double targetRatio = longSide / shortSide;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        double minHeightDiff = Double.MAX_VALUE;
        for (final Camera.Size size : list) {
            // A candidate's ratio is width over height, so it matches only when its width is the
            // longer side.
            final double ratio = size.width / (double)size.height;
            // The 0.001 tolerance lets ratios that differ only by rounding count as equal.
            if (!(Math.abs(ratio - targetRatio) > 0.001)) {
                // Strict less-than keeps the first of equally close sizes; for target 1280x720,
                // 1920x1080 (diff 360) then 1280x720 (diff 0) ends with 1280x720.
                if (!(Math.abs(size.height - min) < minDiff)) {
                    continue;
                }
                minDiff = Math.abs(size.height - min);
                optimalSize = size;
            }
        }
        // With no same-ratio size, the height closest to the short side wins regardless of ratio;
        // for target 720, 800x600 (diff 120) beats 640x480 (diff 240).
        if (optimalSize == null) {
            WLogger.i(TAG, "No preview size match the aspect ratio");
            for (final Camera.Size candidate : list) {
                if (Math.abs(candidate.height - min) < minHeightDiff) {
                    minHeightDiff = Math.abs(candidate.height - min);
                    optimalSize = candidate;
                }
            }
        }
        return optimalSize;
    }
    
    static {
        TAG = "OooO";
    }
}
