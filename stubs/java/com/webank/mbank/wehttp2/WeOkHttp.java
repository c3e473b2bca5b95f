package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the face SDK vendor's HTTP client and the cloud face service behind it (neither can be had). The
 * service side keeps the verifications started (order number to user id; login, the licence check, refuses all) and
 * the requests are answered on the main thread, as the client's callbacks are.
 */
public class WeOkHttp {
    private final Map<String, String> startedOrders = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Starts a verification at the service, which checks the app's licence for the face SDK. No licence can be verified
     * here, and a licence check stays in force: every login is refused, and nothing is started.
     */
    public boolean login(String appId, String userId, String orderNo, String faceId, String sign, String licence) {
        return false;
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
}
