/*
 * Feeds camera lifecycle events into the fragment that runs the check. onConnect copies the
 * preview size, camera handle, id, facing, orientation and metering support into the fragment and
 * FaceVerifyConfig. It also fixes display orientation on one device model, reports a rotation
 * value and queues preview setup on the UI thread. onCreate, once preview has started, reports a
 * success code through handleCameraError, then starts TuringFaceDefender on the stored camera and
 * races its callbacks against a countdown, so sendTuringPackage gets either the encoded result or
 * null. The camera field is only assigned in onConnect, so onCreate relies on onConnect having run
 * first.
 */
package app.face.ui.callback;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.Base64;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.turingcam.TuringCallback;
import com.tencent.turingcam.TuringFaceDefender;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import app.common.util.text.FaceVerifyUtils;
import app.dispatch.handler.BaseHandler;
import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import face.worker.CountDownTimer2;

public class CameraPreviewCallback extends BaseHandler {

    public final SybeRoFragment fragment;
    /**
     * Raw camera taken from the CameraV1 handle in onConnect; it is null until then, and onCreate
     * passes it to TuringFaceDefender.start.
     */
    public Camera camera;

    @Override
    public void onCreate(CameraDevice param) {
        final String TAG = SybeRoFragment.TAG;
        WLogger.d(TAG, "cam already start preview");
        SybeRoFragment.CameraErrorInfo cameraErrorInfo = fragment.cameraErrorInfo;
        // Error code 0 with message success tells handleCameraError that the camera opened
        // normally; the fragment's shared CameraErrorInfo object is reused rather than a new one
        // built.
        cameraErrorInfo.errorCode = 0;
        cameraErrorInfo.errorMessage = "success";
        fragment.handleCameraError(cameraErrorInfo);

        WLogger.d(TAG, "start TuringFaceDefender");
        // The start time is taken before the SDK call, so costTime in onFinish measures from
        // launch to result.
        final long turingStartTime = System.currentTimeMillis();
        WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(),
                "turing_sdk_start", null, null);
        // Whichever of onException, onFinish or the timeout below runs first passes the result on;
        // turingHandled is set before sendTuringPackage so later callers skip it.
        TuringFaceDefender.start(camera, new TuringCallback() {

            @Override
            public void onPreviewAvailable() {
            }

            @Override
            public void onPreviewDestroyed() {
            }

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
                WLogger.e(TAG, e.getMessage());
                WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(),
                        "turing_sdk_exception", e.getMessage(), null);

                if (!fragment.turingHandled) {
                    fragment.turingHandled = true;
                    SybeRoFragment.sendTuringPackage(fragment, null);
                }
            }

            @Override
            public void onFinish(long retCode, byte[] data) {
                if (retCode != 0) {
                    // retCode packs two values: dividing by -100000 gives the stage and the
                    // remainder gives the error code. For retCode -200015, Stage is 2 and errCode
                    // is -15, since Java's remainder keeps the sign of the dividend.
                    long temp = retCode / -100000;
                    int Stage = (int) temp;
                    int errCode = (int) (retCode % 100000);

                    WLogger.e(TAG, "retCode=" + retCode + ",Stage=" + Stage
                            + ",errCode=" + errCode);
                    WBSimpleAnalyticsService.trackCustomKVEvent(fragment
                                    .getActivity(),
                            "turing_sdk_failed", "retCode=" + retCode + ",Stage="
                                    + Stage + ",errCode=" + errCode, null);

                    if (!fragment.turingHandled) {
                        fragment.turingHandled = true;
                        SybeRoFragment.sendTuringPackage(fragment, null);
                    }
                } else {
                    final long costTime = System.currentTimeMillis() - turingStartTime;
                    WLogger.d(TAG, "get turingResult:" + costTime);
                    WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(),
                            "turing_sdk_success", String.valueOf(costTime), null);
                    // A successful result goes on as single-line Base64 text, while failures and
                    // timeouts pass null instead.
                    final String turingResult = Base64.encodeToString(data, Base64.NO_WRAP);
                    if (!fragment.turingHandled) {
                        fragment.turingHandled = true;
                        SybeRoFragment.sendTuringPackage(fragment, turingResult);
                    }
                }
            }
        });

        // 超时仍未拿到图灵结果时，按无结果继续后面流程
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The timeout comes from verifySdk as a string, and Long.parseLong throws
                // NumberFormatException if it is not a plain number.
                long turingTime = Long.parseLong(fragment.verifySdk.getTuringTime());
                WLogger.d(TAG, "start count down get turingSdk Result time:" + turingTime);
                // The tick interval is half the timeout, and onTick only logs.
                new CountDownTimer2(turingTime, turingTime / 2) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        WLogger.d(TAG, "count down get turingSdk Result onTick.");
                    }

                    @Override
                    public void onFinish() {
                        WLogger.d(TAG, "count down get turingSdk Result onFinish.");
                        // If neither SDK callback has delivered by now, the flow continues with a
                        // null result; if one has, the timer does nothing.
                        if (!fragment.turingHandled) {
                            WLogger.w(TAG, "get turingSdk Result > 1s, time out!");
                            WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(),
                                    "turing_sdk_out_of_time", null, null);
                            fragment.turingHandled = true;
                            SybeRoFragment.sendTuringPackage(fragment, null);
                        }
                    }
                }.start();
            }
        });

    }

    @Override
    public void onConnect(CameraDevice param, CameraHandle context, CameraConfig frame) {
        final String TAG = SybeRoFragment.TAG;
        WLogger.d(TAG, "cameraOpened ,previewSize=" + frame.getPreviewSize().toString());
        // PreviewFrameListener uses previewWidth and previewHeight to rotate and decode frames and
        // to size the data fed to the face detector.
        fragment.previewWidth = frame.getPreviewSize().width;
        fragment.previewHeight = frame.getPreviewSize().height;

        // Must run after previewWidth is set above, or the copy would hold the old width.
        fragment.faceDetector.previewWidth = fragment.previewWidth;

        // The cast requires the handle to be a CameraV1; any other CameraHandle throws
        // ClassCastException here.
        CameraV1 callback = (CameraV1) context;
        camera = callback.camera;
        fragment.cameraId = callback.cameraId;

        Camera.Parameters params = callback.camera.getParameters();
        int max = params.getMaxNumMeteringAreas();
        FaceVerifyUtils.logValue("onResume,getMaxNumMeteringAreas=", max, TAG);

        // Metering is marked supported only when the camera reports at least one metering area.
        fragment.meteringSupported = max > 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(fragment.cameraId, cameraInfo);
        fragment.cameraFacing = cameraInfo.facing;
        fragment.cameraOrientation = cameraInfo.orientation;
        WLogger.d(TAG, "cameraInfo.orientation ="
                + cameraInfo.orientation);

        // Display orientation is set here, and the current facing is forced to front, only when
        // Build.MODEL is exactly M5.
        if (Build.MODEL.equals("M5")) {
            // 获取Activity是方向
            int rotatio = ((WindowManager) fragment.getActivity()
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRotation();
            // 角度
            int degree = 0;
            // An unrecognised rotation value leaves degree at 0.
            switch (rotatio) {
                case Surface.ROTATION_0:
                    degree = 0;
                    break;
                case Surface.ROTATION_90:
                    degree = 90;
                    break;
                case Surface.ROTATION_180:
                    degree = 180;
                    break;
                case Surface.ROTATION_270:
                    degree = 270;
                    break;
            }
            fragment.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            // The sensor orientation plus the screen rotation is turned into a display angle from
            // 0 to 359. Example: orientation 270 with ROTATION_0 gives 270, so (360 - 270) % 360 =
            // 90; with ROTATION_90 it gives 360, and 360 % 360 = 0, so the result is (360 - 0) %
            // 360 = 0.
            int result = (cameraInfo.orientation + degree);
            result = (360 - (result % 360)) % 360;
            callback.camera.setDisplayOrientation(result);
        }
        // The configured facing is always front, while the current facing records what the camera
        // reported (forced to front on M5).
        FaceVerifyConfig.getInstance().setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
        FaceVerifyConfig.getInstance().setCurCameraFacing(fragment.cameraFacing);
        FaceVerifyConfig.getInstance().setCameraOrientation(fragment.cameraOrientation);
        // The config tag is passed to previewThread and decides the rotation reported below;
        // PreviewFrameListener reads the same tag to pick how to turn the blurred frame.
        int cameraFlag = FaceVerifyConfig.getInstance().getTag();

        FaceVerifyUtils.logValue("cameraOpened ,tag=", cameraFlag, TAG);
        fragment.previewThread.setTag(cameraFlag);

        //上报设备和角度参数
        String rotateValue;
        // Tag 7 reports 90, and every other tag, 1, 5 and 6 included, reports 270.
        if (cameraFlag == 7) {
            WLogger.d(TAG, "ROTATE 90");
            rotateValue = String.valueOf(90);
        } else {
            WLogger.d(TAG, "ROTATE 270");
            rotateValue = String.valueOf(270);
        }
        Param.setRolateInfo(rotateValue);

        // 在主线程设置预览尺寸
        WLogger.e(TAG, "SybeRoFragmentNew  setPreviewSize" + Thread.currentThread().getName());
        // PreviewBeautyTask is posted to the UI thread instead of running on the callback thread
        // whose name the log above prints.
        ThreadOperate.runOnUiThread(new PreviewBeautyTask(fragment));
        // With MediaCodec recording on, the H.264 output path is kept so NoFaceDetectListener can
        // delete that file when detection resets.
        if (FaceVerifyConfig.getInstance().useMediaCodec()) { //设置视频存储路径
            fragment.recordedVideoPath = WeMediaManager.getInstance().getH264Path();
        }
    }

    @Override
    public void onReset() {
        final String TAG = SybeRoFragment.TAG;
        WLogger.d(TAG, "camera closed!");
    }

    /**
     * Every callback reads and writes this fragment's shared fields.
     */
    public CameraPreviewCallback(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
