/*
 * Keeps the guide activity's protocol button in step with the agreement checkbox, switching its
 * background drawable and its enabled state each time the checked state changes.
 */
package app.face.ui.listener;

import app.bririlin.resid.DrawableIds;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.normal.tools.WLogger;

public class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FaceGuideActivity guideActivity;

    public ProtocolCheckListener(FaceGuideActivity faceGuideActivity) {
        this.guideActivity = faceGuideActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        WLogger.d("FaceGuideActivity", "protocalCb onCheckedChanged");
        // The protocol button is only usable while the agreement box is checked
        if (checked) {
            // The background and the enabled state change together, so the button never looks
            // active while it is disabled.
            this.guideActivity.protocolButton.setBackgroundResource(DrawableIds.wbcf_protocol_btn_checked);
            this.guideActivity.protocolButton.setEnabled(true);
            return;
        }
        // Unchecking reverts both settings, so toggling twice restores the original disabled look.
        this.guideActivity.protocolButton.setBackgroundResource(DrawableIds.wbcf_protocol_btn_unchecked);
        this.guideActivity.protocolButton.setEnabled(false);
    }
}
