/*
 * Shows icon resource ids, each with a name taken from a separate list at the same position, so
 * names must be at least as long as the icon list.
 */
package com.syritro.furnituredoctor.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syritro.furnituredoctor.R;

import java.util.List;

/**
 * Icons with their names: icon i is shown above name i.
 */
public class HWDeviceIconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private List<String> names;

    public HWDeviceIconAdapter(@Nullable List<Integer> icons, List<String> names) {
        super(R.layout.adapter_hw_device_icon, icons);
        this.names = names;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        icon.setImageResource(item);
        // The name is found by the icon's first position in the data, e.g. icons [a, b, a] give
        // the third row names.get(0).
        helper.setText(R.id.tv_name, names.get(mData.indexOf(item)));
    }
}
