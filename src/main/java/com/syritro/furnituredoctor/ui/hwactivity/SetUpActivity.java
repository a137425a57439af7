/*
 * Settings screen for one remote on an infrared box. It labels the remote as learned or plain,
 * followed by its rid, and its delete button removes the remote in two server calls. The first
 * call fetches the box's relation list and searches it for the entry whose rid matches. The second
 * call deletes that entry by its own id. On success the screen returns result 1002 and closes; any
 * failure shows a toast and the screen stays open.
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garletix.wnzhikonglibrary.WNZKConfigure;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.BaseBean;
import com.syritro.furnituredoctor.bean.StudyControlListBean;
import com.syritro.furnituredoctor.util.EcodeValue;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 遥控器设置：删除红外宝 hwbId 上的遥控器 rid；删除后以 1002 返回，遥控界面随之关闭。
 */
public class SetUpActivity extends HwBaseActivity {

    private int mRid;
    private String hwbId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        setTitle("设置");
        // rid defaults to 0 when the intent lacks it; deletion then looks for a relation with rid
        // 0.
        mRid = getIntent().getIntExtra("rid", 0);
        hwbId = getIntent().getStringExtra("hwbId");
        // Boolean.TRUE.equals treats a missing or non-Boolean extra as false instead of failing on
        // unboxing.
        boolean isXueXiControl = Boolean.TRUE.equals(getIntent().getSerializableExtra("isXueXiControl"));
        ((TextView) findViewById(R.id.tv_remote_kind)).setText((isXueXiControl ? "学习遥控器 " : "遥控器 ") + mRid);
        findViewById(R.id.tv_delete_remote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteRemote();
            }
        });
    }

    /** 在红外宝的遥控器列表中找到 rid 对应的一项并删除 */
    private void deleteRemote() {
        WNZKConfigure.findDevInfRelListByDevice(hwbId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(getApplicationContext(), "删除失败");
            }

            @Override
            public void onResponse(String response, int id) {
                StudyControlListBean bean = new Gson().fromJson(response, StudyControlListBean.class);
                if (!"0".equals(bean.errcode)) {
                    ToastUtils.showToast(getApplicationContext(), EcodeValue.resultEcode(bean.errcode));
                    return;
                }
                // Only the first relation with a matching rid is deleted. For example, with
                // entries of rid 5, 7, 7 and mRid 7, the id of the second entry is deleted.
                for (StudyControlListBean.InfraredTreasure.DeviceInfraredRelationTemps rel
                        : bean.infraredTreasure.deviceInfraredRelationTemps) {
                    if (rel.rid == mRid) {
                        deleteRelation(rel.id);
                        return;
                    }
                }
                // Reached only when no relation matched, so nothing was deleted.
                ToastUtils.showToast(getApplicationContext(), "遥控器不存在");
            }
        });
    }

    private void deleteRelation(String relId) {
        // Deletion is keyed by the relation's own id, not by rid.
        WNZKConfigure.deleteDevInfRel(relId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(getApplicationContext(), "删除失败");
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if ("0".equals(bean.errcode)) {
                    ToastUtils.showToast(getApplicationContext(), "删除成功");
                    // Set before finish so the calling screen receives 1002 as the result code.
                    setResult(1002);
                    finish();
                } else {
                    ToastUtils.showToast(getApplicationContext(), EcodeValue.resultEcode(bean.errcode));
                }
            }
        });
    }
}
