package lib.cloud.face.ui.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听 Home 键：收到关闭系统对话框的广播时，按原因回调单击或长按
 */
public class HomeKeyWatcher {
    public final Context context;
    public Callback callback;
    public HomeReceiver receiver;

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void ClearHomeWatcher() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // not registered
            }
        }
    }

    public class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || callback == null) {
                return;
            }
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) {
                callback.onHomePressed();
            } else if ("recentapps".equals(reason)) {
                callback.onHomeLongPressed();
            }
        }
    }

    public interface Callback {
        void onHomePressed();

        void onHomeLongPressed();
    }
}
