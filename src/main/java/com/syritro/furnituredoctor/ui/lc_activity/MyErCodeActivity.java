/*
 * Encodes the familyId passed in the launching intent as a QR code bitmap and shows it in
 * ivMyercode. The work happens in initData, so ivMyercode must already be bound by then. If
 * encoding throws WriterException, the stack trace is printed and the image stays unset.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.util.DensityUtils;
import com.syritro.furnituredoctor.zxing.encoding.EncodingHandler;

public class MyErCodeActivity extends BaseActivity {


    @BindView(R.id.iv_myercode)
    ImageView ivMyercode;
    private String familyId;

    @Override
    protected void initData() {
        familyId = getIntent().getStringExtra("familyId");

        // The width passed to the encoder is what DensityUtils.dp2px returns for 800 in this
        // context.
        int QR_WIDTH = DensityUtils.dp2px(this,800);
        try {
            Bitmap qrCode = EncodingHandler.createQRCode(familyId, QR_WIDTH);
            ivMyercode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected String getTitleName() {
        return "家庭二维码";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_er_code;
    }


}
