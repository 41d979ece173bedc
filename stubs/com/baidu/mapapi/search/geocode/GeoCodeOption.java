// Stands in for Baidu Map SDK's GeoCodeOption: the city and address to find the coordinates of.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public String city;
    public String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
