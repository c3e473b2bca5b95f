/*
 * Shows the final screen of a face verification and turns the user's choice into an outcome.
 * onCreate reads the result fields from the fragment arguments and takes the shared
 * WbCloudFaceVerifySdk instance. showResult then builds one of three views: a local error, a
 * success, or a server-side failure. onClick either reports a WbFaceVerifyResult to the SDK's
 * result listener and finishes the activity, or raises the SDK retry count and switches the
 * activity back to a capture fragment. All three buttons share the actionTaken latch, so only the
 * first click acts.
 */
package com.webank.facelight.ui.fragment;

import app.common.util.text.FaceVerifyUtils;
import app.bririlin.resid.ColorIds;
import app.bririlin.resid.DrawableIds;
import app.bririlin.resid.FaceStringIds;
import face.res.LayoutIds;
import app.bririlin.resid.WbcfIds;
import app.face.ui.callback.VerifyBackKeyListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.tools.WLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsService;

public class FaceResultFragment extends BaseFaceFragment {
    private static final String TAG = "FaceResultFragment";
    public TextView completeButton;
    public TextView exitButton;
    public ImageView failIcon;
    /**
     * A value of "0" hides the retry button on both failure views. showResult calls equals on it
     * in those views, so it must be non-null whenever a failure is shown.
     */
    public String isRetry;
    public boolean localError;
    public String liveRate;
    public String sign;
    public String similarity;
    public ImageView successIcon;
    public TextView tipType;
    public boolean verifySuccess;
    public WbCloudFaceVerifySdk verifySdk;
    public TextView retryButton;
    public LinearLayout reasonLayout;
    public TextView reasonOne;
    public TextView reasonTwo;
    public TextView reasonThree;
    /**
     * One-shot latch shared by the complete, retry and exit buttons, so repeated taps cannot
     * report or switch twice.
     */
    public boolean actionTaken;
    public String showMsg;
    public String errorCode;
    public String errorMsg;

    public String userImageString;

    @Override
    public void showResult() {
        // Every view lookup below runs after the result layout has been inflated, so this call
        // must come first.
        inflateContent(LayoutIds.wbcf_verify_result_layout);
        initViews();
        this.successIcon = (ImageView) findView(WbcfIds.verify_result_sucess);
        this.failIcon = (ImageView) findView(WbcfIds.verify_result_fail);
        this.tipType = (TextView) findView(WbcfIds.tip_type);
        this.reasonLayout = (LinearLayout) findView(WbcfIds.reasonLl);
        this.reasonOne = (TextView) findView(WbcfIds.reason);
        this.reasonTwo = (TextView) findView(WbcfIds.reason2);
        this.reasonThree = (TextView) findView(WbcfIds.reason3);
        this.completeButton = (TextView) findClickableView(WbcfIds.complete_button);
        this.retryButton = (TextView) findClickableView(WbcfIds.retry_button);
        this.exitButton = (TextView) findClickableView(WbcfIds.exit_button);
        // The local-error check comes before verifySuccess, so a local error shows the failure
        // view even if the success flag is also set.
        if (this.localError) {
            this.tipType.setText(FaceStringIds.wbcf_verify_failed);
            this.failIcon.setVisibility(View.VISIBLE);
            // With retries disabled, retry is hidden and the exit button is restyled as the main
            // button. Otherwise retry shows only while the SDK count is under 3: a count of 2
            // shows it, and 3 hides it.
            if (this.isRetry.equals("0")) {
                this.retryButton.setVisibility(View.GONE);
                this.exitButton.setText(FaceStringIds.wbcf_quit_verify);
                this.exitButton.setTextColor(getResources().getColor(ColorIds.wbcf_white));
                this.exitButton.setBackgroundResource(DrawableIds.wbcf_button_bg);
            } else if (this.verifySdk.getRetryCount() < 3) {
                this.retryButton.setVisibility(View.VISIBLE);
            } else {
                this.retryButton.setVisibility(View.GONE);
            }
            this.exitButton.setVisibility(View.VISIBLE);
            FaceVerifyUtils.logError(new StringBuilder().append("本地错误！errorCode=").append(this.errorCode).append("; errorMsg=").append(this.errorMsg).append("; showMsg="), this.showMsg, TAG);
            // A local error shows only showMsg as its reason, so the second and third reason lines
            // are hidden.
            this.reasonOne.setText(this.showMsg);
            this.reasonTwo.setVisibility(View.GONE);
            this.reasonThree.setVisibility(View.GONE);
        } else if (this.verifySuccess) {
            this.tipType.setText(FaceStringIds.wbcf_verify_success);
            this.successIcon.setVisibility(View.VISIBLE);
            this.reasonLayout.setVisibility(View.GONE);
            this.completeButton.setVisibility(View.VISIBLE);
        } else {
            this.tipType.setText(FaceStringIds.wbcf_verify_failed);
            this.failIcon.setVisibility(View.VISIBLE);
            if (this.isRetry.equals("0")) {
                this.retryButton.setVisibility(View.GONE);
                this.exitButton.setText(FaceStringIds.wbcf_quit_verify);
                this.exitButton.setTextColor(getResources().getColor(ColorIds.wbcf_white));
                this.exitButton.setBackgroundResource(DrawableIds.wbcf_button_bg);
            } else if (this.verifySdk.getRetryCount() < 3) {
                this.retryButton.setVisibility(View.VISIBLE);
            } else {
                this.retryButton.setVisibility(View.GONE);
            }
            this.exitButton.setVisibility(View.VISIBLE);
            if (this.errorCode != null) {
                // These two codes show a generic request-failed string instead of the server's
                // message. The exit path reports them under the network error domain.
                if (this.errorCode.equals("51100") || this.errorCode.equals("51200")) {
                    FaceVerifyUtils.logError(FaceVerifyUtils.newBuilder("faceCode=").append(this.errorCode).append(";faceMsg="), this.errorMsg, TAG);
                    this.reasonOne.setText(getResString(FaceStringIds.wbcf_request_fail));
                    this.reasonTwo.setVisibility(View.GONE);
                } else if (this.errorMsg != null) {
                    FaceVerifyUtils.logError(FaceVerifyUtils.newBuilder("faceMsg="), this.errorMsg, TAG);
                    // faceMsg may carry up to three reasons separated by ';'
                    if (this.errorMsg.contains(";")) {
                        // The message is split on at most the first two semicolons. For example,
                        // "a;b;c;d" gives reason1 "a" and temp "b;c;d", then reason2 "b" and temp
                        // "c;d".
                        int i = this.errorMsg.indexOf(";");
                        String reason1 = this.errorMsg.substring(0, i);
                        String temp = this.errorMsg.substring(i + 1);
                        WLogger.d(TAG, "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
                        if (temp.contains(";")) {
                            i = temp.indexOf(";");
                            String reason2 = temp.substring(0, i);
                            temp = temp.substring(i + 1);
                            WLogger.d(TAG, "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                            // Any semicolons left in the tail are removed rather than split
                            // further, so "c;d" becomes reason3 "cd".
                            String reason3 = temp.replaceAll(";", "");
                            WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);
                            this.reasonOne.setText(reason1);
                            this.reasonTwo.setText(reason2);
                            this.reasonThree.setText(reason3);
                            // The early return skips the hide on reasonThree at the end, so the
                            // three-part case is the only one that shows the third line.
                            return;
                        } else {
                            // With exactly one semicolon, such as "a;b", two reasons are shown and
                            // reasonThree is hidden further down.
                            FaceVerifyUtils.logMessage("no more msg! reason2=", temp, TAG);
                            this.reasonOne.setText(reason1);
                            this.reasonTwo.setText(temp);
                        }
                    } else {
                        this.reasonOne.setText(this.errorMsg);
                        this.reasonTwo.setVisibility(View.GONE);
                    }
                } else {
                    WLogger.e(TAG, "faseMsg is null！");
                    this.reasonOne.setText(getResString(FaceStringIds.wbcf_error_msg));
                    this.reasonTwo.setVisibility(View.GONE);
                }
            } else {
                // A null code, or a null message with a code, both fall back to the generic error
                // string.
                WLogger.e(TAG, "FaceResultView showFailView,faceCode is null！");
                this.reasonOne.setText(getResString(FaceStringIds.wbcf_error_msg));
                this.reasonTwo.setVisibility(View.GONE);
            }
            this.reasonThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable and given focus so that key events, including back,
        // reach the listener set below.
        View view = getView();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        this.getView().setOnKeyListener(new VerifyBackKeyListener(this));
    }

    /**
     * getResources needs the fragment to be attached, so a detached call returns an empty string
     * instead. onClick relies on this when it builds an error description.
     */
    public final String getResString(int res) {
        if (isAdded()) {
            return getResources().getString(res);
        }
        WLogger.e(TAG, "the faceRecordFragment is not attached to Activity");
        return "";
    }

    @Override
    public void onClick(View view) {
        // Only the retry branch puts anything in this bundle. It is passed to the capture fragment
        // to flag a second attempt.
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == WbcfIds.complete_button) {
            if (this.actionTaken) {
                return;
            }
            this.actionTaken = true;
            // The SDK is marked finished before the listener is called, so the listener sees the
            // verification as complete.
            this.verifySdk.setIsFinishedVerify(true);
            if (this.verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = FaceVerifyUtils.createVerifyResult(true);
                result.setOrderNo(this.verifySdk.getOrderNo());
                result.setSign(this.sign);
                result.setLiveRate(this.liveRate);
                result.setSimilarity(this.similarity);
                result.setUserImageString(this.userImageString);
                result.setError(null);
                this.verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            // Without an activity, the shared finish call at the end is skipped.
            if (getActivity() == null) {
                return;
            }
        } else if (id == WbcfIds.retry_button) {
            if (!this.actionTaken) {
                this.actionTaken = true;
                // The increased count is written back to the SDK. A stored count of 2 becomes 3,
                // and the next failure screen then hides retry.
                int count = this.verifySdk.getRetryCount();
                WLogger.d(TAG, "origin retryCount=" + count);
                FaceVerifyUtils.logInt("after click retryCount=", ++count, TAG);
                this.verifySdk.setRetryCount(count);
                WBSimpleAnalyticsService.trackCustomKVEvent(getActivity(), "resultpage_retry_clicked", "retryCount=" + count, null);
                bundle.putBoolean("isTryAgain", true);
                // Only REFLECTION and ACT modes switch fragments. Any other mode leaves the screen
                // as it is, while the latch is already set.
                if (this.verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
                    ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.SybeRoFragment, bundle);
                } else if (this.verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
                    ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceRecordFragment, bundle);
                }
            }
            // Retry never finishes the activity, because control passes to the new fragment.
            return;
        } else if (id == WbcfIds.exit_button) {
            if (this.actionTaken) {
                return;
            }
            this.actionTaken = true;
            // The activity is checked before the SDK is marked finished. The complete branch does
            // these two steps in the opposite order.
            if (getActivity() == null) {
                return;
            }
            this.verifySdk.setIsFinishedVerify(true);
            // A local error is reported under the native-process domain, with showMsg as its
            // description and errorMsg as its reason.
            if (this.localError) {
                // With no listener registered, the activity simply closes and no result object is
                // built.
                if (this.verifySdk.getWbFaceVerifyResultListener() == null) {
                    getActivity().finish();
                    return;
                }
                WbFaceVerifyResult result2 = FaceVerifyUtils.createVerifyResult(false);
                result2.setOrderNo(this.verifySdk.getOrderNo());
                result2.setSign(this.sign);
                result2.setLiveRate(this.liveRate);
                result2.setSimilarity(this.similarity);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode(this.errorCode);
                error.setDesc(this.showMsg);
                error.setReason(this.errorMsg);
                result2.setError(error);
                this.verifySdk.getWbFaceVerifyResultListener().onFinish(result2);
            } else if (this.verifySdk.getWbFaceVerifyResultListener() == null) {
                getActivity().finish();
                return;
            } else {
                WbFaceVerifyResult result3 = FaceVerifyUtils.createVerifyResult(false);
                result3.setOrderNo(this.verifySdk.getOrderNo());
                result3.setSign(this.sign);
                result3.setLiveRate(this.liveRate);
                result3.setSimilarity(this.similarity);
                WbFaceError error2 = new WbFaceError();
                // Calling equals on the literal keeps this check working when errorCode is null,
                // which then falls into the server domain.
                if ("51100".equals(this.errorCode) || "51200".equals(this.errorCode)) {
                    error2.setDomain("WBFaceErrorDomainCompareNetwork");
                    error2.setCode(this.errorCode);
                    error2.setDesc(getResString(FaceStringIds.wbcf_request_fail));
                } else {
                    error2.setDomain("WBFaceErrorDomainCompareServer");
                    error2.setCode(this.errorCode);
                    // For server failures, the raw server message is both the description and the
                    // reason.
                    error2.setDesc(this.errorMsg);
                }
                error2.setReason(this.errorMsg);
                result3.setError(error2);
                this.verifySdk.getWbFaceVerifyResultListener().onFinish(result3);
            }
        } else {
            // Clicks on any other view are ignored and do not finish the activity.
            return;
        }
        // This finish is shared by the complete and exit paths that get this far.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK singleton holds the retry count, mode, order number and listener that this
        // fragment reads and updates.
        this.verifySdk = WbCloudFaceVerifySdk.getInstance();
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Keys that are missing give false for the flags and null for the strings. A null
            // isRetry then matters in showResult.
            this.verifySuccess = arguments.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            this.localError = arguments.getBoolean("faceLocalError");
            this.showMsg = arguments.getString("faceShowMsg");
            arguments.getInt("errorCode");
            this.errorCode = arguments.getString("faceCode");
            this.errorMsg = arguments.getString("faceMsg");
            this.sign = arguments.getString("sign");
            this.liveRate = arguments.getString("liveRate");
            // The key is read exactly as spelled here, so the sender must use the same spelling.
            this.similarity = arguments.getString("similiraty");
            this.isRetry = arguments.getString("isRetry");
            this.userImageString = arguments.getString("userImageString");
        }
    }
}
