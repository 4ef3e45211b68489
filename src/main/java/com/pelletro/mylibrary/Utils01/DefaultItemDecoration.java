/*
 * Adds gaps between RecyclerView items and paints them in one colour. getItemOffsets reserves the
 * space. Under a GridLayoutManager, the column gap is shared among the cells of a row and a row
 * gap goes above every row but the first; any other layout manager counts as one column. onDraw
 * then fills the area between each child and its decorated bounds. Items of an excluded view type
 * get no space and no paint.
 */
package com.pelletro.mylibrary.Utils01;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coloured gaps of dividerWidth between columns and dividerHeight between rows. Items whose view
 * type is in excludeViewTypes get no gap.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private int mDividerWidth;
    private int mDividerHeight;
    private int[] mExcludeViewTypes;
    private Paint mPaint = new Paint();
    private Rect mBounds = new Rect();

    public DefaultItemDecoration(int color, int dividerWidth, int dividerHeight, int... excludeViewTypes) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mDividerWidth = dividerWidth;
        mDividerHeight = dividerHeight;
        // With no types passed the varargs array is empty and no item is excluded.
        mExcludeViewTypes = excludeViewTypes;
    }

    private boolean isExcluded(RecyclerView parent, View view) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        for (int type : mExcludeViewTypes) {
            if (holder.getItemViewType() == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has NO_POSITION and gets no offset.
        if (position == RecyclerView.NO_POSITION || isExcluded(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // 网格时按列平分竖向间隔，其他布局当作一列
        int spanCount = 1, spanIndex = 0, row = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            spanCount = manager.getSpanCount();
            spanIndex = manager.getSpanSizeLookup().getSpanIndex(position, spanCount);
            row = manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        // Example with dividerWidth 12 and 3 columns: column 0 gets left 0 and right 8, column 1
        // gets 4 and 4, column 2 gets 8 and 0. Each pair of neighbours adds up to 12, and the
        // outer edges get none; with one column both sides are 0.
        int left = spanIndex * mDividerWidth / spanCount;
        int right = mDividerWidth - (spanIndex + 1) * mDividerWidth / spanCount;
        // Only the top is offset, so there is no gap above the first row or below the last.
        outRect.set(left, row > 0 ? mDividerHeight : 0, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 把每一项四周的间隔填上颜色
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isExcluded(parent, child)) {
                continue;
            }
            // The decorated bounds are the child's rect grown by its offsets and margins; the four
            // rects below fill the left and right strips to full height, then the top and bottom
            // strips between them.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            c.drawRect(mBounds.left, mBounds.top, l, mBounds.bottom, mPaint);
            c.drawRect(r, mBounds.top, mBounds.right, mBounds.bottom, mPaint);
            c.drawRect(l, mBounds.top, r, t, mPaint);
            c.drawRect(l, b, r, mBounds.bottom, mPaint);
        }
    }
}
