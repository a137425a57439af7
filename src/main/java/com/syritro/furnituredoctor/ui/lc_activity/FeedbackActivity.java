/*
 * Collects free-text feedback and posts it to the server with the stored token. The button handler
 * stops empty input with a toast; otherwise sendFeedback posts the text. The reply's errcode
 * decides between a success toast that closes the screen and a toast showing the message that
 * EcodeValue returns for that code.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.util.EcodeValue;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.syritro.furnituredoctor.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.et_yijian_txt)
    EditText etYijianTxt;
    @BindView(R.id.btn_commite)
    Button btnCommite;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getTitleName() {
        return "意见反馈";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commite)
    public void onViewClicked() {
        // TextUtils.isEmpty only catches a zero-length string, so text of just spaces, such as "
        // ", passes and is sent.
        String txt = etYijianTxt.getText().toString();
        if (TextUtils.isEmpty(txt)) {
            ToastUtils.showToast(getApplicationContext(), "请输入反馈意见");
        }else {
            sendFeedback(txt);
        }
    }

    private void sendFeedback(String txt) {
        OkHttpUtils.post()
                .url("https://203.0.113.10:8822/DYPServer/index/feedback")
                .addParams("token", SharedpreUtils.getString(getApplicationContext(), "token", ""))
                .addParams("content", txt)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply that is not JSON or lacks errcode throws here and lands in the catch
                    // below, which shows nothing to the user.
                    String errcode = jsonObject.getString("errcode");
                    // The code is compared as text. Only "0" counts as success, and any other
                    // code, such as "3", goes to EcodeValue for a message.
                    if (errcode.equals("0")){
                        ToastUtils.showToast(getApplicationContext(), "反馈成功");
                        // finish closes this activity only after the server reports success, so a
                        // failed send leaves the typed text in place for another try.
                        finish();
                    }else {
                        String s = EcodeValue.resultEcode(errcode);
                        SmartToast.show(s);
                    }

                } catch (Exception e) {

                }

            }
        });
    }
}
