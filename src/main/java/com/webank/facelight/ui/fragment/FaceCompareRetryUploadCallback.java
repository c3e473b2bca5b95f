/*
 * Takes the outcome of a retried face comparison upload and passes it to the owning fragment. On
 * both success and failure it dismisses and clears the fragment's dialog. It then posts a
 * RetryUploadResponseTask or a RetryUploadFailureTask to the fragment's handler with a delay of
 * 50, and those tasks make the fragment's state changes.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.io.IOException;

/**
 * 人脸比对上传回调
 */
public class FaceCompareRetryUploadCallback implements WeReq.Callback<GetFaceCompareResultMidMode.GetResultMidModeResponse> {
    public final FaceRecordFragment fragment;
    /**
     * Passed only to the success task, which hands it to onVerifySuccess.
     */
    public final String requestTag;

    public FaceCompareRetryUploadCallback(FaceRecordFragment fragment, String requestTag) {
        this.fragment = fragment;
        this.requestTag = requestTag;
    }

    @Override
    public void onSuccess(WeReq req, GetFaceCompareResultMidMode.GetResultMidModeResponse baseResponse) {
        if (fragment.dialog != null){
            fragment.dialog.dismiss();
            fragment.dialog = null;
        }
        // A null response is still posted, and the task handles that case itself.
        fragment.handler.postDelayed(new RetryUploadResponseTask(this,baseResponse), 50);
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType errType, final int resultCode, final String msg, IOException e) {
        // Records the failure as resultCode, a plus sign and msg; for example, 404 and "Not Found"
        // give "404+Not Found".
        WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(), "facepage_upload_response", resultCode + "+" + msg, null);
        if (fragment.dialog != null){
            fragment.dialog.dismiss();
            fragment.dialog = null;
        }
        fragment.handler.postDelayed(new RetryUploadFailureTask(this,msg,resultCode), 50);
    }

    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onFinish() {
    }
}
