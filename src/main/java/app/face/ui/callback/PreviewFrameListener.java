/*
 * Handles each camera preview frame on the calling thread, then hands the remaining work to two
 * executors. In order, it feeds the beauty preview and makes a one-time blurred still of the frame
 * when blurredFrameMode is 1. It then runs face detection by current verify step, with a throttle
 * in the SYBERO step, queues the frame for video recording and queues a message carrying the frame
 * to previewHandler. State lives on the fragment: blurredFrameShown, maskState, verifyStatus and
 * the static sLastTimestamp and sRetryCount.
 */
package app.face.ui.callback;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Message;

import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.record.h264.Util;

import image.process.bitmap.util.ImageUtils;
import thirdparty.sdk.mobile.camera.preview.PreviewCallback;
import thirdparty.sdk.mobile.camera.preview.PreviewFrame;

public class PreviewFrameListener implements PreviewCallback {

    public final SybeRoFragment fragment;

    @Override
    public void onPreviewFrame(final PreviewFrame frame) {
        // With beauty enabled, the raw frame bytes and the frame's own size go to beautyPreview
        // before anything else.
        if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
            fragment.previewLayout.beautyPreview.onFrame(frame.data, frame.size.width, frame.size.height);
        }

        // SYBERO is the step whose detection is throttled below.
        FaceVerifyStatus.Step currentStep = FaceVerifyStatus.Step.SYBERO;
        final String TAG = SybeRoFragment.TAG;
        // 只展示一次上一帧的模糊图
        if (fragment.blurredFrameMode == 1 && !fragment.blurredFrameShown) {
            final byte[] data = frame.data;
            WLogger.d(TAG, "showLastPic");
            Bitmap blur = null;
            Bitmap scaleBitmap;
            Matrix matrix = null;
            Bitmap bitmap = null;
            // The config tag picks how the frame is turned: 1 decodes it as is, 6 rotates it 90
            // degrees, 5 rotates 90 and mirrors, and 7 rotates 270 and mirrors. Any other tag
            // yields no blurred image.
            int cameraFlag = FaceVerifyConfig.getInstance().getTag();
            switch (cameraFlag) {
                case 1:
                    WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_0");
                    bitmap = fragment.yuvToBitmap(data);
                    if (bitmap == null) {
                        WLogger.e(TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    blur = ImageUtils.blur(fragment.getActivity()
                            .getApplicationContext(), bitmap);
                    if (blur == null) {
                        WLogger.e(TAG, "showLastPic blur is null");
                        break;
                    }
                    fragment.setBlurBitmap(blur);
                    break;
                case 5:
                    WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                    // The rotation uses previewWidth and previewHeight from
                    // CameraPreviewCallback.onConnect, which must match this frame's layout.
                    bitmap = fragment.yuvToBitmap(Util.rotateNV21Degree90(data,
                            fragment.previewWidth, fragment.previewHeight));
                    if (bitmap == null) {
                        WLogger.e(TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    matrix = new Matrix();
                    matrix.postScale(-1, 1);//重新设置matrix实例，方向水平左右翻转
                    scaleBitmap = Bitmap.createBitmap(bitmap,
                            0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // 对Bitmap进行水平翻转操作

                    blur = ImageUtils.blur(fragment.getActivity()
                            .getApplicationContext(), scaleBitmap);
                    if (blur == null) {
                        WLogger.e(TAG, "showLastPic blur is null");
                        break;
                    }
                    fragment.setBlurBitmap(blur);
                    break;
                case 6:
                    WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_90");
                    bitmap = fragment.yuvToBitmap(Util.rotateNV21Degree90(data,
                            fragment.previewWidth, fragment.previewHeight));
                    if (bitmap == null) {
                        WLogger.e(TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    blur = ImageUtils.blur(fragment.getActivity()
                            .getApplicationContext(), bitmap);
                    if (blur == null) {
                        WLogger.e(TAG, "showLastPic blur is null");
                        break;
                    }
                    fragment.setBlurBitmap(blur);
                    break;
                case 7:
                    WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                    bitmap = fragment.yuvToBitmap(ImageUtils.
                            rotateNV21Degree270(data, fragment.previewWidth, fragment.previewHeight));
                    if (bitmap == null) {
                        WLogger.e(TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    matrix = new Matrix();
                    matrix.postScale(-1, 1);//重新设置matrix实例，方向水平左右翻转
                    scaleBitmap = Bitmap.createBitmap(bitmap,
                            0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // 对Bitmap进行水平翻转操作

                    blur = ImageUtils.blur(fragment.getActivity()
                            .getApplicationContext(), scaleBitmap);
                    if (blur == null) {
                        WLogger.e(TAG, "showLastPic blur is null");
                        break;
                    }
                    fragment.setBlurBitmap(blur);
                    break;
            }
            // This flag is set even when decoding or blurring fails or the tag is unmatched, so
            // the blur is tried on one frame only.
            fragment.blurredFrameShown = true;
        }

        if (fragment.verifyStatus.currentStep != null) {
            int t = 0;
            boolean canDetectFace = false;
            // If reflect detection is turned off, t stays 0 and SYBERO frames are never checked.
            if (FaceVerifyConfig.getInstance().needDetectFaceInReflect()) {
                // Throttling applies only in the SYBERO step, with reflect detection on and
                // blurredFrameMode 0.
                canDetectFace = fragment.verifyStatus.currentStep.equals(currentStep) && fragment.blurredFrameMode == 0;
            }
            // 反光阶段每隔100ms或每3帧检测一次人脸
            if (canDetectFace) {
                long ct = System.currentTimeMillis();
                // The first throttled frame only records the time. After that, a frame is checked
                // once 100 ms have passed since the last check, or when the counter reaches a
                // multiple of 3. Example with both fields at 0: frames at 0, 40, 80 and 120 ms set
                // the timestamp at 0, skip at 40, check at 80 (count 3) and skip at 120 (40 ms
                // gap, count 4).
                if (SybeRoFragment.sLastTimestamp == 0) {
                    SybeRoFragment.sLastTimestamp = ct;
                } else {
                    if (ct - SybeRoFragment.sLastTimestamp >= 100) {
                        SybeRoFragment.sLastTimestamp = ct;
                        t = 1;
                    }
                }
                // The counter is static on SybeRoFragment and is shared by every instance.
                SybeRoFragment.sRetryCount++;
                if (SybeRoFragment.sRetryCount % 3 == 0) {
                    SybeRoFragment.sLastTimestamp = ct;
                    t = 1;
                }
            }

            // && binds tighter than ||, so the SYBERO clause needs both t set and blurredFrameMode equal
            // to 0.
            if (fragment.verifyStatus.currentStep.equals(FaceVerifyStatus.Step.PREVIEW) ||
                    fragment.verifyStatus.currentStep.equals(FaceVerifyStatus.Step.FINDFACE) ||
                    fragment.verifyStatus.currentStep.equals(currentStep) && t != 0 && fragment.blurredFrameMode == 0 ||
                    fragment.verifyStatus.currentStep.equals(FaceVerifyStatus.Step.LIVEPREPARE)) {
                // 检测是否有人脸
                fragment.faceDetector.onFrame(frame.data, fragment.previewWidth,
                        fragment.previewHeight);
            }
        } else {
            // A null current step skips detection, but recording and the preview message below
            // still go ahead.
            WLogger.e(TAG, "faceVerifyStatus.getmCurrentStep()=null");
        }

        //用于录制视频
        fragment.uploadExecutorHolder.submit(new Runnable() {
            @Override
            public void run() {
                WeMediaManager.getInstance().onPreviewFrame(frame.data, frame.size.width, frame.size.height);
            }
        });

        fragment.cameraExecutorHolder.submit(new Runnable() {
            @Override
            public void run() {
                // This is checked when the task runs, not when it is submitted: no message is sent
                // while maskState is 2 or when there is no previewHandler.
                if (fragment.previewHandler != null && fragment.maskState != 2) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("frame_data", frame.data);
                    bundle.putInt("width", frame.size.width);
                    bundle.putInt("height", frame.size.height);
                    // The message with what 1 carries the frame bytes, width, height and a fixed
                    // angle of 0.
                    bundle.putDouble("angle", 0f);
                    message.setData(bundle);
                    message.what = 1;
                    fragment.previewHandler.sendMessage(message);
                }
            }
        });
    }

    public PreviewFrameListener(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
