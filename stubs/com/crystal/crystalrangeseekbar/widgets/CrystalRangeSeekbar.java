/*
 * Keeps two selected values as floats between minValue and maxValue. It maps them to x positions
 * for drawing and maps touches back to whole values. A press picks whichever thumb is nearer the
 * touched value, with ties going to the min thumb. Moving a thumb never lets it pass the other
 * one. Attribute parsing and the paints come from CrystalSeekbar's static helpers.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Stand-in for the crystal range seek bar library (not served by any package registry): a bar with
 * two thumbs choosing a whole-number range between the layout's min_value and max_value (default
 * 0 to 100). As in the library, a change listener is told the range when it is set, on apply() and
 * while a thumb moves; the final value listener when a thumb is let go.
 */
public class CrystalRangeSeekbar extends View {
    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue;
    private float maxStartValue;
    private float selectedMin;
    private float selectedMax;
    private int pressedThumb = -1;
    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;
    private OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only min_value and max_value are read from the layout. Unlike the library, the other
        // attributes, such as the bar and thumb colours and steps, are ignored.
        minValue = CrystalSeekbar.floatAttr(attrs, "min_value", 0);
        maxValue = CrystalSeekbar.floatAttr(attrs, "max_value", 100);
        minStartValue = minValue;
        maxStartValue = maxValue;
        selectedMin = minValue;
        selectedMax = maxValue;
        CrystalSeekbar.setUpPaints(context, barPaint, highlightPaint);
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Moves the thumbs to the start values, kept within the bar.
     */
    public void apply() {
        selectedMin = Math.max(minValue, Math.min(minStartValue, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(maxStartValue, maxValue));
        invalidate();
        notifyChange();
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.onRangeSeekbarChangeListener = listener;
        notifyChange();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.onRangeSeekbarFinalValueListener = listener;
    }

    private void notifyChange() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float toX(float value) {
        float range = maxValue - minValue;
        float fraction = range == 0 ? 0 : (value - minValue) / range;
        return radius() + fraction * (getWidth() - 2 * radius());
    }

    private float toValue(float x) {
        float width = getWidth() - 2 * radius();
        float fraction = width <= 0 ? 0 : (x - radius()) / width;
        fraction = Math.max(0, Math.min(1, fraction));
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, barPaint);
        canvas.drawLine(toX(selectedMin), cy, toX(selectedMax), cy, highlightPaint);
        canvas.drawCircle(toX(selectedMin), cy, radius(), highlightPaint);
        canvas.drawCircle(toX(selectedMax), cy, radius(), highlightPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax) ? 0 : 1;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                pressedThumb = -1;
                if (onRangeSeekbarFinalValueListener != null) {
                    onRangeSeekbarFinalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float value) {
        if (pressedThumb == 0) {
            selectedMin = Math.min(value, selectedMax);
        } else if (pressedThumb == 1) {
            selectedMax = Math.max(value, selectedMin);
        } else {
            return;
        }
        invalidate();
        notifyChange();
    }
}
