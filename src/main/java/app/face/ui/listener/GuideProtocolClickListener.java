/*
 * Opens the protocol detail screen when the guide screen's protocol entry is clicked. The listener
 * holds the guide activity and uses it both as the Intent's context and to launch the target
 * screen.
 */
package app.face.ui.listener;

import android.content.Intent;
import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.facelight.ui.FaceProtocalActivity;
import com.webank.normal.tools.WLogger;

public class GuideProtocolClickListener implements View.OnClickListener {

    public final FaceGuideActivity guideActivity;

    public GuideProtocolClickListener(FaceGuideActivity faceGuideActivity) {
        this.guideActivity = faceGuideActivity;
    }

    @Override
    public void onClick(View view) {
        WLogger.d("FaceGuideActivity", "点击跳转协议详情页面");
        Intent intent = new Intent();
        intent.setClass(this.guideActivity, FaceProtocalActivity.class);
        this.guideActivity.startActivity(intent);
        // Passing zero for both animation resources turns off the enter and exit transition.
        this.guideActivity.overridePendingTransition(0, 0);
    }
}
