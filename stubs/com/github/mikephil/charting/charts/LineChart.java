// Stand-in for MPAndroidChart's LineChart (chart renderer, not served here): holds its LineData and draws each set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Redraws on each invalidate, with none of the touch, zoom, highlight or animation that
 * MPAndroidChart's LineChart has.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
    }

    public LineData getData() {
        return data;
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

    public Description getDescription() {
        return description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Without a custom minimum the y range spans the data exactly, where MPAndroidChart pads
        // it by a share above and below.
        if (axisLeft.isAxisMinimumCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (yMax <= yMin) yMax = yMin + 1;
        if (xMax <= xMin) xMax = xMin + 1;

        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = 36 * dp, right = getWidth() - 16 * dp;
        float top = (bottom ? 28 : 44) * dp, base = getHeight() - (bottom ? 24 : 12) * dp;
        float w = right - left, h = base - top;

        canvas.drawLine(left, top, left, base, paint);
        canvas.drawLine(left, base, right, base, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        // Only the highest and lowest y values are labelled and no grid or right axis is drawn;
        // MPAndroidChart draws those by default.
        canvas.drawText(format(yMax), left - 4 * dp, top + 4 * dp, paint);
        canvas.drawText(format(yMin), left - 4 * dp, base, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelY = bottom ? base + 16 * dp : top - 6 * dp;
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        for (float v = xMin; v <= xMax + 1e-3f; v += step) {
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(v) : format(v);
            canvas.drawText(label, left + (v - xMin) / (xMax - xMin) * w, labelY, paint);
        }

        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            // The legend sits along the top here; MPAndroidChart puts its default legend under the
            // chart.
            canvas.drawRect(legendX, 6 * dp, legendX + 8 * dp, 14 * dp, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.LEFT);
            String name = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(name, legendX + 12 * dp, 14 * dp, paint);
            legendX += 24 * dp + paint.measureText(name);

            Path path = new Path();
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float px = left + (e.getX() - xMin) / (xMax - xMin) * w;
                float py = base - (e.getY() - yMin) / (yMax - yMin) * h;
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) / (xMax - xMin) * w;
                float py = base - (e.getY() - yMin) / (yMax - yMin) * h;
                paint.setColor(set.getCircleColor());
                // Points are plain 3 dp dots, without the hole that MPAndroidChart draws in its
                // circles by default.
                canvas.drawCircle(px, py, 3 * dp, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(format(e.getY()), px, py - 6 * dp, paint);
                }
            }
        }
        paint.setStrokeWidth(0);
        if (description.isEnabled()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - 2 * dp, paint);
        }
    }

    private static String format(float v) {
        return v == Math.round(v) ? String.valueOf(Math.round(v)) : String.format("%.1f", v);
    }
}
