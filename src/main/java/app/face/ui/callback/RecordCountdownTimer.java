/*
 * Countdown that logs every tick while a recording runs and stops the media manager's recording
 * when time runs out. Stopping passes true, the same value PreviewStateListener uses for its end
 * state.
 */
package app.face.ui.callback;

import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import face.worker.CountDownTimer2;

public class RecordCountdownTimer extends CountDownTimer2 {
    public RecordCountdownTimer(SybeRoFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        WLogger.i(SybeRoFragment.TAG, "record finish");
        WeMediaManager.getInstance().stop(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        WLogger.i(SybeRoFragment.TAG, "recording");
    }
}
