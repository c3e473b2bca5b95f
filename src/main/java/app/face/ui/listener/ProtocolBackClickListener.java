/*
 * Handles the top-left back control on the protocol screen. It first steps back through the
 * activity's WebView history and closes the activity only once no earlier page remains.
 */
package app.face.ui.listener;

import android.view.View;

import com.webank.facelight.ui.FaceProtocalActivity;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

public class ProtocolBackClickListener implements View.OnClickListener {


    public final FaceProtocalActivity protocolActivity;

    public ProtocolBackClickListener(FaceProtocalActivity faceProtocalActivity) {
        this.protocolActivity = faceProtocalActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.protocolActivity.webView.canGoBack()) {
            WLogger.d("FaceProtocalActivity", "左上角返回键，回到上一页");
            this.protocolActivity.webView.goBack();
            return;
        }
        WLogger.d("FaceProtocalActivity", "左上角返回键，无上一页，退出授权sdk");
        // The analytics event is recorded only on the exit path, not when the back control moves
        // to an earlier page.
        WBSimpleAnalyticsService.trackCustomKVEvent(this.protocolActivity.getApplicationContext(), "authpage_detailpage_exit_self", "左上角返回", null);
        this.protocolActivity.finish();
    }
}
