// Stand-in for the SDK's QR scanner module (com.app.zxing, route /zxing/add_device): the camera is a
// device this machine lacks, so the frame it would see is read from an image file instead (the path in
// the "qr_image" extra, else files/camera_frame.pgm), a grey-level PGM (P5) such as the camera's
// luminance plane. The frame is decoded with zxing core; the text goes back as "qr_scan_result" with
// the result code the callers check (0xA1).
package com.app.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@Route(path = "/zxing/add_device")
public class ScanActivity extends Activity {
    public static final int RESULT_CODE_QR_SCAN = 0xA1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        setContentView(status);
        String path = getIntent().getStringExtra("qr_image");
        File frame = path != null ? new File(path) : new File(getFilesDir(), "camera_frame.pgm");
        try {
            String text = decode(frame);
            setResult(RESULT_CODE_QR_SCAN, new Intent().putExtra("qr_scan_result", text));
            finish();
        } catch (Exception noCode) {
            status.setText("未识别到二维码");
        }
    }

    /** Reads a binary PGM (P5, maxval 255) and decodes the QR code it shows. */
    private static String decode(File frame) throws Exception {
        try (DataInputStream in = new DataInputStream(new FileInputStream(frame))) {
            if (!"P5".equals(token(in))) throw new IOException("not a P5 image");
            int width = Integer.parseInt(token(in)), height = Integer.parseInt(token(in));
            token(in); // maxval
            byte[] luminance = new byte[width * height];
            in.readFully(luminance);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    luminance, width, height, 0, 0, width, height, false)))).getText();
        }
    }

    /** The next header word; the single blank after the last one ends the header. */
    private static String token(DataInputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int b; (b = in.read()) >= 0; ) {
            if (b == '#' && s.length() == 0) {
                while ((b = in.read()) >= 0 && b != '\n') { }
            } else if (Character.isWhitespace(b)) {
                if (s.length() > 0) break;
            } else {
                s.append((char) b);
            }
        }
        return s.toString();
    }
}
