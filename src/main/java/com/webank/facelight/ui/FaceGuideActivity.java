/*
 * Shows the authorisation page in the white or black theme chosen by the sdk's colour mode, with
 * the start button disabled at first. The checkbox and the details link are handled by separate
 * listener classes that receive this activity. The button opens FaceVerifyActivity and closes this
 * page.
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import app.bririlin.resid.FaceStyleIds;
import app.face.ui.listener.GuideProtocolClickListener;
import app.face.ui.listener.ProtocolCheckListener;
import app.face.ui.listener.ProtocolLinkClickListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import face.res.LayoutIds;
import uni.UNI9A88F00.R;

/**
 * 刷脸前的授权页：勾选同意协议后才能开始刷脸，协议详情在 FaceProtocalActivity
 */
public class FaceGuideActivity extends Activity {
    /** 开始刷脸的按钮，勾选协议后可点 */
    public View protocolButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it. Any mode other than white, including null, gives the black theme.
        boolean white = "white".equals(WbCloudFaceVerifySdk.getInstance().getColorMode());
        setTheme(white ? FaceStyleIds.wbcfFaceThemeWhite : FaceStyleIds.wbcfFaceThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.wbcf_face_guide_layout);
        protocolButton = findViewById(R.id.wbcf_protocol_btn);
        protocolButton.setEnabled(false);
        protocolButton.setOnClickListener(v -> {
            startActivity(new Intent(this, FaceVerifyActivity.class));
            // Finishing here removes the guide page, so going back from the verify page does not
            // return to it.
            finish();
        });
        CheckBox protocolCheck = findViewById(R.id.wbcf_protocal_cb);
        protocolCheck.setOnCheckedChangeListener(new ProtocolCheckListener(this));
        protocolCheck.setOnClickListener(new ProtocolLinkClickListener(this));
        findViewById(R.id.wbcf_protocol_details).setOnClickListener(new GuideProtocolClickListener(this));
    }
}
