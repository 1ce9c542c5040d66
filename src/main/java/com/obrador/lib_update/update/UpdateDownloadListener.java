package com.obrador.lib_update.update;

/**
 * Progress of an APK download; UpdateManager calls it on the main thread.
 */
public interface UpdateDownloadListener {
    /** The request is about to be sent. */
    void onStarted();

    /** The server answered: the total length in bytes (-1 if unknown) and the target file. */
    void onPrepared(long contentLength, String filePath);

    /** Percent done (0 to 100) and the target file. */
    void onProgressChanged(int progress, String filePath);

    /** The download stopped before the end: percent done, bytes written, the target file. */
    void onPaused(int progress, int completeSize, String filePath);

    /** The whole file is written: its size in bytes and its path. */
    void onFinished(int completeSize, String filePath);

    /** The request failed or the server refused it. */
    void onFailure();
}
