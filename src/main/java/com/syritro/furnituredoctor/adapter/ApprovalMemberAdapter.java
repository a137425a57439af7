/*
 * Binds a list of ApplyList entries to rows of adapter_approval_member and shows each entry's
 * userId in tv_name. The draggable base class also lets rows be reordered by dragging.
 */
package com.syritro.furnituredoctor.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.ApprovalMemberBean;

import java.util.List;

public class ApprovalMemberAdapter extends BaseItemDraggableAdapter<ApprovalMemberBean.ApplyList, BaseViewHolder> {

    public ApprovalMemberAdapter(@Nullable List<ApprovalMemberBean.ApplyList> data) {
        super(R.layout.adapter_approval_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalMemberBean.ApplyList item) {
        // The row shows userId and nothing else from the entry.
        helper.setText(R.id.tv_name,item.userId);
    }
}
