/*
 * Keeps one process-wide session of face verification state. initSdk reads the caller's InputData
 * and options from a Bundle, clears the per-run counters and paths, records the ids in Param, and
 * logs in through the shared WeOkHttp, reporting the outcome to the login listener.
 * startWbFaceVeirifySdk then stores the result listener and opens FaceVerifyActivity. The pages
 * read options and thresholds back through the getters, many of which return fixed values, and
 * write back the picture path, video path, retry count, control count and finished flag as the
 * flow goes. initSdk must run first: without InputData, getOrderNo gives null and getCompareMode
 * gives REFLECTION.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.webank.facelight.Request.Param;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp2.WeOkHttp;

import java.io.Serializable;

/**
 * 刷脸sdk入口：initSdk 读取接入方参数并登录刷脸服务，startWbFaceVeirifySdk 打开刷脸页面，
 * 流程中的配置和状态都从这里取
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    /**
     * One WeOkHttp serves the whole process. initSdk logs in with it, and the flow gets it back
     * through getWeOkHttp.
     */
    private final WeOkHttp weOkHttp = new WeOkHttp();
    private WbCloudFaceVeirfyResultListener resultListener;
    private InputData inputData;
    private boolean showSuccessPage;
    private boolean showFailPage;
    /**
     * These defaults hold until initSdk runs; initSdk overwrites them from the Bundle using the
     * same fallbacks.
     */
    private String colorMode = "black";
    private boolean uploadVideo;
    private boolean enableCloseEyes;
    private boolean playVoice;
    private String compareType = "idCard";
    private String picPath;
    private String videoPath;
    private boolean finishedVerify;
    /**
     * Not reset by initSdk, so a value set during one run carries into the next.
     */
    private boolean lightSensor;
    private int retryCount;
    private int controlCount;
    private boolean reset;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * 读取参数并登录刷脸服务，结果回调 loginListener
     */
    public void initSdk(Context context, Bundle bundle, WbCloudFaceVeirfyLoginListner loginListener) {
        // A null Bundle, or a missing or wrongly typed inputData entry, ends here with error
        // 11000. Nothing else is changed, so state from an earlier run stays in place.
        Serializable data = bundle == null ? null : bundle.getSerializable("inputData");
        if (!(data instanceof InputData)) {
            loginListener.onLoginFailed(error("WBFaceErrorDomainParams", "11000", "传入参数为空", "inputData is null"));
            return;
        }
        inputData = (InputData) data;
        showSuccessPage = bundle.getBoolean("showSuccessPage", false);
        showFailPage = bundle.getBoolean("showFailPage", false);
        colorMode = bundle.getString("colorMode", "black");
        // The Bundle key is videoUpload, while the field is uploadVideo.
        uploadVideo = bundle.getBoolean("videoUpload", false);
        enableCloseEyes = bundle.getBoolean("enableCloseEyes", false);
        playVoice = bundle.getBoolean("playVoice", false);
        // Read without a default and then given an explicit fallback, so an absent or null
        // compareType becomes idCard.
        String type = bundle.getString("compareType");
        compareType = type == null ? "idCard" : type;
        // Per-run state is cleared once the parameters are read and before login, so a failed
        // login still leaves fresh state.
        finishedVerify = false;
        retryCount = 0;
        controlCount = 0;
        reset = false;
        picPath = null;
        videoPath = null;
        // Param receives the ids before the login call, whatever the login returns.
        Param.setIds(inputData.appId, inputData.userId, inputData.orderNo);
        // The boolean returned by login picks the callback; false becomes error 11001 in the login
        // server domain.
        if (weOkHttp.login(inputData.appId, inputData.userId, inputData.orderNo, inputData.faceId, inputData.sign,
                inputData.licence)) {
            loginListener.onLoginSuccess();
        } else {
            loginListener.onLoginFailed(error("WBFaceErrorDomainLoginServer", "11001", "登录刷脸服务失败",
                    "the face service refused the login (its licence check)"));
        }
    }

    /**
     * 打开刷脸页面，流程结束后回调 listener
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        // Only the latest listener is kept; a second start replaces the first.
        resultListener = listener;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        // Starting an activity from a non-activity Context requires FLAG_ACTIVITY_NEW_TASK. An
        // Activity context opens the page in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds a WbFaceError from its four strings for the failures reported by initSdk.
     */
    private static WbFaceError error(String domain, String code, String desc, String reason) {
        WbFaceError error = new WbFaceError();
        error.setDomain(domain);
        error.setCode(code);
        error.setDesc(desc);
        error.setReason(reason);
        return error;
    }

    public WbCloudFaceVeirfyResultListener getWbFaceVerifyResultListener() { return resultListener; }

    public WeOkHttp getWeOkHttp() { return weOkHttp; }

    /**
     * Null until initSdk accepts an InputData.
     */
    public String getOrderNo() { return inputData == null ? null : inputData.orderNo; }

    /**
     * Without InputData the mode falls back to REFLECTION; with one, it is InputData.mode, which
     * may itself be null.
     */
    public FaceVerifyStatus.Mode getCompareMode() { return inputData == null ? FaceVerifyStatus.Mode.REFLECTION : inputData.mode; }

    public String getPicPath() { return picPath; }

    public void setPicPath(String picPath) { this.picPath = picPath; }

    public String getVideoPath() { return videoPath; }

    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }

    public boolean isFinishedVerify() { return finishedVerify; }

    public void setIsFinishedVerify(boolean finished) { this.finishedVerify = finished; }

    public String getColorMode() { return colorMode; }

    /** 0: sdk 的提示样式，1: 接入方的提示样式 */
    public int getUiType() { return 0; }

    public String getCustomerTipsLive() { return ""; }

    public String getCustomerTipsUpload() { return ""; }

    public boolean isPlayVoice() { return playVoice; }

    public String getYtModelLoc() { return null; }

    public boolean isLightSensor() { return lightSensor; }

    public void setLightSensor(boolean lightSensor) { this.lightSensor = lightSensor; }

    public boolean isShowFailPage() { return showFailPage; }

    public boolean isShowSuccessPage() { return showSuccessPage; }

    public boolean isUploadVideo() { return uploadVideo; }

    /**
     * Shares the uploadVideo flag, so checking the video and uploading it are both switched by the
     * single videoUpload Bundle key.
     */
    public boolean isCheckVideo() { return uploadVideo; }

    public String getCompareType() { return compareType; }

    public boolean isDesensitizationMode() { return false; }

    public String getSrcPhotoType() { return null; }

    public String getSrcPhotoString() { return null; }

    public boolean isHasUserInfo() { return false; }

    public String getLightDiffScore() { return "0"; }

    /**
     * Set back to 0 by each initSdk call that accepts its parameters.
     */
    public int getRetryCount() { return retryCount; }

    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public int getBlinkSafetyLevel() { return 1; }

    /**
     * Like the other thresholds below, this is returned as a fixed string that callers must parse.
     */
    public String getOutoftime() { return "20000"; }

    /**
     * The light liveness limits are fixed: face area from 0.15 to 0.9, yaw, pitch and roll each
     * from -15 to 15, and 0.5 for both points values.
     */
    public String getLightFaceAreaMin() { return "0.15"; }

    public String getLightFaceAreaMax() { return "0.9"; }

    public String getLightFaceYawMin() { return "-15"; }

    public String getLightFaceYawMax() { return "15"; }

    public String getLightFacePitchMin() { return "-15"; }

    public String getLightFacePitchMax() { return "15"; }

    public String getLightFaceRollMin() { return "-15"; }

    public String getLightFaceRollMax() { return "15"; }

    public String getLightPointsPercent() { return "0.5"; }

    public String getLightPointsVis() { return "0.5"; }

    public boolean isEnableCloseEyes() { return enableCloseEyes; }

    /**
     * Only ever grows; initSdk is the one place that sets it back to 0.
     */
    public void addControlCount() { controlCount++; }

    public int getControlCount() { return controlCount; }

    public boolean isReset() { return reset; }

    /**
     * initSdk clears this flag at the start of every run.
     */
    public void setReset(boolean reset) { this.reset = reset; }

    public String getTuringTime() { return "3000"; }

    /**
     * 接入方传入的刷脸参数
     */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String apiVersion;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String apiVersion, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.apiVersion = apiVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
