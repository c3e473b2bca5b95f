/*
 * Shows the protocol page in the themed layout. Its back button and the WebView's long press go to
 * listener classes that receive this activity, and the WebView loads an inline HTML heading built
 * from the protocol title string.
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.bririlin.resid.FaceStyleIds;
import app.face.ui.listener.ProtocolBackClickListener;
import app.face.ui.listener.ProtocolLongClickBlocker;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import face.res.LayoutIds;
import uni.UNI9A88F00.R;

/**
 * 授权协议详情页：网页展示协议，左上角返回先回退网页
 */
public class FaceProtocalActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so the layout inflates with it; anything but
        // white, including null, gives black.
        boolean white = "white".equals(WbCloudFaceVerifySdk.getInstance().getColorMode());
        setTheme(white ? FaceStyleIds.wbcfFaceProtocolThemeWhite : FaceStyleIds.wbcfFaceProtocolThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.wbcf_face_protocol_layout);
        findViewById(R.id.wbcf_protocol_back).setOnClickListener(new ProtocolBackClickListener(this));
        webView = findViewById(R.id.wbcf_protocol_webview);
        webView.setOnLongClickListener(new ProtocolLongClickBlocker(this));
        // Nothing is fetched: the page content is only the heading built from the string resource.
        webView.loadDataWithBaseURL(null, "<h3>" + getString(R.string.wbcf_protocol_title) + "</h3>", "text/html", "utf-8", null);
    }
}
