/*
 * Holds one chart flow item, a description string and whether it is lit, with public fields and
 * plain accessors.
 */
package com.belnevia.solrifen.plus.model;

public class ChartFlow {

    //色值
    public String desc;
    //是否点亮状态
    public boolean lightUp;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean getLightUp() {
        return lightUp;
    }

    public void setLightUp(boolean lightUp) {
        this.lightUp = lightUp;
    }

}
