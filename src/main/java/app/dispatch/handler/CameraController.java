/*
 * Runs an Android camera through its whole life on one shared background thread. startCamera opens
 * the device, applies parameters and display orientation, registers preview callbacks, attaches
 * the view's surface and starts preview. updateParameters, stopPreviewCallback and stopCamera
 * queue later work on that same thread, so calls made from any thread take effect in the order
 * they were made. Each stage notifies registered listeners through listenerHolder and reports
 * failures through ErrorReporter instead of throwing. The public fields are state shared between
 * these queued tasks, and stopCamera acts only after a start has set cameraOpened.
 */
package app.dispatch.handler;

import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.config.ConfigSelectors;
import thirdparty.sdk.mobile.camera.config.DisplayOrientationSelector;
import thirdparty.sdk.mobile.camera.config.UpdateRequest;
import thirdparty.sdk.mobile.camera.config.option.FacingSelector;
import app.dispatch.handler.camera.scale.ScaleType;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import thirdparty.sdk.mobile.camera.device.CameraUtils;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1Device;
import thirdparty.sdk.mobile.camera.device.v1.V1Connector;
import thirdparty.sdk.mobile.camera.device.v1.V1DeviceFactory;
import thirdparty.sdk.mobile.camera.device.v1.V1PreviewCallback;
import thirdparty.sdk.mobile.camera.device.v1.V1PreviewOperator;
import thirdparty.sdk.mobile.camera.device.v1.V1PreviewProcessor;
import thirdparty.sdk.mobile.camera.error.CameraError;
import thirdparty.sdk.mobile.camera.error.ErrorReporter;
import thirdparty.sdk.mobile.camera.log.CameraLogger;
import thirdparty.sdk.mobile.camera.preview.PreviewCallback;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;
import thirdparty.sdk.mobile.camera.preview.PreviewProcessor;
import camera.view.ScaleTypeSetter;
import camera.view.RequestLayoutTask;
import thirdparty.util.text.builder.StringBuilders;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.webank.mbank.wecamera.view.WeCameraView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Public fields hold the state that the queued tasks read and write; every task casts
 * deviceAdapter to CameraV1Device, which the constructor always creates.
 */
public class CameraController
{
    /**
     * Used in startCamera to look up the WindowManager for the current screen rotation.
     */
    public Context context;

    /**
     * Always a CameraV1Device built in the constructor; the tasks cast it back to reach the
     * connector, the opened camera and preview state.
     */
    public CameraDevice deviceAdapter;

    /**
     * Set after the buffered preview callback is installed; stopPreviewCallback only clears the
     * callback while this is true, and then resets it.
     */
    public boolean previewCallbackStarted = false;

    /**
     * Holds the opened camera once startCamera gets one and is passed to the preview-start and
     * parameter-change listeners; stopCamera does not clear it.
     */
    public CameraHandle cameraDevice;

    /**
     * Holds at most the one non-null callback given to the constructor; startCamera registers each
     * entry on the preview processor.
     */
    public List<PreviewCallback> previewCallbacks;

    /**
     * Replaced with a new V1PreviewProcessor on every start that gets as far as opening the
     * camera.
     */
    public PreviewProcessor previewProcessor;

    /**
     * Passed to the connector's open call to choose which camera to open.
     */
    public FacingSelector cameraConfig;

    /**
     * Applied to the device when the camera opens; its displayOrientationSelector may override the
     * computed display orientation.
     */
    public ConfigSelectors cameraParams;

    public ScaleType scaleType;

    /**
     * Must be a WeCameraView, because the constructor casts it and sets this controller on it.
     */
    public ScaleTypeSetter cameraView;

    // released once the camera has been opened
    public CountDownLatch surfaceLatch = new CountDownLatch(1);

    /**
     * Static, so every controller shares one worker thread; being single-threaded, queued start,
     * update and stop tasks never overlap and run in submission order.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            // Names the worker so camera work can be picked out in thread dumps and logs.
            thread.setName("WeCameraThread");
            return thread;
        }
    });

    // mark camera state
    public volatile boolean cameraOpened;

    /**
     * Keeps the registered listeners and fans each camera event out to them.
     */
    public ListenerHolder listenerHolder;

    /**
     * After construction the listener list already holds one entry, a SurfaceReadyListener for
     * this controller, and the optional previewCallback is kept only when non-null.
     */
    public CameraController(Context context, V1DeviceFactory deviceFactory, ScaleTypeSetter cameraView,
            FacingSelector initConfig, ConfigSelectors parameters, ScaleType scaleType, Handler2 cameraListener,
            PreviewCallback previewCallback)
    {
        this.context = context;
        // Throws NullPointerException when deviceFactory is null, at which point only context has
        // been stored.
        Objects.requireNonNull(deviceFactory);
        // The device is always the v1 implementation, which the background tasks rely on when
        // casting.
        this.deviceAdapter = new CameraV1Device();
        this.cameraView = cameraView;
        // set camera controller is cameraView's listener.
        ((WeCameraView) cameraView).controller = this;
        this.cameraConfig = initConfig;
        this.cameraParams = parameters;

        this.scaleType = scaleType;

        listenerHolder = new ListenerHolder();

        previewCallbacks = new ArrayList<>();

        if (previewCallback != null)
        {
            previewCallbacks.add(previewCallback);
        }

        // add surface ready listener.
        addListener(new SurfaceReadyListener(this));
    }

    /**
     * Skips null and anything already present by equals, so adding the same listener twice
     * registers it once; returns this for chaining.
     */
    public CameraController addListener(Handler2 listener)
    {
        ListenerHolder holder = listenerHolder;
        if (listener != null && !holder.listeners.contains(listener))
        {
            holder.listeners.add(listener);
        }
        return this;
    }

    /**
     * Removes a listener only if present; null or unknown listeners leave the list unchanged.
     */
    public CameraController removeListener(Handler2 listener)
    {
        ListenerHolder holder = listenerHolder;
        if (listener != null && holder.listeners.contains(listener))
        {
            holder.listeners.remove(listener);
        }
        return this;
    }

    /**
     * Queues the full open-to-preview sequence and returns at once; the work runs later on the
     * shared camera thread. Failures are reported rather than thrown, and a few of them end the
     * task early without dispatching preview events.
     */
    public void startCamera()
    {
        executor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                CameraLogger.debug("WeCamera", "execute start camera task.");

                CameraV1Device v1Device = (CameraV1Device) deviceAdapter;
                boolean attached = true;

                /* 打开相机 */
                try
                {
                    // An exception here is reported, but the task still reaches the null check
                    // below, which decides whether to stop.
                    v1Device.connector.open(cameraConfig);
                    (v1Device.cameraV1 = v1Device.connector.getCameraV1()).features = v1Device.getFeatures();
                }
                catch (Exception e)
                {
                    ErrorReporter.report(CameraError.deviceError(1, "open camera exception", e));
                }
                CameraV1 openedCamera = v1Device.cameraV1;
                // When opening failed, cameraOpened stays false, so a later stopCamera does
                // nothing.
                if (openedCamera == null)
                {
                    ErrorReporter.report(CameraError.deviceError(1, "get camera failed.", null));
                    return;
                }
                cameraDevice = openedCamera;
                // Set only after a camera exists, so the stop tasks can tell whether there is
                // anything to close.
                cameraOpened = true;

                /* 初始化相机参数 */
                CameraConfig cameraParamsWrapper = v1Device.applyParameters(cameraParams);

                /*
                 * 设置预览透视的角度
                 */

                DisplayOrientationSelector orientationSelector = cameraParams.displayOrientationSelector;
                // Screen rotation constant from the default display, converted to degrees below.
                int cameraOrientation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getOrientation();

                int degrees = 0;
                // Maps the rotation constant to degrees, e.g. ROTATION_270 gives 270; an unmatched
                // value leaves 0.
                switch (cameraOrientation)
                {
                    case Surface.ROTATION_0:
                        degrees = 0;
                        break;
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                }
                v1Device.displayOrientation = degrees;
                CameraV1 orientationCamera = v1Device.cameraV1;
                if (orientationCamera != null)
                {
                    int displayOrientation = -1;
                    // A selector may pick the orientation itself; a negative result, or no
                    // selector at all, falls back to the calculation from the camera's facing, its
                    // sensor orientation and the screen degrees.
                    if (orientationSelector != null)
                    {
                        displayOrientation = orientationSelector.select(orientationCamera, degrees);
                    }
                    if (displayOrientation < 0)
                    {
                        CameraV1 current = v1Device.cameraV1;
                        displayOrientation = CameraUtils.calcDisplayOrientation(current.facing, degrees,
                                current.orientation);
                    }
                    CameraLogger.debug("CameraV1Device",
                            StringBuilders.concatToBuilder("camera set display orientation:screenOrientation=",
                                    degrees, ",camera orientation=").append(v1Device.cameraV1.orientation)
                                    .append(",\ncalc display orientation result:").append(displayOrientation)
                                    .toString());
                    v1Device.cameraV1.camera.setDisplayOrientation(displayOrientation);
                }

                // Captured here and later passed, unchanged, to the preview-start listeners.
                PreviewParameters previewParameters = v1Device.getPreviewParameters();
                // A null config from applying parameters throws here and ends the task before
                // listeners hear that the camera opened.
                Objects.requireNonNull(cameraParamsWrapper);
                listenerHolder.dispatchCameraOpened(deviceAdapter, openedCamera, cameraParamsWrapper);

                if (cameraView != null)
                {
                    cameraView.setScaleType(scaleType);
                }

                // Built fresh on each start around the current Android camera.
                previewProcessor = new V1PreviewProcessor(v1Device, v1Device.cameraV1.camera);

                // Preview frames are hooked up only when a callback was supplied.
                if (previewCallbacks.size() > 0)
                {
                    V1PreviewProcessor processor = (V1PreviewProcessor) previewProcessor;

                    // 通知回调添加被监听
                    for (int i = 0; i < previewCallbacks.size(); i++)
                    {
                        PreviewCallback callback = previewCallbacks.get(i);
                        // Locks the processor's list while adding, and skips nulls and callbacks
                        // already registered.
                        synchronized (processor.callbacks)
                        {
                            CameraLogger.debug("V1PreviewProcessor", "register preview callback:" + callback);
                            if (callback != null && !processor.callbacks.contains(callback))
                            {
                                processor.callbacks.add(callback);
                            }
                        }
                    }

                    CameraLogger.info("V1PreviewProcessor", "add callback buffer");
                    try
                    {
                        // Queues a single buffer sized from the processor's preview info; with
                        // Android's buffered preview callback, frames arrive only into queued
                        // buffers. A failure is logged and the task carries on.
                        processor.camera.addCallbackBuffer(processor.createBuffer(processor.previewInfo));
                    }
                    catch (Exception e)
                    {
                        CameraLogger.error("V1PreviewProcessor", e,
                                StringBuilders.startBuilder("addCallbackBuffer err:")
                                        .append(Log.getStackTraceString(e)).toString());
                        e.printStackTrace();
                    }

                    CameraLogger.info("V1PreviewProcessor", "start preview callback.");
                    // Installs the buffered callback that hands frames to the processor.
                    processor.camera.setPreviewCallbackWithBuffer(new V1PreviewCallback(processor));

                    previewCallbackStarted = true;
                }

                if (cameraView != null)
                {
                    // attach camera view to camera device.
                    WeCameraView view = (WeCameraView) cameraView;
                    attach:
                    {
                        // Without a surface holder yet, the task either gives up or waits for the
                        // surface.
                        if (view.surfaceHolder == null)
                        {
                            // A latch already at zero with still no holder means waiting cannot
                            // help: attached becomes false and the task returns before starting
                            // preview.
                            if (view.surfaceReady.getCount() == 0L && view.surfaceHolder == null)
                            {
                                CameraLogger.warn("CameraSurfaceView", "surfaceHolder==null and countDownLatch==0");
                                attached = false;
                                break attach;
                            }
                            try
                            {
                                CameraLogger.debug("CameraSurfaceView", "attachCameraView:wait for surface create");
                                // Waits at most 3 seconds; on timeout or interruption the task
                                // continues as if the surface were ready.
                                view.surfaceReady.await(3L, TimeUnit.SECONDS);
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        view.previewParameters = v1Device.getPreviewParameters();
                        // Asks the view to lay itself out again now that the preview parameters
                        // are known.
                        view.post(new RequestLayoutTask(view));
                        SurfaceView surfaceView = view.surfaceView;
                        // A null surface view clears the preview display, and the instanceof check
                        // below then also reports displayView is null; the task still goes on to
                        // start preview.
                        if (surfaceView == null)
                        {
                            try
                            {
                                v1Device.cameraV1.camera.setPreviewDisplay(null);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        if (surfaceView instanceof SurfaceView)
                        {
                            try
                            {
                                CameraLogger.debug("CameraV1Device", "set display view :" + surfaceView);
                                v1Device.cameraV1.camera.setPreviewDisplay(surfaceView.getHolder());
                            }
                            catch (Exception e)
                            {
                                ErrorReporter.report(CameraError.deviceError(3, "set preview display failed", e));
                            }
                        }
                        else
                        {
                            ErrorReporter.report(new CameraError(0, "displayView is null", null, "type_api"));
                        }
                    }
                    // Only the give-up case above stops the task here; display errors do not.
                    if (!attached)
                    {
                        CameraLogger.info("WeCamera", "attachCameraView result=false");
                        return;
                    }
                }

                // Called before startPreview, with the parameters captured earlier and the opened
                // camera.
                listenerHolder.dispatchPreviewBeforeStart(cameraView, cameraParamsWrapper, previewParameters,
                        cameraDevice);

                // Marks preview as running and stores the operator, which stopCamera later uses to
                // stop preview.
                v1Device.previewStopped = false;
                Camera camera;
                V1PreviewOperator operator = v1Device.previewOperator =
                        new V1PreviewOperator(camera = v1Device.cameraV1.camera);
                if (camera != null)
                {
                    CameraLogger.debug("V1PreviewOperator", "startPreview");
                    try
                    {
                        // A failed start is reported, and the preview listeners below are still
                        // notified.
                        operator.camera.startPreview();
                    }
                    catch (Throwable e)
                    {
                        ErrorReporter.report(CameraError.previewError(3, "start preview failed", e));
                    }
                }

                listenerHolder.dispatchCameraPreview(deviceAdapter);
            }
        });
    }

    /**
     * Queues a parameter change behind any pending tasks. Only the request's selector is carried
     * into a fresh ConfigSelectors before it is applied; listeners then receive the current
     * preview parameters, the camera and the resulting config.
     */
    public void updateParameters(final UpdateRequest cameraParams)
    {
        executor.submit(new Runnable()
        {

            @Override
            public void run()
            {
                CameraLogger.debug("WeCamera", "execute update parameter task.");

                ConfigSelectors selectors = new ConfigSelectors();
                selectors.selector = cameraParams.selector;
                CameraConfig config = ((CameraV1Device) deviceAdapter).applyParameters(selectors);
                listenerHolder.dispatchCameraParamsChanged(((CameraV1Device) deviceAdapter).getPreviewParameters(),
                        cameraDevice, config);
            }
        });
    }

    /**
     * stop camera preview callback,camera wont stop.
     */
    public void stopPreviewCallback()
    {
        // Runs on the camera thread, so it takes effect only after any start queued earlier.
        executor.submit(new Runnable()
        {

            @Override
            public void run()
            {
                CameraLogger.debug("WeCamera", "execute stop preview callback task.");

                // Nothing to do unless the camera is open, a callback was installed and a
                // processor exists; a repeated call returns here.
                if (!cameraOpened || !previewCallbackStarted || previewProcessor == null)
                {
                    return;
                }

                CameraLogger.info("WeCamera", "stop Preview Callback");
                previewCallbackStarted = false;

                V1PreviewProcessor processor = (V1PreviewProcessor) previewProcessor;
                CameraLogger.info("V1PreviewProcessor", "stop preview callback.");
                // Passing null removes the buffered callback, while the camera and its preview
                // keep running.
                processor.camera.setPreviewCallbackWithBuffer(null);
            }
        });

    }

    /**
     * Queues two tasks in order: first removing the preview callback, then closing the camera. The
     * single shared thread makes sure the callback is gone before the camera is released.
     */
    public void stopCamera()
    {
        stopPreviewCallback();

        /*
         * 关闭相机
         */

        executor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                // A second stop, or a stop after a failed open, returns here.
                if (!cameraOpened)
                {
                    CameraLogger.debug("WeCamera", "camera has stopped");
                    return;
                }

                CameraLogger.debug("WeCamera", "execute stop camera task.");

                // Listeners hear of the stop before the preview is actually stopped.
                listenerHolder.dispatchPreviewStop(deviceAdapter);

                CameraV1Device v1Device = (CameraV1Device) deviceAdapter;
                // Locks the device while reading and clearing the preview operator.
                synchronized (v1Device)
                {
                    V1PreviewOperator operator = v1Device.previewOperator;
                    if (operator != null)
                    {
                        if (operator.camera != null)
                        {
                            try
                            {
                                CameraLogger.debug("V1PreviewOperator", "stopPreview");
                                operator.camera.stopPreview();
                            }
                            catch (Throwable e)
                            {
                                ErrorReporter.report(CameraError.previewError(8, "stop preview failed", e));
                            }
                        }
                        v1Device.previewStopped = true;
                        v1Device.previewOperator = null;
                    }
                    else if (!v1Device.previewStopped)
                    {
                        // No operator and no earlier stop means preview was never started, which
                        // is reported as status error 81.
                        ErrorReporter.report(new CameraError(81, "you must start preview first", null,
                                "type_status"));
                    }
                }
                // Cleared before the camera is released, so any stop queued after this one returns
                // early.
                cameraOpened = false;

                V1Connector connector = v1Device.connector;
                // Releases the Android camera under the connector's lock and drops both of its
                // references, so nothing keeps pointing at the released camera.
                synchronized (connector)
                {
                    if (connector.camera != null)
                    {
                        CameraLogger.debug("V1Connector", "close camera:" + connector.camera);
                        connector.camera.release();
                        connector.cameraV1 = null;
                        connector.camera = null;
                    }
                }
                // Drops the device's own reference to the camera as well.
                v1Device.cameraV1 = null;

                // Listeners are told last, after the camera has been released.
                listenerHolder.dispatchCameraClosed();
            }
        });

    }
}
