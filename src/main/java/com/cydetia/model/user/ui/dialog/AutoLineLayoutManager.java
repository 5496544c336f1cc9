/*
 * Lays out RecyclerView children left to right and wraps them onto a new row when the next child
 * would pass the available width. Each layout pass rebuilds everything: it scraps the attached
 * views, then measures and places every adapter item in order. Three running values carry the
 * state from one child to the next: the current row's right edge, the row's top, and its tallest
 * child so far.
 */
package com.cydetia.model.user.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义之后可以实现 自动换行的 RecyclerView
 */
public class AutoLineLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Children measure to their own size, which lets several fit on one row.
     */
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 布局开始时候，先将已经被添加的View移除
        detachAndScrapAttachedViews(recycler);

        // 可用宽度
        int width = getWidth();

        // 记录当前行中上一个View的右边界
        int widthOffset = 0;
        // 记录当前行的顶部位置
        int heightOffset = 0;
        // 记录当前行的最大高度
        int previousHeightOffset = 0;

        // Every item is laid out on each pass. Example, with width 300 and children 120×40, 120×50
        // and 100×30: the first two sit at x 0–120 and 120–240, giving a row height of 50. The
        // third would end at 340, so it wraps to x 0–100 at top 50.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // 通过measureChildWithMargins() 方法，同样得到affectedChildWidth 和 affectedChildHeight；
            int affectedChildWidth = getDecoratedMeasuredWidth(child);
            int affectedChildHeight = getDecoratedMeasuredHeight(child);

            widthOffset += affectedChildWidth; // 计算布局结束x坐标点
            // 如果当前行不能容纳新的View,则折行 (the first item stays on the first row, however wide)
            if (widthOffset <= width || i == 0) {
                layoutDecorated(child, widthOffset - affectedChildWidth, heightOffset, widthOffset, heightOffset + affectedChildHeight);
                previousHeightOffset = Math.max(previousHeightOffset, affectedChildHeight);
            } else {
                //确认上一排的高度
                if (previousHeightOffset == 0) {
                    // If the previous row's height stayed 0, the new row starts at the height of
                    // the child that wrapped.
                    previousHeightOffset = affectedChildHeight;
                }
                // The next row begins below the tallest child of the previous row.
                heightOffset += previousHeightOffset;
                widthOffset = affectedChildWidth;//当前排剩余位置重置
                previousHeightOffset = affectedChildHeight;
                layoutDecorated(child, 0, heightOffset, affectedChildWidth, heightOffset + affectedChildHeight);
            }
        }
    }
}
