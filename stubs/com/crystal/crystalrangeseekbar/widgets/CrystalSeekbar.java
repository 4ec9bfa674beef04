/*
 * Keeps one selected value as a float. It maps that value to an x position for drawing and maps
 * touches back to whole values rounded within the min to max range. The thumb jumps to a press
 * anywhere on the bar, and the listener hears each move. Its static floatAttr and setUpPaints also
 * serve CrystalRangeSeekbar.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

/**
 * Stand-in for the crystal range seek bar library (not served by any package registry): a bar with
 * one thumb choosing a whole number between the layout's min_value and max_value (default 0 to
 * 100). As in the library, the change listener is told the value when it is set, on apply() and
 * while the thumb moves.
 */
public class CrystalSeekbar extends View {
    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue;
    private float selected;
    private boolean dragging;
    private OnSeekbarChangeListener onSeekbarChangeListener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only min_value and max_value are read from the layout. Unlike the library, the other
        // attributes, such as the bar and thumb colours and steps, are ignored.
        minValue = floatAttr(attrs, "min_value", 0);
        maxValue = floatAttr(attrs, "max_value", 100);
        minStartValue = minValue;
        selected = minValue;
        setUpPaints(context, barPaint, highlightPaint);
    }

    /**
     * The layout attribute of that name (in any namespace), or the default.
     */
    static float floatAttr(AttributeSet attrs, String name, float defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                try {
                    return Float.parseFloat(attrs.getAttributeValue(i));
                } catch (NumberFormatException e) {
                    return attrs.getAttributeFloatValue(i, defaultValue);
                }
            }
        }
        return defaultValue;
    }

    /**
     * A grey bar, and the theme's accent colour for the chosen part and the thumbs.
     */
    static void setUpPaints(Context context, Paint barPaint, Paint highlightPaint) {
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        barPaint.setColor(Color.parseColor("#D0D0D0"));
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        highlightPaint.setColor(a.getColor(0, Color.parseColor("#1BA160")));
        a.recycle();
        highlightPaint.setStrokeWidth(stroke);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    /**
     * Moves the thumb to the start value, kept within the bar.
     */
    public void apply() {
        selected = Math.max(minValue, Math.min(minStartValue, maxValue));
        invalidate();
        notifyChange();
    }

    public Number getSelectedMinValue() {
        return Math.round(selected);
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.onSeekbarChangeListener = listener;
        notifyChange();
    }

    private void notifyChange() {
        if (onSeekbarChangeListener != null) {
            onSeekbarChangeListener.valueChanged(getSelectedMinValue());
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
        canvas.drawLine(radius(), cy, toX(selected), cy, highlightPaint);
        canvas.drawCircle(toX(selected), cy, radius(), highlightPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(toValue(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(toValue(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(toValue(event.getX()));
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float value) {
        if (!dragging) {
            return;
        }
        selected = value;
        invalidate();
        notifyChange();
    }
}
