/*
 * Checks camera preview frames for a face's position, size, head angles, landmark occlusion and
 * closed eyes, shows tips on a FaceOverlay and moves a FaceVerifyStatus through its steps. onFrame
 * submits a Callable to AsyncHelper.executor that runs YoutuLiveCheck and FRPoseCheck on the
 * frame, paired with a callback that judges the resulting FaceStatus against the current step. Red
 * tips pass through switchTip's debounce and blue colours through applyThemeColors, both posted to
 * the UI thread. In ACTIVEDETECT, a passed action goes to finishLiveCheck and a lost face to
 * reset. verifyStatus is not set here and must be assigned before onFrame is called.
 */
package face.worker;

import app.common.util.text.FaceVerifyUtils;
import app.bririlin.resid.ColorIds;
import app.bririlin.resid.FaceStringIds;
import face.res.StringIds;
import app.face.ui.callback.FaceOverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;

import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtulivecheck.YoutuLiveCheck;
import com.tencent.youtulivecheck.YoutuLiveCheck.FaceStatus;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.FaceVerifyStatus.Mode;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * 视频流检测策略，使用本地sdk进行逐帧检测
 * 进入活体检测后，判断人脸是否在框框内，闭眼个数，人脸大小
 */
public class SybeRoDetector {

    /**
     * Used for resources, loading the sound sample, the files directory and analytics events.
     */
    public Context context;
    public WbCloudFaceNoFaceListener noFaceListener;

    /**
     * Only read by toRect: a width above 640 doubles the detection coordinates, while the default
     * 0 gives scale 1.
     */
    public int previewWidth;                           //中间变量，用于记录预览大小，为了转换人脸红框和预览的比例
    /**
     * Checked and set inside the background Callable; a frame that finds it true is dropped
     * without detection, and each return path of the detecting branch clears it again.
     */
    public volatile boolean detecting;                 //标志是否正在检测当前帧，保证同时只有一个线程在用检测库
    public YoutuLiveCheck liveCheck = null;            //优图检测库的初始化实例

    /**
     * Assigned from the submitted frame inside the Callable and passed to both YoutuLiveCheck and
     * FRPoseCheck.
     */
    public byte[] frameData = null;                    //记录当前拿到的帧图像
    /**
     * Written by the Callable and returned from it as the frame's result for the callback.
     */
    public FaceStatus lastStatus = null;               //最后一帧状态

    /**
     * Assigned from outside; each use in this class checks it for null, and the UI Runnables check
     * again when they run.
     */
    public FaceOverlay sybeRoView;                   //人脸检测框视图
    public WbCloudFaceVerifySdk verifySdk;             //核心动态库Sdk调用的中介
    public FaceVerifyStatus.Mode compareMode;          //记录用户选择的是活体检测还是动作活体
    /**
     * Set by finishLiveCheck and cleared when its timer finishes; while true, onResult ignores
     * every frame result.
     */
    public boolean finishing;
    /**
     * Set on each frame with a face and cleared on the first frame without one, so each loss of a
     * face adds one to verifySdk's control count.
     */
    public boolean everFace;                           //是否曾经检测到人脸，便于检测报错退出时做出区分

    public int sameCount;                              //红框提示语，可能存在交替情况，比如先显示转头，再显示左眼遮挡，又再显示转头，这样很奇怪，所以需要连续三次检测到时才能再切换
    public int blueCount;                              //本次是第几次变蓝
    /**
     * It holds the candidate tip, which may not yet be on screen; 0 makes the next tip show
     * directly.
     */
    public int lastRedStatus;                          //上一次红框时检测到的提示语
    public FaceVerifyStatus verifyStatus;              //活体状态
    public boolean destroying;                         //是否正在退出
    /**
     * Ensures the facepage_has_face analytics event is sent at most once per detector.
     */
    public boolean hasFaceReported;

    /**
     * switchTip compares sameCount > this value, so a held-back tip needs the counter to reach 3
     * before it replaces the shown one.
     */
    private static final int MAX_PERMIT_SAME_COUNT = 2;   //红框提示语切换前需超过的连续次数
    /**
     * Set by every switchTip call past the destroying check; while true, a compliant frame must
     * repeat before the box turns blue, see blueCount.
     */
    public boolean needRedToBlue;                      // 红变蓝标记

    //最佳照片
    public boolean bestImageStarted;
    /**
     * Created only in ACT mode with voice enabled; allows one stream and holds the tone loaded
     * under soundIds key 0.
     */
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Consecutive frames whose FRPoseCheck result is 1; any other result resets it to 0, and a
     * value above 2 triggers the close-eyes tip.
     */
    public int closeEyeCount;

    /**
     * Area of faceBgRect in screen pixels, the denominator of the face-size percent.
     */
    public float faceBgArea;
    public RectF faceBgRect;
    /**
     * Raw FRPoseCheck result of the last frame: 1 counts as a closed-eye frame, 0 is normal, any
     * other value is logged as an error.
     */
    public int closeEyeStatus;

    /**
     * Face-size and head-angle limits parsed from verifySdk strings at construction; onResult
     * rejects a face whose area percent, yaw, pitch or roll falls outside them.
     */
    public float lightFaceAreaMin, lightFaceAreaMax;
    /**
     * Milliseconds a non-SYBERO step may run before OutOfTimeTask is posted.
     */
    public int outOfTime;
    public float lightFaceYawMin, lightFaceYawMax;
    public float lightFacePitchMin, lightFacePitchMax;
    public float lightFaceRollMin, lightFaceRollMax;
    /**
     * lightPointsVis is the visibility below which a landmark counts as hidden; lightPointsPercent
     * times a region's landmark count gives how many hidden points that region tolerates.
     */
    public float lightPointsPercent, lightPointsVis;

    /**
     * Reads the compare mode and every threshold from the shared WbCloudFaceVerifySdk once, so
     * later changes to those settings do not reach this detector. A threshold string that does not
     * parse makes the constructor throw.
     */
    public SybeRoDetector(Context context, WbCloudFaceNoFaceListener noFaceListener) {
        this.verifySdk = WbCloudFaceVerifySdk.getInstance();
        this.context = context;
        this.noFaceListener = noFaceListener;
        compareMode = verifySdk.getCompareMode();
        // liveCheck is still null at this point, so a new YoutuLiveCheck is created here; only ACT
        // mode sets a blink safety level on it.
        if (liveCheck == null) {
            liveCheck = new YoutuLiveCheck();
            if (compareMode.equals(Mode.ACT)) {
                liveCheck.setSafetyLevel(verifySdk.getBlinkSafetyLevel());
                WLogger.d("FaceDetect", "blink safelevel=" + liveCheck.getSafetyLevel());
            }
        }
        // SoundPool loads the tone asynchronously; finishLiveCheck later plays the id stored under
        // key 0.
        if (compareMode.equals(Mode.ACT) && verifySdk.isPlayVoice()) {
            //加载提示音
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            soundIds.put(0, soundPool.load(this.context, StringIds.wbcf_good, 1));
        }
        outOfTime = Integer.valueOf(verifySdk.getOutoftime());
        lightFaceAreaMin = Float.parseFloat(verifySdk.getLightFaceAreaMin());
        lightFaceAreaMax = Float.parseFloat(verifySdk.getLightFaceAreaMax());
        lightFaceYawMin = Float.parseFloat(verifySdk.getLightFaceYawMin());
        lightFaceYawMax = Float.parseFloat(verifySdk.getLightFaceYawMax());
        lightFacePitchMin = Float.parseFloat(verifySdk.getLightFacePitchMin());
        lightFacePitchMax = Float.parseFloat(verifySdk.getLightFacePitchMax());
        lightFaceRollMin = Float.parseFloat(verifySdk.getLightFaceRollMin());
        lightFaceRollMax = Float.parseFloat(verifySdk.getLightFaceRollMax());
        lightPointsPercent = Float.parseFloat(verifySdk.getLightPointsPercent());
        lightPointsVis = Float.parseFloat(verifySdk.getLightPointsVis());
        WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("outOfTime=").append(outOfTime)
                .append("; lightFaceAreaMin=").append(lightFaceAreaMin)
                .append("; lightFaceAreaMax=").append(lightFaceAreaMax)
                .append("; lightFaceYawMin=").append(lightFaceYawMin)
                .append("; lightFaceYawMax=").append(lightFaceYawMax)
                .append("; lightFacePitchMin=").append(lightFacePitchMin)
                .append("; lightFacePitchMax=").append(lightFacePitchMax)
                .append("; lightFaceRollMin=").append(lightFaceRollMin)
                .append("; lightFaceRollMax=").append(lightFaceRollMax)
                .append("; lightPointsPercent=").append(lightPointsPercent)
                .append("; lightPointsVis=").append(lightPointsVis)
                .toString());
    }

    /**
     * 每收到一帧图像，异步检测人脸，并根据结果给出提示语
     * step1 判断是否超时
     * step2 判断人脸框是否包含人脸，人脸大小，角度是否合规
     * step3 判断遮挡和闭眼
     * @param data 帧图像数据
     * @param width 帧宽度
     * @param height 帧高度
     */
    public void onFrame(final byte[] data, final int width, final int height) {

        // Frames are dropped early when destroying or in a step where no detection is wanted; the
        // same test repeats in the Callable and in the callback because the step can change
        // between submitting, running and delivering.
        if (destroying || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.PREVIEW)
                || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.UPLOAD)
                || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.ERROR)
                || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.OUTOFTIME)
                || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
            return;
        }
        // Runs detection in the submitted task and returns lastStatus, or null when the frame is
        // skipped.
        Callable<FaceStatus> callable = new Callable<FaceStatus>() {
            @Override
            public FaceStatus call() throws Exception {
                // Only one detection runs at a time; a frame arriving while another is being
                // detected returns null at the bottom without touching the libraries.
                if (!detecting) {
                    detecting = true;
                    frameData = data;

                    // A null frame is logged and skipped, clearing the busy flag so later frames
                    // can still run.
                    if (frameData == null) {
                        WLogger.i("FrameData is null!");
                        detecting = false;
                        return null;
                    }

                    if (destroying || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.PREVIEW)
                            || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.UPLOAD)
                            || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.ERROR)
                            || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.OUTOFTIME)
                            || verifyStatus.currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
                        WLogger.d("FaceDetect", "isFinishing true");
                        detecting = false;
                        return null;
                    }
                    if (liveCheck != null) {
                        float[] midAngle = new float[1];

                        // lastStatus is overwritten on every detected frame; a null result means
                        // no face and also skips the closed-eye check below.
                        lastStatus = liveCheck.DoDetectionProcessWithRotation(frameData, width, height, true,
                                FaceVerifyConfig.getInstance().getTag(), midAngle);
                    }
                    //进行闭眼检测
                    if (verifySdk.isEnableCloseEyes() && lastStatus != null) {
                        // Example: results 1, 1, 1 over three frames leave closeEyeCount at 3,
                        // which is above 2 and makes onResult show the close-eyes tip; a 0 in
                        // between restarts the count.
                        closeEyeStatus = YoutuFaceReflect.getInstance().FRPoseCheck(frameData, width, height,
                                FaceVerifyConfig.getInstance().getTag());
                        if (closeEyeStatus == 1) {
                            closeEyeCount++;
                            WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("闭眼帧增加，现在为：")
                                    .append(closeEyeCount).toString());
                        } else {
                            closeEyeCount = 0;
                            if (closeEyeStatus != 0) {
                                //其余是异常状态
                                WLogger.e("FaceDetect", FaceVerifyUtils.newBuilder("检测闭眼异常：")
                                        .append(closeEyeStatus).toString());
                            }
                        }

                    }

                    // Cleared before returning so the next frame can enter detection.
                    detecting = false;
                    return lastStatus;

                }
                return null;
            }
        };

        // Judges the FaceStatus by the captured step: FINDFACE and the two prepare steps check
        // placement, size, pose and occlusion; ACTIVEDETECT checks the box and the requested
        // action; SYBERO only notifies the listener when the face leaves the box or is lost.
        AsyncHelper.Callback<FaceStatus> callback = new AsyncHelper.Callback<FaceStatus>() {
            @Override
            public void onResult(FaceStatus faceStatus) {
                boolean checkFinish = false;
                // The step is captured once so every branch below judges against the same step
                // even if enterStep changes it during this call.
                FaceVerifyStatus.Step thisState = verifyStatus.currentStep;
                if (destroying || thisState.equals(FaceVerifyStatus.Step.PREVIEW)
                        || thisState.equals(FaceVerifyStatus.Step.UPLOAD)
                        || thisState.equals(FaceVerifyStatus.Step.ERROR)
                        || thisState.equals(FaceVerifyStatus.Step.OUTOFTIME)
                        || thisState.equals(FaceVerifyStatus.Step.FINISHED)
                        || finishing) {
                    return;
                }
                // The timeout never applies in SYBERO. Elapsed milliseconds since the timestamp
                // in verifyStatus.stepStartTime are compared with outOfTime. A timeout hands off to
                // OutOfTimeTask on the UI thread and ends this result.
                if (!verifyStatus.currentStep.equals(FaceVerifyStatus.Step.SYBERO)) {
                    //check out of time
                    if (System.currentTimeMillis() - verifyStatus.stepStartTime > outOfTime) {
                        checkFinish = true;
                        ThreadOperate.runOnUiThread(new OutOfTimeTask(SybeRoDetector.this));
                    }
                }
                if (checkFinish) {
                    return;
                }
                if (null != faceStatus) { // 检测到人脸
                    WLogger.d("FaceDetect", "is Ever Face!");

                    everFace = true;
                    if(!hasFaceReported) {
                        WBSimpleAnalyticsService.trackCustomKVEvent(context, "facepage_has_face", null, null);
                        hasFaceReported = true;
                    }
                    // These three steps share the placement checks; a frame that fails any check
                    // ends in switchTip with the first failing tip, and a compliant frame returns
                    // before reaching switchTip.
                    if (thisState.equals(FaceVerifyStatus.Step.FINDFACE) ||
                            thisState.equals(FaceVerifyStatus.Step.ACTPREPARE) ||
                            thisState.equals(FaceVerifyStatus.Step.LIVEPREPARE )) {
                        // 调试模式下在界面显示人脸角度
                        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
                            if (sybeRoView != null) {
                                StringBuilder angleInfo = FaceVerifyUtils.newBuilder("p|y|r=");
                                FaceVerifyUtils.appendAngle(faceStatus.pitch, angleInfo, "|");
                                FaceVerifyUtils.appendAngle(faceStatus.yaw, angleInfo, "|");
                                sybeRoView.setTipMessage(angleInfo.append(String.valueOf(faceStatus.roll)).toString());
                            }
                        }
                        //converse YTRect to ScreenRect
                        Rect YTRect = toRect(faceStatus);
                        WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("YTRect=")
                                .append(YTRect.toString()).toString());
                        if (sybeRoView == null) {
                            WLogger.e("FaceDetect", "mSybeRoView null");
                            return;
                        }
                        // toRectF maps the scaled detection rect into overlay screen coordinates
                        // so it can be compared with the guide box.
                        RectF YTScreenRect = sybeRoView.toRectF(YTRect);
                        sybeRoView.setFaceRect(YTScreenRect);
                        // faceBgRect is stored here and reused by the ACTIVEDETECT and SYBERO
                        // branches, which do not fetch it again.
                        faceBgRect = sybeRoView.getFaceRect();
                        faceBgArea = faceBgRect.width() * faceBgRect.height();
                        float faceArea = YTScreenRect.width() * YTScreenRect.height();
                        WLogger.d("FaceDetect", "faceArea=" + faceArea);
                        // statusID receives exactly one tip from the chain below; the order
                        // decides which problem is reported first: box containment, size, top
                        // margin, yaw, pitch up, pitch down, roll, eyes, nose, mouth, closed eyes.
                        int statusID;
                        //judge the face is out of box
                        if (faceBgRect.contains(YTScreenRect)) {
                            WLogger.d("FaceDetect", "faceArea=" + faceArea + "; faceBgArea=" + faceBgArea);
                            // Example: a 400x500 guide box (200000) holding a 300x300 face (90000)
                            // gives percent 0.45, which must then lie between lightFaceAreaMin and
                            // lightFaceAreaMax.
                            float percent = faceArea / faceBgArea;
                            WLogger.d("FaceDetect", "人脸占人脸框的percent=" + percent);
                            if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
                                WLogger.d("FaceDetect", "displayInfoInUI");
                                if (sybeRoView != null) {
                                    sybeRoView.setLightPercentText("percent=" + percent);
                                }
                            }
                            if (percent < lightFaceAreaMin) {
                                WLogger.e("FaceDetect", "人脸太小！");
                                statusID = FaceStringIds.wbcf_light_near;
                            } else if (percent > lightFaceAreaMax) {
                                WLogger.e("FaceDetect", "人脸太大！");
                                statusID = FaceStringIds.wbcf_light_faraway;
                            } else {
                                WLogger.i("FaceDetect", "人脸大小合适！");
                                // The face top must sit at least one eighth of the box height
                                // below the box top. Example: box top 100 and height 480 give a
                                // limit of 160, so a face top of 150 gets the out-of-box tip.
                                if (YTScreenRect.top < (faceBgRect.top + faceBgRect.height() / 8)) {
                                    WLogger.e("FaceDetect", "人脸下移一点！");
                                    statusID = FaceStringIds.wbcf_out_box;
                                } else if (faceStatus.yaw < lightFaceYawMin || faceStatus.yaw > lightFaceYawMax) {
                                    WLogger.w("FaceDetect", FaceVerifyUtils.newBuilder("侧脸了 yaw=")
                                            .append(faceStatus.yaw).toString());
                                    statusID = FaceStringIds.wbcf_no_head_side;
                                } else if (faceStatus.pitch < lightFacePitchMin) {
                                    WLogger.w("FaceDetect", FaceVerifyUtils.newBuilder("仰头了 pitch=")
                                            .append(faceStatus.pitch).toString());
                                    statusID = FaceStringIds.wbcf_no_head_up;
                                } else if (faceStatus.pitch > lightFacePitchMax) {
                                    WLogger.w("FaceDetect", FaceVerifyUtils.newBuilder("低头了 pitch=")
                                            .append(faceStatus.pitch).toString());
                                    statusID = FaceStringIds.wbcf_no_head_down;
                                } else if (faceStatus.roll < lightFaceRollMin || faceStatus.roll > lightFaceRollMax) {
                                    WLogger.w("FaceDetect", FaceVerifyUtils.newBuilder("歪头了 roll=")
                                            .append(faceStatus.roll).toString());
                                    statusID = FaceStringIds.wbcf_no_head_side;
                                } else { // 角度合规，检查遮挡
                                    WLogger.i("FaceDetect", "人脸端正！");
                                    // 左眼部遮挡判断：17左眼 + 情况
                                    int rightEye = (int) (lightPointsPercent * 17f);
                                    FaceVerifyUtils.logCount("左眼部配准点阈值=", rightEye, "FaceDetect");
                                    int rightEyeCount = 0;
                                    for (int i = 0; i < 8; i++) {
                                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                                            ++rightEyeCount;
                                        }
                                    }
                                    for (int i = 16; i < 24; i++) {
                                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                                            ++rightEyeCount;
                                        }
                                    }

                                    // pointsVis is indexed up to 89 in these checks, so the array
                                    // must hold at least 90 entries or this throws.
                                    if (faceStatus.pointsVis[88] < lightPointsVis) {    // + Center Point
                                        ++rightEyeCount;
                                    }

                                    boolean leftEyeCheck = false;
                                    if (rightEyeCount > rightEye) {
                                        leftEyeCheck = true;
                                        FaceVerifyUtils.logCount("左眼部被挡住，count=", rightEyeCount, "FaceDetect");
                                    }

                                    // 右眼部遮挡判断：17右眼 + 情况
                                    int leftEye = (int) (lightPointsPercent * 17f);
                                    // Second group: landmarks 8-15, 24-31 and 89, seventeen points
                                    // with the same integer limit as the first group.
                                    FaceVerifyUtils.logCount("右眼部配准点阈值=", leftEye, "FaceDetect");
                                    int leftEyeCount = 0;
                                    for (int i = 8; i < 16; i++) {
                                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                                            ++leftEyeCount;
                                        }
                                    }
                                    for (int i = 24; i < 32; i++) {
                                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                                            ++leftEyeCount;
                                        }
                                    }
                                    if (faceStatus.pointsVis[89] < lightPointsVis) {    // + Center Point
                                        ++leftEyeCount;
                                    }
                                    boolean rightEyeCheck = false;
                                    if (leftEyeCount > leftEye) {
                                        rightEyeCheck = true;
                                        FaceVerifyUtils.logCount("右眼部被挡住，count=", leftEyeCount, "FaceDetect");
                                    }

                                    // Either group flagged gives the same eyes tip, so nose and
                                    // mouth are checked only when both eye groups pass.
                                    if (leftEyeCheck || rightEyeCheck) {
                                        statusID = FaceStringIds.wbcf_no_eyes;
                                    } else {
                                        // 鼻部遮挡判断：
                                        int nose = (int) (lightPointsPercent * 13f);
                                        // Nose group: landmarks 32-44, thirteen points; with
                                        // lightPointsPercent 0.5 the limit is (int) 6.5 = 6.
                                        FaceVerifyUtils.logCount("鼻子配准点阈值=", nose, "FaceDetect");
                                        int noseCount = 0;
                                        for (int i = 32; i < 45; i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                ++noseCount;
                                            }
                                        }
                                        if (noseCount > nose) {
                                            statusID = FaceStringIds.wbcf_no_nose;
                                            FaceVerifyUtils.logCount("鼻子被挡住，count=", noseCount, "FaceDetect");
                                        } else {
                                            // 嘴巴遮挡判断：
                                            int mouth = (int) (lightPointsPercent * 22f);
                                            // Mouth group: landmarks 45-66, twenty-two points;
                                            // with lightPointsPercent 0.5 the limit is 11, so
                                            // twelve hidden points flag it.
                                            FaceVerifyUtils.logCount("嘴巴配准点阈值=", mouth, "FaceDetect");
                                            int mouthCount = 0;
                                            for (int i = 45; i < 67; i++) {
                                                if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                    ++mouthCount;
                                                }
                                            }
                                            if (mouthCount > mouth) {
                                                statusID = FaceStringIds.wbcf_no_mouth;
                                                FaceVerifyUtils.logCount("嘴巴被挡住，count=", mouthCount, "FaceDetect");
                                            } else {
                                                // closeEyeCount is written by the background
                                                // Callable; above 2 means at least three straight
                                                // frames with FRPoseCheck result 1.
                                                if (verifySdk.isEnableCloseEyes() && closeEyeCount > 2) {
                                                    WLogger.e("FaceDetect", "需要提示闭眼了");
                                                    statusID = FaceStringIds.wbcf_no_close_eyes;
                                                } else {

                                                    StringBuilder faceInfo = new StringBuilder();
                                                    faceInfo.append(String.valueOf(faceStatus.illumination_score));
                                                    faceInfo.append(" 角度p|y|r=");
                                                    FaceVerifyUtils.appendAngle(faceStatus.pitch, faceInfo, "|");
                                                    FaceVerifyUtils.appendAngle(faceStatus.yaw, faceInfo, "|");
                                                    FaceVerifyUtils.appendAngle(faceStatus.roll, faceInfo, " 模糊度=");
                                                    WLogger.i("FaceDetect", faceInfo.append(String.valueOf(faceStatus.blur_score))
                                                            .toString());
                                                    // 人脸合规，框框由红变蓝需连续多帧
                                                    if (needRedToBlue) {
                                                        // blueCount is compared before it is incremented,
                                                        // and switchTip resets it to 0. Trace: compliant
                                                        // frames see 0, 1 and 2 and only increment; the
                                                        // fourth sees 3, clears needRedToBlue and may change
                                                        // step. Any failing frame in between calls switchTip
                                                        // and restarts the count at 0.
                                                        WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("红想变蓝，blueCount=")
                                                                .append(blueCount).toString());
                                                        if (blueCount > 2) {
                                                            WLogger.d("FaceDetect", "红变蓝成功！");
                                                            needRedToBlue = false;
                                                            // Only FINDFACE moves on: REFLECTION mode enters
                                                            // LIVEPREPARE, ACT mode enters ACTPREPARE, and any
                                                            // other mode stays; in the prepare steps the frame
                                                            // just passes.
                                                            if (thisState.equals(FaceVerifyStatus.Step.FINDFACE)) {
                                                                applyThemeColors();
                                                                if (compareMode.equals(Mode.REFLECTION)) {
                                                                    verifyStatus.enterStep(FaceVerifyStatus.Step.LIVEPREPARE);
                                                                } else {
                                                                    if (compareMode.equals(Mode.ACT)) {
                                                                        WLogger.i("youtu", "=================END FindFace======================");
                                                                        verifyStatus.enterStep(FaceVerifyStatus.Step.ACTPREPARE);
                                                                    }
                                                                }
                                                            }
                                                        }


                                                        // The counter is bumped even after success; the
                                                        // return skips switchTip so a compliant frame never
                                                        // shows a red tip.
                                                        blueCount++;
                                                        return;

                                                    } else {
                                                        // Same step change as the counted path, taken at
                                                        // once because the box is already blue.
                                                        if (thisState.equals(FaceVerifyStatus.Step.FINDFACE)) {
                                                            applyThemeColors();
                                                            if (compareMode.equals(Mode.REFLECTION)) {
                                                                verifyStatus.enterStep(FaceVerifyStatus.Step.LIVEPREPARE);
                                                            } else {
                                                                if (compareMode.equals(Mode.ACT)) {
                                                                    WLogger.i("youtu", "=================END FindFace======================");
                                                                    verifyStatus.enterStep(FaceVerifyStatus.Step.ACTPREPARE);
                                                                }
                                                            }
                                                        }
                                                        return;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (faceArea >= faceBgArea) {
                            // A face not inside the box but at least as large as it gets the
                            // move-away tip; anything else outside gets the out-of-box tip.
                            WLogger.e("FaceDetect", "人脸大于框框！");
                            statusID = FaceStringIds.wbcf_light_faraway;
                        } else {
                            WLogger.d("FaceDetect", "框框不包含人脸。");
                            statusID = FaceStringIds.wbcf_out_box;
                        }
                        // Every failing path of the placement checks funnels through here, so the
                        // debounce and the prepare-to-FINDFACE fallback in switchTip apply to all
                        // of them.
                        switchTip(statusID);
                    } else if (thisState.equals(FaceVerifyStatus.Step.ACTIVEDETECT)) {

                        WLogger.e("FaceDetect", "人脸在屏幕内！");
                        //converse YTRect to ScreenRect
                        Rect YTRect = toRect(faceStatus);
                        WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("YTRect=")
                                .append(YTRect.toString()).toString());
                        if (sybeRoView == null) {
                            WLogger.e("FaceDetect", "mSybeRoView null");
                            return;
                        }
                        RectF YTScreenRect = sybeRoView.toRectF(YTRect);

                        WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("YTScreenRect=")
                                .append(YTRect.toString()).toString());

                        WLogger.d("FaceDetect", "mFaceBgRect=" + faceBgRect.toString());

                        //judge the face is out of box
                        if (!faceBgRect.contains(YTScreenRect)) {
                            // Leaving the box restarts through reset unless verifySdk already
                            // reports a reset, so while that flag stays set, further frames
                            // outside the box do nothing.
                            WLogger.e("FaceDetect", "活体检测过程中人脸偏移出框或者遮挡");
                            if (verifySdk.isReset()) {
                                WLogger.d("livili", "already in reset");
                                return;
                            }
                            reset();
                        } else {
                            // Best-image capture starts once per run; reset clears
                            // bestImageStarted, so the next in-box frame after a reset starts it
                            // again.
                            if (verifyStatus.takeBestImage && !bestImageStarted) {
                                WLogger.d("FaceDetect", "开始拿最佳照片");
                                //开始拿最佳照片
                                liveCheck.StartLiveCheck();
                                bestImageStarted = true;
                            }
                            StringBuilder faceInfo = new StringBuilder();
                            faceInfo.append(String.valueOf(faceStatus.illumination_score));
                            faceInfo.append(" 角度p|y|r=");
                            FaceVerifyUtils.appendAngle(faceStatus.pitch, faceInfo, "|");
                            FaceVerifyUtils.appendAngle(faceStatus.yaw, faceInfo, "|");
                            WLogger.i("FaceDetect", faceInfo.append(String.valueOf(faceStatus.roll)).toString());

                            // Each in-box frame switches the box back to the theme colours.
                            applyThemeColors();
                            // Only the action requested by verifyStatus is checked; a flag of 1
                            // for a different action is ignored, and without a pass the frame
                            // falls through and the next frame is tried.
                            FaceVerifyStatus.Action actionType = verifyStatus.currentAction;
                            if (actionType.equals(FaceVerifyStatus.Action.BLINKING)) {
                                WLogger.d("FaceDetect", "blink nowTime=" + System.currentTimeMillis());
                                // Action results are ignored for the first 300 ms after the
                                // timestamp in verifyStatus.stepStartTime. After that, the first frame
                                // whose flag is 1 passes.
                                if (System.currentTimeMillis() - verifyStatus.stepStartTime > 300) {
                                    if (faceStatus.liveness_eye == 1) {
                                        WLogger.i("FaceDetect", "liveness_eye wbcf_blinking pass");
                                        finishLiveCheck();
                                        return;
                                    } else {
                                        WLogger.i("FaceDetect", "liveness_eye wbcf_blinking fail");
                                    }
                                }
                            } else if (actionType.equals(FaceVerifyStatus.Action.OPENMOUTH)) {
                                if (System.currentTimeMillis() - verifyStatus.stepStartTime > 300) {
                                    if (faceStatus.liveness_mouth == 1) {
                                        WLogger.i("FaceDetect", "liveness_mouth open pass");
                                        finishLiveCheck();
                                        return;
                                    } else {
                                        WLogger.i("FaceDetect", "liveness_mouth open fail");
                                    }
                                }
                            } else if (actionType.equals(FaceVerifyStatus.Action.SHAKEHEAD)) {
                                if (System.currentTimeMillis() - verifyStatus.stepStartTime > 300) {
                                    if (faceStatus.liveness_head == 1) {
                                        WLogger.i("FaceDetect", "liveness_head shaking pass");
                                        finishLiveCheck();
                                        return;
                                    } else {
                                        WLogger.i("FaceDetect", "liveness_head shaking fail");
                                    }
                                }
                            }
                        }
                    } else if (thisState.equals(FaceVerifyStatus.Step.SYBERO)) { //变光过程中
                        //人脸离开框框时通知监听者
                        WLogger.e("FaceDetect", "人脸在屏幕内！");
                        //converse YTRect to ScreenRect
                        Rect YTRect = toRect(faceStatus);
                        WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("YTRect=")
                                .append(YTRect.toString()).toString());
                        if (sybeRoView == null) {
                            WLogger.e("FaceDetect", "mSybeRoView null");
                            return;
                        }
                        RectF YTScreenRect = sybeRoView.toRectF(YTRect);
                        //judge the face is out of box
                        if (!faceBgRect.contains(YTScreenRect)) {
                            WLogger.e("FaceDetect", "变光过程中人脸偏移出框");
                            // SYBERO only notifies the listener; it shows no tip and does not
                            // reset.
                            noFaceListener.onDetectNoFaceInSybeRo();
                        }
                    }
                } else { // 未检测到人脸
                    WLogger.i("FaceDetect", "faceStatus null");

                    // Counts one control event per face loss, not per empty frame. Once the count
                    // exceeds 9 the step becomes ERROR, yet the branch below still runs with the
                    // step captured in thisState.
                    if (everFace) {
                        everFace = false;
                        verifySdk.addControlCount();
                        WLogger.d("FaceDetect", "noface after control count=" + verifySdk.getControlCount());
                        if (verifySdk.getControlCount() > 9) {
                            WLogger.e("FaceDetect", "风险控制超过次数，错误退出！");
                            verifyStatus.enterStep(FaceVerifyStatus.Step.ERROR);
                        }
                    }

                    // Without a face, ACTIVEDETECT resets as if the face left the box, SYBERO
                    // notifies the listener, and every other step shows the no-face tip.
                    if (thisState.equals(FaceVerifyStatus.Step.ACTIVEDETECT)) {
                        WLogger.e("FaceDetect", "active detect red!");
                        if (verifySdk.isReset()) {
                            WLogger.d("FaceDetect", "already in reset");
                            return;
                        }

                        reset();
                    } else if (thisState.equals(FaceVerifyStatus.Step.SYBERO)) { //变光过程中
                        //人脸丢失时通知监听者
                        WLogger.e("FaceDetect", "人脸去哪儿了？");
                        noFaceListener.onDetectNoFaceInSybeRo();
                    } else {
                        switchTip(FaceStringIds.wbcf_light_no_face);
                    }
                }
            }
        };

        // onFrame does no detection itself; all work happens in the submitted task and its
        // callback.
        AsyncHelper.executor.submit(new CallableTask(callable, callback));
    }

    /**
     * 展示人脸框内提示信息，未变红或第一次变红则直接替换，已变红则同一提示语连续多次出现才替换
     *
     * @param resId 提示语的字符串资源id
     */
    public final void switchTip(final int resId) {
        if (destroying) {
            WLogger.d("FaceDetect", "isDestroying");
            return;
        }
        // Every call past the destroying check resets blueCount, even when the tip is held back,
        // so the box needs a fresh run of compliant frames to turn blue.
        blueCount = 0;
        // Shows the tip at once when the box is not yet red or no red tip has been recorded;
        // lastRedStatus 0 acts as that empty marker.
        if (!needRedToBlue || lastRedStatus == 0) {
            WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("直接切换 蓝变红或者第一次变红 lastRedStatus=")
                    .append(lastRedStatus).append(";new=").append(resId).toString());
            sameCount = 0;
            lastRedStatus = resId;
            // UI work is posted to the UI thread, and sybeRoView is checked when the Runnable runs
            // since it may change before then.
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sybeRoView != null) {
                        sybeRoView.setProgress(context.getResources().getColor(ColorIds.wbcf_red));
                        sybeRoView.setOrientation(context.getResources().getColor(ColorIds.wbcf_red));
                        sybeRoView.setStatusCode(resId);
                    }
                }
            });
        } else {
            // Debounce trace: with tip A shown and B requested five times in a row, the first call
            // stores B with sameCount 0, the next three raise it to 1, 2 and 3, and the fifth sees
            // 3 > 2 and shows B. A different tip at any point restarts from 0.
            if (sameCount > MAX_PERMIT_SAME_COUNT) {
                WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("已切换成提示语=")
                        .append(context.getResources().getText(resId)).toString());
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sybeRoView != null) {
                            sybeRoView.setProgress(context.getResources().getColor(ColorIds.wbcf_red));
                            sybeRoView.setOrientation(context.getResources().getColor(ColorIds.wbcf_red));
                            sybeRoView.setStatusCode(resId);
                        }
                    }
                });
                sameCount = 0;
                lastRedStatus = resId;
            } else {
                WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("红色想要切换提示语，上一次=")
                        .append(lastRedStatus).append(";new=").append(resId).toString());
                if (lastRedStatus == resId) {
                    sameCount++;
                    WLogger.d("FaceDetect", FaceVerifyUtils.newBuilder("sameCount+1, now samCount=")
                            .append(sameCount).toString());
                } else {
                    WLogger.d("FaceDetect", "不足三次，切换提示语失败");
                    sameCount = 0;
                    lastRedStatus = resId;
                }
            }
        }
        // Set even when the tip was held back, so the next compliant frame goes through the
        // blueCount path.
        needRedToBlue = true;
        // A failing frame during LIVEPREPARE or ACTPREPARE sends the flow back to FINDFACE.
        if (verifyStatus.currentStep.equals(FaceVerifyStatus.Step.LIVEPREPARE) ||
                verifyStatus.currentStep.equals(FaceVerifyStatus.Step.ACTPREPARE)) {
            WLogger.e("FaceDetect", "准备时无脸！重新开始！");
            verifyStatus.enterStep(FaceVerifyStatus.Step.FINDFACE);
        }
    }


    /**
     * Marks the SDK as resetting, stops best-image capture and clears its started flag; in
     * ACTIVEDETECT it also notifies the no-face listener. onResult checks verifySdk.isReset()
     * first, so a reset runs once while that flag stays set.
     */
    public final void reset() {
        WLogger.d("FaceDetect", "reset");
        verifySdk.setReset(true);
        liveCheck.EndLiveCheck();
        bestImageStarted = false;

        if (verifyStatus.currentStep.equals(FaceVerifyStatus.Step.ACTIVEDETECT)) {
            {
                noFaceListener.onDetectNoFaceInSybeRo();
            }
        }
    }

    /**
     * Called when an action passes. finishing stays true until the 500 ms timer finishes, so
     * onResult drops every result in between; then verifyStatus.nextAction() moves on. With
     * best-image capture on and no picture path stored yet, the capture is stopped and its image
     * saved.
     */
    public final void finishLiveCheck() {
        finishing = true;
        if (verifySdk.isPlayVoice()) {
            // Plays the tone stored under key 0 at full volume on both channels, with no loop and
            // normal rate.
            soundPool.play(soundIds.get(0), 1, 1, 1, 0, 1);
        }
        if (verifyStatus.takeBestImage) {
            liveCheck.EndLiveCheck();
            // An existing picture path means a best image was already saved, so it is kept and not
            // replaced.
            if (TextUtils.isEmpty(verifySdk.getPicPath())) {
                WLogger.e("FaceDetect", "act prepare didnt Get best image!");
                //拿最佳照片
                Bitmap bestImage = liveCheck.GetResultLiveCheckImage();
                // A null image is still passed on; saveBestPhoto logs it and returns without
                // setting a path.
                if (bestImage == null) {
                    WLogger.e("FaceDetect", "act detect didnt Get best image!");
                }
                WLogger.d("FaceDetect", "act detect Get best image!");
                //保存最佳照片
                saveBestPhoto(bestImage);
            }
        }

        // 开启定时器, 500ms后推进检测状态
        new CountDownTimer2(500, 500) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                verifyStatus.nextAction();
                finishing = false;
            }
        }.start();

    }

    /**
     * Writes the bitmap as a JPEG at quality 99 into a WebankImage folder under the app's files
     * directory and records the full path with verifySdk.setPicPath. A null bitmap or a file that
     * cannot be opened returns without setting the path.
     */
    public void saveBestPhoto(Bitmap bestPhoto) {
        WLogger.d("FaceDetect", "save best photo");
        if (null == bestPhoto) {
            WLogger.e("FaceDetect", "Image is null!");
            return;
        }
        File appDir = new File(FaceVerifyUtils.joinPath(new StringBuilder().append(context.getFilesDir().getPath()),File.separator, "WebankImage"));
        // A failed mkdirs is only logged; if the folder is still missing, opening the file below
        // fails and the method returns.
        if (!appDir.exists()) {
            if (!appDir.mkdirs()) {
                WLogger.i("FaceDetect", "failed to createAdapter media dir!");
            }
        }

        // The millisecond timestamp gives each save its own file name unless two saves fall in the
        // same millisecond.
        String fileName = new StringBuilder().append("BEST_IMG_").append(System.currentTimeMillis()).append(".jpg").toString();
        File file = new File(appDir, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileOutputStream == null) {
            return;
        }
        bestPhoto.compress(Bitmap.CompressFormat.JPEG, 99, fileOutputStream);
        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FaceVerifyUtils.logPair("saved best photo：", fileName, "FaceDetect");
        // The stored path is what finishLiveCheck checks to skip saving again.
        verifySdk.setPicPath(new StringBuilder().append(appDir.getPath()).append(File.separator).append(fileName).toString());

    }

    /**
     * 把优图检测的人脸框坐标按预览大小缩放并偏移，得到矩形
     *
     * @param status youtu检测的结果
     * @return 缩放偏移后的人脸框
     */
    public final Rect toRect(FaceStatus status) {
        // Example: previewWidth 1280 gives scale 2, so x=100, y=50, w=200, h=200 become left 220,
        // top 80, right 580, bottom 480; a previewWidth of 640 or less keeps scale 1. The +20/-20
        // shifts narrow the rect by 40 horizontally and move it up 20 without changing its height.
        int scale = previewWidth > 640 ? 2 : 1;
        return new Rect(status.x * scale  + 20, status.y * scale - 20,
                status.x * scale + status.w * scale - 20, status.y * scale + status.h * scale - 20);
    }

    /**
     * 修改框框的颜色
     */
    public final void applyThemeColors() {
        // Skipped while destroying. Otherwise posts the theme colours to the UI thread: the
        // progress colour is black text in the white colour mode and white in any other, and the
        // orientation colour is the base blue, replacing the red that switchTip sets.
        if (destroying) {
            WLogger.d("FaceDetect", "isDestroying");
            return;
        }
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sybeRoView != null) {
                    sybeRoView.setProgress((verifySdk.getColorMode().equals("white")) ?
                            context.getResources().getColor(ColorIds.wbcf_black_text) : context.getResources().getColor(ColorIds.wbcf_white));
                    sybeRoView.setOrientation(context.getResources().getColor(ColorIds.wbcf_sdk_base_blue));
                }
            }
        });
    }

    /**
     * Stops best-image capture and fetches its image in every case, but saves it only when
     * isUsedTimeOut is true; unlike finishLiveCheck it does not check for an already stored path,
     * so a save replaces it.
     */
    public void finishBestImage(boolean isUsedTimeOut) {

        WLogger.d("FaceDetect", "结束拿最佳照片：" + isUsedTimeOut);

        liveCheck.EndLiveCheck();
        Bitmap bestImage = liveCheck.GetResultLiveCheckImage();

        if (isUsedTimeOut == true) {
            WLogger.d("FaceDetect", "prepare GetResultLiveCheckImage success!");
            //保存最佳照片
            saveBestPhoto(bestImage);
        }
    }


}
