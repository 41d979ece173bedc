/*
 * Stand-in for MPAndroidChart 3.0's charts.LineChart: draws its LineData as lines (straight or
 * smoothed, optionally filled below and with circles and values on the points) inside the left
 * and x axes, with their grid lines and labels; with no entries it shows its no-data text. Touch, drag and
 * scale only switch the chart's touch handling, which this stand-in does not zoom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD45;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(10));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] range = data.getRange();
        xAxis.calculate(range[0], range[1]);
        axisLeft.calculate(range[2], range[3]);
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? dp(36) + dp(axisLeft.getXOffset()) : dp(8));
        float top = getPaddingTop() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? dp(16) + dp(xAxis.getYOffset()) : dp(8));
        if (right <= left || bottom <= top) {
            return;
        }
        drawAxes(canvas, left, top, right, bottom);
        for (ILineDataSet set : data.getDataSets()) {
            drawSet(canvas, set, left, top, right, bottom);
        }
    }

    private float px(float x, float left, float right) {
        return left + (x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * (right - left);
    }

    private float py(float y, float top, float bottom) {
        return bottom - (y - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * (bottom - top);
    }

    private void drawAxes(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setStrokeWidth(1);
        if (axisLeft.isEnabled()) {
            int count = axisLeft.getLabelCount();
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float value = axisLeft.mAxisMinimum + (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * i / (count - 1);
                float y = py(value, top, bottom);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE5E5E5);
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(Color.GRAY);
                canvas.drawText(axisLeft.getFormattedLabel(value), left - dp(axisLeft.getXOffset()), y + paint.getTextSize() / 3, paint);
            }
            if (axisLeft.isDrawZeroLineEnabled() && axisLeft.mAxisMinimum < 0 && axisLeft.mAxisMaximum > 0) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, py(0, top, bottom), right, py(0, top, bottom), paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(axisLeft.getAxisLineColor());
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }
        if (xAxis.isEnabled()) {
            int count = xAxis.getLabelCount();
            boolean below = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                float value = xAxis.mAxisMinimum + (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * i / (count - 1);
                float x = px(value, left, right);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE5E5E5);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                paint.setColor(Color.GRAY);
                float y = below ? bottom + dp(xAxis.getYOffset()) + paint.getTextSize() : top - dp(xAxis.getYOffset());
                canvas.drawText(xAxis.getFormattedLabel(value), x, y, paint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(left, below ? bottom : top, right, below ? bottom : top, paint);
            }
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set, float left, float top, float right, float bottom) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Path line = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX(), left, right);
            float y = py(e.getY(), top, bottom);
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                line.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(x, prevY);
                line.lineTo(x, y);
            } else {
                float mid = (prevX + x) / 2;
                line.cubicTo(mid, prevY, mid, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(prevX, bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX(), left, right), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        boolean values = set instanceof LineDataSet && ((LineDataSet) set).isDrawValuesEnabled();
        for (int i = 0; i < count && (set.isDrawCirclesEnabled() || values); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX(), left, right);
            float y = py(e.getY(), top, bottom);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
            }
            if (values) {
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.format("%.1f", e.getY()), x, y - dp(6), paint);
            }
        }
    }
}
