package com.brirorex.beltanex.bean;

import java.io.Serializable;

/**
 * One row of the weight (or overtime) cost rules: its label, the weight in kg it stands for, and
 * its cost, all as text.
 */
public class WeightarrBean implements Serializable {

    public String name;
    public String weightkg;
    public String cost;

    public String getName() {
        return name;
    }

    public String getWeightkg() {
        return weightkg;
    }

    public String getCost() {
        return cost;
    }

}
