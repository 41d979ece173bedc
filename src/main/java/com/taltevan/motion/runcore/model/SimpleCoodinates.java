/*
 * A mutable latitude and longitude pair that can be serialized, with a copy constructor and a
 * component-wise difference.
 */
package com.taltevan.motion.runcore.model;

import java.io.Serializable;

public class SimpleCoodinates implements Serializable {

    public static final long serialVersionUID = 1L;
    // 纬度
    public double latitude;
    // 经度
    public double longitude;

    public SimpleCoodinates(){}

    /**
     * Copies both values through the getters; a null argument throws NullPointerException.
     */
    public SimpleCoodinates(SimpleCoodinates coodinates){
        this.latitude = coodinates.getLat();
        this.longitude = coodinates.getLon();
    }

    public SimpleCoodinates(double latitude, double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 坐标相减
     */
    public SimpleCoodinates minus(SimpleCoodinates coodinates){
        // Returns a new object and leaves both operands unchanged; for example (30.5, 120.2) minus
        // (30.0, 120.0) gives about (0.5, 0.2), subject to floating-point rounding.
        double lat = this.latitude - coodinates.getLat();
        double lon = this.longitude - coodinates.getLon();
        return new SimpleCoodinates(lat,lon);
    }

    public double getLat(){
        return this.latitude;
    }
    public double getLon(){
        return this.longitude;
    }

    public void setLat(double lat){
        this.latitude = lat;
    }
    public void setLon(double lon){
        this.longitude = lon;
    }

    @Override
    public String toString() {
        return "SimpleCoodinates{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
