package com.webank.facelight.Request;

/** Stand-in for the face SDK vendor's request parameters: the ids every call to the cloud face service carries. */
public final class Param {
    private static String appId;
    private static String userId;
    private static String orderNo;
    private static String rolateInfo;

    private Param() {}

    public static String getAppId() { return appId; }

    public static String getUserId() { return userId; }

    public static String getOrderNo() { return orderNo; }

    public static void setIds(String appId, String userId, String orderNo) {
        Param.appId = appId;
        Param.userId = userId;
        Param.orderNo = orderNo;
    }

    public static void setRolateInfo(String info) { rolateInfo = info; }
}
