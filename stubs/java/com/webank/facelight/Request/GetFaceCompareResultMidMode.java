package com.webank.facelight.Request;

import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

/** Stand-in for the cloud face service's upload of the action liveness (see FaceCompare for the verdict). */
public final class GetFaceCompareResultMidMode {
    private GetFaceCompareResultMidMode() {}

    public static void requestExec(WeOkHttp client, String path, String compareType, String picPath, String videoPath,
                                   WeReq.Callback<GetResultMidModeResponse> callback) {
        if (client == null) {
            callback.onFailed(new WeReq(path), WeReq.ErrType.NETWORK, -1, "no client", null);
            callback.onFinish();
            return;
        }
        String[] v = FaceCompare.judge(client, picPath, !"none".equals(compareType));
        GetResultMidModeResponse response = new GetResultMidModeResponse();
        response.code = v[0];
        response.msg = v[1];
        response.result = new Result();
        response.result.sign = v[2];
        response.result.liveRate = v[3];
        response.result.similarity = v[4];
        response.result.retry = v[5];
        client.answer(path, response, callback);
    }

    public static class GetResultMidModeResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static class Result {
        public String sign;
        public String liveRate;
        public String similarity;
        public String retry;
    }
}
