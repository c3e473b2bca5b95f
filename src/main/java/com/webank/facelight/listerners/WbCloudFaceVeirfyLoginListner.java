/*
 * WbCloudFaceVerifySdk.initSdk calls exactly one of these per call, passing a filled WbFaceError
 * on failure.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

/**
 * 刷脸sdk登录结果回调
 */
public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
