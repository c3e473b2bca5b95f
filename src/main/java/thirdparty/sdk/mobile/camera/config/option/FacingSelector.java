package thirdparty.sdk.mobile.camera.config.option;

/**
 * 相机朝向
 */
public enum FacingSelector {
    BACK(false), FRONT(true);

    public final boolean front;

    FacingSelector(boolean front) {
        this.front = front;
    }
}
