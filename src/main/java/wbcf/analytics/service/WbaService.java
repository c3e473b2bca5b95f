package wbcf.analytics.service;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.webank.simple.wbanalytics.EventDispatcher;
import com.webank.simple.wbanalytics.EventDispatcherCallback;
import com.webank.simple.wbanalytics.EventSender;
import com.webank.simple.wbanalytics.WBSAEvent;
import com.webank.simple.wbanalytics.WBSASDKException;
import com.webank.simple.wbanalytics.WBSLogger;
import com.webank.simple.wbanalytics.WBSimpleAnalyticsConfig;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Static holder for the analytics worker; every event is built and dispatched on the single
 * "WBAService" HandlerThread, one at a time in posting order.
 */
public class WbaService {
    /**
     * Volatile so the unlocked null check in ensureEventHandler sees a handler published by init
     * on another thread; non-null means init has already run.
     */
    public static volatile Handler eventHandler;
    public static final String tag = WbaService.class.getSimpleName();
    public static AnalyticsState analyticsState = AnalyticsState.create();
    static {
        new Handler(Looper.getMainLooper());
    }
    public static Context appContext = null;

    /**
     * Synchronized on the class, the same lock ensureEventHandler takes, so only one worker thread
     * is started; a repeat call returns early. Info collection is posted, so it finishes after
     * this returns.
     */
    public static synchronized void init(Context context) {
        WBSLogger.d(WbaService.getTag(), "Init WBAService!");
        if (eventHandler != null) {
            WBSLogger.e(WbaService.getTag(), "already has eventHandler,return!");
            return;
        }

        analyticsState.reset();
        // A null context keeps the previously stored appContext; the application context is
        // preferred so a shorter-lived context is not kept in a static field.
        if (context != null) {
            if (context.getApplicationContext() != null) {
                appContext = context.getApplicationContext();
            } else {
                appContext = context;
            }
        }
        // Null when context is null and no earlier context was stored.
        final Context resolvedContext = WbaService.getContext(context);
        HandlerThread thread = new HandlerThread("WBAService");
        thread.start();
        eventHandler = new Handler(thread.getLooper());
        // Posted first, so app and device info are filled before any event posted later runs on
        // the same queue.
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                fillAppInfo(resolvedContext);
                collectDeviceInfo(resolvedContext);
                //初始化发送工程
                EventDispatcher.getInstance();
                WBSLogger.d(WbaService.getTag(), "Init WBAService success!");
            }
        });
    }

    /**
     * A null argument falls back to the stored appContext, which may itself be null.
     */
    public static Context getContext(Context context) {
        if (context == null) {
            return WbaService.appContext;
        } else if (context.getApplicationContext() != null) {
            return context.getApplicationContext();
        } else {
            return context;
        }
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Does nothing when the service is disabled. The event is built and sent on the worker thread,
     * not the caller's.
     */
    public static void trackCustomKVEvent(Context context, final String event_id, final String label, final Properties properties, final boolean internal) {
        if (WBSimpleAnalyticsConfig.isEnableWBAService()) {
            final Context resolvedContext = WbaService.getContext(context);
            if (resolvedContext == null) {
                WBSLogger.e(WbaService.getTag(), "The Context of StatService.trackCustomKVEvent() can not be null!");
                return;
            }
            if (AppInfoUtils.isEventOverLimit(event_id, label, properties)) {
                WBSLogger.e(WbaService.getTag(), "The length of event_id/properties for StatService.trackCustomKVEvent() exceeds the limit:61440");
                return;
            }

            // Creates the worker lazily on first use; null means init failed and the service was
            // disabled.
            Handler handler = ensureEventHandler(resolvedContext);
            if (handler != null) {
                handler.post(new Runnable() {
                    public void run() {
                        // Catching Throwable keeps one bad event from escaping the looper on the
                        // worker thread.
                        try {
                            WbaService.dispatchEvent(WBSAEvent.customEvent(event_id, label, properties, internal));
                        } catch (Throwable e) {
                            e.printStackTrace();
                            WBSLogger.e(WbaService.getTag(), e.getMessage());
                        }
                    }
                });
            }
        }
    }

    /**
     * Each call sends its own one-element batch to the dispatcher's endpoint, with a callback
     * bound to that same dispatcher.
     */
    public static void dispatchEvent(WBSAEvent event) {
        ArrayList<WBSAEvent> events = new ArrayList<>();
        events.add(event);
        EventDispatcher edp = EventDispatcher.getInstance();
        EventSender.requestExec(edp.endpoint, events, new EventDispatcherCallback(edp));
    }

    public static void fillAppInfo(Context context) {
        AnalyticsParams.setAppBundleId(AppInfoUtils.getAppBundleId(context));
        AnalyticsParams.setAppVersion(AppInfoUtils.getAppVersion(context));
        AnalyticsParams.setWaName("WBCF WBAnalytics SDK");
        AnalyticsParams.setWaVersion("v1.0.3");
    }

    /**
     * Returns true only when enabled, all arguments are non-empty and a handler exists. Every
     * failure is logged and returns false, never thrown; only a failed handler creation disables
     * the service.
     */
    public static boolean startService(Context context, String appId, String applicationSubId) {
        try {
            if (WBSimpleAnalyticsConfig.isEnableWBAService()) {
                if (context == null) {
                    throw new WBSASDKException("context must not be null");
                }

                if (TextUtils.isEmpty(appId)) {
                    throw new WBSASDKException("valid appId is required, but was provided either 'null' or empty String");
                }

                if (TextUtils.isEmpty(applicationSubId)) {
                    throw new WBSASDKException("valid subAppId is required, but was provided either 'null' or empty String");
                }

                AnalyticsParams.setAppId(appId);
                AnalyticsParams.setSubAppId(applicationSubId);

                Handler oldHandler = eventHandler;
                if (oldHandler != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        oldHandler.getLooper().quitSafely();
                    } else {
                        oldHandler.getLooper().quit();
                    }
                    eventHandler = null;
                }

                if (ensureEventHandler(context) != null) {
                    return true;
                } else {
                    WBSLogger.e(tag, "Context or sdkVersion in StatService.startStatService() is null, please check it!");
                    WBSimpleAnalyticsConfig.setEnableWBAService(false);
                }
            } else {
                WBSLogger.w(WbaService.getTag(), "WBAService is disable.");
            }
        } catch (Throwable t) {
            WBSLogger.e(tag, t.getMessage());
        }
        return false;
    }

    /**
     * Runs on the worker thread from init; context must be non-null, since getSystemService is
     * called on it.
     */
    public static void collectDeviceInfo(Context context) {
        //////////设备运行参数//////////////
        AnalyticsParams.setMetricsOs("Android");
        // Reported as the API level, e.g. SDK_INT 29 gives "29".
        AnalyticsParams.setMetricsOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        AnalyticsParams.setMetricsDevice(Build.MODEL);

        String deviceId = AppInfoUtils.getDeviceId(context);
        // An empty id becomes a fixed sixteen-digit placeholder; null passes through unchanged.
        deviceId = "".equals(deviceId) ? "0000000000000000" : deviceId;
        AnalyticsParams.setDeviceId(deviceId);
        // IMEI
        String imei = AppInfoUtils.getImei(context);
        // Any value rejected by isValidImei, including null, is replaced by the same placeholder.
        imei = IdentifierUtils.isValidImei(imei) ? imei : "0000000000000000";
        AnalyticsParams.setImei(imei);

        // WBA device id
        String wbaCFDeviceId = IdentifierUtils.getWbaDeviceId(context);
        WBSLogger.d(WbaService.getTag(), "wba_device_id=" + wbaCFDeviceId);
        AnalyticsParams.setWbaDeviceId(wbaCFDeviceId);

        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        AnalyticsParams.setMetricsCarrier(phone.getNetworkOperatorName());

        // Stored as width x height, e.g. 1080 and 2340 give "1080x2340"; density 2.75 gives
        // "2.75".
        int width = AppInfoUtils.getDisplayMetrics(context).widthPixels;
        int height = AppInfoUtils.getDisplayMetrics(context).heightPixels;
        float densityRatio = AppInfoUtils.getDisplayMetrics(context).density;
        AnalyticsParams.setMetricsResolution(width + "x" + height);
        AnalyticsParams.setMetricsDensity(String.valueOf(densityRatio));

        AnalyticsParams.setMetricsLocale(AppInfoUtils.getLocale(context));
        AnalyticsParams.setCurrentTimeZone(AppInfoUtils.getCurrentTimeZone());
    }

    /**
     * The unlocked first check skips the lock once the handler exists; the second check inside the
     * lock stops two threads both running init. Init failures disable the service and yield null.
     */
    public static Handler ensureEventHandler(Context context) {
        if (eventHandler == null) {
            synchronized (WbaService.class) {
                if (eventHandler == null) {
                    try {
                        WbaService.init(context);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        WBSLogger.e(tag, t.getMessage());
                        WBSimpleAnalyticsConfig.setEnableWBAService(false);
                    }
                }
            }
        }
        return eventHandler;
    }
}
