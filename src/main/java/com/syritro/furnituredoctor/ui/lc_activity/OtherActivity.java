/*
 * Shows a grid of three device entries, each cell built from the same index of the name and pic
 * arrays. A tap on a cell either opens another screen or only shows a toast. initView attaches the
 * adapter and the click listener to gridView, so gridView must already be bound by ButterKnife
 * when it runs. The layout comes from getLayoutID and the title from getTitleName.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.lc_activity.ez.EZLoginActivity;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.syritro.furnituredoctor.view.MyGridView;

public class OtherActivity extends BaseActivity {
    @BindView(R.id.grid_view)
    MyGridView gridView;

    /**
     * name and pic are parallel arrays: getCount uses name.length while getView also reads pic[i],
     * so both must keep the same length and order.
     */
    private String [] name = new String[]{"摄像头", "音响", "六键场景按钮"};
    private int [] pic = new int[]{R.drawable.bianshexiangtou, R.drawable.yinxiang, R.drawable.liujiankaiguan};

    @Override
    protected void initView() {
        OtherAdapter otherAdapter = new OtherAdapter();
        gridView.setAdapter(otherAdapter);
        gridView.setOnItemClickListener(listener);
    }

    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Positions follow the array order: 0 opens EZLoginActivity, 1 only shows a toast, and
            // 2 opens LiuJianActivity. Any other position falls through without doing anything, so
            // a new array entry needs its own case here.
            switch (i){
                case 0:
                    startActivity(new Intent(getApplicationContext(), EZLoginActivity.class));
                    break;
                case 1:
                    ToastUtils.showToast(getApplicationContext(), "功能开发中");
                    break;
                case 2:
                    startActivity(new Intent(getApplicationContext(), LiuJianActivity.class));
                    break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_other;
    }

    @Override
    protected String getTitleName() {
        return "其他";
    }

    class OtherAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int i) {
            return name[i];
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id; it stays stable because the arrays are never
            // reassigned in this class.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call and the recycled view argument is ignored.
            // Because the parent passed is null, the item root's layout params are not applied.
            View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ohter_activity, null);
            TextView tv_name = (TextView) view1.findViewById(R.id.tv_name);
            ImageView iv_pic = (ImageView) view1.findViewById(R.id.iv_pic);
            tv_name.setText(name[i]);
            iv_pic.setImageResource(pic[i]);
            return view1;
        }
    }
}
