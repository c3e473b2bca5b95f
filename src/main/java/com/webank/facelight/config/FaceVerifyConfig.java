/*
 * Holds one process-wide face verification configuration, reached through getInstance. Four of the
 * five boolean flags have no setter, so they keep their field values: false, except useMediaCodec,
 * which starts true. needDetectFaceInReflect also starts true but can be changed. getTag combines
 * the current camera facing and the camera orientation into a frame rotation tag.
 */
package com.webank.facelight.config;

/**
 * 刷脸配置：界面调试信息、美颜、720P、反光阶段人脸检测、录制，以及相机朝向和方向算出的帧旋转标记
 */
public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();

    private boolean displayInfoInUI;
    private boolean enableFaceBeauty;
    private boolean use720P;
    private boolean needDetectFaceInReflect = true;
    private boolean useMediaCodec = true;
    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public boolean displayInfoInUI() { return displayInfoInUI; }

    public boolean isEnableFaceBeauty() { return enableFaceBeauty; }

    public boolean isUse720P() { return use720P; }

    public boolean needDetectFaceInReflect() { return needDetectFaceInReflect; }

    public void setNeedDetectFaceInReflect(boolean need) { this.needDetectFaceInReflect = need; }

    public boolean useMediaCodec() { return useMediaCodec; }

    public void setCameraFacing(int facing) { this.cameraFacing = facing; }

    public void setCurCameraFacing(int facing) { this.curCameraFacing = facing; }

    public void setCameraOrientation(int orientation) { this.cameraOrientation = orientation; }

    /**
     * 帧旋转标记（EXIF 方向）：1 不旋转，5 顺时针90并镜像，6 顺时针90，7 顺时针270并镜像，8 顺时针270
     */
    public int getTag() {
        // A curCameraFacing of 1 counts as front and selects the mirrored tag.
        boolean front = curCameraFacing == 1;
        // Example: front camera with orientation 90 gives 5, and back camera with 270 gives 8.
        // Orientation 0, 180 or any other value gives 1 whatever the facing.
        switch (cameraOrientation) {
            case 90:
                return front ? 5 : 6;
            case 270:
                return front ? 7 : 8;
            default:
                return 1;
        }
    }
}
