/*
 * Runs a two-step login for a sub-account on a camera cloud API and can also register one. On
 * start it fills the phone field, either from the stored "homePhone" or from the user-and-family
 * info request, and fetches an app-level access token when no fetch time is stored or
 * TimeUtils.DateCompare flags the stored time. Pressing login calls getAccountId, whose callback
 * calls loginLC: the phone number gets an accountId, and that accountId plus the app token gets a
 * sub-account token, which goes to EZOpenSDK before CameraListActivity opens. Every request runs
 * asynchronously through OkHttpUtils, so each step continues only inside the previous step's
 * callback, and values pass between steps through preference keys.
 */
package com.syritro.furnituredoctor.ui.lc_activity.ez;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.EZAccountIdBean;
import com.syritro.furnituredoctor.bean.EZPermissionBean;
import com.syritro.furnituredoctor.bean.EZSDKTokenBean;
import com.syritro.furnituredoctor.bean.EZSDKZiTokenBean;
import com.syritro.furnituredoctor.bean.UserFamilyInfoBean;
import com.syritro.furnituredoctor.global.InterfaceManager;
import com.syritro.furnituredoctor.global.MyApp;
import com.syritro.furnituredoctor.ui.lc_activity.BaseActivity;
import com.syritro.furnituredoctor.ui.lc_activity.CameraListActivity;
import com.syritro.furnituredoctor.util.SPUtils;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.syritro.furnituredoctor.util.TimeUtils;
import com.videogo.openapi.EZOpenSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EZLoginActivity  extends BaseActivity   {
    /**
     * ButterKnife binds these views from the layout; the phone view's current text is sent as the
     * account name at login.
     */
    @BindView(R.id.phoneEditText)
    TextView phoneEditText;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.registerTextView)
    TextView registerTextView;

    private String mPhone;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ezlogin;
    }

    @Override
    protected String getTitleName() {
        return "登录";
    }

    @Override
    protected void initView() {
        // The stored phone is preferred, so the network request only runs when it is empty.
        // personInfo saves "homePhone" on success, so later opens skip the request.
        String homePhone = (String) SPUtils.get(getApplicationContext(), "homePhone", "");
        if (!TextUtils.isEmpty(homePhone)){
            phoneEditText.setText(homePhone);
        }else {
            personInfo();
        }

    }

    @Override
    protected void initData() {
        // "firstToken" holds the time text of the last successful app-token fetch, written by
        // getEZSDKToken; empty means no fetch has succeeded yet.
        String firstToken = (String) SPUtils.get(getApplicationContext(), "firstToken", "");
        if (TextUtils.isEmpty(firstToken)){
            getEZSDKToken();
        }else {
            // When DateCompare returns true for the current time against the stored time, a new
            // token is requested; otherwise no request is made here.
            boolean b = TimeUtils.DateCompare(TimeUtils.getNowTimeNoWeek(), firstToken);
            if (b){
                Log.e("sss","大于7天");
                getEZSDKToken();
            }else {
                Log.e("sss","小于7天");

            }
        }

    }

    @OnClick({R.id.registerTextView, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registerTextView:
                register();
                break;
            case R.id.tv_login:
                // The button stays disabled with the busy label until a failure callback in
                // getAccountId or loginLC restores it or the activity finishes, so a second login
                // chain cannot start while one is pending.
                tvLogin.setEnabled(false);
                tvLogin.setText("正在登录中...");
                // The text is passed exactly as typed, with no trimming or emptiness check.
                getAccountId(phoneEditText.getText().toString());
                break;
        }
    }

    /**
     * Network errors are ignored, leaving the phone field unchanged.
     */
    private void personInfo() {
        OkHttpUtils
                .post()
                .url(InterfaceManager.getInstance().getURL("USERANDFAMILYINFO"))
                .addParams("token", SharedpreUtils.getString(getApplicationContext(), "token", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UserFamilyInfoBean userFamilyInfoBean = new Gson().fromJson(response, UserFamilyInfoBean.class);
                        // Only errcode "0" counts as success; the family phone then fills the
                        // field and is saved under "homePhone", which initView checks first next
                        // time.
                        if (userFamilyInfoBean.errcode.equals("0")) {
                            phoneEditText.setText(userFamilyInfoBean.family.phone);
                            SharedpreUtils.putString(getApplicationContext(),"homePhone",userFamilyInfoBean.family.phone);
                        }
                    }
                });
    }
    /**
     * First login step. On code "200" the returned accountId goes to loginLC; on any other code,
     * or a network error, the button is restored, and only a non-200 code is also shown in a
     * toast.
     */
    private void getAccountId(String phone) {
        // 根据账户名称获取该账户下的accountId（用户ID）

        OkHttpUtils.post()
                .url("https://open.ys7.com/api/lapp/ram/account/get")
                .addParams("accessToken", SharedpreUtils.getString(getApplicationContext(), "accessToken", ""))
                .addParams("accountName", phone)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvLogin.setEnabled(true);
                        tvLogin.setText("登录");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EZAccountIdBean ezAccountIdBean = new Gson().fromJson(response, EZAccountIdBean.class);
                        if (ezAccountIdBean.code.equals("200")){//200为成功，其他为失败
                            loginLC(ezAccountIdBean.data.accountId);
                        }else {
                            tvLogin.setEnabled(true);
                            tvLogin.setText("登录");
                            SmartToast.show("登录失败:"+ezAccountIdBean.code);
                        }
                    }

                });

    }

    /**
     * Second login step; accountId is final so the callback can store it after the request
     * returns.
     */
    private void loginLC(final String accountId){
        // 用accessToken和accountId获取子账户的token
        OkHttpUtils.post()
                .url("https://open.ys7.com/api/lapp/ram/token/get")
                .addParams("accessToken", SharedpreUtils.getString(getApplicationContext(), "accessToken", "") )
                .addParams("accountId", accountId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvLogin.setEnabled(true);
                        tvLogin.setText("登录");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EZSDKZiTokenBean ezsdkZiTokenBean = new Gson().fromJson(response, EZSDKZiTokenBean.class);
                        if (ezsdkZiTokenBean.code.equals("200")){//200为成功，其他为失败
                            // The sub-account token replaces the app token in the SDK before
                            // anything is saved. "userAccessToken" and "accountId" are then
                            // stored, and finish() removes this screen so that going back from
                            // CameraListActivity does not return to login.
                            EZOpenSDK.getInstance().setAccessToken(ezsdkZiTokenBean.data.accessToken);
                            SharedpreUtils.putString(getApplicationContext(),"userAccessToken",ezsdkZiTokenBean.data.accessToken);
                            SharedpreUtils.putString(getApplicationContext(),"accountId",""+accountId);
                            startActivity(new Intent(getApplicationContext(), CameraListActivity.class));
                            finish();
                        }else {
                            tvLogin.setEnabled(true);
                            tvLogin.setText("登录");
                            SmartToast.show("登录失败:"+ezsdkZiTokenBean.code);
                        }
                    }

                });
    }

    /**
     * Requests the app-level token with the app key and secret; the response is parsed by hand
     * with JSONObject instead of a Gson bean.
     */
    private void getEZSDKToken() {

        OkHttpUtils.post()
                .url("https://open.ys7.com/api/lapp/token/get")
                .addParams("appKey", MyApp.APPKEY)
                .addParams("appSecret", MyApp.APPSECRET)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged; "firstToken" is left as it was, so the next
                        // initData decides again whether to fetch.
                        Log.e("TOKEN",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("code").equals("200")){

                                JSONObject data = jsonObject.getJSONObject("data");
                                String accessToken = data.getString("accessToken");
                                String expireTime = data.getString("expireTime");
                                //初始化SDK
                                SPUtils.put(getApplicationContext(), "accessToken", accessToken);
                                // Records the fetch time that initData compares against on the
                                // next start to decide on a refresh.
                                SPUtils.put(getApplicationContext(), "firstToken", TimeUtils.getNowTimeNoWeek());

                                EZOpenSDK.getInstance().setAccessToken(accessToken);
                            }
                        } catch (JSONException e) {
                            // A missing field or malformed body throws JSONException before
                            // anything is stored, so no saved value or SDK token changes.
                            e.printStackTrace();
                        }
                    }


                });
    }


    /**
     * 用户注册
     */
    private void register() {
        // Registration reads the account name and raw password from stored preferences, not from
        // the on-screen field.
        String accessToken = (String) SPUtils.get(getApplicationContext(), "accessToken", "");
        String mobilephone = (String) SPUtils.get(getApplicationContext(), "mobilephone", "");
        String passWord = (String) SPUtils.get(getApplicationContext(), "password", "");
        String pw = MyApp.APPKEY + "#" + passWord;
        // The password sent is the lowercase hex MD5 of APPKEY + "#" + stored password, trimmed
        // before hashing; for a stored password "abc" the hashed text is APPKEY followed by
        // "#abc".
        String password = md5(pw.toString().trim()).toLowerCase();

        OkHttpUtils.post()
                .url("https://open.ys7.com/api/lapp/ram/account/create")
                .addParams("accessToken", accessToken)
                .addParams("accountName", mobilephone)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SmartToast.show("注册失败");
                        // On a network failure the screen closes right after the toast.
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EZSDKTokenBean ezsdkTokenBean = new Gson().fromJson(response, EZSDKTokenBean.class);
                        // Code "200" saves the new accountId under "EZAccountId", code "110034" is
                        // reported as an existing account, and any other code is shown raw.
                        if (ezsdkTokenBean.code.equals("200")) {

                            SharedpreUtils.putString(getApplicationContext(),"EZAccountId",ezsdkTokenBean.data.accountId);
                            SmartToast.show("注册成功");
                        } else if (ezsdkTokenBean.code.equals("110034")) {
                            SmartToast.show("账户已注册,请登录");
                        } else {
                            SmartToast.show(ezsdkTokenBean.code);

                        }

                    }


                });


    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, 32
     * characters for the 16-byte digest.
     */
    public static String md5(String string) {
        String resultString = "";
        // Null or empty input returns "" without hashing; if MD5 is unavailable the catch also
        // leaves the result as "".
        if (TextUtils.isEmpty(string)) return resultString;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(string.getBytes());
            resultString = "";
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0..255: byte -1 gives 255, "ff",
                // and byte 10 gives "a", padded below to "0a", so every byte adds exactly two
                // characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;

                }
                resultString += temp;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Builds a statement JSON from EZPermissionBean, whose Resource list holds one fixed device
     * resource string, and posts it with the app token for the given accountId; the response is
     * only logged and errors are ignored.
     */
    private void getPemission(String accountId){
        String accessToken =   (String) SPUtils.get(getApplicationContext(), "accessToken", "");
        EZPermissionBean ezPermissionBean = new EZPermissionBean();
        ArrayList<String> beans = new ArrayList<String>();
        beans.add("dev:801588939");
        ezPermissionBean.Resource = beans;
        String s = new Gson().toJson( ezPermissionBean );
        // 为指定的用户添加权限
        OkHttpUtils.post()
                .url("https://open.ys7.com/api/lapp/ram/statement/add")
                .addParams("accessToken", accessToken)
                .addParams("accountId", accountId)
                .addParams("statement", s)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功",response);
                    }

                });
    }

}
