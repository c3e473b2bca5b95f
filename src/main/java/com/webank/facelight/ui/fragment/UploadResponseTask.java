/*
 * Runs on the fragment's handler when the first upload returns, and sends the fragment either to
 * verification success or to the error page. It copies the response code and message into the
 * fragment and reports them to analytics. If a result is present, it also takes sign, liveRate,
 * similarity and retry from it. Success needs a non-null result and a code of exactly "0"; all
 * other cases call showErrorPage with the compare-server domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

public class UploadResponseTask implements DynamicWave.DelayedTask {
    public final FaceCompareUploadCallback outer;
    public final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    public UploadResponseTask(FaceCompareUploadCallback outer, GetFaceCompareResultMidMode.GetResultMidModeResponse baseResponse) {
        this.outer = outer;
        this.response = baseResponse;
    }

    @Override
    public void run() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result rst = response.result;
            // These are copied before the result check, so the fragment holds them even when the
            // result is missing.
            outer.fragment.faceCode = response.code;
            outer.fragment.faceMsg = response.msg;
            // A null code or message is written as "null" in this string.
            WBSimpleAnalyticsService.trackCustomKVEvent(outer.fragment.getActivity(), "facepage_upload_response", outer.fragment.faceCode + "+" + outer.fragment.faceMsg, null);
            StringBuilder append = new StringBuilder();
            if (rst != null) {
                WLogger.i("FaceRecordFragment", append.append("Mid Mode upload  faceCode=").append(outer.fragment.faceCode).append("; faceMsg=").append(outer.fragment.faceMsg).append("; sign=").append(rst.sign).append("; retry=").append(rst.retry).toString());
                outer.fragment.sign = rst.sign;
                outer.fragment.liveRate = rst.liveRate;
                outer.fragment.similarity = rst.similarity;
                // Empty scores become fixed text, so later readers of these fields never get null.
                if (outer.fragment.liveRate == null) {
                    outer.fragment.liveRate = "分数为空";
                }
                if (outer.fragment.similarity == null) {
                    outer.fragment.similarity = "分数为空";
                }
                // If retry is null, isRetry keeps whatever value the fragment already had.
                if (rst.retry != null) {
                    outer.fragment.isRetry = rst.retry;
                }
                if (outer.fragment.faceCode != null) {
                    // Only the exact string "0" counts as success; any other code goes to the
                    // error page.
                    if (outer.fragment.faceCode.equals("0")) {
                        WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                        FaceRecordFragment.onVerifySuccess(outer.fragment, outer.requestTag);
                        return;
                    }
                    WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                    FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
                } else {
                    WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    // The missing code is replaced by "51200", and the response's message is kept.
                    outer.fragment.faceCode = "51200";
                    FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
                }
            } else {
                WLogger.e("FaceRecordFragment", append.append("Mid Mode upload failed! result is null! baseResponse.code:").append(response.code).append("; baseResponse.msg:").append(response.msg).toString());
                // sign is cleared, but the code and message copied from the response stay.
                outer.fragment.sign = null;
                FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
            }
        } else {
            WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            // No response means nothing was copied above, so code, message and sign are all set
            // here.
            outer.fragment.faceCode = "51200";
            outer.fragment.faceMsg = "返回baseResponse为空";
            outer.fragment.sign = null;
            FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareServer");
        }
    }
}
