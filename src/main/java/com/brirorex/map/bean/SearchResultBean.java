package com.brirorex.map.bean;

/**
 * Google Places nearby search (place/nearbysearch): the places around the query point.
 */
public class SearchResultBean extends PlaceSearchResultBean<SearchResultBean.ResultsBean> {

    public static class ResultsBean extends PlaceBean {
        public String vicinity;

        public String getVicinity() {
            return vicinity;
        }
    }
}
