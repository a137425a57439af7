package com.syritro.furnituredoctor.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * The QR scanner: decodes the camera's preview frames until one holds a QR code, then returns its
 * text. AddDeviceActivity opens it with the chosen row's "position" and "sdmac"; it answers 1002
 * with that position when the code read is that device's mac, -1 when it is another one.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Also sent when the code read is another device; only "position" tells the two apart.
     */
    public static final int RESULT_ADD_DEVICE = 1002;
    private Camera camera;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        setContentView(preview);
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() takes the first back camera. Any failure, including none being
            // available, ends the screen without setting a result.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is removed before stopping so no frame is delivered for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Preview frames default to NV21, whose first width×height bytes are the luminance plane
        // read here; 640×480 uses 307200 of them.
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            handleDecode(result.getText());
        } catch (Exception notFound) {
            // no code in this frame: wait for the next one
        }
    }

    private void handleDecode(String text) {
        // A missing "sdmac" extra never matches, so every code is then answered with position -1.
        boolean same = text.equals(getIntent().getStringExtra("sdmac"));
        // The text read is returned under "sdmac" whether it matched or not.
        setResult(RESULT_ADD_DEVICE, new Intent()
                .putExtra("position", same ? getIntent().getIntExtra("position", -1) : -1)
                .putExtra("sdmac", text));
        finish();
    }
}
