/*
 * Countdown timer that, on each tick, replays the blink prompt through the fragment and records an
 * analytics event tagged "blink"; finishing does nothing. Both long arguments go straight to
 * CountDownTimer2.
 */
package app.face.ui.callback;

import app.bririlin.resid.FaceTipIds;
import face.worker.CountDownTimer2;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

public class BlinkTipTimer extends CountDownTimer2 {
    public final FaceRecordFragment fragment;

    @Override
    public void onFinish() {
    }

    public BlinkTipTimer(FaceRecordFragment faceRecordFragment, long j, long j2) {
        super(j, j2);
        this.fragment = faceRecordFragment;
    }

    @Override
    public void onTick(long j) {
        this.fragment.playTip(FaceTipIds.wbcf_blinking);
        WBSimpleAnalyticsService.trackCustomKVEvent(this.fragment.getActivity(), "facepage_action_tips", "blink", null);
    }
}
