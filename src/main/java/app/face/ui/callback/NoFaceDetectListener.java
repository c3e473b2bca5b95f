/*
 * When onDetectNoFaceInSybeRo fires, the fragment is reset to face finding on the UI thread.
 * Unless maskState is 1 or 2, the preview mask is hidden and maskState is set to -1 and passed to
 * the fragment and previewThread. The mask countdown is then stopped, any recorded video at
 * recordedVideoPath is discarded, app brightness is raised to 255 and the FINDFACE step is
 * entered.
 */
package app.face.ui.callback;

import android.view.View;

import com.tencent.youtufacelive.tools.YTCountDownTimer;
import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.PreviewMask;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.io.File;

public class NoFaceDetectListener implements WbCloudFaceNoFaceListener {

    public final SybeRoFragment fragment;

    @Override
    public void onDetectNoFaceInSybeRo() {
        // All view and fragment state changes in this callback run on the UI thread through this
        // post.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String TAG = SybeRoFragment.TAG;
                WLogger.e(TAG, "SybeRoFragment onDetectNoFaceInSybeRo mState="
                        + fragment.maskState);
                // States 1 and 2 are left untouched, while any other state, -1 included, is reset,
                // so a repeated callback resets again.
                if (fragment.maskState == 2
                        || fragment.maskState == 1) {
                    WLogger.d(TAG, "mState=" + fragment.maskState
                            + ",no need reset");
                } else {
                    WBSimpleAnalyticsService.trackCustomKVEvent(fragment.getActivity(),
                            "facepage_detect_intermediate", null, null);
                    fragment.previewMask.setVisibility(View.GONE);
                    fragment.maskState = -1;
                    // maskState is written before the notification, so onMaskStateChanged and
                    // previewThread both see -1.
                    SybeRoFragment.onMaskStateChanged(fragment, -1);
                    fragment.previewThread.setState(fragment.maskState);

                    // 取消遮罩倒计时并重绘
                    PreviewMask mask = fragment.previewMask;
                    YTCountDownTimer timer = mask.countDownTimer;
                    if (timer != null) {
                        // cancel stops the running countdown, and clearing the field records that
                        // no countdown is active.
                        timer.cancel();
                        mask.countDownTimer = null;
                    }
                    // RESET_FILTER plus invalidate redraws the mask without its previous colour
                    // filter.
                    mask.colorFilter = PreviewMask.RESET_FILTER;
                    mask.invalidate();

                    if (FaceVerifyConfig.getInstance().useMediaCodec()) {// 录制视频分支
                        // Recording stops before the file is deleted; a failed delete is only
                        // logged and the reset carries on.
                        WeMediaManager.getInstance().stop(false);
                        String videoPath = fragment.recordedVideoPath;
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
                    // FINDFACE is entered last, after the mask and the recording have been
                    // cleared.
                    fragment.verifyStatus.enterStep(FaceVerifyStatus.Step.FINDFACE);
                }
            }
        });
    }

    public NoFaceDetectListener(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
