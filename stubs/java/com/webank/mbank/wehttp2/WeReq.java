package com.webank.mbank.wehttp2;

import java.io.IOException;

/** Stand-in for the face SDK vendor's HTTP request: the path a call went to, handed back to its callback. */
public class WeReq {
    public final String path;

    public WeReq(String path) {
        this.path = path;
    }

    public enum ErrType {
        NETWORK, SERVER, LOCAL
    }

    public interface Callback<T> {
        void onStart(WeReq req);

        void onSuccess(WeReq req, T response);

        void onFailed(WeReq req, ErrType errType, int code, String msg, IOException e);

        void onFinish();
    }
}
