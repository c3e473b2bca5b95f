/*
 * Listener for mask state changes from the liveness library. It ignores events while the activity
 * is missing or finishing, stores each state on the fragment and forwards it to previewThread.
 * State 2 ends the live check: it stops MediaCodec recording and the media timer. If
 * previewHandler still exists, it also sends message 2, switches the tips to the verify and upload
 * texts, and starts the wave rising over the head border. It moves to the UPLOAD step only when
 * the fragment reports it is ready.
 */
package app.face.ui.callback;

import android.view.View;

import com.tencent.youtufacelive.listeners.IYTMaskStateListener;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import app.bririlin.resid.ColorIds;
import app.bririlin.resid.FaceStringIds;

public class PreviewStateListener
        implements IYTMaskStateListener
{
    public final SybeRoFragment fragment;

    @Override // com.tencent.youtufacelive.listeners.IYTMaskStateListener
    public void onStateChanged(int state)
    {
        // A detached fragment returns null here, so the state is dropped instead of touching views
        // with no activity.
        if (fragment.getActivity() == null)
        {
            WLogger.d(SybeRoFragment.TAG, "mPreviewMask onStateChanged getActivity is null");
            return;
        }
        if (fragment.getActivity().isFinishing())
        {
            WLogger.d(SybeRoFragment.TAG, "mPreviewMask onStateChanged Activity is finishing!");
            return;
        }
        WLogger.e(SybeRoFragment.TAG, "onStateChanged state=" + state);
        // The static helper runs before maskState is updated, so it still sees the previous value
        // in that field.
        SybeRoFragment.onMaskStateChanged(fragment, state);
        // The state is stored even when previewThread is null.
        fragment.maskState = state;
        if (fragment.previewThread == null) {
            return;
        }
        fragment.previewThread.setState(state);
        if (state == 2)
        {
            WLogger.d(SybeRoFragment.TAG, "IYTMaskStateListener.STATE_END!");
            fragment.previewMask.setVisibility(View.GONE);
            // The border colour is reset on every end state, even when the handler branch below is
            // skipped.
            fragment.headBorderView.setBorderColor(fragment.getColorById(ColorIds.wbcf_initial_border));
            if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                WeMediaManager.getInstance().stop(true);
            }
            // The timer is cancelled and nulled, so a repeated end state does not cancel it again.
            if (fragment.mediaTimer != null) {
                fragment.mediaTimer.cancel();
                fragment.mediaTimer = null;
            }
            // Without previewHandler, which QuitThreadTask clears, the end state skips the message, the
            // UI update and the upload.
            if (fragment.previewHandler != null)
            {

                fragment.previewHandler.sendEmptyMessage(2);
                // uploadReady is set before isReadyToUpload is checked below.
                fragment.uploadReady = true;
                fragment.tipTextView.setText(FaceStringIds.wbcf_verify);
                fragment.customerTipView.setText(fragment.verifySdk.getCustomerTipsUpload());
                fragment.headBorderView.setBorderColor(fragment.getColorById(ColorIds.wbcf_initial_border));
                // The "white" colour mode uses black text for both tips. Any other mode uses white
                // text.
                if (fragment.verifySdk.getColorMode().equals("white"))
                {
                    fragment.tipTextView.setTextColor(fragment.getColorById(ColorIds.wbcf_black_text));
                    fragment.customerTipView.setTextColor(fragment.getColorById(ColorIds.wbcf_black_text));
                }
                else
                {
                    fragment.tipTextView.setTextColor(fragment.getColorById(ColorIds.wbcf_white));
                    fragment.customerTipView.setTextColor(fragment.getColorById(ColorIds.wbcf_white));
                }
                fragment.previewLayout.dynamicWave.setVisibility(View.VISIBLE);

                // f1 is only logged and does not affect the wave heights.
                float f1 = fragment.previewLayout.getTop();
                float f2 = fragment.headBorderView.getBorderRect().bottom;
                float f3 = fragment.headBorderView.getBorderRect().height();
                // For example, with the preview layout bottom 1600, border bottom 1100 and border height 600,
                // the init height is 500 and the end height is 600.
                float f4 = fragment.previewLayout.getBottom() - f2;
                WLogger.d(SybeRoFragment.TAG, "top=" + f1 + ";bottom=" + f2 + ";height=" + f3 + ";init=" + f4 + ";end =" + f3);

                fragment.previewLayout.dynamicWave.setInitHeight(f4);
                fragment.previewLayout.dynamicWave.setEndHeight(f3);
                // The rise starts from the init height and ends at the border height set above.
                fragment.previewLayout.dynamicWave.rise(1000, 0.6F);
                // Upload starts only when isReadyToUpload returns true.
                if (SybeRoFragment.isReadyToUpload(fragment))
                {
                    WLogger.d(SybeRoFragment.TAG, "face live end go to upload");
                    fragment.verifyStatus.enterStep(FaceVerifyStatus.Step.UPLOAD);
                }
            }
            else
            {
                WLogger.e(SybeRoFragment.TAG, "mPrviewHandler = null!");
            }
        }
    }
    public PreviewStateListener(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
