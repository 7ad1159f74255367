// Stand-in for MPAndroidChart's YAxis (chart renderer, not served here): the axis' lower bound, when one is set.
package com.github.mikephil.charting.components;

public class YAxis {
    private Float axisMinimum;

    public float getAxisMinimum() {
        return axisMinimum == null ? 0f : axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public boolean isAxisMinimumCustom() {
        return axisMinimum != null;
    }
}
