package app.face.ui.callback;

import android.view.View;

import com.tencent.youtufacelive.tools.YTCountDownTimer;
import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.PreviewMask;
import com.webank.facelight.ui.fragment.b;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.io.File;

public class NoFaceDetectListener implements WbCloudFaceNoFaceListener {

    public final b fragment;

    @Override
    public void onDetectNoFaceInSybeRo() {
        // Runs on the UI thread because it changes views and the mask.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String TAG = b.o00o0O;
                WLogger.e(TAG, "SybeRoFragment onDetectNoFaceInSybeRo mState="
                        + fragment.Oooo0O0);
                // States 1 and 2 are left alone; any other state is reset back to face finding.
                if (fragment.Oooo0O0 == 2
                        || fragment.Oooo0O0 == 1) {
                    WLogger.d(TAG, "mState=" + fragment.Oooo0O0
                            + ",no need reset");
                } else {
                    WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(),
                            "facepage_detect_intermediate", null, null);
                    fragment.OooOOo0.setVisibility(View.GONE);
                    fragment.Oooo0O0 = -1;
                    b.OooOOOO(fragment, -1);
                    fragment.Oooo0.setState(fragment.Oooo0O0);

                    // 取消遮罩倒计时并重绘
                    PreviewMask mask = fragment.OooOOo0;
                    // The timer is cancelled and cleared so a stale countdown cannot fire after
                    // the reset.
                    YTCountDownTimer timer = mask.OooOO0;
                    if (timer != null) {
                        timer.cancel();
                        mask.OooOO0 = null;
                    }
                    mask.OooO = PreviewMask.OooOO0O;
                    mask.invalidate();

                    if (FaceVerifyConfig.getInstance().useMediaCodec()) {// 录制视频分支
                        // Recording is stopped before the old file is deleted, so the next attempt
                        // records into a fresh file.
                        WeMediaManager.getInstance().stop(false);
                        String videoPath = fragment.ooOO;
                        if (videoPath != null) {
                            File file = new File(videoPath);
                            if (file.exists()) {
                                WLogger.d(TAG, "old video exist!");
                                boolean result = file.delete();
                                if (!result) {
                                    WLogger.e(TAG, "old video  detele failed!");
                                } else {
                                    WLogger.d(TAG, "old video detele!");
                                }
                            }
                        }
                    }
                    YTUtils.setAppBrightness(fragment.getActivity(), 255);
                    // The step returns to FINDFACE last, after the UI, mask and recording have
                    // been reset.
                    fragment.OooO_3.OooO0O0(FaceVerifyStatus.OooO_2.FINDFACE);
                }
            }
        });
    }

    public NoFaceDetectListener(b fragment) {
        this.fragment = fragment;
    }
}
