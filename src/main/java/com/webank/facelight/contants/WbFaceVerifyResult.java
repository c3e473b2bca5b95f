/*
 * Carries the outcome of one verification. success is fixed by the constructor, while the order
 * number, sign, live rate, similarity, user image and error are filled in later by setters and
 * stay null until set. The scores are held as strings, so callers must parse them to get numbers.
 */
package com.webank.facelight.contants;

/**
 * 刷脸结果：是否成功、订单号、签名、活体分、相似度、用户照片和错误信息
 */
public class WbFaceVerifyResult {
    private final boolean success;
    private String orderNo;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    /**
     * Nothing here ties error to success: a successful result may still carry one, and a failed
     * result may lack one.
     */
    private WbFaceError error;

    public WbFaceVerifyResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }

    public String getOrderNo() { return orderNo; }

    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }

    public String getSign() { return sign; }

    public void setSign(String sign) { this.sign = sign; }

    public String getLiveRate() { return liveRate; }

    public void setLiveRate(String liveRate) { this.liveRate = liveRate; }

    public String getSimilarity() { return similarity; }

    public void setSimilarity(String similarity) { this.similarity = similarity; }

    public String getUserImageString() { return userImageString; }

    public void setUserImageString(String userImageString) { this.userImageString = userImageString; }

    public WbFaceError getError() { return error; }

    public void setError(WbFaceError error) { this.error = error; }
}
