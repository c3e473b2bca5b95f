package app.face.ui.callback;

import android.view.View;

import com.tencent.youtufacelive.listeners.IYTMaskStateListener;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.b;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import app.bririlin.resid.ColorIds;
import app.bririlin.resid.FaceStringIds;

public class PreviewStateListener
        implements IYTMaskStateListener
{
    public final b fragment;

    @Override // com.tencent.youtufacelive.listeners.IYTMaskStateListener
    public void onStateChanged(int state)
    {
        // Callbacks can arrive after detach or while the activity is finishing. Then nothing is
        // recorded.
        if (fragment.getActivity() == null)
        {
            WLogger.d(b.o00o0O, "mPreviewMask onStateChanged getActivity is null");
            return;
        }
        if (fragment.getActivity().isFinishing())
        {
            WLogger.d(b.o00o0O, "mPreviewMask onStateChanged Activity is finishing!");
            return;
        }
        WLogger.e(b.o00o0O, "onStateChanged state=" + state);
        b.OooOOOO(fragment, state);
        // The state is stored even when Oooo0 is null.
        fragment.Oooo0O0 = state;
        if (fragment.Oooo0 == null) {
            return;
        }
        fragment.Oooo0.setState(state);
        // State 2 is the end state, which ColorChangeTimer posts 400 ms after state 1.
        if (state == 2)
        {
            WLogger.d(b.o00o0O, "IYTMaskStateListener.STATE_END!");
            fragment.OooOOo0.setVisibility(View.GONE);
            fragment.OooOOOo.OooO0O0(fragment.OooOo00(ColorIds.wbcf_initial_border));
            if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                WeMediaManager.getInstance().stop(true);
            }
            // The field is cancelled and then nulled so that a repeated end state does not cancel
            // it twice.
            if (fragment.OooOo0o != null) {
                fragment.OooOo0o.cancel();
                fragment.OooOo0o = null;
            }
            // Without Oooo00o, which QuitThreadTask clears, the end state skips the message, the
            // UI update and the upload.
            if (fragment.Oooo00o != null)
            {

                fragment.Oooo00o.sendEmptyMessage(2);
                fragment.Oooo0oo = true;
                fragment.OooOOoo.setText(FaceStringIds.wbcf_verify);
                fragment.OooOo00.setText(fragment.OooO0oo.getCustomerTipsUpload());
                fragment.OooOOOo.OooO0O0(fragment.OooOo00(ColorIds.wbcf_initial_border));
                // The color mode must not be null. Any mode other than "white" gets white text.
                if (fragment.OooO0oo.getColorMode().equals("white"))
                {
                    fragment.OooOOoo.setTextColor(fragment.OooOo00(ColorIds.wbcf_black_text));
                    fragment.OooOo00.setTextColor(fragment.OooOo00(ColorIds.wbcf_black_text));
                }
                else
                {
                    fragment.OooOOoo.setTextColor(fragment.OooOo00(ColorIds.wbcf_white));
                    fragment.OooOo00.setTextColor(fragment.OooOo00(ColorIds.wbcf_white));
                }
                fragment.OooOOOO.OooOOO0.setVisibility(View.VISIBLE);

                float f1 = fragment.OooOOOO.getTop();
                float f2 = fragment.OooOOOo.getBorderRect().bottom;
                float f3 = fragment.OooOOOo.getBorderRect().height();
                // For example, with OooOOOO bottom 1600, border bottom 1100 and border height 600,
                // the init height is 500 and the end height is 600.
                float f4 = fragment.OooOOOO.getBottom() - f2;
                WLogger.d(b.o00o0O, "top=" + f1 + ";bottom=" + f2 + ";height=" + f3 + ";init=" + f4 + ";end =" + f3);

                fragment.OooOOOO.OooOOO0.setInitHeight(f4);
                fragment.OooOOOO.OooOOO0.setEndHeight(f3);
                fragment.OooOOOO.OooOOO0.OooO00o(1000, 0.6F);
                // Upload starts only when OooOo returns true.
                if (b.OooOo(fragment))
                {
                    WLogger.d(b.o00o0O, "face live end go to upload");
                    fragment.OooO_3.OooO0O0(FaceVerifyStatus.OooO_2.UPLOAD);
                }
            }
            else
            {
                WLogger.e(b.o00o0O, "mPrviewHandler = null!");
            }
        }
    }
    public PreviewStateListener(b fragment) {
        this.fragment = fragment;
    }
}
