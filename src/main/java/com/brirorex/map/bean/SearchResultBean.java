package com.brirorex.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Google Places nearby search (place/nearbysearch): the places around the query point. lat and lng are the query point, set by PlaceSearch.
 */
public class SearchResultBean implements Serializable {
    public String lat;
    public String lng;
    public List<ResultsBean> results;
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

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public static class ResultsBean implements Serializable {
        public GeometryBean geometry;
        public String name;
        public String vicinity;

        public GeometryBean getGeometry() {
            return geometry;
        }

        public String getName() {
            return name;
        }

        public String getVicinity() {
            return vicinity;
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
