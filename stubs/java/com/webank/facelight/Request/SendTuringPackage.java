package com.webank.facelight.Request;

import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

/** Stand-in for the cloud face service's intake of the anti-fraud package: takes a package, refuses none. */
public final class SendTuringPackage {
    private SendTuringPackage() {}

    public static void requestExec(WeOkHttp client, String url, String data, WeReq.Callback<GetFaceCompareTypeResponse> callback) {
        if (client == null) {
            callback.onFailed(new WeReq(url), WeReq.ErrType.NETWORK, -1, "no client", null);
            callback.onFinish();
            return;
        }
        client.answer(url, data == null || data.isEmpty() ? null : new GetFaceCompareTypeResponse(), callback);
    }

    public static class GetFaceCompareTypeResponse {
        public String code = "0";
    }
}
