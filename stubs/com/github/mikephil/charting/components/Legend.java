/*
 * Stand-in for MPAndroidChart 3.0's components.Legend: the chart legend (the app only switches
 * it off; this stand-in draws no legend).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
