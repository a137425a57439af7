/*
 * Static about screen that gives BaseActivity its layout and title and leaves the view and data
 * setup hooks empty.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import com.syritro.furnituredoctor.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getTitleName() {
        return "关于我们";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
