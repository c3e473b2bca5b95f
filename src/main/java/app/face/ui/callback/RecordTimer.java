/*
 * Countdown timer whose only effect comes at the end: onFinish logs, then stops the media
 * manager's recording with the argument true and logs again; ticks do nothing.
 */
package app.face.ui.callback;

import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import face.worker.CountDownTimer2;

public class RecordTimer extends CountDownTimer2 {

    public RecordTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(final long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        WLogger.i("FaceRecordFragment", "record finish");
        WeMediaManager.getInstance().stop(true);
        WLogger.i("FaceRecordFragment", "=================recordCtd end record======================");
    }
}
