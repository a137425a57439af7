/*
 * Base for the infrared remote screens. onCreate configures WNZKConfigure with the stored token.
 * onContentChanged wires the shared title bar each time a subclass sets its layout, and
 * onTitleChanged keeps the title text current whether setTitle runs before or after
 * setContentView. Subclasses call setHongWaiPulse to have the infrared box hwbId emit a key's
 * code, and getStudyMaKuByRid to refill a list they own with learned codes. Both report failures
 * only as toasts.
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletix.wnzhikonglibrary.Configs;
import com.garletix.wnzhikonglibrary.WNZKConfigure;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.BaseBean;
import com.syritro.furnituredoctor.bean.EditRemoteControlBean;
import com.syritro.furnituredoctor.bean.StudyControlMaBean;
import com.syritro.furnituredoctor.util.EcodeValue;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 红外遥控界面的基类：标题栏（返回、标题、右侧设置图标，layout_hw_title）与经万能遥控服务发送、读取红外码。
 */
public class HwBaseActivity extends AppCompatActivity {

    /** 红外载波频率（kHz），家电遥控器通用。 */
    private static final String FRE = "38";

    private TextView tvTitle;
    private ImageView ivRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the subclass's onCreate continues, so every WNZKConfigure call made
        // later in the subclass already has the token saved under "token".
        WNZKConfigure.init(SharedpreUtils.getString(getApplicationContext(), "token", ""), getApplicationContext());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Called again each time setContentView installs a layout. Layouts without the shared
        // title bar give null here, which is why every use below checks for null.
        tvTitle = findViewById(R.id.tv_hw_title);
        ivRight = findViewById(R.id.iv_right);
        View back = findViewById(R.id.iv_hw_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (tvTitle != null) {
            // Applies a title set before the layout existed; a later setTitle reaches the view
            // through onTitleChanged instead.
            tvTitle.setText(getTitle());
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The view is null until onContentChanged has found it, so a title set before
        // setContentView is applied there instead.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Returns null until a layout containing iv_right has been set.
     */
    public ImageView getRightView() {
        return ivRight;
    }

    /**
     * 让红外宝 hwbId 发出一个按键的红外码
     */
    public void setHongWaiPulse(String hwbId, String pulse) {
        // The result arrives on the callback. Only a transport failure or a non-"0" errcode
        // produces a toast; success is silent.
        WNZKConfigure.sentInfraredCode(hwbId, FRE, pulse, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(getApplicationContext(), "发送失败");
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if (!"0".equals(bean.errcode)) {
                    ToastUtils.showToast(getApplicationContext(), EcodeValue.resultEcode(bean.errcode));
                }
            }
        });
    }

    /**
     * 按遥控器 rid 读取学习得到的按键码，放入 keyList
     */
    public void getStudyMaKuByRid(int rid, final List<EditRemoteControlBean.Data.KeyList> keyList) {
        // Posts the token, this app's package name and rid. The caller's list is changed only on
        // the callback, so the caller must refresh any view of it itself.
        OkHttpUtils.post()
                .url(Configs.baseUrl + "/studay/findStudyCodeByRid")
                .addParams("token", SharedpreUtils.getString(getApplicationContext(), "token", ""))
                .addParams("package", getPackageName())
                .addParams("rid", String.valueOf(rid))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getApplicationContext(), "获取按键失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        StudyControlMaBean bean = new Gson().fromJson(response, StudyControlMaBean.class);
                        if ("0".equals(bean.errcode) && bean.data != null) {
                            // Clear followed by addAll keeps the caller's list object, so
                            // references to it stay valid; on failure the old contents are left as
                            // they were.
                            keyList.clear();
                            keyList.addAll(bean.data);
                        } else {
                            // Also reached when errcode is "0" but data is missing.
                            ToastUtils.showToast(getApplicationContext(), EcodeValue.resultEcode(bean.errcode));
                        }
                    }
                });
    }
}
