/*
 * Runs on the fragment's handler after the first upload fails in transport. It sets the fixed face
 * code "51100" and a message made from the transport code and text. It puts these and the
 * fragment's current retry flag into the fragment's bundle, then opens the network error page.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

/**
 * 人脸比对上传失败事件
 */
public class UploadFailureTask implements DynamicWave.DelayedTask {
    public final FaceCompareUploadCallback outer;
    public final String msg;
    /**
     * This is the transport result code, used only to build faceMsg.
     */
    public final int code;

    public UploadFailureTask(FaceCompareUploadCallback outer, String msg, int resultCode) {
        this.outer = outer;
        this.msg = msg;
        this.code = resultCode;
    }

    @Override
    public void run() {
        WLogger.w("FaceRecordFragment", new StringBuilder("upload failed！").append(msg).toString());
        outer.fragment.faceCode = "51100";
        // For example, code 500 with msg "timeout" produces "code=500,msg=timeout".
        outer.fragment.faceMsg = new StringBuilder("code=").append(code).append(",msg=").append(msg).toString();
        outer.fragment.bundle.putString("faceCode", outer.fragment.faceCode);
        outer.fragment.bundle.putString("faceMsg", outer.fragment.faceMsg);
        outer.fragment.bundle.putString("isRetry", outer.fragment.isRetry);
        FaceRecordFragment.showErrorPage(outer.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
