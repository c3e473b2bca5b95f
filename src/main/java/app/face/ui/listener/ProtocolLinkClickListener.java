/*
 * Only logs clicks on the protocol checkbox and takes no other action.
 */
package app.face.ui.listener;

import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.normal.tools.WLogger;

public class ProtocolLinkClickListener implements View.OnClickListener {
    /**
     * The activity argument is accepted but not stored.
     */
    public ProtocolLinkClickListener(FaceGuideActivity faceGuideActivity) {
    }

    @Override
    public void onClick(View view) {
        WLogger.d("FaceGuideActivity", "protocalCb OnClickListener");
    }
}
