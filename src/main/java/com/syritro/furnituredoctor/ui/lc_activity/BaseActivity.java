package com.syritro.furnituredoctor.ui.lc_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.util.EcodeValue;
import com.syritro.furnituredoctor.util.ToastUtils;

/**
 * Base of the host app's screens: the layout of the subclass holds the shared title bar
 * (back, title, add, enter and edit views), which is bound here before initView and initData run.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @BindView(R.id.iv_base_back)
    ImageView ivBaseBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_base_add)
    ImageView ivBaseAdd;
    @BindView(R.id.tv_base_enter)
    TextView tvBaseEnter;
    @BindView(R.id.iv_base_right)
    ImageView ivBaseEdit;

    protected abstract int getLayoutID();

    protected abstract String getTitleName();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, and binding must come before the title and
        // initView, which use the bound views.
        setContentView(getLayoutID());
        ButterKnife.bind(this);
        tvBaseTitle.setText(getTitleName());
        initView();
        initData();
    }

    @OnClick(R.id.iv_base_back)
    public void onViewClickedback(View view) {
        finish();
    }

    /**
     * True when the server's errcode means success; otherwise its message is shown.
     */
    protected boolean getResult(String errcode) {
        // Only the string "0" counts as success. A null or any other code shows its message and
        // returns false.
        if ("0".equals(errcode)) {
            return true;
        }
        ToastUtils.showToast(getApplicationContext(), EcodeValue.resultEcode(errcode));
        return false;
    }
}
