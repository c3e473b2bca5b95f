package com.webank.facelight.Request;

import com.webank.mbank.wehttp2.WeOkHttp;

import java.io.File;

/**
 * Part of the stand-in for the cloud face service: its verdict on an upload. It passes when the call's user and order
 * number (Param) belong to a verification started through login and the photo exists; the order is then used up.
 */
final class FaceCompare {
    static final String CODE_OK = "0";
    static final String CODE_NO_PHOTO = "66660005";
    static final String CODE_MISMATCH = "66660015";

    private FaceCompare() {}

    /** {code, msg, sign, liveRate, similarity, retry}. */
    static String[] judge(WeOkHttp client, String picPath, boolean compare) {
        String userId = Param.getUserId();
        String orderNo = Param.getOrderNo();
        if (picPath == null || !new File(picPath).isFile() || new File(picPath).length() == 0) {
            return new String[]{CODE_NO_PHOTO, "未获取到照片", null, null, null, "1"};
        }
        if (client == null || !client.isStarted(userId, orderNo)) {
            return new String[]{CODE_MISMATCH, "用户或订单号不匹配", null, null, null, "0"};
        }
        String sign = Integer.toHexString((userId + "|" + orderNo).hashCode());
        return new String[]{CODE_OK, "成功", sign, "99.0", compare ? "95.0" : null, "0"};
    }
}
