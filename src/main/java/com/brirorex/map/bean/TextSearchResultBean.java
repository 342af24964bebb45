package com.brirorex.map.bean;

/**
 * Google Places text search (place/textsearch): the places matching a keyword.
 */
public class TextSearchResultBean extends PlaceSearchResultBean<TextSearchResultBean.ResultsBean> {

    public static class ResultsBean extends PlaceBean {
        public String formatted_address;

        public String getFormatted_address() {
            return formatted_address;
        }
    }
}
