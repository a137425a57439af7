/*
 * Shows one scene from the server. initData posts the token and the sceneId extra to the
 * SCENEDETAILS address. On success it keeps the whole reply, shows the scene name as the title and
 * fills the list with task names. Tapping a task opens a dialog backed by AttrDialogDeAdapter,
 * where tapping a row marks it as selected. The list rows and detail.sceneTaskList stay in the
 * same order, which is how a row position finds its task.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.adapter.AttrDialogDeAdapter;
import com.syritro.furnituredoctor.bean.SceneDetailBean;
import com.syritro.furnituredoctor.global.InterfaceManager;
import com.syritro.furnituredoctor.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The scene handed in as "sceneId": its name as the title and its tasks (devices); a task opens
 * the list of the actions it takes.
 */
public class SceneDetailActivity extends BaseActivity {
    private ListView lvTask;
    /**
     * Backing list of the adapter; it is refilled in place so the adapter keeps using the same
     * list.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Null until the first successful reply, which is also when the first rows appear.
     */
    private SceneDetailBean detail;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_scene_detail;
    }

    @Override
    protected String getTitleName() {
        return "场景详情";
    }

    @Override
    protected void initView() {
        lvTask = (ListView) findViewById(R.id.lv_scene_task);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvTask.setAdapter(adapter);
        lvTask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes sceneTaskList directly; names was built from it in the
                // same order, so row 2 is the third task.
                showActions(detail.sceneTaskList.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        // A transport error is ignored, leaving the list empty and the fixed title in place.
        OkHttpUtils.post()
                .url(InterfaceManager.getInstance().getURL("SCENEDETAILS"))
                .addParams("token", (String) SPUtils.get(this, "token", ""))
                .addParams("sceneId", getIntent().getStringExtra("sceneId"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SceneDetailBean bean = new Gson().fromJson(response, SceneDetailBean.class);
                        // getResult shows the server's message on a non-"0" errcode, and the
                        // previous title and list stay as they were.
                        if (getResult(bean.errcode)) {
                            detail = bean;
                            // Replaces the fixed title from getTitleName with the scene's own
                            // name.
                            tvBaseTitle.setText(bean.scene.name);
                            // Cleared first so a repeated load does not append the task names a
                            // second time.
                            names.clear();
                            for (SceneDetailBean.SceneTaskList task : bean.sceneTaskList) {
                                names.add(task.name);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void showActions(SceneDetailBean.SceneTaskList task) {
        ListView actions = new ListView(this);
        final AttrDialogDeAdapter attrAdapter = new AttrDialogDeAdapter(this, task);
        actions.setAdapter(attrAdapter);
        actions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped row in the adapter and redraws so the list can show it as
                // selected; nothing is sent to the server.
                attrAdapter.setSeclection(position);
                attrAdapter.notifyDataSetChanged();
            }
        });
        // The dialog has no buttons and closes through the usual back press or outside tap.
        new AlertDialog.Builder(this).setTitle(task.name).setView(actions).show();
    }
}
