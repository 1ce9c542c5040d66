package com.obrador.lib_qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvavel.lib_base.R;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * QR scanner, started for a result. It always answers RESULT_OK with the String extra SCAN_RESULT:
 * the scanned text, "1" when the user chooses manual input, "2" when the user goes back.
 */
public class CaptureActivity extends AppCompatActivity {
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_capture);
        DecoratedBarcodeView barcodeView = findViewById(R.id.qrcode_scanner);
        // The manager asks for the camera, decodes one code and finishes with its text under
        // SCAN_RESULT (Intents.Scan.RESULT).
        capture = new CaptureManager(this, barcodeView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        findViewById(R.id.qrcode_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.qrcode_by_hand).setOnClickListener(v -> finishWith("1"));
    }

    @Override
    public void onBackPressed() {
        finishWith("2");
    }

    private void finishWith(String scanResult) {
        setResult(RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, scanResult));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
