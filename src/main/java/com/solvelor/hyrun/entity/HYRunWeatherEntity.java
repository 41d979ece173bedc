package com.solvelor.hyrun.entity;

/**
 * The weather where the runner is: description, temperature, air quality and its icon.
 */
public class HYRunWeatherEntity {

    private String detail;
    private String tempNow;
    private String airQualityDesc;
    private String iconUrl;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTempNow() {
        return tempNow;
    }

    public void setTempNow(String tempNow) {
        this.tempNow = tempNow;
    }

    public String getAirQualityDesc() {
        return airQualityDesc;
    }

    public void setAirQualityDesc(String airQualityDesc) {
        this.airQualityDesc = airQualityDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
