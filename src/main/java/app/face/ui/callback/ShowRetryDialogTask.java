/*
 * Runnable that shows a retry confirmation dialog on the face recording screen and wires its two
 * buttons. The dialog is built once and stored in the fragment's retryDialog, so later runs reuse
 * it with its first title and message. Confirming marks a retry and returns to PREVIEW; cancelling
 * finishes verification, reports a failed result carrying the stored error fields to the SDK
 * listener, logs analytics and closes the activity.
 */
package app.face.ui.callback;

import android.app.Dialog;

import app.common.util.text.FaceVerifyUtils;
import app.bririlin.resid.ColorIds;
import app.bririlin.resid.FaceStringIds;
import app.sybero.mask.ConfirmDialog;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

import java.util.Properties;

public class ShowRetryDialogTask implements Runnable {
    public final FaceRecordFragment fragment;

    public final String message;

    public final String errorDomain;

    public final String errorCode;

    public final String errorReason;

    public final String title;


    @Override
    public void run() {
        // A dialog is built only when none exists yet; an existing one skips straight to the show
        // step.
        if (this.fragment.retryDialog == null) {
            if (this.fragment.getActivity() == null) {
                // Without an activity there is no context for the dialog, so nothing is built or
                // shown.
                return;
            }
            // The other dialog, if open, is dismissed and cleared so two dialogs are never open together.
            if (this.fragment.dialog != null) {
                this.fragment.dialog.dismiss();
                this.fragment.dialog = null;
            }
            FaceRecordFragment faceRecordFragment = this.fragment;
            // Button labels come from the fragment's strings; title and message come from the
            // constructor.
            ConfirmDialog confirmDialog = new ConfirmDialog(this.fragment.getActivity());
            confirmDialog.titleText = this.title;
            confirmDialog.tipText = this.message;
            confirmDialog.yesText = this.fragment.getStringById(FaceStringIds.wbcf_try_again);
            confirmDialog.noText = this.fragment.getStringById(FaceStringIds.wbcf_no_try);
            faceRecordFragment.retryDialog = confirmDialog;
            this.fragment.retryDialog.getWindow().setBackgroundDrawableResource(ColorIds.wbcf_translucent_background);
            this.fragment.retryDialog.listener = new ConfirmDialog.Listener() {

                @Override
                public void onConfirm() {
                    // The field is read again at click time rather than captured, so the null
                    // check covers a field cleared in the meantime.
                    if (ShowRetryDialogTask.this.fragment.retryDialog != null) {
                        ShowRetryDialogTask.this.fragment.retryDialog.dismiss();
                    }
                    // Try again sets isTryAgain and moves status back to PREVIEW.
                    ShowRetryDialogTask.this.fragment.isTryAgain = true;
                    ShowRetryDialogTask.this.fragment.verifyStatus.enterStep(FaceVerifyStatus.Step.PREVIEW);
                }

                @Override
                public void onCancel() {
                    if (ShowRetryDialogTask.this.fragment.retryDialog != null) {
                        ShowRetryDialogTask.this.fragment.retryDialog.dismiss();
                    }
                    // Verification is marked finished before the listener is told, whether or not
                    // a listener is set.
                    ShowRetryDialogTask.this.fragment.verifySdk.setIsFinishedVerify(true);
                    if (ShowRetryDialogTask.this.fragment.verifySdk.getWbFaceVerifyResultListener() != null) {
                        // The failed result carries the order number, no sign, and an error whose
                        // description is the dialog message and whose domain, code and reason come
                        // from the constructor.
                        WbFaceVerifyResult wbFaceVerifyResult = FaceVerifyUtils.buildResult(false);
                        wbFaceVerifyResult.setOrderNo(ShowRetryDialogTask.this.fragment.verifySdk.getOrderNo());
                        wbFaceVerifyResult.setSign(null);
                        WbFaceError wbFaceError = new WbFaceError();
                        wbFaceError.setDomain(ShowRetryDialogTask.this.errorDomain);
                        wbFaceError.setCode(ShowRetryDialogTask.this.errorCode);
                        wbFaceError.setDesc(ShowRetryDialogTask.this.message);
                        wbFaceError.setReason(ShowRetryDialogTask.this.errorReason);
                        wbFaceVerifyResult.setError(wbFaceError);
                        Properties properties = new Properties();
                        properties.setProperty("errorDesc", wbFaceError.toString());
                        // The analytics event is keyed by the error code and carries the error's
                        // text as errorDesc.
                        WBSimpleAnalyticsService.trackCustomKVEvent(ShowRetryDialogTask.this.fragment.getActivity(), "facepage_returnresult", ShowRetryDialogTask.this.errorCode, properties);
                        ShowRetryDialogTask.this.fragment.verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                    }
                    // The activity is finished even when no listener is registered.
                    if (ShowRetryDialogTask.this.fragment.getActivity() != null) {
                        ShowRetryDialogTask.this.fragment.getActivity().finish();
                    }
                }
            };
        }
        // Show only while the activity is alive and not finishing; this also runs for a reused
        // dialog.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            this.fragment.retryDialog.show();
        }
    }


    /**
     * Arguments in order: title, message, error domain, error code, error reason.
     */
    public ShowRetryDialogTask(FaceRecordFragment faceRecordFragment, String str, String str2, String str3, String str4, String str5) {
        this.fragment = faceRecordFragment;
        this.title = str;
        this.message = str2;
        this.errorDomain = str3;
        this.errorCode = str4;
        this.errorReason = str5;
    }
}
