/*
 * Builds the rows of a dialog list from one scene task. Each row is an entry of devActList,
 * labelled with its name and prefixed with the name of the attribute on the same port, or with the
 * task's own name when there are no attributes. setSeclection marks one position, which getView
 * paints white on attr_b.
 */
package com.syritro.furnituredoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.SceneDetailBean;

import java.util.List;

public class AttrDialogDeAdapter extends BaseAdapter {
    private SceneDetailBean.SceneTaskList mList;
    private Context context;
    /**
     * -1 matches no position, so no row is highlighted until setSeclection is called.
     */
    private int location=-1;//选中位置，-1 为未选中

    public AttrDialogDeAdapter(Context content, SceneDetailBean.SceneTaskList mList) {
        this.mList = mList;
        context = content;
    }

    @Override
    public int getCount() {
        return mList.devActList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.devActList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated for each row and convertView is ignored, so highlight styling
        // never carries over between rows.
        View view = View.inflate(context, R.layout.attr_dialog_item, null);
        TextView tv_attr = view.findViewById(R.id.tv_attr_name);
        SceneDetailBean.SceneTaskList.DevActList devActList = mList.devActList.get(position);
        List<SceneDetailBean.SceneTaskList.DevAttList> devAttLists = mList.devAttList;
        if (devAttLists.size()!=0){
            for (int i = 0; i <devAttLists.size() ; i++) {
                SceneDetailBean.SceneTaskList.DevAttList devAttList = devAttLists.get(i);
                // The first attribute on the same port decides the label; if none matches, the
                // text stays as inflated.
                if (devActList.port==devAttList.port){
                    String lastName=devActList.name;
                    // The prefix is added only when the name lacks it: for example, attribute
                    // "Light" with action "On" gives "LightOn", but "Light On" stays as it is.
                    if(!lastName.contains(devAttList.name)){
                        lastName=devAttList.name+lastName;
                    }
                    tv_attr.setText(lastName);
                    break;
                }
            }
        }else{
            String lastName=devActList.name;
            // With no attributes, the task name becomes the prefix under the same rule.
            if(!lastName.contains(mList.name)){
                lastName=mList.name+lastName;
            }
            tv_attr.setText(lastName);
        }

        if (position==location){
            tv_attr.setTextColor(context.getResources().getColor(R.color.white));
            tv_attr.setBackgroundResource(R.drawable.attr_b);
        }
        return view;
    }

    public void setSeclection(int position){
        this.location = position;
    }
}
