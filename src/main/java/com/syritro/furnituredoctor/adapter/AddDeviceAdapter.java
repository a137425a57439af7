/*
 * Binds a list of strings to rows of the adapter_add_device layout through BaseQuickAdapter, one
 * row per string.
 */
package com.syritro.furnituredoctor.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syritro.furnituredoctor.R;

import java.util.List;

/**
 * The devices the gateway found, each shown by its mac (sdmac).
 */
public class AddDeviceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddDeviceAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_add_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row shows its string unchanged in tv_name, with no formatting.
        helper.setText(R.id.tv_name, item);
    }
}
