/*
 * Shows the devices of a scene as swipeable rows in a RecyclerView. The adapter works on the list
 * passed to its constructor, and add, addAll and setNewDate change that same list and send
 * matching notifications. Binding a row fills in the device name and, when the device has an alarm
 * configuration, its action text and time, then has the swipe manager track the row by its
 * position. Multiple mode lets several rows stay swiped open at the same time.
 */
package com.app.scene.edit.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.scene.R;
import com.app.scene.bean.Device;
import com.app.scene.bean.alarm.AlarmSceConf;
import com.app.scene.utils.AlarmSceneUtils;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 场景包含设备的适配器
 */
public class EditSceneDeviceAdapter extends RecyclerSwipeAdapter<EditSceneDeviceAdapter.SimpleViewHolder> {

    private Context mContext;
    private ArrayList<Device> mDataset;

    /**
     * Starts as a no-op, so onBindViewHolder can call it before any listener has been set.
     */
    protected OnClickItemListener mItemClickListener = new OnClickItemListener() {
        @Override
        public void onItemClick(View view, Device device, int position) {
        }
    };

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The swipe library finds the swipe layout in each row by this id, which is the same for
        // every position.
        return R.id.swipe;
    }

    public EditSceneDeviceAdapter(Context context, ArrayList<Device> objects) {
        mContext = context;
        // Keeps the caller's list itself rather than a copy, so getDataset returns that same list
        // object.
        mDataset = objects;
        setMode(Attributes.Mode.Multiple);
    }

    public ArrayList<Device> getDataset() {
        return mDataset;
    }

    public void add(Device s) {
        // The size before the add is the index of the new item; for example, a list of 4 items
        // gives position 4.
        int position = mDataset.size();
        if (mDataset.add(s)) {
            notifyItemInserted(position);
        }
    }

    public void setNewDate(Collection<Device> items) {
        // Refills the same list object instead of replacing it, then refreshes every row.
        mDataset.clear();
        mDataset.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(Collection<Device> items) {
        // For example, 3 existing items plus 2 new ones notify a range that starts at 3 with a
        // count of 2; an empty collection leaves the list unchanged, addAll returns false, and
        // nothing is notified.
        int lastIndex = mDataset.size();
        if (mDataset.addAll(items)) {
            notifyItemRangeInserted(lastIndex, items.size());
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载item的布局
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scene_item_device, parent, false);
        return new SimpleViewHolder(item);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, final int position) {
        final Device item = mDataset.get(position);
        viewHolder.tvDeviceName.setText(item.getName());

        // Only an AlarmSceConf supplies the action and time text; the action is obtained by
        // mapping its scene type with the adapter's context.
        if (item.getSceConf() instanceof AlarmSceConf) {
            AlarmSceConf sceConf = item.getSceConf();
            viewHolder.tvDeviceAction.setText(AlarmSceneUtils.INSTANCE.toAction(mContext, sceConf.getSceType()));
            viewHolder.tvDeviceTime.setText(sceConf.getSceTimeIncludeColon());
        }

        // Registers this row and its position with the swipe manager, so its open or closed state
        // follows the position.
        mItemManger.bindView(viewHolder.itemView, position);

        mItemClickListener.onItemClick(viewHolder.itemView, item, position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDeviceName, tvDeviceAction, tvDeviceTime;


        public SimpleViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused every time the holder is bound
            // again.
            tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
            tvDeviceAction = (TextView) itemView.findViewById(R.id.tv_device_action);
            tvDeviceTime = (TextView) itemView.findViewById(R.id.tv_device_time);
        }
    }

    public interface OnClickItemListener {
        void onItemClick(View view, Device device, int position);
    }

    public void setOnItemClickListener(OnClickItemListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
