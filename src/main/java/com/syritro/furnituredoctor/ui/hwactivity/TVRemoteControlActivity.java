/*
 * Drives an infrared TV remote screen. A grid of nine labelled keys, plus fixed volume, channel,
 * direction and OK buttons, each look up a pulse string by key name and send it with
 * setHongWaiPulse to the hub named by the "hwbId" extra. The key table comes from the
 * "hongWaiXian" DeviceBean extra: for learned remotes it is handed to getStudyMaKuByRid, otherwise
 * it is copied from the bean's own key list. The top-right button opens SetUpActivity, and a 1002
 * result from it is passed back up and closes this screen.
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.adapter.RemoteConTrolAdapter;
import com.syritro.furnituredoctor.bean.DeviceBean;
import com.syritro.furnituredoctor.bean.EditRemoteControlBean;
import com.syritro.furnituredoctor.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class TVRemoteControlActivity extends HwBaseActivity {


    @BindView(R.id.gridview)
    MyGridView gridview;


    /**
     * Parallel to name, so index i of both arrays makes grid cell i, and onItemClick relies on
     * that order for its positions.
     */
    private int[] icon = {R.mipmap.zhuye, R.mipmap.caidan, R.mipmap.shuzijian, R.mipmap.zidonghuantai, R.mipmap.pindaoliebiao,
            R.mipmap.jingyin, R.mipmap.kuozhanjian, R.mipmap.fanhui, R.mipmap.kaiguan};

    private String[] name = {"主页", "菜单", "数字键", "自动换台",
            "频道列表", "静音", "扩展键", "返回", "开关"};

    /**
     * Key-name-to-pulse table read by getPulse; it stays empty when no bean arrives, so every key
     * then sends an empty pulse.
     */
    private List<EditRemoteControlBean.Data.KeyList> keyList = new ArrayList<>();

    private int mRid;
    private String hwbId;
    /**
     * Set only on the learned-remote path, so it is null otherwise when forwarded to
     * SetUpActivity.
     */
    private Boolean isXueXiControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvremote_control);
        ButterKnife.bind(this);
        // Views and listeners are set up before the key table is loaded; the grid uses only the
        // fixed arrays, so it does not depend on that data.
        initView();
        initData();

    }

    private void initData() {
        DeviceBean mBean = (DeviceBean) getIntent().getSerializableExtra("hongWaiXian");
        hwbId = getIntent().getStringExtra("hwbId");

        if (mBean != null) {
            // Learned remotes carry their id in the bean's own rid and have their keys handed to
            // getStudyMaKuByRid, while preset ones carry rid and keys in the nested data object.
            if (mBean.isXueXiControl) {
                mRid = mBean.rid;
                isXueXiControl = mBean.isXueXiControl;
                getStudyMaKuByRid(mBean.rid, keyList);
            } else {
                mRid = mBean.data.rid;
                keyList.addAll(mBean.data.keyList);
            }
        }

    }

    private void initView() {
        setTitle("电视遥控");
        RemoteConTrolAdapter adapter = new RemoteConTrolAdapter(icon, name);
        gridview.setAdapter(adapter);
        getRightView().setVisibility(View.VISIBLE);
        getRightView().setOnClickListener(listener);
        gridview.setOnItemClickListener(gvListener);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_right:
                    Intent intent = new Intent(getApplicationContext(), SetUpActivity.class);
                    intent.putExtra("rid", mRid);
                    intent.putExtra("hwbId", hwbId);
                    intent.putExtra("isXueXiControl", isXueXiControl);
                    // Request code 1001; onActivityResult checks only the result code, not this
                    // one.
                    startActivityForResult(intent, 1001);
                    break;

            }
        }
    };

    AdapterView.OnItemClickListener gvListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions follow the name array: 0 home, 1 menu, 7 back, 8 power; cells 2 to 6 have
            // no case and send nothing.
            switch (position) {
                case 0://主页
                    setHongWaiPulse(hwbId, getPulse("homepage"));
                    break;
                case 1://菜单
                    setHongWaiPulse(hwbId, getPulse("menu"));
                    break;
                case 7://返回
                    setHongWaiPulse(hwbId, getPulse("back"));
                    break;
                case 8://开关
                    setHongWaiPulse(hwbId, getPulse("power"));
            }
        }
    };

    @OnClick({R.id.iv_program_add, R.id.iv_program_reduce, R.id.iv_xiangshang, R.id.iv_xiangxia, R.id.tv_ok,
            R.id.iv_xiangzuo, R.id.iv_xiangyou, R.id.iv_voice_add, R.id.iv_voice_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_voice_add://音量+
                setHongWaiPulse(hwbId, getPulse("volume_up"));
                break;
            case R.id.iv_voice_reduce://音量-
                setHongWaiPulse(hwbId, getPulse("volume_down"));
                break;
            case R.id.iv_program_add://频道+
                setHongWaiPulse(hwbId, getPulse("channel_up"));
                break;
            case R.id.iv_program_reduce://频道-
                setHongWaiPulse(hwbId, getPulse("channel_down"));
                break;
            case R.id.iv_xiangshang://向上
                setHongWaiPulse(hwbId, getPulse("navigate_up"));
                break;
            case R.id.iv_xiangzuo://向左
                setHongWaiPulse(hwbId, getPulse("navigate_left"));
                break;
            case R.id.iv_xiangyou://向右
                setHongWaiPulse(hwbId, getPulse("navigate_right"));
                break;
            case R.id.iv_xiangxia://向下
                setHongWaiPulse(hwbId, getPulse("navigate_down"));
                break;
            case R.id.tv_ok://确定
                setHongWaiPulse(hwbId, getPulse("ok"));
                break;
        }

    }


    /**
     * Linear scan for the first entry whose fkey equals name. It returns that entry's pulse, or ""
     * when the table is empty, no key matches or the pulse is empty. For example, with entries
     * menu→A and back→B, getPulse("back") returns B and getPulse("mute") returns "".
     */
    public String getPulse(String name) {
        String str = "";
        if (keyList == null || keyList.size() == 0)
            return str;
        for (int i = 0; i < keyList.size(); i++) {
            if (name.equals(keyList.get(i).fkey)) {
                if (TextUtils.isEmpty(keyList.get(i).pulse)) {
                    str = "";
                } else {
                    str = keyList.get(i).pulse;
                }
                break;
            }
        }
        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1002 from SetUpActivity is relayed with the same code so the caller sees it too, then
        // this screen closes.
        if (resultCode == 1002) {
            setResult(1002);
            finish();
        }
    }
}
