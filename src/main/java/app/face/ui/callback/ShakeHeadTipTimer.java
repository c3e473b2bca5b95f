/*
 * Countdown timer that, on every tick, has the fragment play the shake-head tip and sends a custom
 * analytics event for it; the end of the countdown does nothing.
 */
package app.face.ui.callback;

import app.bririlin.resid.FaceTipIds;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;
import face.worker.CountDownTimer2;

public class ShakeHeadTipTimer extends CountDownTimer2
{
    public final FaceRecordFragment fragment;


    public ShakeHeadTipTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // The tip plays once per interval, so the interval sets how often the prompt repeats.
        this.fragment.playTip(FaceTipIds.wbcf_shake_head);
        WBSimpleAnalyticsService.trackCustomKVEvent(this.fragment.getActivity(), "facepage_action_tips", "shakeHead", null);
    }

    @Override
    public void onFinish() {
    }
}
