/*
 * Looks up the activity's grid view by id and stores it in the activity's field, after the base
 * class binding has run, and unbind clears that field again. Each instance binds once and unbinds
 * once; a second unbind throws.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.view.MyGridView;

public class RoomListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RoomListActivity target;

    @UiThread
    public RoomListActivity_ViewBinding(RoomListActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set on the window or the lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomListActivity_ViewBinding(RoomListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.gvRoomList = Utils.findRequiredViewAsType(source, R.id.gv_room_list, "field 'gvRoomList'", MyGridView.class);
    }

    @Override
    public void unbind() {
        RoomListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvRoomList = null;

        super.unbind();
    }
}
