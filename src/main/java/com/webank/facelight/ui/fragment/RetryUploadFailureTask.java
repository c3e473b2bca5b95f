/*
 * Runs on the fragment's handler after a retried upload fails in transport. It sets the fixed face
 * code "51100" and a message built from the transport code and text. It stores both, plus the
 * fragment's current retry flag, in the fragment's bundle, then shows the network error page.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

/**
 * 人脸比对上传失败事件
 */
public class RetryUploadFailureTask implements DynamicWave.DelayedTask {
    public final FaceCompareRetryUploadCallback outer;
    public final String msg;
    /**
     * This is the transport result code, used only inside faceMsg.
     */
    public final int code;

    public RetryUploadFailureTask(FaceCompareRetryUploadCallback outer, String msg, int resultCode) {
        this.outer = outer;
        this.msg = msg;
        this.code = resultCode;
    }

    @Override
    public void run() {
        WLogger.w("FaceRecordFragment", new StringBuilder("upload failed！").append(msg).toString());
        outer.fragment.faceCode = "51100";
        // For example, code 404 with msg "Not Found" gives "code=404,msg=Not Found".
        outer.fragment.faceMsg = new StringBuilder("code=").append(code).append(",msg=").append(msg).toString();
        outer.fragment.bundle.putString("faceCode", outer.fragment.faceCode);
        outer.fragment.bundle.putString("faceMsg", outer.fragment.faceMsg);
        outer.fragment.bundle.putString("isRetry", outer.fragment.isRetry);
        FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
