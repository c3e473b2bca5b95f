/*
 * WbCloudFaceVerifySdk keeps the instance given to startWbFaceVeirifySdk and hands it out through
 * getWbFaceVerifyResultListener.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

/**
 * 刷脸流程结束后的结果回调
 */
public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
