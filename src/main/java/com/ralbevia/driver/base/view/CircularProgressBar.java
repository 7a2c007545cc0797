/*
 * Draws an indeterminate spinner: a faint full ring with a 90-degree orange arc over it. The arc's
 * start angle comes from the uptime clock, so each frame places it by time and no counter is
 * stored. Each draw requests the next frame while the view's own visibility is VISIBLE, which
 * keeps it turning without a timer. The size is 48dp square unless the layout sets one.
 */
package com.ralbevia.driver.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round, indeterminate progress view: a grey ring with an orange arc turning on it. It keeps
 * turning while it is visible; PhotoViewFragment hides it once the picture has loaded.
 */
public class CircularProgressBar extends View {

    /** One full turn of the arc, in milliseconds. */
    private static final int TURN_MILLIS = 1000;
    /**
     * Arc length in degrees, a quarter of the ring.
     */
    private static final float SWEEP_ANGLE = 90f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Stroke is 4dp in pixels (8px at density 2), shared by ring and arc so both lie on the
        // same track.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        // Ring is white at alpha 0x33, about 20% opaque; the arc is opaque orange.
        ringPaint.setColor(0x33ffffff);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xffff8400);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp across unless the layout gives a size.
        int defaultSize = (int) (48 * getResources().getDisplayMetrics().density);
        // resolveSize keeps 48dp for wrap_content, caps it at an AT_MOST limit and takes an
        // EXACTLY size as given.
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the stroke's outer edge stays inside the square instead of
        // being clipped.
        float half = ringPaint.getStrokeWidth() / 2;
        // Largest square inside the padding, centred on the longer side; 200x100 with no padding
        // gives size 100 and left 50.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // At uptime 1250 ms the turn is 250 ms along, so the arc starts at 90 degrees.
        float start = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
        canvas.drawArc(oval, start, SWEEP_ANGLE, false, arcPaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
