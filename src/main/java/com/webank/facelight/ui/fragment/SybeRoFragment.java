/*
 * Runs one face liveness check on the front camera: it lays out the preview and tip views, opens
 * the camera, plays a colour-changing mask, uploads the best photo and optional video, and hands
 * the outcome to a result page or to the SDK's result listener. A FaceVerifyStatus object is given
 * this fragment as its StatusListener, and the overriding step methods (preview, findFace,
 * livePrepare, sybeRo, upload, finished and the exit cases) are its callbacks. A
 * YTPreviewHandlerThread does the native detection and reports through onUpload and onError, which
 * fill uploadId, uploadFinished and the error strings before the flow moves to UPLOAD or fails.
 * Those fields, with sign, liveRate and similarity, are read at the end by sendFailToResult or
 * sendSuccessToResult, and onStop enters FINISHED so later onStart and onResume calls do not
 * restart the check.
 */
package com.webank.facelight.ui.fragment;

import app.common.util.text.FaceVerifyUtils;
import app.dispatch.handler.BaseHandler;
import lib.cloud.camera.core.CameraBuilder;
import app.dispatch.handler.CameraController;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import thirdparty.sdk.mobile.camera.config.UpdateRequest;
import app.dispatch.handler.strategy.PreviewSizeStrategy;
import thirdparty.sdk.mobile.camera.config.option.FacingSelector;
import app.dispatch.handler.camera.scale.ScaleType;
import lib.cloud.camera.core.config.selector.DefaultStrategy;
import lib.cloud.camera.core.config.selector.StrategyList;
import thirdparty.sdk.mobile.camera.error.ErrorReporter;
import thirdparty.sdk.mobile.camera.log.CameraLogger;
import lib.cloud.camera.core.preview.param.ParameterStrategy;
import app.bririlin.resid.ColorIds;
import app.bririlin.resid.FaceStringIds;
import app.bririlin.resid.FaceUiIds;
import face.res.LayoutIds;
import face.res.StringIds;
import lib.cloud.face.ViewIds;
import face.worker.CountDownTimer2;
import face.worker.SybeRoDetector;
import face.worker.ScreenWakeLock;
import lib.cloud.face.ui.camera.ActivitySizeSelector;
import app.face.ui.listener.size.DeviceSizeSelector;
import lib.cloud.face.ui.camera.PictureSizeFallback;
import lib.cloud.face.ui.camera.PictureSizeSelector;
import app.face.ui.listener.size.PreviewSizeSelector;
import app.sybero.mask.ColorChangeTimer;
import app.sybero.mask.ConfirmDialog;
import lib.cloud.face.ui.component.HomeKeyWatcher;
import app.face.ui.callback.CameraErrorHandler;
import app.face.ui.callback.CameraPreviewCallback;
import app.face.ui.callback.AutoWhiteBalanceSetter;
import app.face.ui.callback.ExposureApplier;
import app.face.ui.callback.FaceOverlay;
import app.face.ui.callback.FocusAreaSetter;
import app.face.ui.callback.HideViewTask;
import app.face.ui.callback.KeyBackListener;
import app.face.ui.callback.MeteringTask;
import app.face.ui.callback.NoFaceDetectListener;
import app.face.ui.callback.PreviewFormatSetter;
import app.face.ui.callback.PreviewFrameListener;
import app.face.ui.callback.PreviewStateListener;
import app.face.ui.callback.QuitThreadTask;
import app.face.ui.callback.RecordCountdownTimer;
import app.face.ui.callback.ExposureCompensationSetter;
import app.face.ui.callback.TickListener;
import tools.base.util.common.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.youtuface.DataPack;
import com.tencent.youtuface.Timeval;
import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtufacelive.YTPreviewHandlerThread;
import com.tencent.youtufacelive.tools.YTCountDownTimer;
import com.tencent.youtufacelive.tools.YTFaceLiveLogger;
import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.Request.SendTuringPackage;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.ui.component.PreviewMask;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *              活体检测视图
 */


public class SybeRoFragment extends BaseFaceFragment
        implements FaceVerifyStatus.StatusListener, FaceOverlay {
    public static final String TAG             = SybeRoFragment.class.getSimpleName();
    /**
     * Acquired with acquire2 in onResume and released with release2 in onPause, so the hold covers
     * only the time the fragment is in the foreground; the constructor value is passed through as
     * given.
     */
    public ScreenWakeLock      wakeLockHelper  = new ScreenWakeLock(120000);
    /**
     * Created by livePrepare and cancelled and nulled by findFace, finished and onStop; while it
     * runs, isCountingDown is true.
     */
    public CountDownTimer2     countDownTimer; //倒计时取最佳照片
    /**
     * Created in sybeRo only when the media codec starts, and cancelled and nulled by finished and
     * onStop.
     */
    public CountDownTimer2     mediaTimer;     //录制倒计时
    /**
     * Built in onCreate with a HomeKeyListener callback and an inner HomeReceiver; onResume calls
     * register and onPause calls ClearHomeWatcher, so home presses are handled only while the
     * fragment is resumed.
     */
    public HomeKeyWatcher      cameraHelper;
    public View                commandView;
    public View                lightHeightView;
    public PreviewFrameLayout  previewLayout;
    public PreviewMask         previewMask;
    public HeadBorderView      headBorderView;
    public TextView            tipTextView;
    //文案set
    public TextView            customerTipView;
    public ImageView           backImageView;
    //退出确认的dialog
    public ConfirmDialog       faceCancelDialog;
    /**
     * Starts at -1 and is set back to -1 by preview on a retry; the confirm handler of
     * showCancelDialog stops the mask colour timer only when this value is 0.
     */
    public int                 maskState = -1;
    /**
     * Written by onMaskStateChanged with every state it receives, even when no camera exists yet.
     */
    public int                 currentMaskState;
    /**
     * Set true by livePrepare and cleared either when the half-second timer finishes or by
     * findFace, which then ends best-photo capture with finishBestImage(false).
     */
    public boolean             isCountingDown; //true表示拿最佳照片未结束

    //活体检测预览线程
    public YTPreviewHandlerThread previewThread;
    /**
     * Bound to previewThread's looper with the thread itself as the callback; initPreviewThread
     * creates the pair only while this is null, so a retry reuses the existing thread.
     */
    public Handler                previewHandler;
    //活体检测相关
    public SybeRoDetector       faceDetector;

    //活体检查消息
    public String errorCode = null;
    public String errorMessage = null;
    public String errorDesc = null;
    /**
     * Camera errors, video size errors and a missing best image set this to "0"; it is copied into
     * the result bundle as the isRetry entry.
     */
    public String isRetry = "1"; //默认可以重试
    /**
     * Holds the upload_id from onUpload, or the error message string when onError lets a failure
     * continue to upload; uploadFaceVideo sends it with the request.
     */
    public String uploadId;
    public String sign = null;
    public String liveRate;
    public String similarity;
    /**
     * Written by lightListener as a whole number clamped to 100000; uploadFaceVideo replaces an
     * empty or "0" value with "300" before sending.
     */
    public String lightLux; //光线环境强度
    //上传业务结果
    public String recordedVideoPath; //录制视频路径
    /**
     * One bundle per fragment; sendFailToResult and sendSuccessToResult put their keys into it and
     * pass it to the result fragment.
     */
    public Bundle resultBundle = new Bundle();

    /**
     * uploadFinished and uploadReady must both be true for isReadyToUpload; uploadFinished is set
     * by onUpload and by the upload-tolerant branch of onError.
     */
    public boolean uploadFinished; //活体检测结束，可以上传
    public boolean uploadReady;
    /**
     * handleCameraError sets this to true for any error code other than -1, -2 and -10, and for -1
     * or -2 uses it to choose between the open-failed and restart-failed messages.
     */
    public boolean cameraOpened = false; //相机是否已经开启过
    public boolean isCameraPaused;
    public boolean isCameraBusy;
    /**
     * The value returned by SoundPool.load in preview; releaseSoundPool does nothing unless it is
     * above 0.
     */
    public int soundStreamId;
    public WeCameraView cameraView;
    public CameraController weCamera;

    public int frameCounter;
    public int frameLimit;

    /**
     * Passed to WeMediaManager.createMediaCodec in sybeRo.
     */
    public int retryCount = 0;
    /**
     * Read from the fragment arguments in onCreate; when true, preview hides the mask, resets
     * maskState, restores brightness and calls initPreviewThread again.
     */
    public boolean isTryAgain;
    public boolean isFaceDetected;

    //记录各提示文案出现的次数
    public Properties analyticsProps = new Properties();

    //playing voice
    public SoundPool soundPool;

    //相机相关data
    public int previewHeight;
    /**
     * previewWidth and previewHeight size the NV21 frame in yuvToBitmap, the rect mapping in
     * onSetMeteringAreas and the media codec in sybeRo.
     */
    public int previewWidth;

    /**
     * One object reused for every camera error; initCamera resets it to code 0 and null message,
     * and setCameraError overwrites both before handling.
     */
    public CameraErrorInfo cameraErrorInfo = new CameraErrorInfo();
    //相机状态回调
    public BaseHandler     cameraListener;
    /**
     * Created in onCreate with this fragment as its listener; currentStep is checked against
     * FINISHED in onStart, onResume and uploadFaceVideo to stop work after the check has ended.
     */
    public FaceVerifyStatus verifyStatus;
    public WbCloudFaceVerifySdk verifySdk;

    //light sensor
    public SensorManager sensorManager;
    public Sensor        lightSensor;
    //光线显示
    public TextView      lightPercentView;
    public TextView      lightPyrView;
    /**
     * Both executors are single-threaded and are shut down and nulled in onDestroy.
     */
    public ExecutorService uploadExecutorHolder = Executors.newSingleThreadExecutor();
    public ExecutorService cameraExecutorHolder = Executors.newSingleThreadExecutor();
    //focus area
    public List<Camera.Area> meteringAreas;

    public static int     sRetryCount    = 0;
    public static long    sLastTimestamp = 0L;

    //相机编号、朝向、方向（相机打开后记下）
    public int cameraId;
    public int cameraFacing;
    public int cameraOrientation;
    public boolean meteringSupported; //相机支持测光区域
    public boolean blurredFrameShown; //模糊的最后一帧已显示过
    public boolean turingHandled; //turing 结果已处理
    public int blurredFrameMode;     //1 显示一次模糊的最后一帧，0 反光阶段检测人脸

    /**
     * Each level writes two WLogger entries at that level: the message built with String.format
     * from the pattern and arguments, then the throwable's stack trace, which
     * Log.getStackTraceString renders as an empty string when the throwable is null. initCamera
     * installs this as CameraLogger.logListener.
     */
    public CameraLogger.Listener logger = new CameraLogger.Listener() {

        @Override
        public void d(String str, Throwable th, String str2, Object... objArr) {
            WLogger.d(str,
                    String.format(str2,
                            objArr));
            WLogger.d(str,
                    Log.getStackTraceString(th));
        }

        @Override
        public void e(String str, Throwable th, String str2, Object... objArr) {
            WLogger.e(str,
                    String.format(str2, objArr));
            WLogger.e(str,
                    Log.getStackTraceString(th));
        }

        @Override
        public void i(String str, Throwable th, String str2, Object... objArr) {
            WLogger.i(str,
                    String.format(str2, objArr));
            WLogger.i(str,
                    Log.getStackTraceString(th));
        }

        @Override
        public void w(String str, Throwable th, String str2, Object... objArr) {
            WLogger.w(str,
                    String.format(str2, objArr));
            WLogger.w(str,
                    Log.getStackTraceString(th));
        }

        @Override
        public void v(String str, Throwable th, String str2, Object... objArr) {
            WLogger.v(str,
                    String.format(str2, objArr));
            WLogger.v(str,
                    Log.getStackTraceString(th));
        }
    };

    /**
     * 遮罩状态变化时更新相机配置：0 开始，1 延时检测，2 结束
     */
    public static void onMaskStateChanged(SybeRoFragment fragment, int state) {
        // The state is stored before the camera check, so currentMaskState follows the mask even
        // when weCamera is null and no camera update is sent.
        fragment.currentMaskState = state;
        if (fragment.weCamera == null) {
            return;
        }
        // Each known state sends one parameter setter through updateParameters with an
        // UpdateRequest whose first two arguments are null: 0 sends an ExposureCompensationSetter,
        // 1 an AutoWhiteBalanceSetter plus timing data, and 2 an ExposureApplier; any other value
        // only updates currentMaskState.
        if (state == 0) {
            WLogger.d(TAG, "IYTMaskStateListener.STATE_START\uff0cmWeCamera.updateConfig");
            ArrayList<CameraParameterSetter> operators = new ArrayList<>();
            ExposureCompensationSetter operator = new ExposureCompensationSetter(fragment);
            if (!operators.contains(operator)) {
                operators.add(operator);
            }
            fragment.weCamera.updateParameters(new UpdateRequest(null, null, operators));
        } else if (state == 1) {
            WLogger.d(TAG, "IYTMaskStateListener.STATE_DETECT_DELAY\uff0cmWeCamera.updateConfig");
            CameraController camera = fragment.weCamera;
            ArrayList<CameraParameterSetter> operators = new ArrayList<>();
            AutoWhiteBalanceSetter operator = new AutoWhiteBalanceSetter(fragment);
            if (!operators.contains(operator)) {
                operators.add(operator);
            }
            camera.updateParameters(new UpdateRequest(null, null, operators));
            // The monotonic clock is turned into seconds and microseconds: nanoTime
            // 5,123,456,789,000 gives micros 5,123,456,789, so Timeval gets 5123 seconds and
            // 456789 microseconds. That moment is passed to YoutuFaceReflect as the ISO change
            // time, and its delay calculation flag is turned on.
            long micros = System.nanoTime() / 1000L;
            Timeval timeval = new Timeval(micros / 1000000L, (int) (micros % 1000000L));
            YoutuFaceReflect.getInstance().FRSetISOchangeTime(timeval);
            YoutuFaceReflect.getInstance().FRSetDoingDelayCalc(true);
        } else if (state == 2) {
            WLogger.d(TAG, "IYTMaskStateListener.STATE_END\uff0cmWeCamera.updateConfig");
            ArrayList<CameraParameterSetter> operators = new ArrayList<>();
            ExposureApplier operator = new ExposureApplier(fragment);
            if (!operators.contains(operator)) {
                operators.add(operator);
            }
            fragment.weCamera.updateParameters(new UpdateRequest(null, null, operators));
        }
    }

    /**
     * Posts the data through the SDK's HTTP client to the turing package path with the app id as a
     * query value; LiveSendTuringPackageCallback receives the reply with this fragment.
     */
    public static void sendTuringPackage(SybeRoFragment fragment, String data) {
        WLogger.d(TAG, "sendTuringPackage");
        SendTuringPackage.requestExec(fragment.verifySdk.getWeOkHttp(),
                "/api/server/turingpackage?app_id=" + Param.getAppId(), data, new LiveSendTuringPackageCallback(fragment));
    }

    /**
     * Both guards stop the call when the activity is gone or finishing, so the step stays where it
     * was and nothing is reported. Otherwise the step becomes FINISHED, a WbFaceError is built
     * from the error fields, the result is tracked, and either the result fragment is shown or the
     * listener is told and the activity finishes.
     */
    public static void sendFailToResult(SybeRoFragment fragment, String domain) {
        if (fragment.getActivity() == null) {
            WLogger.d(TAG, "failToResultPage Activity is null");
            return;
        }
        if (fragment.getActivity().isFinishing()) {
            WLogger.d(TAG, "failToResultPage Activity is finishing!");
            return;
        }
        WLogger.d(TAG, "failToResultPage goToResultPage");
        fragment.verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);
        WbFaceError error = new WbFaceError();
        error.setDomain(domain);
        error.setCode(fragment.errorCode);
        // The native-process domain shows errorDesc as the description, and any other domain shows
        // errorMessage. For example, after onError with -1491 the native domain gets the
        // description text from that case, while errorMessage holds "AG_NO_FACE,-1491".
        error.setDesc(domain.equals("WBFaceErrorDomainNativeProcess") ? fragment.errorDesc : fragment.errorMessage);
        error.setReason(fragment.errorMessage);
        Properties properties = new Properties();
        properties.setProperty("errorDesc", error.toString());
        WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(), "facepage_returnresult", fragment.errorCode,
                properties);
        // With a fail page, the outcome goes only to FaceResultFragment through resultBundle;
        // faceShowMsg is written only for the native-process domain.
        if (fragment.verifySdk.isShowFailPage()) {
            fragment.resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
            if (domain.equals("WBFaceErrorDomainNativeProcess")) {
                fragment.resultBundle.putBoolean("faceLocalError", true);
                fragment.resultBundle.putString("faceShowMsg", fragment.errorDesc);
            } else {
                fragment.resultBundle.putBoolean("faceLocalError", false);
            }
            fragment.resultBundle.putString("faceCode", fragment.errorCode);
            fragment.resultBundle.putString("faceMsg", fragment.errorMessage);
            fragment.resultBundle.putString("sign", fragment.sign);
            fragment.resultBundle.putString("liveRate", fragment.liveRate);
            fragment.resultBundle.putString("similiraty", fragment.similarity);
            fragment.resultBundle.putString("isRetry", fragment.isRetry);
            ((FaceVerifyActivity) fragment.getActivity())
                    .switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, fragment.resultBundle);
            // Returning here keeps the activity alive for the result page, and the SDK listener is
            // not called on this path.
            return;
        }
        // The finished flag is set before the listener runs, so sybeRo() refuses to start again
        // afterwards.
        fragment.verifySdk.setIsFinishedVerify(true);
        if (fragment.verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(false);
            faceVerifyResult.setOrderNo(fragment.verifySdk.getOrderNo());
            faceVerifyResult.setSign(fragment.sign);
            faceVerifyResult.setLiveRate(fragment.liveRate);
            faceVerifyResult.setSimilarity(fragment.similarity);
            faceVerifyResult.setError(error);
            fragment.verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
        }
        // Checked again because the result listener runs just before and the activity may be gone
        // by then.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Called from onUpload and onError; the UPLOAD step is entered only when both flags are true.
     */
    public static boolean isReadyToUpload(SybeRoFragment fragment) {
        return fragment.uploadFinished && fragment.uploadReady;
    }

    /**
     * Same guards and branching as sendFailToResult, but for success: the best photo is read and
     * Base64-encoded with flag 0, which is Base64.DEFAULT and adds line breaks. The string goes
     * into the bundle or into the listener result.
     */
    public static void sendSuccessToResult(SybeRoFragment fragment, String bestImagePath) {
        if (fragment.getActivity() == null) {
            WLogger.d(TAG, "successToResultPage Activity is null");
            return;
        }
        if (fragment.getActivity().isFinishing()) {
            WLogger.d(TAG, "successToResultPage Activity is finishing!");
            return;
        }
        WLogger.d(TAG, "successToResultPage");
        WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(),
                "facepage_returnresult", "0", null);
        String userImageString;
        try {
            userImageString = Base64.encodeToString(AppUtils.readFileBytes(bestImagePath), 0);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e(TAG, "返回base64 string exception：" + e.getMessage());
            // A read or encode failure leaves the image string null; success is still reported,
            // without the photo.
            userImageString = null;
        }
        // With a success page, faceCode and faceMsg come from whatever errorCode and errorMessage
        // hold at this point.
        if (fragment.verifySdk.isShowSuccessPage()) {
            fragment.resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            fragment.resultBundle.putBoolean("faceLocalError", false);
            fragment.resultBundle.putString("faceCode", fragment.errorCode);
            fragment.resultBundle.putString("faceMsg", fragment.errorMessage);
            fragment.resultBundle.putString("sign", fragment.sign);
            fragment.resultBundle.putString("isRetry", fragment.isRetry);
            fragment.resultBundle.putString("liveRate", fragment.liveRate);
            fragment.resultBundle.putString("similiraty", fragment.similarity);
            fragment.resultBundle.putString("userImageString", userImageString);
            ((FaceVerifyActivity) fragment.getActivity())
                    .switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, fragment.resultBundle);
            return;
        }
        // Marks the verification as finished before calling the listener, so a later sybeRo call
        // returns false at once.
        fragment.verifySdk.setIsFinishedVerify(true);
        if (fragment.verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(true);
            faceVerifyResult.setOrderNo(fragment.verifySdk.getOrderNo());
            faceVerifyResult.setSign(fragment.sign);
            faceVerifyResult.setLiveRate(fragment.liveRate);
            faceVerifyResult.setSimilarity(fragment.similarity);
            faceVerifyResult.setUserImageString(userImageString);
            faceVerifyResult.setError(null);
            fragment.verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Builds the view tree, places the tip and light views relative to the head border, picks the
     * tip views by UI type, applies the colour mode, initialises media recording and then builds
     * the camera. initCamera runs last because it reads previewLayout.cameraView, which is found
     * here.
     */
    @Override
    public void setFragmentView() {
        WLogger.d(TAG, "setFragmentView");
        inflateContent(LayoutIds.wbcf_fragment_face_live);
        //注入控件
        initViews();
        //点击事件
        findClickableView(ViewIds.wbcf_back_rl);
        //边框
        headBorderView = (HeadBorderView) findView(ViewIds.wbcf_live_preview_bottom);
        // Only the exact string "white" switches colours; any other mode keeps the dark defaults.
        if (verifySdk.getColorMode().equals("white")) {
            headBorderView.setCoverColor(getColorById(ColorIds.wbcf_white));
        }
        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
            headBorderView.showUpLoadProgress = true;
        }

        headBorderView.borderPaint.setColor(getColorById(ColorIds.wbcf_initial_border));

        previewMask = (PreviewMask) findView(ViewIds.wbcf_live_preview_mask);
        previewLayout = (PreviewFrameLayout) findView(ViewIds.wbcf_live_preview_layout);
        // Fixes a 4:3 ratio for the preview frame.
        previewLayout.setAspectRatio(1.3333333333333333);

        lightPyrView = (TextView) findView(ViewIds.wbcf_light_pyr_tv);
        lightPercentView = (TextView) findView(ViewIds.wbcf_light_percent_tv);

        //计算提示区域高度
        commandView = (View) findView(ViewIds.wbcf_command_height);
        // The command area's top margin is the border's top edge raised by 62dp; for example, a
        // border top of 600px on a density-3 screen gives 600 - 186 = 414px. The other three
        // margins reuse the view's current left, right and bottom.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commandView.getLayoutParams();
        int left = commandView.getLeft();
        int top = HeadBorderView.computeBorderRect(getActivity()).top;
        WLogger.d(TAG, "origin top=" + top);
        top = top - AppUtils.dp2px(getActivity(), 62f);
        int right = commandView.getRight();
        int bottom = commandView.getBottom(); //保持不变
        layoutParams.setMargins(left, top, right, bottom);
        commandView.setLayoutParams(layoutParams);

        //光线提示与边框底部对齐
        lightHeightView = (View) findView(ViewIds.wbcf_light_height);
        // The light text area's top margin is set to the border's bottom edge, so it starts right
        // below the head frame.
        layoutParams = (RelativeLayout.LayoutParams) lightHeightView.getLayoutParams();
        left = lightHeightView.getLeft();
        top = HeadBorderView.computeBorderRect(getActivity()).bottom;
        FaceVerifyUtils.logInt("light top=", top, TAG);
        right = lightHeightView.getRight();
        bottom = lightHeightView.getBottom(); //保持不变
        layoutParams.setMargins(left, top, right, bottom);
        lightHeightView.setLayoutParams(layoutParams);

        //适配UI调整

        if (verifySdk.getUiType() == 1) {//接入方
            customerTipView = (TextView) findView(ViewIds.wbcf_live_tip_tv);
            tipTextView = (TextView) findView(ViewIds.wbcf_customer_tip);

        } else if (verifySdk.getUiType() == 0) {
            tipTextView = (TextView) findView(ViewIds.wbcf_live_tip_tv);
            customerTipView = (TextView) findView(ViewIds.wbcf_customer_tip);
        }
        tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        customerTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        backImageView = (ImageView) findView(ViewIds.wbcf_live_back);
        if (verifySdk.getColorMode().equals("white")) {
            Drawable backDrawable = ContextCompat.getDrawable(getActivity(),
                    FaceUiIds.wbcf_back);
            // wrap and mutate give this drawable its own state, so the tint does not change other
            // users of the same back icon resource.
            backDrawable = DrawableCompat.wrap(backDrawable);
            backDrawable = backDrawable.mutate();
            DrawableCompat.setTint(backDrawable,
                    getColorById(ColorIds.wbcf_guide_black_bg));
            backImageView.setImageDrawable(backDrawable);
            tipTextView.setTextColor(getColorById(ColorIds.wbcf_black_text));
            customerTipView.setTextColor(getColorById(ColorIds.wbcf_customer_tip_white));
        } else {
            tipTextView.setTextColor(getColorById(ColorIds.wbcf_white));
            customerTipView.setTextColor(getColorById(ColorIds.wbcf_customer_tip_text));
        }
        //初始化媒體录制
        WeMediaManager.getInstance()
                .init(getActivity().getApplicationContext());
        //初始化相机
        initCamera();
    }

    /**
     * Expects data to be one NV21 frame of exactly previewWidth by previewHeight; at 640x480 that
     * is 640*480*3/2 = 460800 bytes. The frame is compressed to JPEG at quality 90 and decoded
     * back, so the bitmap carries JPEG loss. A close failure is only logged.
     */
    public final Bitmap yuvToBitmap(byte[] data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.reset();
        Rect rect = new Rect(0, 0, previewWidth, previewHeight);
        new YuvImage(data, ImageFormat.NV21, previewWidth, previewHeight, null).compressToJpeg(rect, 90, stream);
        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        try {
            stream.reset();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Reads isTryAgain, creates the step machine and home-key watcher, initialises the detection
     * model, and on success starts the preview thread and checks for a light sensor. On model
     * failure it reports code 41012 and finishes the activity, so no later lifecycle step runs for
     * this check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            isTryAgain = args.getBoolean("isTryAgain");
            WLogger.d(TAG, "isTryAgain =" + isTryAgain);

        }
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        verifyStatus = new FaceVerifyStatus(this);
        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "facepage_enter",
                null, null);
        cameraHelper = new HomeKeyWatcher(getActivity().getApplicationContext());
        cameraHelper.callback = new HomeKeyListener(verifySdk, getActivity(), verifyStatus);
        // HomeReceiver is an inner class, so it is created through this watcher instance and is
        // bound to it.
        cameraHelper.receiver = cameraHelper.new HomeReceiver();

        String modelPath = verifySdk.getYtModelLoc(); //自定义模型路径

        FaceVerifyConfig config = FaceVerifyConfig.getInstance();
        config.setNeedDetectFaceInReflect(true);

        YTUtils.setAppBrightness(getActivity(), 255);
        YTUtils.setAppVersion("v3.4.0");
        WLogger.d(TAG, " YTUtils.setAppVersion");
        boolean initModelSuccess;

        // A custom model location from the SDK takes priority; with none set, the model bundled in
        // assets is loaded.
        if (modelPath != null) {
            WLogger.d(TAG, "YTModelLoc=" + modelPath);
            initModelSuccess = YTUtils.initModel(getActivity().getApplicationContext(),
                    modelPath);
        } else {
            WLogger.d(TAG, "use assets YTModelLoc");
            initModelSuccess = YTUtils.initModel(getActivity().getApplicationContext());
        }

        //初始化模型也上报
        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "facepage_model_init",
                "isInitSuccess=" + initModelSuccess, null);

        if (initModelSuccess) {
            initPreviewThread();
            sensorManager = (SensorManager) getActivity().getApplicationContext()
                    .getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

            // The result is stored on the SDK object, and onResume and onPause use it to decide
            // whether to register lightListener.
            if (lightSensor == null) {
                WLogger.e(TAG,
                        "this phone does not have light sensor!");
                verifySdk.setLightSensor(false);
            } else {
                WLogger.d(TAG,
                        "this phone has light sensor!");
                verifySdk.setLightSensor(true);
            }
        } else {
            //模型初始化失败上报
            verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(false);
                faceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                faceVerifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41012");
                error.setDesc("初始化模型失败，请重试");
                error.setReason("初始化模型失败");
                faceVerifyResult.setError(error);

                Properties properties = new Properties();
                properties.setProperty("errorDesc", error.toString());
                WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_returnresult",
                        "41012", properties);
                verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
            }

            if (faceCancelDialog != null) {
                faceCancelDialog.dismiss();
                faceCancelDialog = null;
            }

            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * 初始化预览线程
     */
    public final void initPreviewThread() {
        // Sets loose time regulation and routes the detection library's log through LiveLogAdapter
        // to WLogger before the preview thread is created.
        YoutuFaceReflect.getInstance().FRSetTimeRegulationStrength(YoutuFaceReflect.TIME_REGULATION_LOOSE);

        YTFaceLiveLogger.enableLog();
        YTFaceLiveLogger.setLog(new LiveLogAdapter());

        //初始化activity与线程的通信
        YTPreviewHandlerThread.IUploadListener onUpload = new YTPreviewHandlerThread.IUploadListener() {
            // Called when the preview thread has an upload id: it stores the id, marks detection
            // finished, tries to fetch a best photo if none was saved during prepare, enters
            // UPLOAD when isReadyToUpload allows, and posts the hide-view and quit-thread tasks to
            // the UI thread.
            @Override
            public void onUpload(String upload_id, DataPack data_pack) {
                WLogger.d(TAG, "onUpload");
                uploadId = upload_id;
                uploadFinished = true;
                // live detect failed or not run, now try to get best img again
                if (TextUtils.isEmpty(verifySdk.getPicPath())) {
                    WLogger.w(TAG, "live prepare didnt get best photo! Now try live period.");
                    Bitmap bestImg = null;
                    try {
                        bestImg = YoutuFaceReflect.getInstance().FRGetBestImg();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        WLogger.e(TAG, "FRGetBestImg error:" + e1.getMessage());
                    }

                    if (bestImg != null) {
                        WLogger.w(TAG, "live get best photo!");
                        faceDetector.saveBestPhoto(bestImg);
                    }
                }

                if (isReadyToUpload(SybeRoFragment.this)) {
                    WLogger.d(TAG, "onUpload end go to upload");
                    verifyStatus.enterStep(FaceVerifyStatus.Step.UPLOAD);
                }

                ThreadOperate.runOnUiThread(new HideViewTask(SybeRoFragment.this));
                ThreadOperate.runOnUiThread(new QuitThreadTask(SybeRoFragment.this));

            }

            @Override
            public void onError(final int errorNo, final String errorMsg) {
                // The switch maps known native error numbers to a user text in errorDesc and a tag
                // in errorMessage; an unlisted number leaves both as they were from earlier calls.
                WLogger.e(TAG, "on Error:" + errorNo);

                //意外错误码
                switch (errorNo) {
                    case -1495:
                        errorDesc = "请勿移动人脸，保持正脸对框";
                        errorMessage = "AG_FACE_OUTOFSCREEN_C";
                        break;
                    case -1494:
                        errorDesc = "相机参数设置失败";
                        errorMessage = "AG_DELAY_ERROR";
                        break;
                    case -1490:
                        errorDesc = "请勿移动人脸，保持正脸对框";
                        errorMessage = "AG_TIME_MISMATCH";
                        break;
                    case -1491:
                        errorDesc = "未找到人脸";
                        errorMessage = "AG_NO_FACE";
                        break;
                    case -1493:
                    case -1492:
                        errorDesc = "运行资源不足，请清理重试";
                        errorMessage = "AG_NO_FRAMES";
                        break;
                    case -1450:
                        errorDesc = "光线太强，请到室内识别";
                        errorMessage = "AG_HIGH_LIGHT";
                        break;
                    case -1498:
                        errorDesc = "疑似攻击行为";
                        errorMessage = "AG_HIGH_COLORTIME";
                        break;
                    case -1497:
                        errorDesc = "疑似攻击行为";
                        errorMessage = "AG_INTENSITY_ERROR";
                        break;
                    case -1496:
                        errorDesc = "网络开小差了，请重试";
                        errorMessage = "AG_GROUNDTRUTH_BUG";
                        break;
                    default:
                        break;
                }

                //在这里拿一次最佳图片并且保存
                if (TextUtils.isEmpty(verifySdk.getPicPath())) {
                    WLogger.w(TAG, "live prepare didnt get best photo! Now try live period.");
                    Bitmap bestImg = null;
                    try {
                        bestImg = YoutuFaceReflect.getInstance().FRGetBestImg();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        WLogger.e(TAG, "FRGetBestImg error:" + e1.getMessage());
                    }

                    if (bestImg != null) {
                        WLogger.w(TAG, "live get best photo!");
                        faceDetector.saveBestPhoto(bestImg);
                    }
                }

                //这些错误码仍然走上传流程
                if (errorNo == -1490
                        || errorNo == -1492
                        || errorNo == -1497
                        || errorNo == -1498
                        || errorNo == -1450) {
                    // For these five numbers the check still goes to upload, and the error message
                    // string takes the place of the upload id.
                    uploadFinished = true;
                    uploadId = errorMsg;
                    if (isReadyToUpload(SybeRoFragment.this)) {
                        WLogger.d(TAG, "onUpload end go to upload");
                        verifyStatus.enterStep(FaceVerifyStatus.Step.UPLOAD);
                    }
                } else {
                    // Any other number ends the check as code 41009, with the number appended to
                    // the tag; for -1491 errorMessage becomes "AG_NO_FACE,-1491". The result page
                    // is opened only once the wave animation started on the UI thread reports its
                    // end.
                    errorCode = "41009";
                    //活检失败信息都装在errorMessage里面
                    errorMessage = errorMessage + "," + String.valueOf(errorNo);
                    ThreadOperate.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            previewLayout.dynamicWave.startWave(50, new DynamicWave.WaveListener() {
                                @Override
                                public void onWaveEnd() {
                                    sendFailToResult(SybeRoFragment.this,
                                            "WBFaceErrorDomainNativeProcess");
                                }
                            });
                        }
                    });
                }

                // Both branches post the hide-view and quit-thread tasks, in that order, after the
                // result handling has been started.
                ThreadOperate.runOnUiThread(new HideViewTask(SybeRoFragment.this));
                ThreadOperate.runOnUiThread(new QuitThreadTask(SybeRoFragment.this));
            }
        };

        //测光区域设置回调
        YTPreviewHandlerThread.ISetCameraParameterListener iPreviewListener = new YTPreviewHandlerThread.ISetCameraParameterListener() {
            @Override
            public void onNoFace() {
                // Only logs; metering areas stay as they were when no face is found.
                WLogger.e(TAG, "onDrawRect no face ," + "threadName="
                        + Thread.currentThread().getName());
            }

            @Override
            public void onSetMeteringAreas(final Rect rect, final float v, final float v1, final float v2) {
                WLogger.e(TAG, "onDrawRect " + "threadName=" + Thread.currentThread().getName());

                // The detector's face rect is mapped to screen coordinates using the preview
                // height and width (height passed first), then to metering-area coordinates using
                // the preview layout's size.
                final Rect screenRect = YTUtils.trans2ScreenRect(getActivity().getApplicationContext(),
                        previewHeight,
                        previewWidth,
                        rect);
                WLogger.e(TAG, "setMeteringAreasIfNeeded*** " + "new screenRect left=" + screenRect.left
                        + ", top=" + screenRect.top + "," + "right=" + screenRect.right + ", bottom="
                        + screenRect.bottom);

                Rect meteringAreaRect = YTUtils.translateToMeteringAreaCoordinate(previewLayout.getWidth(),
                        previewLayout.getHeight(), screenRect);

                List<Camera.Area> areas = new ArrayList<Camera.Area>();
                // 1000 is the highest weight Camera.Area accepts, and the list holds just this one
                // area.
                Camera.Area area = new Camera.Area(meteringAreaRect, 1000);
                areas.add(area);

                WLogger.e(TAG, "setMeteringAreasIfNeeded " + "meteringAreaRect left=" + meteringAreaRect.left
                        + ", top=" + meteringAreaRect.top + "," + "right=" + meteringAreaRect.right + ", bottom="
                        + meteringAreaRect.bottom);
                // The metering change is posted to the UI thread, since this callback runs on
                // another thread.
                ThreadOperate.runOnUiThread(new MeteringTask(SybeRoFragment.this, areas));
            }
        };

        //预览线程只创建一次
        if (previewHandler == null) {
            // The thread gets the two listeners above; start must come before getLooper so the
            // looper exists.
            previewThread = new YTPreviewHandlerThread("previewThread", onUpload,
                    iPreviewListener);
            previewThread.start();
            previewHandler = new Handler(previewThread.getLooper(),
                    previewThread);
        }
    }

    /**
     * 流程结束
     *
     * @return false
     */
    @Override
    public boolean finished() {
        // Cancels both timers, marks the detector as destroying, releases the sound pool and, with
        // media codec recording on, destroys the media manager. The camera itself is stopped only
        // in onStop.
        WLogger.i(TAG, "finished!");
        //录制倒计时取消
        if (mediaTimer != null) {
            mediaTimer.cancel();
            mediaTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        faceDetector.destroying = true;
        releaseSoundPool();
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().destroy();
        }
        return false;
    }

    /**
     * 开始活体检测
     *
     * @return true
     */
    @Override
    public boolean sybeRo() {
        // Returns false with no side effects when the SDK has already reported a result. Otherwise
        // it sets tip and border colours, starts recording when the codec can be made, shows the
        // mask and starts the colour-change timer from the library's default JSON config; it
        // returns true even if that config cannot be read.
        String step = "sybero";
        WLogger.i(TAG, step);
        // 之前已经调过sdk返回，不走接下来的流程
        if (verifySdk.isFinishedVerify()) {
            return false;
        }
        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "facepage_detect_enter",
                null,
                analyticsProps);

        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipTextView.setTextColor(getColorById(ColorIds.wbcf_white));
                customerTipView.setTextColor(getColorById(ColorIds.wbcf_white));
                headBorderView.setBorderColor(getColorById(ColorIds.wbcf_sdk_base_blue));
            }
        });
        if (FaceVerifyConfig.getInstance()
                .useMediaCodec()) {
            if (getActivity() != null) {
                boolean initMediaCodec =
                        WeMediaManager.getInstance().createMediaCodec(getActivity().getApplicationContext(),
                                retryCount,
                                previewHeight,
                                previewWidth);
                // Recording starts only when the codec is created; a failed create just skips
                // recording, and the check goes on.
                if (initMediaCodec) {
                    WeMediaManager.getInstance().start();
                    //录制倒计时
                    mediaTimer = new RecordCountdownTimer(this, 1000L, 1000L);
                    mediaTimer.start();
                } else {
                    WLogger.e(TAG,
                            "createMediaCodec failed, not record");
                }
            }
        }
        WLogger.e(TAG, "startSybeRo");
        YoutuFaceReflect.getInstance().FRInit(true);
        //开始活体
        previewMask.setVisibility(View.VISIBLE);
        int resultDisplayColor = getColorById(ColorIds.wbcf_sdk_base_blue);
        previewMask.borderView.setBorderColor(resultDisplayColor);

        //开始变色
        PreviewMask mask = previewMask;
        PreviewStateListener stateListener = new PreviewStateListener(this);
        TickListener tickListener = new TickListener(this);
        YTFaceLiveLogger.d("PreviewMask", "startChangeColor," + Thread.currentThread().getName());
        mask.stateListener = stateListener;
        mask.tickListener = tickListener;
        YoutuFaceReflect.getInstance().FRInit(true);
        try {
            // The config must contain "unit", "duration" and "configs"; a parse failure sets
            // config to null, and the later branch then starts no colour timer.
            mask.config = new JSONObject(YoutuFaceReflect.getInstance().FRGenFinalJsonDefault());
            YoutuFaceReflect instance = YoutuFaceReflect.getInstance();
            int unit = mask.config.getInt("unit");
            // unit is given in milliseconds and passed in seconds: a unit of 120 becomes 0.12.
            instance.FRSetTimeInterval(unit / 1000.0);
        } catch (JSONException e) {
            YTFaceLiveLogger.d("PreviewMask", "resetLiveDetect JSONException " + e.toString());
            mask.config = null;
            e.printStackTrace();
        }
        if (mask.config == null) {
            YTFaceLiveLogger.d("PreviewMask", "startChangeColor  mConfig == null," + Thread.currentThread().getName());
        } else {
            try {
                // Raw data is cleared and the state listener gets state 0 before the colour timer
                // starts with the config's duration, unit and configs array.
                YoutuFaceReflect.getInstance().FRClearRAW();
                int duration = mask.config.getInt("duration");
                int unit = mask.config.getInt("unit");
                JSONArray configs = mask.config.getJSONArray("configs");
                mask.stateListener.onStateChanged(0);
                mask.countDownTimer = new ColorChangeTimer(mask, duration, unit, duration, unit, configs);
                mask.countDownTimer.start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * @return false
     */
    @Override
    public boolean detectDone() {
        return false;
    }

    /**
     * @return false
     */
    @Override
    public boolean uploadDone() {
        return false;
    }

    /**
     * 超时退出
     *
     * @return false
     */
    @Override
    public boolean outOfTime() {
        // Reports timeout as code 41007 directly to the listener and finishes the activity; unlike
        // sendFailToResult, this path never opens the result page and does not change the step
        // here.
        WLogger.d(TAG, "outOfTime:" + analyticsProps.toString());
        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_exit_timeout",
                null,
                analyticsProps);
        verifySdk.setIsFinishedVerify(true); //检测已经完成
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(false);
            faceVerifyResult.setOrderNo(verifySdk.getOrderNo());
            faceVerifyResult.setSign(sign);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41007");
            error.setDesc("人脸在框检测超时");
            error.setReason("预检测人脸超时");
            faceVerifyResult.setError(error);

            Properties properties = new Properties();
            properties.setProperty("errorDesc", error.toString());
            WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_returnresult",
                    "41007", properties);

            verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
        }

        if (faceCancelDialog != null) {
            faceCancelDialog.dismiss();
            faceCancelDialog = null;
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * 风险控制超出次数退出
     *
     * @return false
     */
    @Override
    public boolean riskControlExceeded() {
        // Same pattern as outOfTime, with code 41010 and a null sign.
        verifySdk.setIsFinishedVerify(true); //检测已经完成
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(false);
            faceVerifyResult.setOrderNo(verifySdk.getOrderNo());
            faceVerifyResult.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41010");
            error.setDesc("风险控制超出次数");
            error.setReason("风险控制超出次数");
            faceVerifyResult.setError(error);

            Properties properties = new Properties();
            properties.setProperty("errorDesc", error.toString());
            WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_returnresult",
                    "41010", properties);
            verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
        }

        if (faceCancelDialog != null) {
            faceCancelDialog.dismiss();
            faceCancelDialog = null;
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * 准备
     *
     * @return false
     */
    @Override
    public boolean livePrepare() {
        // Shows the keep-face-in tip, resets and starts the detector's live check, then gives half
        // a second for best-photo capture before moving to SYBERO.
        String step = "livePrepare";
        WLogger.i(TAG, step);
        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_face_prepare", null, null);
        setStatusCode(FaceStringIds.wbcf_light_keep_face_in);

        WLogger.d("FaceDetect", "do detect init");
        faceDetector.liveCheck.DoDetectionInit();
        WLogger.d("FaceDetect", "开始拿最佳照片");
        faceDetector.liveCheck.StartLiveCheck();

        //倒计时半秒，拿最佳照片
        isCountingDown = true;
        // Half a second after prepare starts, the best photo is finalised and the state moves to
        // SYBERO. findFace cancels this timer if the face is lost first.
        countDownTimer = new CountDownTimer2(500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // true completes best-photo capture, while findFace passes false when the face is
                // lost before the timer ends.
                faceDetector.finishBestImage(true);
                isCountingDown = false;
                tipTextView.setText(FaceStringIds.wbcf_in_verify);
                WLogger.d(TAG, "countDown FINISH, goning to sybero");
                verifyStatus.enterStep(FaceVerifyStatus.Step.SYBERO);
            }
        };
        countDownTimer.start();
        return false;
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        // Resets the camera error record, wires the face detector back to this fragment and its
        // status, and builds the front camera with crop-centre scaling, paired size selectors and
        // the frame and error callbacks; CameraPreviewCallback is added after build.
        cameraView = previewLayout.cameraView;
        //复位相机错误信息
        cameraErrorInfo.errorCode = 0;
        cameraErrorInfo.errorMessage = null;
        //初始化人脸检测器
        faceDetector = new SybeRoDetector(getActivity().getApplicationContext(), new NoFaceDetectListener(this));
        faceDetector.verifyStatus = verifyStatus;
        faceDetector.sybeRoView = this;
        faceDetector.liveCheck.DoDetectionInit();
        WLogger.d(TAG, "initCamera");
        //预览帧回调
        PreviewFrameListener frameListener = new PreviewFrameListener(this);

        WLogger.d(TAG, "初始化相机错误回调");
        //相机报错的listener
        CameraErrorHandler errorHandler = new CameraErrorHandler(this);

        WLogger.d(TAG, "初始化相机配置");
        CameraBuilder builder = new CameraBuilder(getActivity()
                .getApplicationContext());
        //选择摄像头
        builder.facing = FacingSelector.FRONT;
        //显示相机
        if (cameraView != null) {
            builder.previewView = cameraView;
        }

        //自定义参数策略设置
        builder.parameterStrategy = new ParameterStrategy();
        //设置debug
        if (logger != null) {
            // logListener and ErrorReporter.listener are static fields, so the most recently built
            // fragment replaces any earlier listener.
            CameraLogger.logListener = logger;
        }
        ErrorReporter.listener = errorHandler;

        builder.scaleType = ScaleType.CROP_CENTER;
        // Each StrategyList is given two strategies: the preview, picture and focus-area
        // selections each pair a specific selector with a second one.
        PreviewSizeStrategy[] previewSelectors = {new PreviewSizeSelector(), new DeviceSizeSelector()};
        builder.previewSizeSelector = new StrategyList<>(previewSelectors);
        PreviewSizeStrategy[] pictureSelectors = {new PictureSizeSelector(), new PictureSizeFallback()};
        builder.pictureSizeSelector = new StrategyList<>(pictureSelectors);
        PreviewSizeStrategy[] focusSelectors = {new ActivitySizeSelector(getActivity()), DefaultStrategy.create()};
        builder.focusAreaSelector = new StrategyList<>(focusSelectors);
        builder.previewCallback = frameListener;
        builder.addListener(new PreviewFormatSetter(this));
        builder.addListener(new FocusAreaSetter(this));
        weCamera = builder.build();
        WLogger.d(TAG, "初始化并注册相机适配器");

        //先初始化相机回调
        cameraListener = new CameraPreviewCallback(this);

        WLogger.d(TAG, " mWeCamera.registerCameraListener");
        // Registered here and removed in onStop together with stopping the camera.
        weCamera.addListener(cameraListener);
    }

    /**
     * 上传
     *
     * @return false
     */
    @Override
    public boolean upload() {
        // Stops recording and hides the mask, then picks the upload path. With a best photo, a
        // video between 55000 and 3000000 bytes uploads with false; a video outside that range or
        // a null video path fails with camera error -10 only when isCheckVideo is on, and
        // otherwise falls through to upload with true, as does the no-video case. Without a best
        // photo it fails with 41005.
        releaseSoundPool();
        String step = "upload";
        WLogger.i(TAG, step);

        if (FaceVerifyConfig.getInstance()
                .useMediaCodec()) {
            WeMediaManager.getInstance().stop(true);
        }
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    previewMask.setVisibility(View.GONE);
                }
            }
        });
        WLogger.d(TAG, "checkRecordFile");

        String bestImagePath = verifySdk.getPicPath();
        if (bestImagePath != null) {
            File imageFile = new File(bestImagePath);
            WLogger.d(TAG, "BestPicSize=" + imageFile.length() / 1024);
            if (verifySdk.isUploadVideo()) {
                String videoPath = recordedVideoPath;
                if (videoPath != null) {
                    verifySdk.setVideoPath(videoPath);
                    File outFile = new File(videoPath);
                    WLogger.d(TAG, "VideoSize=" + outFile.length() / 1024);
                    // For example, a 40,000-byte video is too small; with isCheckVideo on,
                    // setCameraError(-10) makes handleCameraError report 41006 and open the fail
                    // path.
                    if (outFile.length() < 55000) {
                        WLogger.e(TAG,
                                "REFLECTION MODE:The Record File Size is too small! "
                                        + "outFile length=" + outFile.length());

                        if (verifySdk.isCheckVideo()) { //接入方决策是否要视频做错误处理
                            String errorMsg = "MID MODE:The Record File Size is too small! outFile length=" + outFile.length();
                            setCameraError(-10, errorMsg);
                            return false;
                        }
                    } else {

                        if (outFile.length() > 3000000) {
                            WLogger.e(TAG,
                                    "REFLECTION MODE:The Record File Size is too big! "
                                            + "outFile length=" + outFile.length());
                            if (verifySdk.isCheckVideo()) { //接入方决策是否需要视频
                                String errorMsg = "MID MODE:The Record File Size is too big! outFile length=" + outFile.length();
                                setCameraError(-10, errorMsg);
                                return false;
                            }
                        } else {
                            // Only a video of acceptable size reaches this call, which passes
                            // false.
                            uploadFaceVideo(false); //可以直接上传
                            return false;
                        }
                    }
                } else {
                    WLogger.e(TAG, "mCamera.getMediaFile is null!");
                    if (verifySdk.isCheckVideo()) {
                        String errorMsg = "The Record File Path is null!";
                        setCameraError(-10, errorMsg);
                        return false;
                    } else {
                        WLogger.e(TAG, "ignore mCamera.getMediaFile is null, upload a null file");
                    }
                }
            } else {
                WLogger.d(TAG, "no need to upload video");
            }

            // Reached when no video is needed or when a video problem is ignored because
            // isCheckVideo is off.
            uploadFaceVideo(true);
        } else {
            WLogger.e(TAG, "best image is null!");
            errorCode = "41005";
            errorMessage = "PIC_FILE_IO_FAILED,best image is null!";
            errorDesc = getStringById(FaceStringIds.wbcf_light_get_pic_failed);
            // A missing photo blocks retry and goes through onCameraFail on the native-process
            // domain.
            isRetry = "0";
            onCameraFail("WBFaceErrorDomainNativeProcess");
        }
        return false;
    }

    @Override
    public void onStart() {
        // The camera is started only while the step is not FINISHED; after onStop has run, a
        // return to the fragment does not reopen it.
        WLogger.d(TAG, "onStart");
        super.onStart();
        if (verifyStatus.currentStep != null && verifyStatus.currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e(TAG, "already finished!");
            return;
        }
        //开启camera
        if (weCamera != null) {
            weCamera.startCamera();
        }
    }

    @Override
    public void onResume() {
        // The root view takes focus so KeyBackListener gets key events. Home watching, the wake
        // lock and the light listener are registered before the FINISHED check, so they are also
        // active on a finished fragment until onPause undoes them; only the entry to PREVIEW is
        // skipped.
        super.onResume();
        WLogger.d(TAG, "onResume");

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        //监听返回键
        getView().setOnKeyListener(new KeyBackListener(this));
        //add HomeWatcher
        if (cameraHelper != null) {
            cameraHelper.register();
        }

        wakeLockHelper.acquire2(getActivity().getApplicationContext());
        if (verifySdk.isLightSensor()) {
            WLogger.d(TAG, "register light listener");
            sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_UI);
        }

        if (verifyStatus.currentStep != null && verifyStatus.currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e(TAG, "already finished!");
            return;
        }
        verifyStatus.enterStep(FaceVerifyStatus.Step.PREVIEW);
    }

    @Override
    public void onPause() {
        WLogger.d(TAG, "onPause");
        // Undoes what onResume registered: sound, home watcher, wake lock and, if present, the
        // light listener.
        super.onPause();
        releaseSoundPool();
        if (cameraHelper != null) {
            cameraHelper.ClearHomeWatcher();
        }
        wakeLockHelper.release2();
        if (verifySdk.isLightSensor()) {
            WLogger.d(TAG, "unregister light listener");
            sensorManager.unregisterListener(lightListener);
        }
    }

    @Override
    public void onStop() {
        WLogger.i(TAG, "onStop");
        // Stops the camera, removes its listener and frame callback, enters FINISHED, detaches the
        // detector, cancels both timers, dismisses the exit dialog and releases sound. Because
        // FINISHED is entered here, a later onStart or onResume starts nothing again.
        super.onStop();
        //停止camera
        if (weCamera != null) {
            weCamera.stopCamera();
            weCamera.removeListener(cameraListener);
            weCamera.stopPreviewCallback();
        }
        verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);
        faceDetector.destroying = true;
        faceDetector.sybeRoView = null;

        //录制倒计时取消
        if (mediaTimer != null) {
            mediaTimer.cancel();
            mediaTimer = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (faceCancelDialog != null) {
            faceCancelDialog.dismiss();
            faceCancelDialog = null;
        }
        releaseSoundPool();
    }

    public final void releaseSoundPool() {
        // Synchronised on the fragment because it is called from finished, upload, onPause, onStop
        // and onDestroy. Nulling soundPool makes every call after the first do nothing.
        synchronized (this) {
            if (soundPool != null && soundStreamId > 0) {
                soundPool.stop(soundStreamId);
                soundPool.release();
                soundPool.setOnLoadCompleteListener(null);
                soundPool = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Posts the hide-view and quit-thread tasks, releases sound and shuts down both executors;
        // the nulled fields show they are not used after this.
        super.onDestroy();

        WLogger.i(TAG, "onDestroy");

        ThreadOperate.runOnUiThread(new HideViewTask(this));
        ThreadOperate.runOnUiThread(new QuitThreadTask(this));
        releaseSoundPool();

        if (uploadExecutorHolder != null) {
            uploadExecutorHolder.shutdown();
            uploadExecutorHolder = null;
        }

        if (cameraExecutorHolder != null) {
            cameraExecutorHolder.shutdown();
            cameraExecutorHolder = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WLogger.i(TAG, "onConfigurationChanged");
        // Restarts the camera only if it is open, so the preview is set up again for the new
        // configuration.
        if (weCamera.cameraOpened) {
            weCamera.stopCamera();
            weCamera.startCamera();
        }
    }

    /**
     * 播放语音
     */
    public static final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        /**
         * Holds the value returned by SoundPool.load, which play takes as its sound id.
         */
        public int streamId;

        public SoundLoadListener(int streamId) {
            this.streamId = streamId;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int i, int i1) {
            WLogger.d(TAG,"PlayVoice BEGIN");
            // Plays once, at full left and right volume, priority 1, no loop (0) and normal rate
            // 1.0; the callback ignores the loaded sample id and status it receives.
            soundPool.play(streamId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    /**
     * 预览
     */
    @Override
    public boolean preview() {
        // Dismisses any exit dialog, shows the keep-face-in tip in the mode's colour, optionally
        // plays the voice prompt, resets detection on a retry and stops any recording without
        // keeping it (false). Returns true.
        String step = "preview";
        WLogger.i(TAG, step);
        //取消退出弹窗
        if (faceCancelDialog != null) {
            faceCancelDialog.dismiss();
            faceCancelDialog = null;
        }
        tipTextView.setText(FaceStringIds.wbcf_light_keep_face_in);
        if (verifySdk.getColorMode().equals("white")) {
            tipTextView.setTextColor(getColorById(ColorIds.wbcf_black_text));
        } else {
            tipTextView.setTextColor(getColorById(ColorIds.wbcf_white));
        }

        customerTipView.setText(verifySdk.getCustomerTipsLive());
        //语音提示
        int speechId;
        speechId = StringIds.wbcf_keep_face_in;
        if (verifySdk.isPlayVoice()) {
            WLogger.d(TAG,"PlayVoice IN");
            // One stream at most, on the system audio stream; the sample starts playing when
            // SoundLoadListener reports that loading is done.
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
            if (getActivity() != null && soundPool != null) {
                soundStreamId = soundPool.load(getActivity().getApplicationContext(), speechId, 1);
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundStreamId));
            }
        } else {
            WLogger.d(TAG,"DONT PlayVoice");
        }
        //重新init线程跟底层算法
        if (isTryAgain) {
            // A retry hides the old mask, resets maskState, restores full brightness and calls
            // initPreviewThread, which keeps the existing thread when the handler is already set.
            previewMask.setVisibility(View.GONE);
            maskState = -1;
            YTUtils.setAppBrightness(getActivity(), 255);
            initPreviewThread();
        }

        if (FaceVerifyConfig.getInstance()
                .useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
        }
        return true;
    }

    /**
     * 退出确认
     *
     * @param whyCancel whyCancel
     */
    public final void showCancelDialog(final String whyCancel) {
        // The dialog is built once per fragment, but the listener is replaced on each call so that
        // onConfirm reports the latest whyCancel. Nothing is shown when the activity is null or
        // finishing.
        if (getActivity() != null) {
            if (faceCancelDialog == null) {
                faceCancelDialog = new ConfirmDialog(getActivity());
                faceCancelDialog.titleText = getString(FaceStringIds.wbcf_cancle_title);
                faceCancelDialog.tipText = getString(FaceStringIds.wbcf_cancle_text);
                faceCancelDialog.yesText = getString(FaceStringIds.wbcf_sure);
                faceCancelDialog.noText = getString(FaceStringIds.wbcf_cancle);
                faceCancelDialog.getWindow().setBackgroundDrawableResource(ColorIds.wbcf_translucent_background);
            }
            faceCancelDialog.listener = new ConfirmDialog.Listener() {

                @Override
                public void onCancel() {
                    WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "facepage_exit_comfirm_cancel", null, null);
                    if (faceCancelDialog != null) {
                        faceCancelDialog.dismiss();
                    }
                }

                @Override
                public void onConfirm() {
                    // Confirming ends the check as code 41000, with whyCancel as the reason, and
                    // uses the upload event name when the step is UPLOAD. It stops the colour
                    // timer only when maskState is 0, then finishes the activity.
                    String eventName = "";
                    if (verifyStatus.currentStep == FaceVerifyStatus.Step.UPLOAD) {
                        eventName = "uploadpage_exit_self";
                    } else {
                        eventName = "facepage_exit_self";
                    }
                    WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), eventName,
                            whyCancel,
                            null);
                    if (faceCancelDialog != null) {
                        faceCancelDialog.dismiss();
                    }
                    verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);
                    verifySdk.setIsFinishedVerify(true); //检测已经完成
                    if (verifySdk.getWbFaceVerifyResultListener() != null) {
                        WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(false);
                        faceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                        faceVerifyResult.setSign(null);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess");
                        error.setCode("41000");
                        error.setDesc("用户取消");
                        error.setReason(whyCancel);
                        faceVerifyResult.setError(error);

                        Properties properties = new Properties();
                        properties.setProperty("errorDesc", error.toString());
                        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_returnresult",
                                "41000", properties);

                        verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
                    }

                    //停止变色倒计时
                    if (maskState == 0) {
                        PreviewMask mask = previewMask;
                        YTCountDownTimer timer = mask.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                            mask.countDownTimer = null;
                        }
                        // Marking the mask as passed and invalidating it redraws it in that final
                        // state after its timer is stopped.
                        mask.state = PreviewMask.STATE_PASSED;
                        mask.invalidate();
                    }

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            };

            if (getActivity() != null && !getActivity().isFinishing()) {
                faceCancelDialog.show();
                WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                        "facepage_exit_comfirm_show", null, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back area is handled; any other view id is ignored.
        int id = view.getId();
        if (id == ViewIds.wbcf_back_rl) {
            showCancelDialog("左上角返回键：用户验证中取消");
        }
    }

    /**
     * 上传比对
     */
    public final void uploadFaceVideo(final boolean isheji_jixu) {
        // Does nothing once the step is FINISHED. It sends the photo path, video path, upload id,
        // lux and light score with the boolean passed in as given. Compare type "sourceImage" adds
        // the source photo fields, "none" switches to the live upload path, and any other type
        // uses the compare path.
        if (verifyStatus.currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d(TAG, "On finish Step,No more works!");
            return;
        }
        WLogger.d(TAG, "startFaceUplaod!");
        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "uploadpage_enter", null,
                null);

        final String recordedFilePath = verifySdk.getVideoPath();
        String pic_path = verifySdk.getPicPath();
        FaceVerifyUtils.logPair("startFaceUplaod! upload pic path:", pic_path, "facePhoto");
        final String light_percent = verifySdk.getLightDiffScore();
        //亮度环境值传给后台
        if (TextUtils.isEmpty(lightLux) || lightLux.equals("0")) {
            WLogger.w(TAG, "lightDiffLux is null/zero! set default value!");
            lightLux = "300";
        }

        String lightDiffedLux = lightLux;
        String compareType = verifySdk.getCompareType();
        boolean desensitization = verifySdk.isDesensitizationMode();

        if (compareType.equals("sourceImage")) {
            String  src_photo_type = verifySdk.getSrcPhotoType();
            String  src_photo_string = verifySdk.getSrcPhotoString();
            boolean has_user_info = verifySdk.isHasUserInfo();

            GetFaceCompareResultReflectMode.requestSrcExec(verifySdk.getWeOkHttp(),
                    "api/lightdiff/facecompare",
                    desensitization,
                    src_photo_type,
                    src_photo_string,
                    isheji_jixu,
                    has_user_info,
                    pic_path,
                    recordedFilePath,
                    uploadId,
                    lightDiffedLux,
                    light_percent,
                    new ReflectUploadCallbackAlt(this, pic_path));
        } else {
            String targetUri = "api/lightdiff/facecompare";
            if (compareType.equals("none")) {
                targetUri = "api/lightdifflive/upload";
            }

            GetFaceCompareResultReflectMode.requestExec(verifySdk.getWeOkHttp(),
                    targetUri, compareType, desensitization,
                    isheji_jixu,
                    pic_path,
                    recordedFilePath,
                    uploadId,
                    lightDiffedLux,
                    light_percent,
                    new ReflectUploadCallback(this, pic_path));
        }
    }

    /**
     * 记录相机错误并处理
     */
    public final void setCameraError(final int errorCode, final String errorMsg) {
        // The shared CameraErrorInfo is overwritten, so the latest error replaces any earlier one
        // before handleCameraError reads it.
        cameraErrorInfo.errorCode = errorCode;
        cameraErrorInfo.errorMessage = errorMsg;
        WLogger.e(TAG, errorMsg);
        handleCameraError(cameraErrorInfo);
    }

    /**
     * 获取字符串
     *
     * @param resId resId
     * @return String
     */
    public final String getStringById(int resId) {
        // Returns "" when the fragment is detached instead of calling getResources, so callers may
        // get empty text.
        if (this.isAdded()) {
            return getResources().getString(resId);
        } else {
            WLogger.e(TAG,
                    "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    /**
     * 获取颜色
     *
     * @param resId resId
     * @return int
     */
    public final int getColorById(int resId) {
        // Returns 0 when the fragment is detached, which is a fully transparent colour.
        if (this.isAdded()) {
            return getResources().getColor(resId);
        } else {
            WLogger.e(TAG,
                    "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    @Override
    public void setLightPercentText(final String lux) {
        // Posted to the UI thread so sensor or detector threads can call it.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lightPercentView.setText(lux);
            }
        });
    }

    //实现接口
    @Override
    public RectF toRectF(Rect rect) {
        // Maps a preview-frame rect into view coordinates through previewLayout; the face-rect
        // calls below read and write headBorderView.
        return previewLayout.transformRect(rect);
    }

    @Override
    public void setFaceRect(RectF rect) {
        headBorderView.setFaceRect(rect);
    }

    @Override
    public RectF getFaceRect() {
        return headBorderView.getBorderRect();
    }

    @Override
    public void setStatusCode(final int statusCode) {
        // Resolves the resource to its text and counts how often each tip is shown; a tip shown
        // three times is stored as 3. The Integer cast depends on every value in analyticsProps
        // being put here as an Integer.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipTextView.setText(statusCode);
                String result = getResources().getString(statusCode);

                if (analyticsProps.containsKey(result)) {
                    int newInt = (Integer) analyticsProps.get(result);
                    analyticsProps.put(result, newInt + 1);
                } else {
                    analyticsProps.put(result, 1);
                }
            }
        });
    }

    public void setBlurBitmap(final Bitmap bitmap) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the blurred frame and makes the blur view visible with a fixed background
                // colour, all on the UI thread.
                previewLayout.setBlurImageView(bitmap);
                PreviewFrameLayout layout = previewLayout;
                layout.blurView.setVisibility(View.VISIBLE);
                layout.blurView.setBackgroundColor(-1726803180);
            }
        });
    }

    @Override
    public void setOrientation(final int isOrientOK) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The int received is used directly as the border colour.
                headBorderView.setBorderColor(isOrientOK);
            }
        });
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public void setTipMessage(String exp) {
        // Sets the text without posting to the UI thread, so the caller must already be on it.
        lightPyrView.setText(exp);
    }

    @Override
    public void setProgress(final int process) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The value received is applied as the tip text colour.
                tipTextView.setTextColor(process);
            }
        });
    }

    //相机错误参数
    public class CameraErrorInfo {
        public int    errorCode    = 0;
        public String errorMessage = null;
    }

    /**
     * 相机错误处理
     */
    public void handleCameraError(CameraErrorInfo cameraErrorInfo) {
        // Codes -1 and -2 fail with 41003 and block retry, and -10 fails with 41006; both go
        // through onCameraFail. Any other code marks the camera as opened, so a later -1 or -2 is
        // reported as a restart error.
        if (getActivity() == null)
            return; //activity 为空返回

        int handleErrorCode = cameraErrorInfo.errorCode;

        switch (handleErrorCode) {
            case -1:
            case -2:
                if (!cameraOpened) {
                    WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "camera_init_failed",
                            cameraErrorInfo.errorMessage, null);
                    errorCode = "41003";
                    errorMessage = "open/preview failed," + cameraErrorInfo.errorMessage;
                    errorDesc = getStringById(FaceStringIds.wbcf_open_camera_permission);
                    isRetry = "0";
                } else {
                    //已经开启过相机，再次开启出错
                    WLogger.w(TAG, "restart camera error");
                    WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "camera_restart_error",
                            cameraErrorInfo.errorMessage, null);
                    errorCode = "41003";
                    errorMessage = "restart camera error," + cameraErrorInfo.errorMessage;
                    errorDesc = getStringById(FaceStringIds.wbcf_open_camera_permission);
                    isRetry = "0";
                }
                WLogger.e(TAG, errorDesc + ": " + cameraErrorInfo.errorMessage);
                onCameraFail("WBFaceErrorDomainNativeProcess");
                return;
            case -10:
                //视频文件大小不满足要求
                WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "camera_file_size_error",
                        "视频大小不满足要求：" + cameraErrorInfo.errorMessage, null);
                errorCode = "41006";
                errorMessage = "FILE_SIZE_ERROR," + cameraErrorInfo.errorMessage;
                errorDesc = "视频大小不满足要求";
                isRetry = "0";
                WLogger.e(TAG, errorDesc + ": " + cameraErrorInfo.errorMessage);
                onCameraFail("WBFaceErrorDomainNativeProcess");
                return;
            default:
                cameraOpened = true;
                break;
        }
    }

    //切换到主线程跳转结果
    public final void onCameraFail(final String tip) {
        // FINISHED is entered at once on the calling thread so that other work stops, and the
        // result page or listener is reached on the UI thread, where sendFailToResult enters
        // FINISHED again.
        verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);

        WLogger.d(TAG, "camera fail, need trans thread");
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendFailToResult(SybeRoFragment.this, tip);
            }
        });
    }

    /**
     * Holds its own references to the SDK, the activity and the status object, so it can end the
     * check without the fragment.
     */
    public static class HomeKeyListener implements HomeKeyWatcher.Callback {
        public WbCloudFaceVerifySdk verifySdk;
        public Activity             activity;
        public FaceVerifyStatus     verifyStatus;

        public HomeKeyListener(WbCloudFaceVerifySdk verifySdk, Activity activity, FaceVerifyStatus verifyStatus) {
            this.verifySdk = verifySdk;
            this.activity = activity;
            this.verifyStatus = verifyStatus;
        }

        @Override
        public void onHomeLongPressed() {
            // A long press is only logged and does not end the check.
            WLogger.e(TAG, "onHomeLongPressed");

        }

        @Override
        public void onHomePressed() {
            // Pressing home ends the check as a user cancel with code 41000, reports it to the
            // listener if one is set, and always finishes the activity.
            WLogger.e(TAG, "onHomePressed");

            String eventName = "";
            if (verifyStatus.currentStep == FaceVerifyStatus.Step.UPLOAD) {
                eventName = "uploadpage_exit_self";
            } else {
                eventName = "facepage_exit_self";
            }
            WBSimpleAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(), eventName,
                    "点击home键返回", null);
            verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);

            verifySdk.setIsFinishedVerify(true); //检测已经完成
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult faceVerifyResult = FaceVerifyUtils.createResult(false);
                faceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                faceVerifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机home键：用户验证中取消");
                faceVerifyResult.setError(error);

                Properties properties = new Properties();
                properties.setProperty("errorDesc", error.toString());
                WBSimpleAnalyticsService.trackCustomKVEvent(activity, "facepage_returnresult",
                        "41000", properties);

                verifySdk.getWbFaceVerifyResultListener().onFinish(faceVerifyResult);
            }
            activity.finish();
        }
    }

    /**
     * Forwards each of the detection library's log levels to the same WLogger level with the tag
     * unchanged.
     */
    public static class LiveLogAdapter implements YTFaceLiveLogger.ISybeRoLogger {
        @Override
        public void d(String tag, String msg) {
            WLogger.d(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            WLogger.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            WLogger.w(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            WLogger.e(tag, msg);
        }

        @Override
        public void v(String tag, String msg) {
            WLogger.v(tag, msg);
        }
    }

    @Override
    public boolean findFace() {
        // Called when the face is being looked for again: it cancels the prepare timer so it
        // cannot move the check to SYBERO, ends any capture in progress without keeping it, then
        // deletes the saved best photo and clears its path. A failed delete is only logged, and
        // the path is cleared either way.
        String step = "findFace";
        WLogger.i(TAG, step);

        WBSimpleAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "facepage_predetect_enter", null, null);
        //取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //如果已经开始拿最佳照片逻辑，赶紧结束
        if (isCountingDown) {
            WLogger.d(TAG, "已经开始拿最佳照片了，赶紧结束");
            faceDetector.finishBestImage(false);
            isCountingDown = false;
        }

        WLogger.i(TAG, "old best pic path：" + verifySdk.getPicPath());

        if (verifySdk.getPicPath() != null) {
            String oldPicPath = verifySdk.getPicPath();
            if (!TextUtils.isEmpty(oldPicPath)) {
                File oldBestFile = new File(oldPicPath);
                if (oldBestFile.exists()) {
                    if (!oldBestFile.delete()) {
                        WLogger.e("facePhoto",
                                "oldBest file detele failed!");
                    } else {
                        WLogger.d("facePhoto",
                                "oldBest file detele!");
                    }
                }
            }
            verifySdk.setPicPath(null);
        }

        return false;
    }

    public SensorEventListener lightListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event == null) {
                WLogger.e(TAG, "light event is null");
                return;
            }

            if (event.sensor == null) {
                WLogger.e(TAG, "light event.sensor is null");
                return;
            }

            if (event.sensor.getType() != Sensor.TYPE_LIGHT) {
                return;
            }
            WLogger.d(TAG, "获取光线强度");
            float lux = event.values[0];
            WLogger.d(TAG, "lux=" + lux);

            if (lux > 100000) {
                lux = 100000;
            }
            lightLux = String.valueOf((int) lux);
        }
    };
}
