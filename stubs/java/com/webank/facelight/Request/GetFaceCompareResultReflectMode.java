package com.webank.facelight.Request;

import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

/** Stand-in for the cloud face service's upload of the colour-reflection liveness (see FaceCompare for the verdict). */
public final class GetFaceCompareResultReflectMode {
    private GetFaceCompareResultReflectMode() {}

    public static void requestExec(WeOkHttp client, String path, String compareType, boolean desensitization, boolean flag,
                                   String picPath, String videoPath, String uploadId, String lightLux, String lightPercent,
                                   WeReq.Callback<GetResultReflectModeResponse> callback) {
        answer(client, path, picPath, uploadId, !"none".equals(compareType), callback);
    }

    public static void requestSrcExec(WeOkHttp client, String path, boolean desensitization, String srcPhotoType,
                                      String srcPhotoString, boolean flag, boolean hasUserInfo, String picPath, String videoPath,
                                      String uploadId, String lightLux, String lightPercent,
                                      WeReq.Callback<GetResultReflectModeResponse> callback) {
        answer(client, path, picPath, uploadId, srcPhotoString != null && !srcPhotoString.isEmpty(), callback);
    }

    private static void answer(WeOkHttp client, String path, String picPath, String uploadId, boolean compare,
                               WeReq.Callback<GetResultReflectModeResponse> callback) {
        GetResultReflectModeResponse response = null;
        if (uploadId != null && !uploadId.isEmpty()) {
            String[] v = FaceCompare.judge(client, picPath, compare);
            response = new GetResultReflectModeResponse();
            response.code = v[0];
            response.msg = v[1];
            response.result = new Result();
            response.result.sign = v[2];
            response.result.liveRate = v[3];
            response.result.similarity = v[4];
            response.result.retry = v[5];
        }
        if (client == null) {
            callback.onFailed(new WeReq(path), WeReq.ErrType.NETWORK, -1, "no client", null);
            callback.onFinish();
            return;
        }
        client.answer(path, response, callback);
    }

    public static class GetResultReflectModeResponse {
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
