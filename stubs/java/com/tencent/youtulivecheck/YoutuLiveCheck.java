package com.tencent.youtulivecheck;

import android.graphics.Bitmap;

import com.tencent.youtuface.FrameStats;

/**
 * Stand-in for the liveness engine's face detector (native in the vendor's package). It has no face model: a frame
 * whose centre is lit (FrameStats) shows a frontal face in the middle of the frame (0.4 of its width and height,
 * a little below the centre, where a face held in the round frame sits), a dark frame shows none
 * (null). An action (blink, mouth, head) counts as done when the centre's light changed between two lit frames.
 * The best image is the last lit frame seen between StartLiveCheck and EndLiveCheck.
 */
public class YoutuLiveCheck {
    private static final int POINTS = 90;
    private static final int ACTION_DELTA = 8;
    private int safetyLevel;
    private boolean checking;
    private int lastLuma = -1;
    private byte[] best;
    private int bestW, bestH;

    public void setSafetyLevel(int level) { safetyLevel = level; }

    public int getSafetyLevel() { return safetyLevel; }

    public void DoDetectionInit() {
        lastLuma = -1;
        best = null;
    }

    public void StartLiveCheck() { checking = true; }

    public void EndLiveCheck() { checking = false; }

    public Bitmap GetResultLiveCheckImage() { return best == null ? null : FrameStats.toBitmap(best, bestW, bestH); }

    public FaceStatus DoDetectionProcessWithRotation(byte[] nv21, int width, int height, boolean rotate, int tag, float[] outAngle) {
        int luma = FrameStats.centreLuma(nv21, width, height);
        if (luma < FrameStats.MIN_LUMA) {
            lastLuma = -1;
            return null;
        }
        boolean rotated = tag >= 5;
        int w = rotated ? height : width;
        int h = rotated ? width : height;
        FaceStatus status = new FaceStatus();
        status.w = w * 2 / 5;
        status.h = h * 2 / 5;
        status.x = w * 3 / 10;
        status.y = h * 2 / 5;
        status.pointsVis = new float[POINTS];
        java.util.Arrays.fill(status.pointsVis, 1f);
        status.illumination_score = luma;
        status.blur_score = 0f;
        int action = lastLuma >= 0 && Math.abs(luma - lastLuma) >= ACTION_DELTA ? 1 : 0;
        status.liveness_eye = action;
        status.liveness_mouth = action;
        status.liveness_head = action;
        lastLuma = luma;
        if (checking) {
            best = nv21.clone();
            bestW = width;
            bestH = height;
        }
        if (outAngle != null && outAngle.length > 0) {
            outAngle[0] = 0f;
        }
        return status;
    }

    public static class FaceStatus {
        public int x, y, w, h;
        public float pitch, yaw, roll;
        public float[] pointsVis;
        public float illumination_score, blur_score;
        public int liveness_eye, liveness_mouth, liveness_head;
    }
}
