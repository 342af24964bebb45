package com.brirorex.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the Google place/geocode answers share: status and the results list (R is the kind of
 * result each search returns). lat and lng are the query point, set by PlaceSearch. Each search
 * posts its own subclass on EventBus; this class itself is never posted.
 */
public abstract class PlaceSearchResultBean<R> implements Serializable {
    public String lat;
    public String lng;
    public List<R> results;
    public String status;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<R> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One place of a search: its name and where it lies.
     */
    public static class PlaceBean implements Serializable {
        public GeometryBean geometry;
        public String name;

        public GeometryBean getGeometry() {
            return geometry;
        }

        public String getName() {
            return name;
        }
    }

    public static class GeometryBean implements Serializable {
        public LocationBean location;

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean implements Serializable {
        public double lat;
        public double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
