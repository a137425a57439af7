/*
 * Binds a list of Products to rows of adapter_select_device_type and shows each product's name in
 * tv_name. BaseQuickAdapter calls convert for each bound row with the item at that position.
 */
package com.syritro.furnituredoctor.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.SelectDeviceTypeBean;

import java.util.List;

public class SelectDeviceTypeAdapter extends BaseQuickAdapter<SelectDeviceTypeBean.Products, BaseViewHolder> {

    public SelectDeviceTypeAdapter(@Nullable List<SelectDeviceTypeBean.Products> data) {
        super(R.layout.adapter_select_device_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDeviceTypeBean.Products item) {
        helper.setText(R.id.tv_name,item.name);
    }
}
