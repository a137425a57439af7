/*
 * Lists the cameras of the account signed in to EZOpenSDK. initView sets up an empty string
 * adapter. initData then fetches the devices on a background thread and adds one line per device
 * on the UI thread. A failed fetch shows its error code in a toast instead, and the list stays
 * empty.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

/**
 * 摄像头列表：萤石登录后打开，列出该账户下的摄像头。
 */
public class CameraListActivity extends BaseActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_camera_list;
    }

    @Override
    protected String getTitleName() {
        return "摄像头";
    }

    @Override
    protected void initView() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_camera)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // getDeviceList is a blocking network call, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Requests page 0 with a page size of 20, so at most 20 cameras are listed.
                    final List<EZDeviceInfo> list = EZOpenSDK.getInstance().getDeviceList(0, 20);
                    // Adapter changes must happen on the UI thread, hence the switch back to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (EZDeviceInfo info : list) {
                                // A status of 1 is shown as online, and any other value as
                                // offline.
                                adapter.add(info.getDeviceName() + (info.getStatus() == 1 ? " 在线" : " 离线"));
                            }
                        }
                    });
                } catch (final BaseException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(getApplicationContext(), "获取摄像头失败:" + e.getErrorCode());
                        }
                    });
                }
            }
        }).start();
    }
}
