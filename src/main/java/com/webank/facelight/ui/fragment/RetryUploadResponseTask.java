/*
 * Runs on the fragment's handler after a retried upload returns, and chooses between the success
 * path and the error page. It copies the code and message into the fragment and reports them to
 * analytics. When a result is present, it also takes sign, liveRate, similarity and retry from it.
 * Only a non-null result with a code of exactly "0" reaches onVerifySuccess; every other case
 * calls showErrorPage with the compare-server domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

/**
 * 人脸比对上传响应处理
 */
public class RetryUploadResponseTask implements DynamicWave.DelayedTask {
    public final FaceCompareRetryUploadCallback outer;
    public final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    public RetryUploadResponseTask(FaceCompareRetryUploadCallback outer, GetFaceCompareResultMidMode.GetResultMidModeResponse baseResponse) {
        this.outer = outer;
        this.response = baseResponse;
    }

    @Override
    public void run() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result rst = response.result;
            // These are copied before the result is checked, so the fragment gets them even when
            // the result is null.
            outer.fragment.faceCode = response.code;
            outer.fragment.faceMsg = response.msg;
            // A null code or message appears as "null" in this analytics string.
            WBSimpleAnalyticsService.trackCustomKVEvent(outer.fragment.getActivity(), "facepage_upload_response", outer.fragment.faceCode + "+" + outer.fragment.faceMsg, null);
            StringBuilder append = new StringBuilder();
            if (rst != null) {
                WLogger.i("FaceRecordFragment", append.append("Mid Mode upload  faceCode=").append(outer.fragment.faceCode).append("; faceMsg=").append(outer.fragment.faceMsg).append("; sign=").append(rst.sign).append("; retry=").append(rst.retry).toString());
                outer.fragment.sign = rst.sign;
                outer.fragment.liveRate = rst.liveRate;
                outer.fragment.similarity = rst.similarity;
                // Missing scores are replaced by fixed text, so neither field is null past this
                // point.
                if (outer.fragment.liveRate == null) {
                    outer.fragment.liveRate = "分数为空";
                }
                if (outer.fragment.similarity == null) {
                    outer.fragment.similarity = "分数为空";
                }
                // A null retry leaves the fragment's earlier isRetry value unchanged.
                if (rst.retry != null) {
                    outer.fragment.isRetry = rst.retry;
                }
                if (outer.fragment.faceCode != null) {
                    // The match is exact, so a code such as "00" or " 0" takes the failure branch.
                    if (outer.fragment.faceCode.equals("0")) {
                        WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                        FaceRecordFragment.onVerifySuccess(outer.fragment, outer.requestTag);
                        return;
                    }
                    WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                    FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
                } else {
                    WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    // A null code is replaced by "51200", while faceMsg keeps the response's
                    // message.
                    outer.fragment.faceCode = "51200";
                    FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
                }
            } else {
                WLogger.e("FaceRecordFragment", append.append("Mid Mode upload failed! result is null! baseResponse.code:").append(response.code).append("; baseResponse.msg:").append(response.msg).toString());
                // Only sign is cleared here; faceCode and faceMsg keep the values copied from the
                // response.
                outer.fragment.sign = null;
                FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
            }
        } else {
            WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            // With no response there is nothing to copy, so code, message and sign are all set
            // here.
            outer.fragment.faceCode = "51200";
            outer.fragment.faceMsg = "返回baseResponse为空";
            outer.fragment.sign = null;
            FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
        }
    }
}
