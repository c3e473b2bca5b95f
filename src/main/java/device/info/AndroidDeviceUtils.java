/*
 * Static helpers that query the Android platform: a permission check through PackageManager,
 * display metrics cached after the first call, and the telephony device id, which is read only
 * after that permission check passes. Failures are caught and logged through WBSLogger, so callers
 * get false or null instead of an exception.
 */
package device.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.webank.simple.wbanalytics.WBSLogger;

public class AndroidDeviceUtils {

    public static final String TAG = "OooOo00";
    public static DisplayMetrics displayMetrics;

    public static String cachedValue = "";

    public static boolean hasPermission(Context context, String permission) {
        boolean z = false;
        try {
            // The check is made against the caller's own package name, and any exception leaves
            // the result false.
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                z = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            WBSLogger.e(TAG, e.getMessage(), new Object[0]);
        }
        return z;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // The metrics come from the default display of the first context passed in, and later
        // calls return that same object whatever context they get.
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    public static String getDeviceId2(Context context) {
        String deviceId = null;
        try {
            // The result is null when the permission is missing, when the manager returns null, or
            // when the call throws.
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                if (deviceId != null) {
                    return deviceId;
                }
            } else {
                WBSLogger.e(TAG, "Could not get permission of android.permission.READ_PHONE_STATE",
                    new Object[0]);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            WBSLogger.e(TAG, "get device id error:" + e.getMessage(), new Object[0]);
        }
        return deviceId;
    }

}
