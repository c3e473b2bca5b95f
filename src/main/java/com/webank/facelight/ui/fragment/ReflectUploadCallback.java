/*
 * Handles the server reply to a reflect-mode face upload for a SybeRoFragment. Both onSuccess and
 * onFailed first dismiss the fragment's cancel dialog, then start the dynamic wave animation
 * toward 50 with a ServerResult or NetworkError callback. The fragment's errorCode, errorMessage,
 * sign, score and retry fields are written only in that callback's onComplete, which ends in
 * sendSuccessToResult or sendFailToResult. uploadInfo is used only for the success call.
 */
package com.webank.facelight.ui.fragment;

import android.app.Dialog;

import app.common.util.text.FaceVerifyUtils;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.io.IOException;

public class ReflectUploadCallback implements WeReq.Callback<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {

    public final SybeRoFragment fragment;
    public final String uploadInfo;

    /**
     * Decides the outcome from the response in five cases: null response, null result, null code,
     * code "0", and any other code.
     */
    public class ServerResult implements DynamicWave.WaveCallback {
        public final GetFaceCompareResultReflectMode.GetResultReflectModeResponse baseResponse;

        public ServerResult(GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
            this.baseResponse = response;
        }

        @Override
        public void onComplete() {
            GetFaceCompareResultReflectMode.GetResultReflectModeResponse response = this.baseResponse;
            if (response != null) {
                GetFaceCompareResultReflectMode.Result result = response.result;
                // Code and message are copied before result is checked, so the null-result branch
                // keeps the server's code in errorCode.
                fragment.errorCode = response.code;
                fragment.errorMessage = response.msg;
                WLogger.i(SybeRoFragment.TAG, "Reflect Mode upload success! faceCode:" + fragment.errorCode + "; faceMsg:" + fragment.errorMessage);
                // The event value joins code and message with "+", for example "0+ok".
                WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(), "facepage_upload_response", fragment.errorCode + "+" + fragment.errorMessage, null);
                if (result != null) {
                    WLogger.i(SybeRoFragment.TAG, "Reflect Mode upload success! retry=" + result.retry);
                    String retry = result.retry;
                    // A null retry leaves whatever isRetry held before.
                    if (retry != null) {
                        fragment.isRetry = retry;
                    }
                    fragment.liveRate = result.liveRate;
                    fragment.similarity = result.similarity;
                    // A null score is replaced with fixed placeholder text, so later readers never
                    // see null here.
                    if (fragment.liveRate == null) {
                        fragment.liveRate = "分数为空";
                    }
                    if (fragment.similarity == null) {
                        fragment.similarity = "分数为空";
                    }
                    String faceCode = fragment.errorCode;
                    if (faceCode != null) {
                        // Only the exact string "0" counts as success. sign is copied from the
                        // result only on this path, so every failure path leaves sign unchanged or
                        // clears it.
                        if (faceCode.equals("0")) {
                            WLogger.i(SybeRoFragment.TAG, "Reflect Mode verify success! sign=" + result.sign);
                            ReflectUploadCallback callback = ReflectUploadCallback.this;
                            callback.fragment.sign = result.sign;
                            SybeRoFragment.sendSuccessToResult(callback.fragment, callback.uploadInfo);
                            return;
                        }
                        WLogger.i(SybeRoFragment.TAG, "Reflect Mode verify failed!");
                        SybeRoFragment.sendFailToResult(ReflectUploadCallback.this.fragment, "WBFaceErrorDomainCompareServer");
                        return;
                    }
                    WLogger.e(SybeRoFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
                    // The fixed code 51200 stands in when the server sent no code.
                    fragment.errorCode = "51200";
                    fragment.errorMessage = "Reflect Mode upload failed! faceCode is null!";
                    SybeRoFragment.sendFailToResult(ReflectUploadCallback.this.fragment, "WBFaceErrorDomainCompareServer");
                    return;
                }
                WLogger.i(SybeRoFragment.TAG, "Reflect Mode upload failed,result is null！");
                // For code "1" and msg "bad" the message ends "baseResponse.code=1;
                // baseResponse.msg=bad".
                StringBuilder builder = FaceVerifyUtils.newBuilder("Reflect Mode upload failed，result is null! baseResponse.code=");
                builder.append(this.baseResponse.code);
                builder.append("; baseResponse.msg=");
                builder.append(this.baseResponse.msg);
                fragment.errorMessage = builder.toString();
                fragment.sign = null;
                SybeRoFragment.sendFailToResult(fragment, "WBFaceErrorDomainCompareServer");
                return;
            }
            WLogger.i(SybeRoFragment.TAG, "Reflect Mode upload failed! baseResponse is null！");
            // Same fixed code as the missing-code case, and sign is cleared so no stale value
            // reaches the result.
            fragment.errorCode = "51200";
            fragment.errorMessage = "Reflect Mode upload failed! baseResponse is null！";
            fragment.sign = null;
            SybeRoFragment.sendFailToResult(fragment, "WBFaceErrorDomainCompareServer");
        }
    }

    public class NetworkError implements DynamicWave.WaveCallback {
        public final int code;
        public final String message;

        public NetworkError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void onComplete() {
            fragment.errorCode = "51100";
            // No separator before "msg=": code 404 and message "timeout" give
            // "code=404msg=timeout".
            fragment.errorMessage = FaceVerifyUtils.newBuilder("code=").append(this.code).append("msg=").append(this.message).toString();
            // Transport failures report the network domain, while every server-reply failure above
            // reports the compare-server domain.
            SybeRoFragment.sendFailToResult(fragment, "WBFaceErrorDomainCompareNetwork");
        }
    }

    public ReflectUploadCallback(SybeRoFragment sybeRoFragment, String uploadInfo) {
        this.fragment = sybeRoFragment;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public void onStart(WeReq request) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(WeReq request, GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
        WLogger.d(SybeRoFragment.TAG, "upload onSuccess！");
        // The dialog is dismissed and the field cleared, so the failure path or a later step does
        // not dismiss it again.
        Dialog dialog = this.fragment.faceCancelDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.fragment.faceCancelDialog = null;
        }
        // The outcome is applied only when the wave calls onComplete on this ServerResult, not
        // here.
        this.fragment.previewLayout.dynamicWave.animateTo(50, new ServerResult(response));
    }

    @Override
    public void onFailed(WeReq request, WeReq.ErrType errType, int code, String message, IOException exception) {
        WLogger.e(SybeRoFragment.TAG, "upload onfailed！" + message);
        // Tracks the raw transport code and message, such as "404+timeout", under the same event
        // name that server replies use.
        WBSimpleAnalyticsService.trackCustomKVEvent(this.fragment.getActivity(), "facepage_upload_response", code + "+" + message, null);
        Dialog dialog = this.fragment.faceCancelDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.fragment.faceCancelDialog = null;
        }
        this.fragment.previewLayout.dynamicWave.animateTo(50, new NetworkError(code, message));
    }
}
