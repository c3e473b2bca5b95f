package com.tencent.youtuface;

/**
 * Part of the stand-in for the liveness engine: what it reads from an NV21 frame. The stand-in has no face model;
 * it takes the frame's middle as the face when that part is lit (mean luma of the centre at least MIN_LUMA).
 */
public final class FrameStats {
    public static final int MIN_LUMA = 40;

    private FrameStats() {}

    /** Mean luma (0..255) of the centre half of the frame, or -1 when the frame is shorter than w*h. */
    public static int centreLuma(byte[] nv21, int width, int height) {
        if (nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height) {
            return -1;
        }
        long sum = 0;
        int n = 0;
        for (int y = height / 4; y < height * 3 / 4; y++) {
            for (int x = width / 4; x < width * 3 / 4; x++) {
                sum += nv21[y * width + x] & 0xff;
                n++;
            }
        }
        return n == 0 ? -1 : (int) (sum / n);
    }

    public static boolean hasFace(byte[] nv21, int width, int height) {
        return centreLuma(nv21, width, height) >= MIN_LUMA;
    }

    /** A grey bitmap of the frame's luma, or null for a frame too short. */
    public static android.graphics.Bitmap toBitmap(byte[] nv21, int width, int height) {
        if (nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int l = nv21[i] & 0xff;
            pixels[i] = 0xff000000 | (l << 16) | (l << 8) | l;
        }
        return android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
    }
}
