/*
 * Stand-in for MPAndroidChart 3.0's components.Description: the chart's description (the app
 * only switches it off; this stand-in draws no description text).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
