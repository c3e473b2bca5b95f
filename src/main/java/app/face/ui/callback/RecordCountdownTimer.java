package app.face.ui.callback;

import com.webank.facelight.ui.fragment.b;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import face.worker.CountDownTimer2;

/**
 * Stops media recording when the countdown runs out, and each tick only logs.
 */
public class RecordCountdownTimer extends CountDownTimer2 {
    public RecordCountdownTimer(b fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        WLogger.i(b.o00o0O, "record finish");
        // The end state in PreviewStateListener can also make this same stop call.
        WeMediaManager.getInstance().stop(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        WLogger.i(b.o00o0O, "recording");
    }
}
