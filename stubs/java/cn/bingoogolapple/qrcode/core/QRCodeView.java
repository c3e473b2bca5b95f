/*
 * Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView of BGAQRCode-Android (not served by Maven Central):
 * the camera scanner view that ScanActivity shows. There is no camera here, so the preview shows nothing;
 * a frame (a picture of a code) can be handed in with decodeQRCode(Bitmap), which decodes it (ZXingView does it
 * with com.google.zxing:core) and, while spotting, reports a found code to the delegate as the scanner would.
 * Only the members the app calls, plus that frame entry.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean previewing;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        previewing = true;
    }

    public void startSpotAndShowRect() {
        startCamera();
        spotting = true;
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopCamera() {
        spotting = false;
        previewing = false;
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A frame for the scanner: a found code goes to the delegate while the preview is spotting. */
    public void decodeQRCode(Bitmap frame) {
        if (!previewing || !spotting || delegate == null) {
            return;
        }
        String result = decode(frame);
        if (result != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    protected abstract String decode(Bitmap frame);
}
