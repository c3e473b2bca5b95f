/*
 * Drives the colour flash of the preview mask, one colorSequence entry per tick. Each tick reports
 * progress to the mask's tick listener. When index matches the reflection engine's begin, end or
 * change-point index, it stamps the matching time. It then tints the mask with the entry's RGBA
 * values and stores one Lab channel of that colour for the index, then advances index. On finish
 * it clears the tint and reports state 1, then state 2 after 400 ms.
 */
package app.sybero.mask;

import android.graphics.ColorMatrixColorFilter;

import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtufacelive.tools.YTCountDownTimer;
import com.tencent.youtufacelive.tools.YTFaceLiveLogger;
import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.ui.component.PreviewMask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorChangeTimer extends YTCountDownTimer
{
    public final PreviewMask mask;
    /**
     * index is shared across ticks and starts at 0. It advances only after a tick completes
     * without a JSONException.
     */
    public int index;
    public final int segmentStart;
    public final int segmentEnd;
    public final JSONArray colorSequence;

    @Override // com.tencent.youtufacelive.tools.YTCountDownTimer
    public void onFinish()
    {
        YTFaceLiveLogger.d("PreviewMask", "startChangeColor onFinish");

        // On finish the mask filter is set back to PreviewMask.RESET_FILTER. State 1 is reported at
        // once and state 2 follows 400 ms later.
        mask.colorFilter = PreviewMask.RESET_FILTER;
        mask.invalidate();
        mask.stateListener.onStateChanged(1);
        mask.postDelayed(new Runnable() {
            @Override
            public void run() {
                mask.stateListener.onStateChanged(2);
            }
        }, 400);
    }

    @Override // com.tencent.youtufacelive.tools.YTCountDownTimer
    public void onTick(long millisUntilFinished)
    {
        YTFaceLiveLogger.d("PreviewMask", "startChangeColor onTick index=" + index + "; "
                                                   + Thread.currentThread().getName());
        // The tick listener is called before the entry is read, so it gets the index of the colour
        // about to be shown.
        mask.tickListener.onTick(index, segmentStart, segmentEnd);
        try
        {
            // The checks are chained with else, so at most one timestamp is stamped per tick. If
            // two configured indices are equal, only the first branch runs.
            if (index == YoutuFaceReflect.getInstance().FRGetConfigBegin())
            {
                YTFaceLiveLogger.i("PreviewMask", "startChangeColor config begin index=" + index);
                YoutuFaceReflect.getInstance().FRSetBegin(YTUtils.getTimeval());
            }
            else if (index == YoutuFaceReflect.getInstance().FRGetConfigEnd())
            {
                YTFaceLiveLogger.i("PreviewMask", "startChangeColor config end index=" + index);
                YoutuFaceReflect.getInstance().FRSetEnd(YTUtils.getTimeval());
            }
            else if (index == YoutuFaceReflect.getInstance().FRGetChangePoint())
            {
                YTFaceLiveLogger.i("PreviewMask", "startChangeColor changepoint index=" + index);
                YoutuFaceReflect.getInstance().FRSetChangePointTime(YTUtils.getTimeval());
            }
            // An index past the array end throws JSONException. It is caught below without
            // incrementing, so later ticks retry the same index.
            JSONObject temp  = colorSequence.getJSONObject(index);
            float r = (float) temp.getDouble("R");
            float g = (float) temp.getDouble("G");
            float b = (float) temp.getDouble("B");
            float alpha = (float) temp.getDouble("A");

            // In this 4x5 colour matrix every input weight is zero, so each pixel becomes the
            // constant fifth-column values. For example, R 255, G 0, B 0, A 128 paints the whole
            // mask half-transparent red.
            mask.colorFilter = new ColorMatrixColorFilter(new float[] { 0.0F, 0.0F, 0.0F, 0.0F, r, 0.0F, 0.0F, 0.0F, 0.0F, g, 0.0F,
                    0.0F, 0.0F, 0.0F, b, 0.0F, 0.0F, 0.0F, alpha, 0.0F });
            mask.invalidate();

            ArrayList<Integer> colorList = new ArrayList<>();
            // The casts truncate, so 127.9 becomes 127 before the Lab conversion.
            colorList.add((int)r);
            colorList.add((int)g);
            colorList.add((int)b);

            ArrayList<Float> outLab = new ArrayList<>();
            YoutuFaceReflect.getInstance().FRrgb2labvalue2(colorList, outLab);
            int channel = YoutuFaceReflect.getInstance().FRGetChannel();
            // FRGetChannel picks which converted Lab component is stored for this index.
            double labValue = outLab.get(channel);
            labValue = labValue + 0;
            YoutuFaceReflect.getInstance().FRSetlabSeq(index, labValue);
            index++;
            YTFaceLiveLogger.d("PreviewMask", "startChangeColor, index=" + index + "," +
                    Thread.currentThread().getName());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * index is not set here, so every new timer starts from entry 0.
     */
    public ColorChangeTimer(PreviewMask mask, long millisInFuture, long interval, int segmentStart, int segmentEnd, JSONArray colorSequence) {
        super(millisInFuture, interval);
        this.mask = mask;
        this.segmentStart = segmentStart;
        this.segmentEnd = segmentEnd;
        this.colorSequence = colorSequence;
    }
}
