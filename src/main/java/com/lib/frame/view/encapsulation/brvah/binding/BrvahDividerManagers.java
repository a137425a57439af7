/*
 * Supplies RecyclerView item decorations through DividerFactory, so color and pixel size are
 * resolved from the list's own context when create is called. Both factories return the private
 * Divider, which reserves space below each item and, outside the last column, to its right, then
 * paints those strips in onDraw.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.lib.frame.R;

/**
 * 列表分割线的工厂
 */
public class BrvahDividerManagers {

    /**
     * 按列表生成分割线
     */
    public interface DividerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * 默认分割线：每个条目下方一条 1px 的横线
     */
    public static DividerFactory def() {
        return new DividerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                int color = ContextCompat.getColor(recyclerView.getContext(), R.color.frame_divider);
                // A span count of 1 gives only a 1px line below each item, with no right-hand
                // lines.
                return new Divider(color, 1, 1);
            }
        };
    }

    /**
     * 网格分割线：每个条目的右方与下方各一条线
     *
     * @param colorRes  线的颜色
     * @param sizeDp    线宽，单位dp
     * @param spanCount 列数，每行最后一列不画右方的线
     */
    public static DividerFactory grid(@ColorRes final int colorRes, final float sizeDp, final int spanCount) {
        return new DividerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                int color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
                // Dp to px with a floor of 1, e.g. 0.2dp at density 1.5 is 0.3px, which rounds to
                // 0 and is raised to 1.
                int size = Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        sizeDp, recyclerView.getResources().getDisplayMetrics())));
                return new Divider(color, size, spanCount);
            }
        };
    }

    /**
     * 在条目下方（多列时还有右方）画线；spanCount 为 1 时只画横线
     */
    private static class Divider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int size;
        private final int spanCount;

        Divider(int color, int size, int spanCount) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            this.size = size;
            this.spanCount = spanCount;
        }

        private boolean isLastColumn(RecyclerView parent, View view) {
            int position = parent.getChildAdapterPosition(view);
            // Columns are counted from the adapter position, so items must fill rows in order with
            // one span each; e.g. with 3 columns positions 2, 5 and 8 are last. A view without a
            // position is treated as last.
            return spanCount <= 1 || position == RecyclerView.NO_POSITION || (position + 1) % spanCount == 0;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Reserves size px below every item and to the right of items outside the last column,
            // so the lines drawn in onDraw fall into that gap.
            outRect.set(0, 0, isLastColumn(parent, view) ? 0 : size, size);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The horizontal line starts below the bottom margin and, outside the last column,
                // runs size px further right to fill the corner where it meets the vertical line.
                int bottom = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), bottom, child.getRight() + (isLastColumn(parent, child) ? 0 : size),
                        bottom + size, paint);
                if (!isLastColumn(parent, child)) {
                    // The vertical line sits just outside the right margin and runs from the
                    // item's top down to the horizontal line's top.
                    int right = child.getRight() + lp.rightMargin;
                    c.drawRect(right, child.getTop(), right + size, bottom, paint);
                }
            }
        }
    }
}
