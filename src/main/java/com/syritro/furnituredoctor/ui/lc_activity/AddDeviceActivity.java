/*
 * Lists the sub-devices reported for one gateway and binds the chosen one over the shared
 * WebSocket connection. Setup registers a receiver for "DOPP" broadcasts and sends a request
 * carrying the gateway mac and product id, and each reply naming a new sdmac is appended to the
 * list. Tapping an entry opens CaptureActivity with that entry's position and mac. When the scan
 * returns RESULT_ADD_DEVICE, a bind message with oper "1011" is sent, and a successful 1011 reply
 * removes the entry at the stored position.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.adapter.AddDeviceAdapter;
import com.syritro.furnituredoctor.bean.AddDeviceJsonBean;
import com.syritro.furnituredoctor.bean.DeviceJsonBean;
import com.syritro.furnituredoctor.socket.SingleWebSocketConnection;
import com.syritro.furnituredoctor.util.AppUtils;
import com.syritro.furnituredoctor.util.SPUtils;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.syritro.furnituredoctor.view.SearchDialog;
import com.syritro.furnituredoctor.zxing.activity.CaptureActivity;

import de.tavendo.autobahn.WebSocketConnection;

import java.util.ArrayList;

public class AddDeviceActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Sub-device macs shown by the adapter; the receiver adds each mac at most once.
     */
    private ArrayList<String> mLists = new ArrayList<>();
    private AddDeviceAdapter adapter;
    private HomeReceiver homeReceiver;
    private String token;
    private WebSocketConnection mConnection;
    private String gmac;
    private String id;
    /**
     * Index of the entry being bound, written in onActivityResult and read by the receiver when
     * the bind reply arrives.
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_device;
    }

    @Override
    protected String getTitleName() {
        return "选择设备";
    }

    @Override
    protected void initView() {

        gmac = getIntent().getStringExtra("gmac");
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        // The caller's "title" extra replaces the title from getTitleName.
        tvBaseTitle.setText(title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AddDeviceAdapter(mLists);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到扫描
                String sdmac=mLists.get(position);
                Intent intent=new Intent(getApplicationContext(), CaptureActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("isAddDevice",true);
                intent.putExtra("sdmac",sdmac);
                startActivityForResult(intent,1001);
            }
        });
        token = (String) SPUtils.get(getApplicationContext(), "token", "");
        mConnection = SingleWebSocketConnection.getInstance();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DOPP");
        homeReceiver = new HomeReceiver();
        // Registered before the request goes out, so replies that arrive right after the send are
        // delivered; onDestroy unregisters it.
        registerReceiver(homeReceiver, intentFilter);
        AddDeviceJsonBean addDeviceJsonBean = new AddDeviceJsonBean();
        // pid carries the stored login token, while the message's own token field is a fresh value
        // from AppUtils.getUUID(); unlike the bind message, this first request sets no oper.
        addDeviceJsonBean.pid = token;
        addDeviceJsonBean.token = AppUtils.getUUID();
        addDeviceJsonBean.gmac = gmac;
        addDeviceJsonBean.productid = id;
        String json = new Gson().toJson(addDeviceJsonBean);
        mConnection.sendTextMessage(json);

    }

    @Override
    protected void initData() {
        // Shown on every start; nothing in this class dismisses it.
        SearchDialog searchDialog = new SearchDialog(this);
        searchDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // position defaults to -1 when the scan result lacks it, and then no bind message is sent.
        if (requestCode==1001&&resultCode==CaptureActivity.RESULT_ADD_DEVICE){
            position = data.getIntExtra("position", -1);
            String sdmac = data.getStringExtra("sdmac");
            if (position!=-1){
                //发送绑定指令
                AddDeviceJsonBean addDeviceJsonBean = new AddDeviceJsonBean();
                addDeviceJsonBean.pid = token;
                addDeviceJsonBean.token = AppUtils.getUUID();
                addDeviceJsonBean.gmac = gmac;
                addDeviceJsonBean.sdmac = sdmac;
                addDeviceJsonBean.productid = id;
                addDeviceJsonBean.oper = "1011";
                String json = new Gson().toJson(addDeviceJsonBean);
                mConnection.sendTextMessage(json);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        unregisterReceiver(homeReceiver);
    }

    class HomeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            String message = intent.getStringExtra("message");
            if (!action.equals("DOPP")) {
                return;
            }

            // Malformed JSON, or a reply missing oper or ecode, throws inside this try and the
            // message is dropped silently.
            try {
                DeviceJsonBean deviceJsonBean = new Gson().fromJson(message, DeviceJsonBean.class);
                // A bind counts as successful only with oper "1011" and ecode "0"; the row removed
                // is the one at the index saved in onActivityResult.
                if (deviceJsonBean.oper.equals("1011")&&deviceJsonBean.ecode.equals("0")){
                    mLists.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(getApplicationContext(),"绑定成功");

                }else {
                    // Any other reply with a non-empty sdmac adds it once; a mac already listed
                    // returns early without touching the adapter.
                    if (!TextUtils.isEmpty(deviceJsonBean.sdmac)){
                        for (int i = 0; i < mLists.size(); i++) {
                            if (mLists.get(i).equals(deviceJsonBean.sdmac)){
                                return;
                            }
                        }
                        mLists.add(deviceJsonBean.sdmac);
                        adapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
            }

        }
    }
}
