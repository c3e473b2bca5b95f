package com.webank.facelight.ui.fragment;

import app.common.util.text.FaceVerifyUtils;

import com.webank.facelight.Request.SendTuringPackage;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

/**
 * Callback for the Turing package upload from SybeRoFragment. It only logs success or failure
 * and never changes fragment state. The fragment argument is not kept.
 */
public class LiveSendTuringPackageCallback implements WeReq.Callback<SendTuringPackage.GetFaceCompareTypeResponse> {

    /**
     * 发送 Turing 数据包请求的回调
     */
    public LiveSendTuringPackageCallback(SybeRoFragment fragment) {
    }

    @Override
    public void onStart(WeReq request) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(WeReq request, SendTuringPackage.GetFaceCompareTypeResponse response) {
        WLogger.d(SybeRoFragment.TAG, "sendTuringPackage onSuccess");
    }

    @Override
    public void onFailed(WeReq request, WeReq.ErrType errType, int code, String s, IOException exception) {
        FaceVerifyUtils.appendAndLog(new StringBuilder().append("sendTuringPackage onFailed:")
                        .append(errType).append(",code=").append(code).append(",s="),
                s, SybeRoFragment.TAG);
    }
}
