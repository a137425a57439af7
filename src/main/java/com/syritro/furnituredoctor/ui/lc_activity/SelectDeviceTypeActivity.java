/*
 * Shows a vertical list of device products fetched from the server and, when one is tapped, opens
 * AddDeviceActivity with that product's id and name plus the gmac string this screen was started
 * with. The adapter is built over mLists, so the network callback refills that same list in place
 * and notifies the adapter rather than handing it a new list.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.adapter.SelectDeviceTypeAdapter;
import com.syritro.furnituredoctor.bean.SelectDeviceTypeBean;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectDeviceTypeActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter keeps reading the current rows.
     */
    private ArrayList<SelectDeviceTypeBean.Products> mLists = new ArrayList<>();
    private SelectDeviceTypeAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_device_type;
    }

    @Override
    protected String getTitleName() {
        return "设备型号";
    }

    @Override
    protected void initView() {
        // Made final so the click listener can forward it; it is null when the launching intent
        // carries no such extra.
        final String gmac = getIntent().getStringExtra("gmac");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectDeviceTypeAdapter(mLists);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes mLists directly, which holds because the adapter
                // displays this same list.
                String id =mLists.get(position).id;
                Intent intent = new Intent(getApplicationContext(), AddDeviceActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("gmac", gmac);
                intent.putExtra("title", mLists.get(position).name);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        getDeviceType();

    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private void getDeviceType() {
        // Falls back to an empty token when none is stored, and the request is still sent with it.
        String token = SharedpreUtils.getString(getApplicationContext(), "token", "");
        OkHttpUtils.post()
                .url("https://203.0.113.10:8822/DYPServer/index/products")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SelectDeviceTypeBean selectDeviceTypeBean = new Gson().fromJson(response, SelectDeviceTypeBean.class);
                        // The list is replaced only when getResult accepts the error code;
                        // otherwise the rows already shown stay as they were.
                        if (getResult(selectDeviceTypeBean.errcode)) {

                            List<SelectDeviceTypeBean.Products> data = selectDeviceTypeBean.products;
                            // Clearing before adding keeps a repeated load from appending
                            // duplicate rows.
                            mLists.clear();
                            mLists.addAll(data);
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
    }
}
