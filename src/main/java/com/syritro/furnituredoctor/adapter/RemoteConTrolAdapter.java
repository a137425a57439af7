/*
 * Feeds an AdapterView with key icons and key names paired by index; the item count comes from the
 * names array.
 */
package com.syritro.furnituredoctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syritro.furnituredoctor.R;

/**
 * 遥控器按键宫格：icon 与 name 按下标一一对应。
 */
public class RemoteConTrolAdapter extends BaseAdapter {

    private int[] icon;
    private String[] name;

    public RemoteConTrolAdapter(int[] icon, String[] name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public int getCount() {
        // The count follows name only, so icon must hold at least as many entries or getView
        // throws for the extra positions.
        return name.length;
    }

    @Override
    public Object getItem(int position) {
        return name[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its image and text are set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote_control, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_remote_key)).setImageResource(icon[position]);
        ((TextView) convertView.findViewById(R.id.tv_remote_key)).setText(name[position]);
        return convertView;
    }
}
