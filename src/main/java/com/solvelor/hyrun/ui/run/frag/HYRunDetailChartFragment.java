/*
 * A fragment that reads run detail from its host HYRunRunDetailActivity and renders three average
 * texts and four line charts. The chart data is per-minute data parsed from a JSON string.
 * onCreateView binds the views first and then reads the data, so the host's data must be ready
 * when the view is created. All four series use getD as x: lc1 plots getS with pace-formatted
 * labels, and lc2 to lc4 plot getA, getB and getC. initChart applies shared styling and a
 * provisional axis maximum, and setView then overrides each left-axis range with the data range
 * padded by a tenth.
 */
package com.solvelor.hyrun.ui.run.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevan.motion.runcore.utils.MotionUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYMinuteDataEntity;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HYRunDetailChartFragment extends Fragment {

    public View rootView;

    public LineChart lc1, lc2, lc3, lc4;

    public TextView tv1, tv2, tv3;

    public HYRunDetailEntity detailEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_hyrun_detail_chart, container, false);

        initView(rootView);

        initData();


        return rootView;
    }

    private void initData() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        HYRunRunDetailActivity activity = (HYRunRunDetailActivity) getActivity();
        this.detailEntity = activity.getData();

        setView();

    }

    private void initView(View v) {
        lc1 = v.findViewById(R.id.lc_1);
        lc2 = v.findViewById(R.id.lc_2);
        lc3 = v.findViewById(R.id.lc_3);
        lc4 = v.findViewById(R.id.lc_4);

        // This colour is for the placeholder text a chart shows until setData is called; that
        // happens whenever the minute data has fewer than two points.
        int noDateColor = Color.parseColor("#FF13cab7");

        lc1.setNoDataText("暂无图表数据");
        lc1.setNoDataTextColor(noDateColor);

        lc2.setNoDataText("暂无图表数据");
        lc2.setNoDataTextColor(noDateColor);

        lc3.setNoDataText("暂无图表数据");
        lc3.setNoDataTextColor(noDateColor);

        lc4.setNoDataText("暂无图表数据");
        lc4.setNoDataTextColor(noDateColor);


        tv1 = v.findViewById(R.id.tv_1);
        tv2 = v.findViewById(R.id.tv_2);
        tv3 = v.findViewById(R.id.tv_3);

    }

    private void setView() {
        // With no detail, the texts keep their layout defaults and every chart keeps its no-data
        // text.
        if (detailEntity == null) {
            return;
        }
        tv1.setText("平均配速：" + MotionUtil.toPacePerKm(detailEntity.getAverageSpeed()));
        // Cadence is steps per minute, truncated to int: 3000 steps over 1200 s gives 3000 / 20.0
        // = 150. A cost of zero or less shows 0, which avoids dividing by zero.
        tv2.setText("平均步频：" + (detailEntity.getCostSeconds() > 0 ? (int) ((detailEntity.getSteps() / (detailEntity.getCostSeconds() / 60.0))) : 0) + "步");
        tv3.setText("平均步幅：" + HYDisplayUtils.to2(detailEntity.getMeterPerStep()) + "m");

        List<HYMinuteDataEntity> data = HYRunJsonUtil.jsonToList(detailEntity.getMinuteData(), HYMinuteDataEntity.class);

        // The three texts are already set at this point; only the charts stay empty for zero or
        // one sample.
        if (data == null || data.size() <= 1) {
            return;
        }

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        ArrayList<Entry> values4 = new ArrayList<Entry>();

        // maxX and minX track the range of getS, the y value of lc1, while maxY1..3 and minY1..3
        // track getA, getB and getC. Maxima start at 0, so negative values never lower them;
        // minima start at Integer.MAX_VALUE, so the first sample replaces them.
        double maxX = 0;
        double maxY1 = 0;
        double maxY2 = 0;
        double maxY3 = 0;

        double minX = Integer.MAX_VALUE;
        double minY1 = Integer.MAX_VALUE;
        double minY2 = Integer.MAX_VALUE;
        double minY3 = Integer.MAX_VALUE;

        for (HYMinuteDataEntity minuteDataEntity : data) {
            // Every series shares getD as its x value, so the four charts line up horizontally.
            values1.add(new Entry(minuteDataEntity.getD(), minuteDataEntity.getS()));
            values2.add(new Entry(minuteDataEntity.getD(), (float) minuteDataEntity.getA()));
            values3.add(new Entry(minuteDataEntity.getD(), (float) minuteDataEntity.getB()));
            values4.add(new Entry(minuteDataEntity.getD(), (float) minuteDataEntity.getC()));

            maxX = minuteDataEntity.getS() > maxX ? minuteDataEntity.getS() : maxX;
            maxY1 = minuteDataEntity.getA() > maxY1 ? minuteDataEntity.getA() : maxY1;
            maxY2 = minuteDataEntity.getB() > maxY2 ? minuteDataEntity.getB() : maxY2;
            maxY3 = minuteDataEntity.getC() > maxY3 ? minuteDataEntity.getC() : maxY3;

            minX = minuteDataEntity.getS() < minX ? minuteDataEntity.getS() : minX;
            minY1 = minuteDataEntity.getA() < minY1 ? minuteDataEntity.getA() : minY1;
            minY2 = minuteDataEntity.getB() < minY2 ? minuteDataEntity.getB() : minY2;
            minY3 = minuteDataEntity.getC() < minY3 ? minuteDataEntity.getC() : minY3;
        }

        LineDataSet set1 = initLineDataSet(values1, "#fc711d", "#f6dbcb");

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1);

        LineData data1 = new LineData(dataSets);

        // initChart sets a provisional axis maximum from maxX, which the lines below replace with
        // the padded range.
        initChart(lc1, maxX, data.size());

        YAxis y1 = lc1.getAxisLeft();
        // Padding is a tenth of the range: values from 300 to 400 give xxx = 10 and an axis from
        // 290 to 410.
        float xxx = (float) ((maxX - minX) * 0.1);
        // the maximum is padded by a tenth of the unclamped range
        maxX += (maxX - minX) / 10.0f;
        // The lower bound is clamped at zero, so a minimum of 5 with padding 10 becomes 0, not -5.
        minX = minX - xxx < 0 ? 0 : minX - xxx;
        y1.setAxisMaximum((float) maxX);
        y1.setAxisMinimum((float) minX);

        // Left-axis labels show the value as a pace; the float is truncated to long first.
        y1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return MotionUtil.toPacePerKm((long) value);
            }
        });

        lc1.setData(data1);

        LineDataSet set2 = initLineDataSet(values2, "#4fc6ba", "#d5edeb");

        ArrayList<ILineDataSet> dataSets2 = new ArrayList<ILineDataSet>();
        dataSets2.add(set2);
        LineData data2 = new LineData(dataSets2);

        initChart(lc2, maxY1, data.size());
        YAxis y2 = lc2.getAxisLeft();
        // Unlike lc1, lc3 and lc4, this minimum is not clamped: values from 5 to 105 give an axis
        // from -5 to 115.
        xxx = (float) ((maxY1 - minY1) * 0.10);
        y2.setAxisMaximum((float) (maxY1 + xxx));
        y2.setAxisMinimum((float) minY1 - xxx);
        lc2.setData(data2);

        LineDataSet set3 = initLineDataSet(values3, "#1dbf4b", "#cbecd5");

        ArrayList<ILineDataSet> dataSets3 = new ArrayList<ILineDataSet>();
        dataSets3.add(set3);
        LineData data3 = new LineData(dataSets3);
        initChart(lc3, maxY2, data.size());
        YAxis y3 = lc3.getAxisLeft();
        xxx = (float) ((maxY2 - minY2) * 0.1);
        // As with lc1, the lower bound is floored at zero after padding.
        minY2 = minY2 - xxx < 0 ? 0 : minY2 - xxx;
        y3.setAxisMaximum((float) (maxY2 + xxx));
        y3.setAxisMinimum((float) minY2);
        lc3.setData(data3);

        LineDataSet set4 = initLineDataSet(values4, "#f55151", "#f6d6d6");

        ArrayList<ILineDataSet> dataSets4 = new ArrayList<ILineDataSet>();
        dataSets4.add(set4);
        LineData data4 = new LineData(dataSets4);
        initChart(lc4, maxY3, data.size());
        YAxis y4 = lc4.getAxisLeft();
        xxx = (float) ((maxY3 - minY3) * 0.1);
        // This is the same tenth of the range, taken before minY3 is clamped, so the upper padding
        // does not depend on the clamp.
        float maxOffset = (float) ((maxY3 - minY3) * 0.1f);
        minY3 = minY3 - xxx < 0 ? 0 : minY3 - xxx;
        y4.setAxisMaximum((float) (maxY3 + maxOffset));
        y4.setAxisMinimum((float) minY3);
        lc4.setData(data4);

    }

    /**
     * Builds an unlabelled series drawn as a horizontal Bezier curve with a filled area beneath
     * it. Point values and circles are turned off, so the circle colour and radius only matter if
     * circles are enabled.
     */
    private LineDataSet initLineDataSet(ArrayList<Entry> values1, String lineColor, String fillColor) {
        LineDataSet set1;
        set1 = new LineDataSet(values1, "");
        set1.setDrawIcons(true);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setColor(Color.parseColor(lineColor));
        set1.setLineWidth(2f);
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setCircleColor(Color.WHITE);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor(fillColor));
        return set1;
    }

    /**
     * Applies shared styling: touch, drag and scale off, and the description, right axis and
     * legend hidden. The left-axis minimum of 0 and the maximum set here are provisional; every
     * caller overrides both afterwards.
     */
    private void initChart(LineChart chart, double maxY, int size) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisMinimum(0);
        axisLeft.setYOffset(0f);
        axisLeft.setAxisLineColor(0xFFE8A66C);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);

        // Forces exactly six evenly spaced labels between whatever axis minimum and maximum end up
        // set.
        axisLeft.setLabelCount(6, true);
        // maxY / 10 * 10 is double arithmetic, so it equals maxY, and the added term is the
        // whole-number tenth: 123.4 gives (int)(123.4 + 12) = 135.
        axisLeft.setAxisMaximum((int) (maxY / 10 * 10 + (int) (maxY / 10)));

        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // X labels are capped at seven and forced to even spacing: four samples give four labels
        // and thirty give seven.
        xAxis.setLabelCount(size > 7 ? 7 : size, true);
        xAxis.setXOffset(1f);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }
}
