package com.dorvavel.lib_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.dorvavel.lib_common.R;
import com.dorvavel.lib_common.utils.AppUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Bottom dialog to take a photo or pick one from the gallery, started for result with the TAKE
 * and CHOOSE request codes. The caller's onActivityResult then hands the photo to one of the crop
 * setters (mfile for a photo just taken), which start UCrop; on UCrop.REQUEST_CROP the caller calls
 * getCropComplete, which gives the cropped file with both codes to the listener.
 */
public class ChoosePhotoDialog extends Dialog {

    public interface PhotoCompleteListener {
        void yes(File file, Integer choose, Integer take);
    }

    /** Request code of the gallery pick. */
    public int CHOOSE;
    /** Request code of the camera shot. */
    public int TAKE;
    /** Where the camera writes the photo. */
    private File mfile;
    private final Activity activity;
    private final PhotoCompleteListener listener;

    public ChoosePhotoDialog(Activity activity, PhotoCompleteListener listener) {
        super(activity, R.style.bottomDialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.take_photo).setOnClickListener(v -> {
            takePhoto();
            dismiss();
        });
        findViewById(R.id.choose_photo).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, CHOOSE);
            dismiss();
        });
    }

    private void takePhoto() {
        mfile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, AppUtils.getApplicationId(activity) + ".fileprovider", mfile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE);
    }

    public int getCHOOSE() {
        return CHOOSE;
    }

    public void setCHOOSE(int CHOOSE) {
        this.CHOOSE = CHOOSE;
    }

    public int getTAKE() {
        return TAKE;
    }

    public void setTAKE(int TAKE) {
        this.TAKE = TAKE;
    }

    public File getMfile() {
        return mfile;
    }

    /** 1:1 crop; the result is named after tag. */
    public void setSquareCrop(File file, String tag) {
        crop(file, tag, 1, 1);
    }

    public void setSquareCrop(File file) {
        setSquareCrop(file, String.valueOf(System.currentTimeMillis()));
    }

    /** 4:3 crop, for ID cards and licences. */
    public void set43RectangleCrop(File file, String tag) {
        crop(file, tag, 4, 3);
    }

    /** 16:9 crop, for the store signboard. */
    public void setRectangleCrop(File file) {
        crop(file, String.valueOf(System.currentTimeMillis()), 16, 9);
    }

    /**
     * The crop goes to a new file in the cache folder named after tag and the time, so a new crop
     * never reuses the path of an image already shown.
     */
    private void crop(File file, String tag, float x, float y) {
        File out = new File(activity.getCacheDir(), tag + "_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(Uri.fromFile(file), Uri.fromFile(out))
                .withAspectRatio(x, y)
                .withMaxResultSize(1080, 1080)
                .start(activity);
    }

    /** The crop result: hands the cropped file (null if there is none) and both codes on. */
    public void getCropComplete(Intent data) {
        Uri output = UCrop.getOutput(data);
        listener.yes(output == null ? null : new File(output.getPath()), CHOOSE, TAKE);
    }
}
