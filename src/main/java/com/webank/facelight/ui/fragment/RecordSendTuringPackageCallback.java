/*
 * Callback for a Turing package upload that only logs the outcome under the "FaceRecordFragment"
 * tag and changes no fragment state.
 */
package com.webank.facelight.ui.fragment;

import app.common.util.text.FaceVerifyUtils;

import com.webank.facelight.Request.SendTuringPackage;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

public class RecordSendTuringPackageCallback implements WeReq.Callback<SendTuringPackage.GetFaceCompareTypeResponse> {
    /**
     * The fragment argument is not stored.
     */
    public RecordSendTuringPackageCallback(FaceRecordFragment fragment) {
    }

    @Override
    public void onStart(WeReq request) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(WeReq request, SendTuringPackage.GetFaceCompareTypeResponse response) {
        WLogger.d("FaceRecordFragment", "sendTuringPackage onSuccess");
    }

    @Override
    public void onFailed(WeReq request, WeReq.ErrType errType, int code, String s, IOException exception) {
        // For code 500 the prefix reads "sendTuringPackage onFailed:<errType>,code=500,s=", and s
        // is passed separately to appendAndLog.
        FaceVerifyUtils.appendAndLog(new StringBuilder().append("sendTuringPackage onFailed:")
                        .append(errType).append(",code=").append(code).append(",s="),
                s, "FaceRecordFragment");
    }

}
