package com.webank.simple.wbanalytics;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

/** Stand-in for the face SDK vendor's analytics service: events are only logged. */
public final class WBSimpleAnalyticsService {
    private WBSimpleAnalyticsService() {}

    public static void trackCustomKVEvent(Context context, String eventId, String label, Properties properties) {
        Log.d("WBSimpleAnalytics", eventId + " " + label + " " + properties);
    }
}
