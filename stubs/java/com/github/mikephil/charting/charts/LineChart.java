// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by the package registry here.
// Written from the app's callers (playercards/sections/FPPlayerCardPerformanceLayout.kt and the formatters beside
// it, and the layouts' view types in the databinding classes); only the members they call, plus what the chart
// needs to draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * A line chart that draws its data in onDraw: each data set's points scaled to the view (less padding and the extra
 * offsets, which are in pixels), the optional fill under the line, the line, the circles and the optional value
 * labels (through the data set's ValueFormatter). Axes, grid, legend and description are kept as settings only and
 * never drawn; touch is not handled. With no data, or no point, nothing is drawn.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    private LineData data;
    private boolean touchEnabled = true;
    private boolean drawBorders;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(dp(1f));
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Kept as a setting; this chart handles no touch either way. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Whether a border is drawn around the plotting area. */
    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /** Extra space, in pixels, between the view's padding and the plotting area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        List<LineDataSet> sets = data.getDataSets();

        // Value range over every point of every set.
        float xMin = Float.POSITIVE_INFINITY, xMax = Float.NEGATIVE_INFINITY;
        float yMin = Float.POSITIVE_INFINITY, yMax = Float.NEGATIVE_INFINITY;
        float margin = 0f; // room for circles, line ends and labels, so nothing is cut at the edges
        float labelRoom = 0f;
        for (LineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
            float r = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
            margin = Math.max(margin, Math.max(r, dp(set.getLineWidth()) / 2f));
            if (set.isDrawValuesEnabled()) {
                labelRoom = Math.max(labelRoom, dp(set.getValueTextSize()) + dp(2f));
            }
        }
        if (xMin > xMax) {
            return; // no point at all
        }

        content.set(getPaddingLeft() + offsetLeft + margin,
                getPaddingTop() + offsetTop + margin + labelRoom,
                getWidth() - getPaddingRight() - offsetRight - margin,
                getHeight() - getPaddingBottom() - offsetBottom - margin);
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        if (drawBorders) {
            canvas.drawRect(content, borderPaint);
        }

        for (LineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            int n = entries.size();
            if (n == 0) {
                continue;
            }
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                px[i] = scale(entries.get(i).getX(), xMin, xMax, content.left, content.right);
                py[i] = content.bottom - (scale(entries.get(i).getY(), yMin, yMax, content.top, content.bottom) - content.top);
            }

            if (set.isDrawFilledEnabled() && n > 1) {
                drawFill(canvas, set, px, py);
            }

            if (n > 1) {
                path.reset();
                path.moveTo(px[0], py[0]);
                for (int i = 1; i < n; i++) {
                    path.lineTo(px[i], py[i]);
                }
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, linePaint);
            }

            if (set.isDrawCirclesEnabled()) {
                float r = dp(set.getCircleRadius());
                for (int i = 0; i < n; i++) {
                    circlePaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px[i], py[i], r, circlePaint);
                    circlePaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px[i], py[i], r / 2f, circlePaint);
                }
            }

            if (set.isDrawValuesEnabled()) {
                ValueFormatter formatter = set.getValueFormatter();
                textPaint.setTextSize(dp(set.getValueTextSize()));
                float above = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(2f);
                for (int i = 0; i < n; i++) {
                    Entry e = entries.get(i);
                    String label = formatter != null ? formatter.getPointLabel(e) : String.valueOf(e.getY());
                    if (label != null && !label.isEmpty()) {
                        canvas.drawText(label, px[i], py[i] - above, textPaint);
                    }
                }
            }
        }
    }

    /** Fills the area between the line and the bottom of the plotting area, with the set's drawable if it has one. */
    private void drawFill(Canvas canvas, LineDataSet set, float[] px, float[] py) {
        path.reset();
        path.moveTo(px[0], content.bottom);
        for (int i = 0; i < px.length; i++) {
            path.lineTo(px[i], py[i]);
        }
        path.lineTo(px[px.length - 1], content.bottom);
        path.close();

        Drawable fill = set.getFillDrawable();
        if (fill != null) {
            int save = canvas.save();
            canvas.clipPath(path);
            fill.setBounds((int) content.left, (int) content.top, (int) Math.ceil(content.right),
                    (int) Math.ceil(content.bottom));
            fill.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            int c = set.getColor();
            fillPaint.setColor(Color.argb(85, Color.red(c), Color.green(c), Color.blue(c)));
            canvas.drawPath(path, fillPaint);
        }
    }

    /** Maps v from [min, max] to [from, to]; a single value lands in the middle. */
    private static float scale(float v, float min, float max, float from, float to) {
        if (max - min == 0f) {
            return (from + to) / 2f;
        }
        return from + (v - min) / (max - min) * (to - from);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
