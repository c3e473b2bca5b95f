/*
 * Exception that carries an int code, a detail text (also used as the message), an optional cause
 * and a type string. Two factories fix the type as "type_device" or "type_preview".
 */
package thirdparty.sdk.mobile.camera.error;

/**
 * 相机错误：错误码、描述、原因和类型
 */
public class CameraError extends Exception {
    private final int errorCode;
    private final String errorDetail;
    public final String type;

    public CameraError(int errorCode, String errorDetail, Throwable cause, String type) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.type = type;
    }

    /**
     * ErrorReporter reports these, for example when V1Connector finds no camera.
     */
    public static CameraError deviceError(int code, String detail, Throwable cause) {
        return new CameraError(code, detail, cause, "type_device");
    }

    public static CameraError previewError(int code, String detail, Throwable cause) {
        return new CameraError(code, detail, cause, "type_preview");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
