/*
 * Shows a bottom-anchored popup with a three-column grid of icons built from two caller lists, and
 * passes grid taps to the caller's listener. The constructor inflates the layout, builds the grid
 * through initView, then sets size, animation and touch behaviour before installing the content
 * view. showPopupWindowBottom shows the popup or hides it, and the cancel row only hides it.
 */
package com.syritro.furnituredoctor.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.adapter.HWDeviceIconAdapter;

import java.util.List;

public class HwIconPopwindow extends PopupWindow {

    private Context context;
    private View view;
    private LayoutInflater inflater;
    private BaseQuickAdapter.OnItemClickListener clickListener;
    private HWDeviceIconAdapter adapter;
    private List<Integer> mList;
    private List<String> list;
    public HwIconPopwindow(Context context, List<Integer> mList, List<String> list,BaseQuickAdapter.OnItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // The lists must be stored before initView runs, because the adapter is built from these
        // fields.
        this.mList = mList;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so its root layout params are dropped; the
        // explicit width and height below take their place.
        view = inflater.inflate(R.layout.linkage_icon_popupwindows, null);
        initView();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the popup close on an outside touch, together with
        // setOutsideTouchable, on older Android releases.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

    }

    public void initView() {
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        LinearLayout ll_cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_linkage_icon);
        // Three columns, so seven icons fill three rows, with one icon alone on the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Both lists go to the adapter unchanged; this class does not copy or check them.
        adapter = new HWDeviceIconAdapter(mList, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(clickListener);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPopuWindow();
            }
        });

    }

    /**
     * 底部弹出
     */
    public void showPopupWindowBottom(View parent) {
        // Acts as a toggle: a second call while the popup is visible closes it.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }

    private void cancelPopuWindow() {
        // This guard makes extra taps on cancel do nothing once the popup is closed.
        if (this.isShowing()) {
            this.dismiss();
        }

    }

}
