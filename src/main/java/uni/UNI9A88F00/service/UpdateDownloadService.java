/*
 * Downloads an update APK on an IntentService worker thread while showing progress in a foreground
 * notification. onCreate prepares a main-thread Handler and the NotificationManager, and on
 * Android 8.0 and later it also creates the channel the notifications use. onHandleIntent reads a
 * VersionUpdate from the UPDATE_DATA extra, clears a private update directory and streams the file
 * from its download URL. While streaming, it refreshes notification 777 each time the percentage
 * rises. On success it posts DownloadCompleteRunnable to the main thread with the saved file; on
 * an IOException it deletes the partial file and shows a failure notification.
 */
package uni.UNI9A88F00.service;

import kotlin.io.FilesKt;

import app.main.update.DownloadCompleteRunnable;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import uni.UNI9A88F00.R;
import uni.UNI9A88F00.bean.VersionUpdate;

/**
 * IntentService handles queued intents one at a time on a single worker thread, so versionUpdate
 * holds the request currently being processed. handler and notificationManager are set once in
 * onCreate.
 */
public class UpdateDownloadService extends IntentService {

    public VersionUpdate versionUpdate;
    public NotificationManager notificationManager;

    public Handler handler;

    public UpdateDownloadService() {
        // Used to name the worker thread, important only for debugging.
        super("UpdateDownloadService");
    }

    /**
     * Every notification uses channel id UpdateDownloadService, which matches the channel created
     * in onCreate for Android 8.0 and later. Only the content text changes between calls.
     */
    public final Notification buildNotification(String contentText) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(UpdateDownloadService.this, "UpdateDownloadService")
                .setContentTitle("正在下载更新")
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(true)//只执行一次，不重复弹出
                .setSmallIcon(R.drawable.ic_small_icon)//通知显示的小图标
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))//通知栏显示的大图标
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.design_default_color_primary))
                .setContentText(contentText)//下拉时显示的内容
                .setAutoCancel(false)//表示点击后是否取消通知
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);//优先级

        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tied to the main looper, so work posted from onHandleIntent, which runs off the UI
        // thread, executes on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//兼容Android8.0
            String channelName = getString(R.string.app_name) + " 更新服务";
            NotificationChannel notificationChannel = new NotificationChannel("UpdateDownloadService", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("下载更新");
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent produces neither a download nor a foreground notification.
        if (intent == null) {
            return;
        }
        versionUpdate = (VersionUpdate) intent.getSerializableExtra("UPDATE_DATA");
        // startForeground and every later notify use id 777, so each progress update replaces the
        // same notification instead of adding a new one.
        startForeground(777, buildNotification("开始下载..."));
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String filePath = externalFilesDir + File.separator + "update";
        File dir = new File(filePath);
        // Clearing the update directory before each download leaves only the newest APK in it. A
        // plain file with that name is deleted so that mkdirs can create the directory.
        if (dir.isDirectory()) {
            FilesKt.deleteRecursively(dir);
        } else if (dir.exists() && dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name carries the version code; for example, code 25 gives
        // version_25_update.apk.
        File updateFile = new File(dir, String.format(Locale.getDefault(), "version_%s_update.apk", versionUpdate.getVersionCode()));
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(versionUpdate.getDownloadUrl());
            connection = (HttpURLConnection) url.openConnection();
            // The 12000 ms limit applies only to establishing the connection; no read timeout is
            // set here.
            connection.setConnectTimeout(12000);
            is = connection.getInputStream();
            byte[] bytes = new byte[1024];
            int len = 0;
            fos = new FileOutputStream(updateFile);
            int progress = 0;
            long total = connection.getContentLength();
            long current = 0;
            while (true) {
                len = is.read(bytes);
                if (len != -1) {
                    fos.write(bytes, 0, len);
                    current += len;
                    // 此处进度回调
                    int newProgress = (int) ((1.0f * current / total) * 100);
                    // A notification is posted only when the whole-number percent increases, not
                    // after every 1024-byte read.
                    if (progress < newProgress) {
                        Notification notification = buildNotification(newProgress + "%");
                        notificationManager.notify(777, notification);
                        progress = newProgress;
                    }
                } else {
                    break;
                }
            }
            fos.flush();
            fos.close();
            is.close();
            // Removes the progress notification before the completion runnable is posted to the
            // main thread.
            stopForeground(true);
            handler.post(new DownloadCompleteRunnable(UpdateDownloadService.this, updateFile));
        } catch (IOException e) {
            e.printStackTrace();
            // The foreground notification is removed first, and a new one is then posted under id
            // 777, so the failure text stays visible after the service stops.
            stopForeground(true);
            closeQuietly(fos);
            // Deletes the partial APK so that no incomplete file is left in the update directory.
            updateFile.delete();
            notificationManager.notify(777, buildNotification("下载失败"));
        } finally {
            // closeQuietly skips null and swallows IOException, so this cleanup runs whether the
            // try ended early or after the streams were already closed.
            closeQuietly(fos);
            closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Used where a failure to close must not replace the outcome already reached in the try or
     * catch.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
