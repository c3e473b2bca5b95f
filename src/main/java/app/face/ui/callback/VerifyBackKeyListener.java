/*
 * Back-key handler for the result screen that reports the verification outcome to the SDK listener
 * and closes the activity. The fragment's actionTaken flag makes it act once; after the flag is
 * set, later back releases return false. The result carries order number, sign, live rate and
 * similarity from the fragment, with an error attached only on failure.
 */
package app.face.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import app.common.util.text.FaceVerifyUtils;
import app.bririlin.resid.FaceStringIds;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.fragment.FaceResultFragment;

public class VerifyBackKeyListener implements View.OnKeyListener {
    public final FaceResultFragment fragment;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // ACTION_UP of KEYCODE_BACK, handled only once
        if (keyEvent.getAction() == 1 && i == 4 && !this.fragment.actionTaken) {
            // The flag is set first so any later release falls through to returning false.
            this.fragment.actionTaken = true;
            // When verifySuccess is true a success result with no error is sent; otherwise a failure
            // result is built.
            if (this.fragment.verifySuccess) {
                // Verification is marked finished even when no listener is registered.
                this.fragment.verifySdk.setIsFinishedVerify(true);
                if (this.fragment.verifySdk.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult verifyResult = FaceVerifyUtils.buildResult(true);
                    verifyResult.setOrderNo(this.fragment.verifySdk.getOrderNo());
                    verifyResult.setSign(this.fragment.sign);
                    verifyResult.setLiveRate(this.fragment.liveRate);
                    verifyResult.setSimilarity(this.fragment.similarity);
                    verifyResult.setError(null);
                    this.fragment.verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
                }
                // With no activity there is nothing to finish; the key is still reported as
                // consumed.
                if (this.fragment.getActivity() == null) {
                    return true;
                }
            } else {
                // Unlike the success path, a missing activity here returns before the SDK is
                // marked finished or the listener is told.
                if (this.fragment.getActivity() == null) {
                    return true;
                }
                this.fragment.verifySdk.setIsFinishedVerify(true);
                if (this.fragment.verifySdk.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult verifyResult2 = FaceVerifyUtils.buildResult(false);
                    verifyResult2.setOrderNo(this.fragment.verifySdk.getOrderNo());
                    verifyResult2.setSign(this.fragment.sign);
                    verifyResult2.setLiveRate(this.fragment.liveRate);
                    verifyResult2.setSimilarity(this.fragment.similarity);
                    WbFaceError error = new WbFaceError();
                    String errorDesc = "";
                    // "51100" and "51200" report the network domain with the localized
                    // request-failed text. Any other code reports the server domain and uses
                    // errorMsg as the description.
                    if (this.fragment.errorCode.equals("51100") || this.fragment.errorCode.equals("51200")) {
                        error.setDomain("WBFaceErrorDomainCompareNetwork");
                        error.setCode(this.fragment.errorCode);
                        errorDesc = this.fragment.getResString(FaceStringIds.wbcf_request_fail);
                    } else {
                        error.setDomain("WBFaceErrorDomainCompareServer");
                        error.setCode(this.fragment.errorCode);
                        errorDesc = this.fragment.errorMsg;

                    }
                    error.setDesc(errorDesc);
                    // The reason is errorMsg in both cases.
                    error.setReason(this.fragment.errorMsg);
                    verifyResult2.setError(error);
                    this.fragment.verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult2);
                }
            }
            // Reached on both paths only with an activity present, since each null case returned
            // earlier.
            this.fragment.getActivity().finish();
            return true;
        }
        // Other keys, key-down events and presses after the first are left to default handling.
        return false;
    }

    public VerifyBackKeyListener(FaceResultFragment faceResultFragment) {
        this.fragment = faceResultFragment;
    }
}
