package com.tencent.youtuface;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Stand-in for the liveness engine's colour-reflection part (native in the vendor's package). It hands out a fixed
 * colour sequence, keeps the times and lab values it is given, and judges the frames it is given by their light
 * (FrameStats): the best image is the last lit frame it checked.
 */
public class YoutuFaceReflect {
    public static final int TIME_REGULATION_LOOSE = 0;
    private static final int UNIT_MS = 120;
    private static final int[][] COLORS = {{255, 0, 0}, {0, 255, 0}, {0, 0, 255}, {255, 255, 255}, {255, 0, 0}, {0, 0, 255}};

    private static final YoutuFaceReflect INSTANCE = new YoutuFaceReflect();

    private final double[] labSeq = new double[COLORS.length];
    private Timeval begin, end, changePoint, isoChangeTime;
    private int isoBackup;
    private Bitmap bestImg;

    public static YoutuFaceReflect getInstance() { return INSTANCE; }

    public void FRInit(boolean reset) {
        if (reset) {
            FRClearRAW();
        }
    }

    public String FRGenFinalJsonDefault() {
        StringBuilder sb = new StringBuilder("{\"unit\":").append(UNIT_MS)
                .append(",\"duration\":").append(UNIT_MS * COLORS.length).append(",\"configs\":[");
        for (int i = 0; i < COLORS.length; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"R\":").append(COLORS[i][0]).append(",\"G\":").append(COLORS[i][1])
                    .append(",\"B\":").append(COLORS[i][2]).append(",\"A\":255}");
        }
        return sb.append("]}").toString();
    }

    public void FRSetTimeInterval(double seconds) {}

    public void FRSetTimeRegulationStrength(int strength) {}

    public void FRClearRAW() {
        java.util.Arrays.fill(labSeq, 0);
        begin = end = changePoint = null;
    }

    public int FRGetConfigBegin() { return 0; }

    public int FRGetConfigEnd() { return COLORS.length - 1; }

    public int FRGetChangePoint() { return COLORS.length / 2; }

    public void FRSetBegin(Timeval t) { begin = t; }

    public void FRSetEnd(Timeval t) { end = t; }

    public void FRSetChangePointTime(Timeval t) { changePoint = t; }

    public void FRSetISOchangeTime(Timeval t) { isoChangeTime = t; }

    public void FRSetDoingDelayCalc(boolean doing) {}

    /** Lightness of the colour (0..100) as the only channel. */
    public void FRrgb2labvalue2(ArrayList<Integer> rgb, ArrayList<Float> outLab) {
        float l = (0.2126f * rgb.get(0) + 0.7152f * rgb.get(1) + 0.0722f * rgb.get(2)) * 100f / 255f;
        outLab.add(l);
    }

    public int FRGetChannel() { return 0; }

    public void FRSetlabSeq(int index, double value) {
        if (index >= 0 && index < labSeq.length) {
            labSeq[index] = value;
        }
    }

    public Bitmap FRGetBestImg() { return bestImg; }

    public int FRGetISObackup() { return isoBackup; }

    public void FRSetISObackup(int iso) { isoBackup = iso; }

    /** 0 when the frame is lit (eyes taken as open), 1 when it is dark, -1 for a frame too short. */
    public int FRPoseCheck(byte[] nv21, int width, int height, int tag) {
        int luma = FrameStats.centreLuma(nv21, width, height);
        if (luma < 0) {
            return -1;
        }
        if (luma >= FrameStats.MIN_LUMA) {
            bestImg = FrameStats.toBitmap(nv21, width, height);
            return 0;
        }
        return 1;
    }
}
