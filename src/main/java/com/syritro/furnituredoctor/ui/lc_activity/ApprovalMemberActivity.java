/*
 * Lists the requests to join the user's family and lets the user approve or reject each one.
 * initView reads the stored token and attaches an adapter over mList, and then initData fetches
 * the list from the server. Tapping a row opens a dialog whose two buttons both send a decision
 * for that row's id. After a successful decision the list is fetched again, so mList is refilled
 * from the server. mList is shared by the adapter and both network callbacks, which change it in
 * place.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.adapter.ApprovalMemberAdapter;
import com.syritro.furnituredoctor.bean.ApprovalMemberBean;
import com.syritro.furnituredoctor.util.SharedpreUtils;
import com.syritro.furnituredoctor.view.TipsDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalMemberActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ApprovalMemberAdapter approvalMemberAdapter;
    private String token;
    /**
     * The adapter is built over this same list instance, so the callbacks clear and refill it and
     * then call notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<ApprovalMemberBean.ApplyList> mList = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_approval_member;
    }

    @Override
    protected String getTitleName() {
        return "审批列表";
    }

    @Override
    protected void initView() {
        // The token is read once, with an empty string when none is stored, and is reused by both
        // the list request and every approval request.
        token = SharedpreUtils.getString(getApplicationContext(), "token", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        approvalMemberAdapter = new ApprovalMemberAdapter(mList);
        recyclerView.setAdapter(approvalMemberAdapter);
        approvalMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which works because the adapter's data is
                // this same list. The row is captured as final so both dialog buttons act on the
                // tapped request.
                final ApprovalMemberBean.ApplyList applyList = mList.get(position);

                final TipsDialog tipsDialog = new TipsDialog(ApprovalMemberActivity.this);
                tipsDialog.setContent("是否让该成员加入家庭?");
                tipsDialog.setCanceledOnTouchOutside(true);
                // status "1" approves the request, "2" rejects it
                tipsDialog.setOnConfrimlickListener("通过", new TipsDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // For example, a request with id "7" and the confirm button sends
                        // applyId=7 and status=1.
                        approvalMember(applyList.id, "1");
                    }
                });
                tipsDialog.setOnCancelClickListener("禁止", new TipsDialog.OnCancelCickListener() {
                    @Override
                    public void onCancelClick() {
                        approvalMember(applyList.id,"2");
                    }
                });
                tipsDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        OkHttpUtils
                .post()
                .url("https://203.0.113.10:8822/DYPServer/user/getJoinFamilyList")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole reply is parsed into the bean. A reply that is not valid JSON
                        // throws inside this callback, and nothing here catches it.
                        ApprovalMemberBean approvalMemberBean = new Gson().fromJson(response, ApprovalMemberBean.class);
                        if (getResult(approvalMemberBean.errcode)) {
                            // Clearing before addAll replaces the rows instead of appending them,
                            // so the reload after each approval does not duplicate entries.
                            mList.clear();
                            List<ApprovalMemberBean.ApplyList> applyList = approvalMemberBean.applyList;
                            mList.addAll(applyList);
                            approvalMemberAdapter.notifyDataSetChanged();
                        } else {
                            // When getResult rejects the errcode, the list is emptied so that rows
                            // from an earlier load are not left on screen.
                            mList.clear();
                            approvalMemberAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void approvalMember(String applyId, String passOrNot) {
        OkHttpUtils
                .post()
                .url("https://203.0.113.10:8822/DYPServer/user/approveApply")
                .addParams("token",token)
                .addParams("applyId",applyId)
                .addParams("status",passOrNot)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The approval reply is parsed with the list bean class, and only its
                        // errcode is read.
                        ApprovalMemberBean approvalMemberBean = new Gson().fromJson(response, ApprovalMemberBean.class);
                        if (getResult(approvalMemberBean.errcode)){
                            SmartToast.show("审核完成");
                            // The list is reloaded so it shows the server's state after the
                            // decision. No toast or reload happens when getResult rejects the
                            // code.
                            getList();
                        }

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
