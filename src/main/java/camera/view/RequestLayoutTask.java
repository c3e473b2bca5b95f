/*
 * Wraps a WeCameraView in a Runnable so that its requestLayout call can be posted and run later.
 */
package camera.view;

import com.webank.mbank.wecamera.view.WeCameraView;

public class RequestLayoutTask implements Runnable {

    public final WeCameraView view;

    public RequestLayoutTask(WeCameraView weCameraView) {
        view = weCameraView;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
