/*
 * Stand-in for MPAndroidChart 3.0's components.YAxis: a value axis (left or right of the chart),
 * which may draw a line at zero.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected boolean mDrawZeroLine;

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
