// Stand-in for jaygoo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, com.jaygoo.widget.RangeSeekBar),
// which no registry serves here. A view over the range 0 to 100 that holds the progress, the
// indicator text and the two colours the callers set, and draws the track with the progress on it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {

    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 0f;
    private String indicatorText = "";
    private int progressColor = Color.DKGRAY;
    private int progressDefaultColor = Color.LTGRAY;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public int getProgressDefaultColor() {
        return progressDefaultColor;
    }

    public void setProgressDefaultColor(int color) {
        progressDefaultColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 3f;
        float bottom = getHeight() - top;
        paint.setColor(progressDefaultColor);
        canvas.drawRect(0, top, getWidth(), bottom, paint);
        paint.setColor(progressColor);
        canvas.drawRect(0, top, getWidth() * progress / MAX, bottom, paint);
    }
}
