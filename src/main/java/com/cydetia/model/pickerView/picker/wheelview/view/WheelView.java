/*
 * Renders a window of rows around currentItem, shifted by a pixel offset that touch moves.
 * scrollBy is the one place that turns offset into row changes, keeping offset under one row
 * height. settle rounds the remainder to the nearest row and reports the index. Touch goes first
 * to a gesture detector driven by WheelFlingListener, and any task in future is cancelled whenever
 * the wheel is touched, positioned or settled.
 */
package com.cydetia.model.pickerView.picker.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import unnamed.WheelFlingListener;

/**
 * A vertical wheel of text items: the centre row is the current item; dragging moves it row by
 * row and a fling keeps it turning ({@link WheelFlingListener}) until it slows down.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    /** An item that names the text it shows on the wheel. */
    public interface PickerViewData {
        String getPickerViewText();
    }

    /** Told the index of the item that comes to rest in the centre. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * A single thread for scheduled wheel tasks; the task in flight is kept in future so it can be
     * cancelled.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    public boolean isCenterLabel = true;
    public OnItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * May hold any objects; rows show getPickerViewText for PickerViewData items and
     * String.valueOf otherwise.
     */
    private List<?> items = Collections.emptyList();
    private int currentItem;
    /**
     * Pixel drift of the centre row from rest: positive when dragged down, and reset to 0 whenever
     * the wheel settles or is positioned.
     */
    private float offset;
    private float lastY;
    /**
     * 18 sp in pixels: with scaledDensity 3 this is 54, giving rows of 54 * 1.6 = 86.4 pixels.
     */
    private float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
    /**
     * Odd, both here and after setItemsVisibleCount, so one row sits exactly in the centre.
     */
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private int textXOffset;
    private boolean cyclic;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setItems(List<?> items) {
        this.items = items == null ? Collections.<Object>emptyList() : items;
        // Clamps into the new list: currentItem 5 with 3 items becomes 2, and an empty list gives
        // 0 because max lifts the -1 bound.
        currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        offset = 0;
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Turns the wheel by dy pixels (on the main thread); each whole row moves the current item. */
    public void scrollBy(float dy) {
        offset += dy;
        float itemHeight = itemHeight();
        // Example with rows of 86.4: offset 200 steps back twice and leaves 27.2. At an end of a
        // non-cyclic list the offset is dropped, so the wheel cannot drift past the first or last
        // item; an empty list changes no row.
        while (Math.abs(offset) >= itemHeight && !items.isEmpty()) {
            int step = offset > 0 ? -1 : 1;
            int next = currentItem + step;
            if (cyclic) {
                // Cyclic wrap: stepping back from 0 in ten items lands on 9.
                next = (next + items.size()) % items.size();
            } else if (next < 0 || next >= items.size()) {
                offset = 0;
                break;
            }
            currentItem = next;
            offset += step * itemHeight;
        }
        invalidate();
    }

    /** Settles on the row nearest the centre and tells the listener. */
    public void settle() {
        cancelFuture();
        // Past half a row, the remainder is scrolled to complete that row: offset 50 of 86.4 adds
        // 36.4 and moves one item back, and offset -50 moves one item forward. Otherwise the
        // offset is simply dropped.
        scrollBy(Math.abs(offset) > itemHeight() / 2 ? Math.signum(offset) * itemHeight() - offset : 0);
        offset = 0;
        invalidate();
        // The listener hears every settle, even when the index did not change.
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An event the detector consumes skips the switch below, so an UP it takes is not settled
        // here.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getRawY() - lastY);
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        // Returns true for every action so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the spec: seven rows of 86.4 pixels measure 604.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight() * itemsVisibleCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int half = itemsVisibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic && !items.isEmpty()) {
                // Wraps both ways: currentItem 0, row -3 and ten items draw item 7.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            // textSize / 3 lowers the baseline so the glyphs sit roughly centred in their row.
            float y = centerY + i * itemHeight + offset + textSize / 3;
            canvas.drawText(textOf(items.get(index)), getWidth() / 2f + textXOffset, y, paint);
        }
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private static String textOf(Object item) {
        return item instanceof PickerViewData ? ((PickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
        }
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        // An even count gains one, so 6 becomes 7.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTypeface(Typeface font) {
        paint.setTypeface(font);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerType(DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }
}
