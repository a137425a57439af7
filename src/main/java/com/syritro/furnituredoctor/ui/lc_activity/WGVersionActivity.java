/*
 * Shows a gateway's current firmware version and lets the user start an upgrade. initView reads
 * the gateway passed in the "bean" extra, the saved token and the shared WebSocket, then registers
 * a receiver for "GOPP" broadcasts; initData uses bean and token to POST the version query. When
 * the reply says an upgrade is due, the new version and the update button appear. Pressing the
 * button sends a JSON upgrade command over the socket. The reply comes back as a "GOPP" broadcast,
 * which closes the screen on success or shows the mapped message.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.GOPPUpBean;
import com.syritro.furnituredoctor.bean.GateWayBean;
import com.syritro.furnituredoctor.bean.WGVersionBean;
import com.syritro.furnituredoctor.socket.SingleWebSocketConnection;
import com.syritro.furnituredoctor.util.AppUtils;
import com.syritro.furnituredoctor.util.EcodeValue;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.tavendo.autobahn.WebSocketConnection;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

// 网关升级界面

public class WGVersionActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_tv_new_version)
    TextView tvTvNewVersion;
    @BindView(R.id.bt_update)
    Button btUpdate;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Gateway handed over by the caller; its serialnumber identifies it in the version query.
     */
    private GateWayBean.RoomList.GatewayList bean;
    private String token;
    /**
     * Shared socket from the singleton; the upgrade command goes out on it rather than over HTTP.
     */
    private WebSocketConnection mConnection;
    private HomeReceiver homeReceiver;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wgversion;
    }

    @Override
    protected String getTitleName() {
        return "版本";
    }

    @Override
    protected void initView() {
        bean = (GateWayBean.RoomList.GatewayList) getIntent().getSerializableExtra("bean");
        token = SharedpreUtils.getString(getApplicationContext(), "token", "");
        mConnection = SingleWebSocketConnection.getInstance();
        IntentFilter intentFilter = new IntentFilter();
        // Replies to the upgrade command arrive with this action and carry raw JSON in the
        // "message" extra; the matching unregister is in onDestroy.
        intentFilter.addAction("GOPP");
        homeReceiver = new HomeReceiver();
        registerReceiver(homeReceiver, intentFilter);
    }

    @Override
    protected void initData() {
        OkHttpUtils.post().url("https://203.0.113.10:8822/DYPServer/index/gatewayUpgrade")
                .addParams("token", token)
                .addParams("serialnumber", bean.serialnumber).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                WGVersionBean wgVersionBean = new Gson().fromJson(response, WGVersionBean.class);
                // Only errcode "0" fills data; any other code leaves it null, so the update click
                // then does nothing.
                if (wgVersionBean.errcode.equals("0")) {
                    data = wgVersionBean.data;
                    tvVersion.setText("当前网关版本号:" + data.version);
                    //如果版本号不同并且需要更新
                    if (data.upgrade == 1 && !data.version.equals(data.newVersion)) {
                        tvTvNewVersion.setText("网关最新版本号:" + data.newVersion);
                        tvTvNewVersion.setVisibility(View.VISIBLE);
                        btUpdate.setVisibility(View.VISIBLE);
                    } else {
                        tvTvNewVersion.setVisibility(View.GONE);
                        btUpdate.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Set only after a successful version reply and null until then, which is why onViewClicked
     * checks it.
     */
    private WGVersionBean.Data data;

    @OnClick(R.id.bt_update)
    public void onViewClicked() {
        if (data != null) {
            GOPPUpBean goppUpBean = new GOPPUpBean();
            // The pid field carries the login token and the token field a fresh value from
            // AppUtils.getUUID().
            goppUpBean.pid = token;
            goppUpBean.token = AppUtils.getUUID();
            goppUpBean.gmac = data.mac;
            goppUpBean.version = data.newVersion;

            Gson gson = new Gson();
            String s = gson.toJson(goppUpBean);

            mConnection.sendTextMessage(s);
            // Disabling stops repeat sends while waiting; the receiver later changes the text but
            // never enables the button again.
            btUpdate.setEnabled(false);
            btUpdate.setText("正在升级...");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(homeReceiver);
    }

    class HomeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            String text = intent.getStringExtra("message");
            if (action.equals("GOPP")) {
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    String ecode = jsonObject.getString("ecode");
                    // EcodeValue turns the code into display text, and success is recognised by
                    // that text equalling "操作成功", not by the code itself.
                    final String s = EcodeValue.resultEcode(ecode);

                    if ("操作成功".equals(s)) {
                        finish();
                    } else {
                        SmartToast.show(s);
                        btUpdate.setText(s);
                    }
                } catch (JSONException e) {
                    // A message that is not valid JSON or has no "ecode" is only logged, and the
                    // button keeps its "upgrading" state.
                    e.printStackTrace();
                }
            }
        }
    }


}
