/*
 * Shows six scene tiles in a grid, each pairing the label in name with the image in pic at the
 * same index. A tap posts a scene-details request for that tile's number. initView reads the token
 * through SPUtils before attaching the item listener, and every request sends that token. A reply
 * with errcode "0" opens SceneDetailActivity with the returned scene id; any other code is shown
 * as a toast.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.SceneDetailBean;
import com.syritro.furnituredoctor.global.InterfaceManager;
import com.syritro.furnituredoctor.util.SPUtils;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.syritro.furnituredoctor.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LiuJianActivity extends BaseActivity {


    @BindView(R.id.grid_view)
    MyGridView gridView;
    /**
     * name and pic must stay the same length and in the same order, because getView indexes both
     * with one position while getCount counts only name.
     */
    private String[] name = new String[]{"场景一", "场景二", "场景三", "场景四", "场景五", "场景六"};
    private int[] pic = new int[]{R.mipmap.a,R.mipmap.b,R.mipmap.c,R.mipmap.d,R.mipmap.e,R.mipmap.f};
    private String token;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_liu_jian;
    }

    @Override
    protected String getTitleName() {
        return "六键开关";
    }

    @Override
    protected void initView() {
        token = (String) SPUtils.get(this, "token", "");
        LiuJianAdapter liuJianAdapter = new LiuJianAdapter();
        gridView.setAdapter(liuJianAdapter);
        gridView.setOnItemClickListener(listener);


    }


    /**
     * Maps grid positions 0 to 5 to the strings "1" to "6", and any other position does nothing.
     * For example, tapping the third tile (position 2) requests scene "3".
     */
    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position){
                case 0:
                    scenePanelDetail("1");
                    break;
                case 1:
                    scenePanelDetail("2");
                    break;
                case 2:
                    scenePanelDetail("3");
                    break;
                case 3:
                    scenePanelDetail("4");
                    break;
                case 4:
                    scenePanelDetail("5");
                    break;
                case 5:
                    scenePanelDetail("6");
                    break;
            }
        }
    };

    class LiuJianAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int position) {
            return name[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated on every call, and the view passed in is never reused.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapter_liujian_gradview, null);
            ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(name[position]);
            iv_img.setImageResource(pic[position]);
            return view;
        }
    }

    /**
     * The same index is sent as both groupNo and sceneNo, so tile "4" asks for group 4, scene 4.
     * The URL is looked up in InterfaceManager under the key DEVICESCENEDETAILS.
     */
    private void scenePanelDetail(final String index) {
        OkHttpUtils.post()
                .url(InterfaceManager.getInstance().getURL("DEVICESCENEDETAILS"))
                .addParams("token", token)
                .addParams("groupNo", index)
                .addParams("sceneNo", index)
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the screen as it is and shows nothing.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SceneDetailBean sceneDetailBean = new Gson().fromJson(response, SceneDetailBean.class);
                        // On success the scene's id goes to SceneDetailActivity as the "sceneId"
                        // extra; otherwise the raw errcode is the toast text.
                        if(sceneDetailBean.errcode.equals("0")){
                            String sceneId = sceneDetailBean.scene.id;
                            startActivity(new Intent(getApplicationContext(), SceneDetailActivity.class).putExtra("sceneId", sceneId));
                        }else{
                            ToastUtils.showToast(getApplicationContext(),sceneDetailBean.errcode);
                        }
                    }
                });
    }

}
