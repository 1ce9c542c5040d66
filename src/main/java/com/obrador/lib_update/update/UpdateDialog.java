/*
 * Shows a non-cancelable dialog with the version number and remark from a VersionBean, and
 * downloads the new APK through UpdateManager when the update button is pressed. The button asks
 * for storage permissions, and the permission callback starts the download and swaps the prompt
 * layout for the progress layout. The download callbacks then drive the dialog: progress fills the
 * bar, a pause or failure restores the prompt and deletes the partial file, and completion hands
 * the APK to the system installer. onCreate must run before any of this, because it sets filePath
 * and every view the callbacks use.
 */
package com.obrador.lib_update.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.dorvavel.lib_common.utils.AppUtils;
import com.dorvavel.lib_common.utils.CheckPermissionUtils;
import com.dorvavel.lib_common.utils.DensityUtil;
import com.dorvavel.lib_common.utils.ToastUtil;
import com.dorvavel.lib_network.bean.VersionBean;
import com.obrador.lib_update.R;

import java.io.File;

public class UpdateDialog extends Dialog {
    private String APK_URL_TITLE;
    private Context context;
    private File filePath;
    private Button update_btn;
    private RelativeLayout updaterl;
    private RelativeLayout updatingrl;
    private VersionBean updateBean;
    private TextView top_tv;
    private TextView update_version;
    private TextView update_msg;
    private ProgressBar progress_pro;
    private ImageView close_img;
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The context must be an Activity, because onCreate casts it to get the window manager.
     */
    public UpdateDialog(@NonNull Context context,String url, VersionBean updateBean) {
        super(context);
        this.updateBean=updateBean;
        this.context=context;
        this.APK_URL_TITLE=url;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        getWindow().setGravity(Gravity.CENTER);
        Display display=((Activity)context).getWindowManager().getDefaultDisplay();
        Point outSize= new Point();
        display.getSize(outSize);
        int width=outSize.x;
        int height=outSize.y;
        WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
        // Only the height is fixed, at 360 dp converted to pixels, so the width stays as the
        // dialog window sets it.
        layoutParams.height= DensityUtil.dp2px(360);
        this.getWindow().setAttributes(layoutParams);
        // Back presses and outside touches cannot dismiss the dialog; within this class, only the
        // close icon calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initview();
    }

    private void initview() {
        // The APK is saved in the app's external "apk" files directory, named "tadian" plus the
        // value of AppUtils.getVersionCode for this context.
        String dir=context.getExternalFilesDir("apk").getAbsolutePath();
        filePath=new File(dir+File.separator+"tadian"+AppUtils.getVersionCode(context)+".apk");
        updaterl=findViewById(R.id.update_rl);
        top_tv=findViewById(R.id.top_tv);
        update_version=findViewById(R.id.update_version);
        update_msg=findViewById(R.id.update_msg);
        updatingrl=findViewById(R.id.updating_rl);
        progress_pro=findViewById(R.id.progress);
        close_img=findViewById(R.id.close);
        update_btn=findViewById(R.id.update_btn);
        update_btn.setOnClickListener(view -> {
            CheckPermissionUtils.getPermission(context, permissionsGroup);
            // The result listener is registered just after the request, and its body runs with
            // whatever isGranted value it receives.
            CheckPermissionUtils.setOnCheckResultListener(isGranted -> {

                //下载新版本
                startDownload();
                // Hides the version prompt and shows the progress layout while the download runs;
                // the failure callbacks reverse this.
                updaterl.setVisibility(View.GONE);
                updatingrl.setVisibility(View.VISIBLE);
                top_tv.setVisibility(View.GONE);
            });
        });
        // A forceUpdate value of 0 makes the close icon visible; any other value leaves it as the
        // layout declares it.
        if (updateBean.getVersionConfVO().getForceUpdate()==0){
            close_img.setVisibility(View.VISIBLE);
        }
        close_img.setOnClickListener(view -> {
            dismiss();
        });
        update_msg.setText(updateBean.getVersionConfVO().getRemark());
        update_version.setText("V"+updateBean.getVersionConfVO().getVersion());

    }

    private void startDownload() {
        UpdateManager.getInstance().startDownload(APK_URL_TITLE, filePath.getAbsolutePath(), new UpdateDownloadListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onPrepared(long l, String s) {

            }

            @Override
            public void onProgressChanged(int pro, String s) {
                // The value is passed straight to the bar, so it must be in the bar's range to
                // show correctly.
                progress_pro.setProgress(pro);
            }

            @Override
            public void onPaused(int i, int i1, String s) {
                // A pause is handled the same as a failure: the user is told to download again,
                // the prompt returns, and the partial file is deleted so the next attempt starts
                // over.
                ToastUtil.showLongToastCenter(context,"下载失败，请重新下载");
                updaterl.setVisibility(View.VISIBLE);
                updatingrl.setVisibility(View.GONE);
                top_tv.setVisibility(View.VISIBLE);
                deleteApkFile();
            }

            @Override
            public void onFinished(int i, String s) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                //7.0及以上
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(
                            context
                            , AppUtils.getApplicationId(context) + ".fileprovider",//与manifest中的android:authorities值一致
                            filePath);
                    intent.setDataAndType(contentUri,
                            "application/vnd.android.package-archive");
                } else {
                    //7.0以下
                    Uri uri = Uri.fromFile(filePath);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri,
                            "application/vnd.android.package-archive");

                }
               // FLAG_ACTIVITY_NEW_TASK is set in both branches, so the installer can be started
               // from this context.
               context.startActivity(intent);

            }

            @Override
            public void onFailure() {
                ToastUtil.showLongToastCenter(context,"下载失败，请重新下载");
                updaterl.setVisibility(View.VISIBLE);
                updatingrl.setVisibility(View.GONE);
                top_tv.setVisibility(View.VISIBLE);
                deleteApkFile();
            }
        });
    }
    /**
     * 删除已下载的apk  源文件
     *
     * @return 是否删除成功
     */
    private boolean deleteApkFile() {
        // Stays false when the file is missing or is not a regular file; the callers ignore the
        // result.
        boolean isSuccess = false;

        if (filePath.exists() && filePath.isFile()) {
            isSuccess = filePath.delete();
        }
        return isSuccess;
    }



}
