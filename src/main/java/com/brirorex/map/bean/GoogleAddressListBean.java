/*
 * Models one Google geocode or place answer on top of PlaceSearchResultBean. The inherited status
 * and results list take ResultsBean items that hold only a place_id. The extra result field holds
 * one place's ResultBean with its name, formatted address and address components. Each component
 * pairs a long_name with its list of type tags, so a caller finds a part of the address by
 * checking those tags. Every nested type implements Serializable, as the parent class does.
 */
package com.brirorex.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Google geocode, nearby-search and place-details answers: results carry the place ids, result
 * the details of one place.
 */
public class GoogleAddressListBean extends PlaceSearchResultBean<GoogleAddressListBean.ResultsBean> {
    /**
     * There is no default value, so this stays null until setResult or a direct field write
     * assigns it.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * One part of an address; types is a list, so a single part may carry more than one tag.
     */
    public static class Address_components implements Serializable {
        public String long_name;
        public List<String> types;

        public String getLong_name() {
            return long_name;
        }

        public void setLong_name(String long_name) {
            this.long_name = long_name;
        }

        public List<String> getTypes() {
            return types;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }
    }

    public static class ResultBean implements Serializable {
        public List<GoogleAddressListBean.Address_components> address_components;
        public String formatted_address;
        public String name;

        public List<GoogleAddressListBean.Address_components> getAddress_components() {
            return address_components;
        }

        public void setAddress_components(List<GoogleAddressListBean.Address_components> address_components) {
            this.address_components = address_components;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each result keeps only place_id, so the name and address come from a separate details answer
     * read through result.
     */
    public static class ResultsBean implements Serializable {
        public String place_id;

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }
    }
}
