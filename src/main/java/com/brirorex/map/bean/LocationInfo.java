/*
 * Holds a position as a mutable bean with double coordinates, unlike the event beans, which keep
 * them as strings. The fields are public, so the setters are not the only way to change them.
 */
package com.brirorex.map.bean;

/**
 * The device's current position: the city it lies in and its coordinates.
 */
public class LocationInfo {
    public String address;
    /**
     * Both coordinates read 0.0 until they are set.
     */
    public double latitude;
    public double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
