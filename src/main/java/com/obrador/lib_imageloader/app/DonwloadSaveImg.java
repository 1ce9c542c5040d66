package com.obrador.lib_imageloader.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.Glide;

/**
 * Saves a picture from a URL into the phone's gallery. The download runs on its own thread, so it
 * may be called from the main thread.
 */
public class DonwloadSaveImg {
    private static final String TAG = "DonwloadSaveImg";

    public static void donwloadImg(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                String name = "tadian_" + System.currentTimeMillis();
                if (MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap, name, name) == null) {
                    Log.e(TAG, "the gallery did not take " + url);
                }
            } catch (Exception e) {
                Log.e(TAG, "saving " + url + " failed", e);
            }
        }).start();
    }
}
