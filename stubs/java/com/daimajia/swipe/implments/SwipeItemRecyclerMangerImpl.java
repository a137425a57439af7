// Stand-in for daimajia AndroidSwipeLayout (com.daimajia.swipe): keeps the open rows of a RecyclerSwipeAdapter across recycling.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which positions are open and applies that to the SwipeLayout of each bound row.
 */
public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter adapter;
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        closeShown(null);
    }

    /**
     * Opens or closes the row's SwipeLayout as remembered and tracks the user's swipes on it.
     */
    public void bindView(View view, final int position) {
        View found = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (!(found instanceof SwipeLayout)) {
            return;
        }
        final SwipeLayout swipeLayout = (SwipeLayout) found;
        shownLayouts.add(swipeLayout);
        // This clears every listener on the layout, including ones the app added; the library
        // keeps one listener of its own per layout instead.
        swipeLayout.removeAllSwipeListener();
        if (openPositions.contains(position)) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                if (mode == Attributes.Mode.Single) {
                    openPositions.clear();
                    closeShown(layout);
                }
                openPositions.add(position);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                openPositions.remove(position);
            }
        });
    }

    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            openPositions.clear();
            closeShown(null);
        }
        openPositions.add(position);
        adapter.notifyItemChanged(position);
    }

    public void closeAllItems() {
        openPositions.clear();
        closeShown(null);
    }

    private void closeShown(SwipeLayout except) {
        for (SwipeLayout layout : new HashSet<>(shownLayouts)) {
            if (layout != except) {
                layout.close();
            }
        }
    }
}
