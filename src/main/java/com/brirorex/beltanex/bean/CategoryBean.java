/*
 * Serializable id and name pair with getters only, set through the public fields.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
