package app.face.ui.listener;

import android.view.View;

import com.webank.facelight.ui.FaceProtocalActivity;

/**
 * Holds no state, and the activity argument is ignored.
 */
public class ProtocolLongClickBlocker implements View.OnLongClickListener {
    public ProtocolLongClickBlocker(FaceProtocalActivity faceProtocalActivity) {
    }

    // Consumes every long click so the default long-press handling never runs
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
