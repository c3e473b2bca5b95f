/*
 * Runs the action liveness page. switchCamera builds a camera whose preview frames go to a
 * SybeRoDetector, and also to the video encoder when MediaCodec is on. FaceVerifyStatus drives the
 * flow through the StatusListener methods here, which set tips, border colors and 3 s tip timers
 * for blink, open mouth or shake head. On connect, RecordCameraListener stores preview data and
 * starts TuringFaceDefender, whose first result is posted once. upload sends the best picture and
 * video for comparison. showErrorPage and onVerifySuccess end the page through the result fragment
 * or the SDK listener.
 */
package com.webank.facelight.ui.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.tencent.turingcam.TuringCallback;
import com.tencent.turingcam.TuringFaceDefender;
import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.Request.SendTuringPackage;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import app.bririlin.resid.ColorIds;
import app.bririlin.resid.FaceStringIds;
import lib.cloud.face.ViewIds;
import app.common.util.text.FaceVerifyUtils;
import app.dispatch.handler.BaseHandler;
import app.dispatch.handler.CameraController;
import app.dispatch.handler.CameraSession;
import app.face.ui.callback.BackKeyListener;
import app.face.ui.callback.BlinkTipTimer;
import app.face.ui.callback.FaceOverlay;
import app.face.ui.callback.FilterSetupTask;
import app.face.ui.callback.NoFaceListener;
import app.face.ui.callback.OpenMouthTipTimer;
import app.face.ui.callback.RecordTimer;
import app.face.ui.callback.ShakeHeadTipTimer;
import app.face.ui.callback.ShowRetryDialogTask;
import app.face.ui.callback.SwitchCameraListener;
import app.face.ui.listener.size.DeviceSizeSelector;
import app.face.ui.listener.size.PreviewSizeSelector;
import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.sybero.mask.ConfirmDialog;
import face.res.LayoutIds;
import face.worker.CountDownTimer2;
import face.worker.SybeRoDetector;
import lib.cloud.camera.core.CameraBuilder;
import lib.cloud.camera.core.config.selector.StrategyList;
import lib.cloud.camera.core.preview.param.ParameterStrategy;
import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.config.option.FacingSelector;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import tools.base.util.common.AppUtils;

/**
 * 动作活体页面：找到人脸后按顺序做眨眼、张嘴、摇头，拿到最佳照片后上传比对，结果交给接入方或结果页
 */
public class FaceRecordFragment extends BaseFaceFragment implements FaceVerifyStatus.StatusListener, FaceOverlay {
    public static final String TAG = "FaceRecordFragment";

    /**
     * Main-thread handler for delayed steps. onDestroy removes everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WbCloudFaceVerifySdk verifySdk;
    public FaceVerifyStatus verifyStatus;
    public PreviewFrameLayout previewLayout;
    public HeadBorderView headBorderView;
    public TextView tipTextView;
    public TextView customerTipView;
    public TextView lightPyrView;
    public TextView lightPercentView;
    /** 换前后摄像头的按钮 */
    public View switchCameraView;
    /** 上传中的对话框 */
    public Dialog dialog;
    /** 超时后的重试对话框 */
    public ConfirmDialog retryDialog;
    /** 退出确认的对话框 */
    public ConfirmDialog cancelDialog;
    public SybeRoDetector faceDetector;
    public CameraController weCamera;
    public final CameraSession cameraSession = new CameraSession();
    public BaseHandler cameraListener;
    public CountDownTimer2 tipTimer;
    public CountDownTimer2 recordTimer;
    public SoundPool soundPool;

    /**
     * The preview size, facing and orientation fields are filled by
     * RecordCameraListener.onConnect. createMediaCodec receives previewHeight before previewWidth.
     */
    public int previewWidth;
    public int previewHeight;
    public int cameraFacing;
    public int cameraOrientation;
    /**
     * Read from the fragment arguments. It selects FaceCompareRetryUploadCallback instead of
     * FaceCompareUploadCallback in startUpload.
     */
    public boolean isTryAgain;
    /**
     * Set by the first Turing outcome, so sendTuringPackage posts at most once per startTuring.
     */
    public boolean turingHandled;

    //上传结果
    public String faceCode;
    public String faceMsg;
    /**
     * Starts as "1" and goes into the bundle only on the fail page path.
     */
    public String isRetry = "1";
    public String sign;
    public String liveRate;
    public String similarity;
    /**
     * Shared across calls. The result methods add keys to it before handing it to switchFragment.
     */
    public Bundle bundle = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        verifyStatus = new FaceVerifyStatus(this);
        Bundle args = getArguments();
        if (args != null) {
            isTryAgain = args.getBoolean("isTryAgain", false);
        }
        // Clears the best picture path and the reset flag before detection starts.
        verifySdk.setPicPath(null);
        verifySdk.setReset(false);
        if (verifySdk.isPlayVoice()) {
            // A one-stream SoundPool is created only when voice prompts are on. playTip does
            // nothing while it is null.
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
        }
    }

    @Override
    public void setFragmentView() {
        inflateContent(LayoutIds.wbcf_face_record_layout);
        initViews();
        findClickableView(ViewIds.wbcf_back_rl);
        headBorderView = findView(ViewIds.wbcf_live_preview_bottom);
        headBorderView.borderPaint.setColor(getColorById(ColorIds.wbcf_initial_border));
        if ("white".equals(verifySdk.getColorMode())) {
            headBorderView.setCoverColor(getColorById(ColorIds.wbcf_white));
        }
        previewLayout = findView(ViewIds.wbcf_live_preview_layout);
        // A 4:3 height keeps the preview matching the area that HeadBorderView.computeBorderRect
        // centers the oval in.
        previewLayout.setAspectRatio(1.3333333333333333);
        tipTextView = findView(ViewIds.wbcf_live_tip_tv);
        customerTipView = findView(ViewIds.wbcf_customer_tip);
        lightPyrView = findView(ViewIds.wbcf_light_pyr_tv);
        lightPercentView = findView(ViewIds.wbcf_light_percent_tv);
        switchCameraView = findView(ViewIds.wbcf_change_camera_facing);
        switchCameraView.setOnClickListener(new SwitchCameraListener(this));
        cameraSession.cameraInfo = FacingSelector.FRONT;
        // Builds the front camera without opening it; onStart opens it.
        switchCamera(FacingSelector.FRONT);
    }

    /**
     * 按朝向新建相机（还不打开）：人脸检测、预览帧回调和相机事件回调
     */
    public void switchCamera(FacingSelector facing) {
        // A fresh detector is created and initialised for each camera before frames can arrive,
        // because the preview callback always uses the current detector.
        faceDetector = new SybeRoDetector(getActivity().getApplicationContext(), new NoFaceListener(this));
        faceDetector.verifyStatus = verifyStatus;
        faceDetector.sybeRoView = this;
        faceDetector.liveCheck.DoDetectionInit();
        CameraBuilder builder = new CameraBuilder(getActivity().getApplicationContext());
        builder.facing = facing;
        builder.previewView = previewLayout.cameraView;
        builder.parameterStrategy = new ParameterStrategy();
        PreviewSizeStrategy[] previewSelectors = {new PreviewSizeSelector(), new DeviceSizeSelector()};
        builder.previewSizeSelector = new StrategyList<>(previewSelectors);
        builder.previewCallback = frame -> {
            if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                WeMediaManager.getInstance().onPreviewFrame(frame.data, frame.size.width, frame.size.height);
            }
            // The field is read once per frame, so the null check and the call use the same
            // detector even if switchCamera replaces it in between.
            SybeRoDetector detector = faceDetector;
            if (detector != null) {
                detector.onFrame(frame.data, frame.size.width, frame.size.height);
            }
        };
        CameraController camera = builder.build();
        cameraListener = new RecordCameraListener();
        camera.addListener(cameraListener);
        // Only the first camera built is stored in cameraSession. Later switches update weCamera
        // alone.
        if (weCamera == null) {
            cameraSession.controller = camera;
        }
        weCamera = camera;
    }

    /**
     * 相机打开后记下尺寸和方向，开始预览后取防攻击数据
     */
    public class RecordCameraListener extends BaseHandler {
        @Override
        public void onConnect(CameraDevice device, CameraHandle handle, CameraConfig config) {
            // The handle is cast to the Camera1 implementation to reach its facing, its
            // orientation and the raw Camera.
            CameraV1 camera = (CameraV1) handle;
            previewWidth = config.getPreviewSize().width;
            previewHeight = config.getPreviewSize().height;
            cameraFacing = camera.facing;
            cameraOrientation = camera.orientation;
            faceDetector.previewWidth = previewWidth;
            // The config records front as the requested facing, while curCameraFacing keeps the
            // facing actually opened.
            FaceVerifyConfig.getInstance().setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacing);
            FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);
            // The rotation sent with requests is 90 when the config tag is 7 and 270 otherwise.
            Param.setRolateInfo(String.valueOf(FaceVerifyConfig.getInstance().getTag() == 7 ? 90 : 270));
            ThreadOperate.runOnUiThread(new FilterSetupTask(FaceRecordFragment.this));
            if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                verifySdk.setVideoPath(WeMediaManager.getInstance().getH264Path());
            }
            // Turing starts on every connect and resets turingHandled, so each opened camera
            // yields one post.
            startTuring(camera.camera);
        }

        @Override
        public void onCreate(CameraDevice device) {
            // Views may only be changed on the UI thread, so the button is enabled there.
            ThreadOperate.runOnUiThread(() -> switchCameraView.setEnabled(true));
        }
    }

    private void startTuring(Camera camera) {
        turingHandled = false;
        TuringFaceDefender.start(camera, new TuringCallback() {
            @Override
            public void onPreviewAvailable() {
            }

            @Override
            public void onPreviewDestroyed() {
            }

            @Override
            public void onException(Throwable e) {
                sendTuringPackage(null);
            }

            @Override
            public void onFinish(long retCode, byte[] data) {
                // Only a zero return code with non-null data sends a Base64 payload. Every other
                // outcome, like an exception, sends null.
                sendTuringPackage(retCode == 0 && data != null ? Base64.encodeToString(data, Base64.NO_WRAP) : null);
            }
        });
    }

    private void sendTuringPackage(String data) {
        // Whichever of onException and onFinish arrives first is sent; later calls are dropped.
        if (turingHandled) {
            return;
        }
        turingHandled = true;
        SendTuringPackage.requestExec(verifySdk.getWeOkHttp(), "/api/server/turingpackage?app_id=" + Param.getAppId(),
                data, new com.webank.facelight.ui.fragment.RecordSendTuringPackageCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A finished verification does not reopen the camera when the page returns to the
        // foreground.
        if (verifySdk.isFinishedVerify()) {
            return;
        }
        if (weCamera != null) {
            weCamera.startCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The root view needs focus in touch mode to receive the key events that
            // BackKeyListener handles.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new BackKeyListener(this));
        }
        if (!verifySdk.isFinishedVerify()) {
            verifyStatus.enterStep(FaceVerifyStatus.Step.PREVIEW);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (weCamera != null) {
            weCamera.stopCamera();
            // The listener is detached, so callbacks from the stopped camera no longer reach this
            // fragment.
            weCamera.removeListener(cameraListener);
        }
        // Leaving the page ends the flow. The check avoids entering FINISHED a second time.
        if (verifyStatus.currentStep != FaceVerifyStatus.Step.FINISHED) {
            verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including the delayed step posted by
        // actPrepare.
        handler.removeCallbacksAndMessages(null);
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.wbcf_back_rl) {
            showCancelDialog("左上角返回键：用户验证中取消");
        }
    }

    public final int getColorById(int resId) {
        // Returns 0 when the fragment is detached, since resources need an attached context.
        return isAdded() ? getResources().getColor(resId) : 0;
    }

    public final String getStringById(int resId) {
        // Returns an empty string when detached, for the same reason.
        return isAdded() ? getString(resId) : "";
    }

    /**
     * 播放提示音（raw 资源）
     */
    public void playTip(int rawId) {
        if (soundPool == null || getActivity() == null) {
            return;
        }
        // The sound is loaded again on each call and played from the load-complete listener, only
        // when loading succeeded (status 0). Each call replaces the listener set by the previous
        // one.
        int id = soundPool.load(getActivity().getApplicationContext(), rawId, 1);
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status == 0) {
                pool.play(sampleId, 1, 1, 1, 0, 1);
            }
        });
        WLogger.d(TAG, "play tip " + id);
    }

    /**
     * 回到找脸之前：停掉提示计时，重新初始化检测，界面恢复
     */
    public static void resetDetect(FaceRecordFragment fragment) {
        // Timers are cancelled first, so no pending tip or recording timeout fires after the
        // reset.
        fragment.cancelTimers();
        if (fragment.faceDetector != null) {
            fragment.faceDetector.liveCheck.DoDetectionInit();
        }
        fragment.verifySdk.setPicPath(null);
        fragment.verifySdk.setReset(false);
        fragment.headBorderView.setBorderColor(fragment.getColorById(ColorIds.wbcf_initial_border));
        fragment.tipTextView.setText(FaceStringIds.wbcf_keep_face_in);
    }

    private void cancelTimers() {
        // Both timers are nulled after cancelling. activeDetect can then create new tip timers,
        // and a null recordTimer allows a new recording to start.
        if (tipTimer != null) {
            tipTimer.cancel();
            tipTimer = null;
        }
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * 退出确认：确定后以 41000 结束
     */
    public void showCancelDialog(final String whyCancel) {
        // Skips when the activity is gone or finishing, since the dialog needs a live window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The dialog is reused while it exists, so its listener keeps the whyCancel of the call
        // that created it.
        if (cancelDialog == null) {
            cancelDialog = new ConfirmDialog(getActivity());
            cancelDialog.titleText = getString(FaceStringIds.wbcf_cancle_title);
            cancelDialog.tipText = getString(FaceStringIds.wbcf_cancle_text);
            cancelDialog.yesText = getString(FaceStringIds.wbcf_sure);
            cancelDialog.noText = getString(FaceStringIds.wbcf_cancle);
            cancelDialog.listener = new ConfirmDialog.Listener() {
                @Override
                public void onConfirm() {
                    WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "facepage_exit_self", whyCancel, null);
                    verifyStatus.enterStep(FaceVerifyStatus.Step.FINISHED);
                    finishWithError("41000", "用户取消", whyCancel);
                }

                @Override
                public void onCancel() {
                    // Dropping the dialog lets the next call build one that carries the new
                    // reason.
                    cancelDialog = null;
                }
            };
        }
        cancelDialog.show();
    }

    private void finishWithError(String code, String desc, String reason) {
        // The flag is set first, so onStart and startUpload stop further work. Any listener gets a
        // failed result in the native process domain, and the activity finishes even when there is
        // no listener.
        verifySdk.setIsFinishedVerify(true);
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = FaceVerifyUtils.createResult(false);
            result.setOrderNo(verifySdk.getOrderNo());
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode(code);
            error.setDesc(desc);
            error.setReason(reason);
            result.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 比对失败：接入方要失败页时换到结果页，否则回调失败结果并结束
     */
    public static void showErrorPage(FaceRecordFragment fragment, String domain) {
        WbCloudFaceVerifySdk sdk = fragment.verifySdk;
        // The finished flag is set even when no activity is attached; in that case the method does
        // nothing else.
        sdk.setIsFinishedVerify(true);
        if (fragment.getActivity() == null) {
            return;
        }
        // On the fail page path the result fragment gets the codes through the bundle, and no
        // listener is called here.
        if (sdk.isShowFailPage()) {
            fragment.bundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
            fragment.bundle.putBoolean("faceLocalError", false);
            fragment.bundle.putString("faceCode", fragment.faceCode);
            fragment.bundle.putString("faceMsg", fragment.faceMsg);
            fragment.bundle.putString("sign", fragment.sign);
            fragment.bundle.putString("liveRate", fragment.liveRate);
            fragment.bundle.putString("similiraty", fragment.similarity);
            fragment.bundle.putString("isRetry", fragment.isRetry);
            ((FaceVerifyActivity) fragment.getActivity())
                    .switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, fragment.bundle);
            return;
        }
        // Otherwise the listener gets a failed result, with faceMsg used as both the description
        // and the reason.
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = FaceVerifyUtils.createResult(false);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(fragment.sign);
            result.setLiveRate(fragment.liveRate);
            result.setSimilarity(fragment.similarity);
            WbFaceError error = new WbFaceError();
            error.setDomain(domain);
            error.setCode(fragment.faceCode);
            error.setDesc(fragment.faceMsg);
            error.setReason(fragment.faceMsg);
            result.setError(error);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        fragment.getActivity().finish();
    }

    /**
     * 比对成功：接入方要成功页时换到结果页，否则回调成功结果（带最佳照片）并结束
     */
    public static void onVerifySuccess(FaceRecordFragment fragment, String picPath) {
        WbCloudFaceVerifySdk sdk = fragment.verifySdk;
        sdk.setIsFinishedVerify(true);
        if (fragment.getActivity() == null) {
            return;
        }
        String userImage = null;
        try {
            // A null path gives a null image. A read failure is logged and also leaves the image
            // null, so success is still reported, just without the image.
            userImage = picPath == null ? null : Base64.encodeToString(AppUtils.readFileBytes(picPath), Base64.NO_WRAP);
        } catch (Exception e) {
            WLogger.e(TAG, "read best image failed: " + e.getMessage());
        }
        // On the success page path the image travels in the bundle instead of in the listener
        // result.
        if (sdk.isShowSuccessPage()) {
            fragment.bundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            fragment.bundle.putString("sign", fragment.sign);
            fragment.bundle.putString("liveRate", fragment.liveRate);
            fragment.bundle.putString("similiraty", fragment.similarity);
            fragment.bundle.putString("userImageString", userImage);
            ((FaceVerifyActivity) fragment.getActivity())
                    .switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, fragment.bundle);
            return;
        }
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = FaceVerifyUtils.createResult(true);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(fragment.sign);
            result.setLiveRate(fragment.liveRate);
            result.setSimilarity(fragment.similarity);
            result.setUserImageString(userImage);
            result.setError(null);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        fragment.getActivity().finish();
    }

    // ---- 状态回调 ----

    @Override
    public boolean preview() {
        tipTextView.setText(FaceStringIds.wbcf_keep_face_in);
        // The tip color follows the color mode: black text on the white theme, white text
        // otherwise.
        tipTextView.setTextColor(getColorById("white".equals(verifySdk.getColorMode()) ? ColorIds.wbcf_black_text : ColorIds.wbcf_white));
        customerTipView.setText(verifySdk.getCustomerTipsLive());
        playTip(face.res.StringIds.wbcf_keep_face_in);
        return true;
    }

    @Override
    public boolean findFace() {
        // Finding a face again stops any running tip and record timers.
        cancelTimers();
        return false;
    }

    @Override
    public boolean actPrepare() {
        // 拿最佳照片后开始做动作
        verifyStatus.takeBestImage = true;
        // The step is moved on 500 ms later from the UI thread. The current step is checked again,
        // so a change made during the wait is not overwritten.
        ThreadOperate.runOnUiThread(() -> handler.postDelayed(() -> {
            if (verifyStatus.currentStep == FaceVerifyStatus.Step.ACTPREPARE) {
                verifyStatus.enterStep(FaceVerifyStatus.Step.ACTIVEDETECT);
            }
        }, 500));
        return false;
    }

    @Override
    public boolean activeDetect() {
        ThreadOperate.runOnUiThread(() -> {
            // The previous action's tip timer is cancelled before a new one replaces it.
            if (tipTimer != null) {
                tipTimer.cancel();
            }
            headBorderView.setBorderColor(getColorById(ColorIds.wbcf_sdk_base_blue));
            // Any action other than open mouth or shake head, blink included, gets the blink tip
            // and timer.
            switch (verifyStatus.currentAction) {
                case OPENMOUTH:
                    tipTextView.setText(FaceStringIds.wbcf_open_mouth);
                    tipTimer = new OpenMouthTipTimer(this, 3000L, 3000L);
                    break;
                case SHAKEHEAD:
                    tipTextView.setText(FaceStringIds.wbcf_shake_head);
                    tipTimer = new ShakeHeadTipTimer(this, 3000L, 3000L);
                    break;
                default:
                    tipTextView.setText(FaceStringIds.wbcf_blink);
                    tipTimer = new BlinkTipTimer(this, 3000L, 3000L);
                    break;
            }
            tipTimer.start();
            // Recording starts at most once per attempt. It needs recordTimer to be null,
            // MediaCodec to be enabled and the encoder to be created; a 5 s RecordTimer then runs
            // alongside.
            if (recordTimer == null && FaceVerifyConfig.getInstance().useMediaCodec()
                    && WeMediaManager.getInstance().createMediaCodec(getActivity().getApplicationContext(),
                    verifySdk.getRetryCount(), previewHeight, previewWidth)) {
                WeMediaManager.getInstance().start();
                recordTimer = new RecordTimer(this, 5000L, 5000L);
                recordTimer.start();
            }
        });
        return false;
    }

    @Override
    public boolean livePrepare() {
        return false;
    }

    @Override
    public boolean sybeRo() {
        return false;
    }

    @Override
    public boolean detectDone() {
        ThreadOperate.runOnUiThread(this::cancelTimers);
        return false;
    }

    @Override
    public boolean upload() {
        ThreadOperate.runOnUiThread(this::startUpload);
        return false;
    }

    private void startUpload() {
        // Nothing is uploaded after the flow has ended or once the page is detached.
        if (verifySdk.isFinishedVerify() || getActivity() == null) {
            return;
        }
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(true);
        }
        tipTextView.setText(FaceStringIds.wbcf_in_verify);
        String picPath = verifySdk.getPicPath();
        // Without a best picture the request is skipped and the page fails with 41005.
        if (TextUtils.isEmpty(picPath)) {
            faceCode = "41005";
            faceMsg = getStringById(FaceStringIds.wbcf_light_get_pic_failed);
            showErrorPage(this, "WBFaceErrorDomainNativeProcess");
            return;
        }
        ConfirmDialog progress = new ConfirmDialog(getActivity());
        progress.titleText = getString(FaceStringIds.wbcf_verify);
        progress.tipText = getString(FaceStringIds.wbcf_in_verify);
        dialog = progress;
        progress.show();
        String path = "api/facecompare/midmode";
        // isTryAgain only chooses the callback; the request path and payload are the same in both
        // branches.
        if (isTryAgain) {
            GetFaceCompareResultMidMode.requestExec(verifySdk.getWeOkHttp(), path, verifySdk.getCompareType(), picPath,
                    verifySdk.getVideoPath(), new FaceCompareRetryUploadCallback(this, picPath));
        } else {
            GetFaceCompareResultMidMode.requestExec(verifySdk.getWeOkHttp(), path, verifySdk.getCompareType(), picPath,
                    verifySdk.getVideoPath(), new FaceCompareUploadCallback(this, picPath));
        }
    }

    @Override
    public boolean uploadDone() {
        return false;
    }

    @Override
    public boolean outOfTime() {
        // Shows the retry dialog with code 41007 on the UI thread.
        ThreadOperate.runOnUiThread(new ShowRetryDialogTask(this, getStringById(FaceStringIds.wbcf_verify_failed),
                getStringById(FaceStringIds.wbcf_verify_tips_noface), "WBFaceErrorDomainNativeProcess", "41007",
                "检测超时"));
        return false;
    }

    @Override
    public boolean riskControlExceeded() {
        // Ends the page at once with 41010, without offering a retry.
        ThreadOperate.runOnUiThread(() -> finishWithError("41010", "风险控制超出次数", "风险控制超出次数"));
        return false;
    }

    @Override
    public boolean finished() {
        cancelTimers();
        if (faceDetector != null) {
            // Only the timers and the detector's destroying flag are handled here; the camera
            // itself is stopped in onStop.
            faceDetector.destroying = true;
        }
        return false;
    }

    // ---- 人脸框 ----

    @Override
    public void setFaceRect(RectF rect) {
        headBorderView.setFaceRect(rect);
    }

    @Override
    public RectF toRectF(Rect rect) {
        // Detector rectangles are in preview space. transformRect scales them to this layout's
        // pixels.
        return previewLayout.transformRect(rect);
    }

    @Override
    public RectF getFaceRect() {
        // Returns the fixed oval frame of HeadBorderView, not the last detected face rectangle.
        return headBorderView.getBorderRect();
    }

    @Override
    public void setOrientation(final int color) {
        // Recolors the head border on the UI thread.
        ThreadOperate.runOnUiThread(() -> headBorderView.setBorderColor(color));
    }

    @Override
    public void setProgress(final int color) {
        // Recolors the tip text on the UI thread.
        ThreadOperate.runOnUiThread(() -> tipTextView.setTextColor(color));
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public void setStatusCode(final int statusCode) {
        // statusCode is used as a string resource id for the tip text.
        ThreadOperate.runOnUiThread(() -> tipTextView.setText(statusCode));
    }

    @Override
    public void setTipMessage(String message) {
        lightPyrView.setText(message);
    }

    @Override
    public void setLightPercentText(final String text) {
        ThreadOperate.runOnUiThread(() -> lightPercentView.setText(text));
    }
}
