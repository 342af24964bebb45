package com.brirorex.homeservice.bean;

import java.io.Serializable;

/**
 * One service category of a technician or of the technician list tabs.
 */
public class Catlist implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
