package app.face.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import app.common.base.util.FaceVerifyUtils;
import app.bririlin.resid.FaceStringIds;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.fragment.d;

/**
 * On back key, reports the verification result to the listener once, then finishes the activity.
 */
public class VerifyBackKeyListener implements View.OnKeyListener {
    public final d fragment;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // ACTION_UP of KEYCODE_BACK, handled only once
        if (keyEvent.getAction() == 1 && i == 4 && !this.fragment.OooOoo) {
            // Set before any reporting so a second back press falls through and returns false.
            this.fragment.OooOoo = true;
            // When OooOOoo is true a success result with no error is sent; otherwise a failure
            // result is built.
            if (this.fragment.OooOOoo) {
                this.fragment.OooO0oo.setIsFinishedVerify(true);
                if (this.fragment.OooO0oo.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult verifyResult = FaceVerifyUtils.buildResult(true);
                    verifyResult.setOrderNo(this.fragment.OooO0oo.getOrderNo());
                    verifyResult.setSign(this.fragment.OooOo);
                    verifyResult.setLiveRate(this.fragment.OooOoO0);
                    verifyResult.setSimilarity(this.fragment.OooOoO);
                    verifyResult.setError(null);
                    this.fragment.OooO0oo.getWbFaceVerifyResultListener().onFinish(verifyResult);
                }
                // The key is still consumed, but finish is skipped because there is no activity to
                // close.
                if (this.fragment.getActivity() == null) {
                    return true;
                }
            } else {
                // In the failure branch this check comes first, so with no activity nothing is
                // reported.
                if (this.fragment.getActivity() == null) {
                    return true;
                }
                this.fragment.OooO0oo.setIsFinishedVerify(true);
                if (this.fragment.OooO0oo.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult verifyResult2 = FaceVerifyUtils.buildResult(false);
                    verifyResult2.setOrderNo(this.fragment.OooO0oo.getOrderNo());
                    verifyResult2.setSign(this.fragment.OooOo);
                    verifyResult2.setLiveRate(this.fragment.OooOoO0);
                    verifyResult2.setSimilarity(this.fragment.OooOoO);
                    WbFaceError error = new WbFaceError();
                    String errorDesc = "";
                    // "51100" and "51200" report the network domain with the localized
                    // request-failed text. Any other code reports the server domain and uses
                    // OooOo0O as the description.
                    if (this.fragment.OooOo0.equals("51100") || this.fragment.OooOo0.equals("51200")) {
                        error.setDomain("WBFaceErrorDomainCompareNetwork");
                        error.setCode(this.fragment.OooOo0);
                        errorDesc = this.fragment.OooO(FaceStringIds.wbcf_request_fail);
                    } else {
                        error.setDomain("WBFaceErrorDomainCompareServer");
                        error.setCode(this.fragment.OooOo0);
                        errorDesc = this.fragment.OooOo0O;

                    }
                    error.setDesc(errorDesc);
                    // The reason is OooOo0O in both cases.
                    error.setReason(this.fragment.OooOo0O);
                    verifyResult2.setError(error);
                    this.fragment.OooO0oo.getWbFaceVerifyResultListener().onFinish(verifyResult2);
                }
            }
            this.fragment.getActivity().finish();
            return true;
        }
        return false;
    }

    public VerifyBackKeyListener(d faceResultFragment) {
        this.fragment = faceResultFragment;
    }
}
