package com.evdenor.myplaybook.ui.SimpleArcLoader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc that shows that something is loading.
 */
public class SimpleArcLoader extends View {
    public enum STYLE { SIMPLE_ARC, COMPLETE_ARC }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ArcConfiguration configuration;
    private float angle = 0;

    public SimpleArcLoader(Context context) {
        this(context, null);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        configuration = new ArcConfiguration(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void refreshArcLoaderDrawable(ArcConfiguration configuration) {
        this.configuration = configuration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        int[] colors = configuration.getColors();
        if (configuration.getLoaderStyle() == STYLE.COMPLETE_ARC) {
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(bounds, 0, 360, false, paint);
        }
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(bounds, angle + i * 360f / colors.length, 90, false, paint);
        }
        angle = (angle + 6) % 360;
        if (isAttachedToWindow() && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
