/*
 * Lets users drag list items after a long press, and hands all other drag and swipe handling to
 * the library callback for the given adapter.
 */
package com.syritro.furnituredoctor.view.callback;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class MyItemTouchHelperCallback extends ItemDragAndSwipeCallback {




    public MyItemTouchHelperCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);

    }




    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }



}
