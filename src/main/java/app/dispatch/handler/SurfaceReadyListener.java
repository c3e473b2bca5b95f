/*
 * Counts down its controller's surfaceLatch when it receives the camera-connected callback; the
 * controller registers one of these on itself in its constructor.
 */
package app.dispatch.handler;

import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.config.CameraFeatures;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;

public class SurfaceReadyListener extends BaseHandler
{

	public final CameraController controller;

	public SurfaceReadyListener(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onConnect(CameraDevice device, CameraHandle camera, CameraConfig config)
	{
		CameraFeatures features = ((CameraV1) camera).features;
		// The latch starts at one, so the first call lets any waiter proceed and later calls have
		// no effect.
		controller.surfaceLatch.countDown();
	}
}
