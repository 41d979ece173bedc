package com.solvelor.hyrun.entity;

/**
 * A point of a task's route: where it is, its check radius in metres, its name, and whether it is the start.
 */
public class HYPathPoint {

    private double lat;
    private double lon;
    private int radius;
    private String name;
    private boolean start;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
