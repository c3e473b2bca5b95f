/*
 * A single argument-free callback for the no-face event; implementers get no frame or reason.
 */
package com.webank.facelight.listerners;

/**
 * 反光活体阶段检测不到人脸时回调
 */
public interface WbCloudFaceNoFaceListener {
    void onDetectNoFaceInSybeRo();
}
