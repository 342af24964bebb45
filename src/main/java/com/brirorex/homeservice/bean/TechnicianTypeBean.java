package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Technician categories (service techcategorylist), shown as the tabs of the technician list.
 */
public class TechnicianTypeBean implements Serializable {

    public List<Catlist> catlist;

    public List<Catlist> getCatlist() {
        return catlist;
    }
}
