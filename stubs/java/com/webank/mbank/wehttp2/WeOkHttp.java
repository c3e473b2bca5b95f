package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the face SDK vendor's HTTP client and the cloud face service behind it (neither can be had). The
 * service side keeps the verifications started through login (order number to user id) and the requests are
 * answered on the main thread, as the client's callbacks are.
 */
public class WeOkHttp {
    private final Map<String, String> startedOrders = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Starts a verification at the service: all fields, the licence among them, are needed; false when one is missing. */
    public boolean login(String appId, String userId, String orderNo, String faceId, String sign, String licence) {
        if (isEmpty(appId) || isEmpty(userId) || isEmpty(orderNo) || isEmpty(faceId) || isEmpty(sign) || isEmpty(licence)) {
            return false;
        }
        startedOrders.put(orderNo, userId);
        return true;
    }

    /** Whether a verification was started for this order number and user id. */
    public boolean isStarted(String userId, String orderNo) {
        return orderNo != null && userId != null && userId.equals(startedOrders.get(orderNo));
    }

    /** Ends the verification of this order number once it passed: a later call with it fails. */
    public void finish(String orderNo) {
        if (orderNo != null) {
            startedOrders.remove(orderNo);
        }
    }

    /** Answers a request: calls onStart now, then onSuccess (or onFailed for a null answer) and onFinish on the main thread. */
    public <T> void answer(String path, final T response, final WeReq.Callback<T> callback) {
        final WeReq req = new WeReq(path);
        callback.onStart(req);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (response == null) {
                    callback.onFailed(req, WeReq.ErrType.SERVER, 400, "bad request: " + req.path, null);
                } else {
                    callback.onSuccess(req, response);
                }
                callback.onFinish();
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
