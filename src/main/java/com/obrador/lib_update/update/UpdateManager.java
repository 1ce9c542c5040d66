/*
 * Runs one APK download at a time. startDownload sets the downloading flag under the instance lock
 * and starts a thread that runs download. download streams the OkHttp response body into the file
 * and posts each listener callback to the main looper through handler. The finished, refused and
 * caught-exception paths each end in finish, which clears the flag and posts the last callback.
 */
package com.obrador.lib_update.update;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK with OkHttp on a background thread and reports to the listener on the
 * main thread. One download at a time: a start while one runs is ignored.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by the instance lock. It is set in startDownload and cleared in finish on the
     * download thread.
     */
    private boolean downloading;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * The lock makes check-and-set a single step, so two callers can't both see false and start
     * two threads.
     */
    public synchronized void startDownload(final String url, final String filePath, final UpdateDownloadListener listener) {
        if (downloading) {
            return;
        }
        downloading = true;
        new Thread(() -> download(url, filePath, listener)).start();
    }

    private void download(String url, String filePath, UpdateDownloadListener listener) {
        handler.post(listener::onStarted);
        File file = new File(filePath);
        long total = -1;
        long done = 0;
        // Closing the response here also releases the connection after both success and error.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                finish(listener::onFailure);
                return;
            }
            // contentLength is -1 when the server sends no length. In that case no progress is
            // reported and onPrepared gets -1.
            total = body.contentLength();
            final long length = total;
            handler.post(() -> listener.onPrepared(length, filePath));
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int lastProgress = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // For example, 4096 of 16384 bytes gives 25. A post is made only when the
                        // whole percent changes, not on every 8 KB read.
                        final int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            handler.post(() -> listener.onProgressChanged(progress, filePath));
                        }
                    }
                }
            }
            final int size = (int) done;
            finish(() -> listener.onFinished(size, filePath));
        } catch (IOException | IllegalArgumentException e) {
            // If bytes are already written, the download is reported as paused with partial
            // progress. A failure before any byte is onFailure, including a malformed URL, which
            // OkHttp's builder rejects with IllegalArgumentException.
            if (done > 0) {
                // With an unknown total, a pause reports 0 percent.
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                final int size = (int) done;
                finish(() -> listener.onPaused(progress, size, filePath));
            } else {
                finish(listener::onFailure);
            }
        }
    }

    private void finish(Runnable report) {
        // The flag is cleared before the post, so a startDownload made from the final callback on
        // the main thread is accepted.
        synchronized (this) {
            downloading = false;
        }
        handler.post(report);
    }
}
