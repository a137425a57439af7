/*
 * Gateway settings screen with two rows. One row opens WGVersionActivity with the same gateway
 * bean. The other row asks for confirmation in a TipsDialog, then POSTs an unbind request with the
 * stored token and the gateway id. On errcode "0" it sets result 1002, shows a toast and finishes,
 * so the caller can react. Other codes are shown as text mapped by EcodeValue, and the screen
 * stays open.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.GateWayBean;
import com.syritro.furnituredoctor.util.EcodeValue;
import com.syritro.furnituredoctor.util.SPUtils;
import com.syritro.furnituredoctor.view.TipsDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ZJSettingActivity extends BaseActivity {

    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    @BindView(R.id.ll_jiebang)
    LinearLayout llJiebang;
    private GateWayBean.RoomList.GatewayList bean;
    private String token;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zjsetting;
    }

    @Override
    protected String getTitleName() {
        return "网关设置";
    }

    @Override
    protected void initView() {
        bean = (GateWayBean.RoomList.GatewayList) getIntent().getSerializableExtra("bean");
        // Reads the same "token" key that WGVersionActivity reads through SharedpreUtils, with an
        // empty string if absent.
        token = (String) SPUtils.get(getApplicationContext(), "token", "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated layout fields and the click handler below to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_banben, R.id.ll_jiebang})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_banben:
                intent = new Intent(getApplicationContext(), WGVersionActivity.class);
                // Passes the gateway on unchanged so the version screen can use its serialnumber.
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.ll_jiebang:
                TipsDialog tipsDialog = new TipsDialog(this);
                tipsDialog.setContent("你确定要解绑网关吗?");
                // Unbinding runs only from the confirm button; closing the dialog any other way
                // sends nothing.
                tipsDialog.setOnConfrimlickListener("确定", new TipsDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        deleteDevice();
                    }
                });
                tipsDialog.show();
                break;
        }
    }

    private void deleteDevice() {
        // Identifies the gateway by bean.id, not by the serial number the version screen uses.
        OkHttpUtils.post().url("https://203.0.113.10:8822/DYPServer/device/unbindGateway")
                .addParams("token", token)
                .addParams("gatewayId", bean.id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String errcode = jsonObject.getString("errcode");
                            if (errcode.equals("0")) {
                                // Result 1002 is set before finish so the launching screen can
                                // tell the gateway was unbound.
                                setResult(1002);
                                SmartToast.show("解绑成功");
                                finish();
                            } else {
                                // Failure codes are shown as mapped text while the screen stays
                                // open, so the user can try again.
                                String s = EcodeValue.resultEcode(errcode);
                                SmartToast.show(s);
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed is only logged; the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
