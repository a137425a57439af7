/*
 * Shows each KeyCodeList entry's name in a draggable list and greys the name with the hint color
 * when its status is 0.
 */
package com.syritro.furnituredoctor.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.Study433Bean;

import java.util.List;

public class Study433Adapter extends BaseItemDraggableAdapter<Study433Bean.KeyCodeList, BaseViewHolder> {

    public Study433Adapter(@Nullable List<Study433Bean.KeyCodeList> data) {
        super(R.layout.adapter_study_433, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study433Bean.KeyCodeList item) {
        helper.setText(R.id.tv_name, item.name);
        // Any status other than 0 gets the normal text color. Both branches set a color because a
        // recycled row keeps the last color it was given.
        if (item.status == 0) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.hint_text_color));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_color));
        }
    }
}
