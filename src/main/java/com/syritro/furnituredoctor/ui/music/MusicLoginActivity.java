/*
 * Runs a login screen that presets a fixed unique code and takes the account from the
 * "admin_phone" intent extra, then passes both to HopeLoginBusiness.openLogin when the button is
 * pressed. On success it opens SDKHomeActivity and closes itself. On failure it shows the error
 * text returned by the SDK. initView must run before login, because login reads the two fields
 * that initView binds.
 */
package com.syritro.furnituredoctor.ui.music;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.home.SDKHomeActivity;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.lc_activity.BaseActivity;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.lib.utils.print.T;

public class MusicLoginActivity extends BaseActivity {

    TextView userIdEdit;
    TextView userAccountEdit;

    Button login;

    TextView loginStatus;

    @Override
    protected void initData() {

    }

    @Override
    protected String getTitleName() {
        return "登录";
    }

    @Override
    protected void initView() {
        userIdEdit = (TextView) findViewById(R.id.userId);
        userAccountEdit = (TextView) findViewById(R.id.userAccount);

        login = (Button) findViewById(R.id.login);
        userIdEdit.setText("123456");
        String admin_phone = getIntent().getStringExtra("admin_phone");
        // With no extra, getStringExtra gives null, so the field shows as empty and login then
        // rejects the empty account.
        userAccountEdit.setText(admin_phone);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_music_login;
    }

    public void login() {
        String userId = userIdEdit.getText().toString();
        String userAccount = userAccountEdit.getText().toString();
        // Only fully empty strings are rejected; whitespace-only input still reaches openLogin.
        if (!userId.isEmpty() && !userAccount.isEmpty()) {  //判断唯一编码和用户名不能为空
            HopeLoginBusiness.getInstance().openLogin(userId, userAccount, new ILoginCallback() {
                @Override
                public void onSuccess(String success) {
                    Intent intent = new Intent(getApplicationContext(), SDKHomeActivity.class);
                    startActivity(intent);
                    // Finishing keeps the back button from returning to this login screen.
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    // The SDK's error string is shown to the user unchanged.
                    T.show(error);
                }
            });
        } else {
            ToastUtils.showToast(getApplicationContext(), "唯一编码或者用户名不能为空");
        }
    }



}
