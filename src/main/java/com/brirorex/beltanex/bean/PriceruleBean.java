/*
 * Holds pricing rules as lists: name/cost pairs in julirulearr, name/value pairs in
 * specialtimelist, and two more lists, timearr and weightarr, that share one element type, plus
 * the text field snapdesc. Every accessor stores or returns the given reference without checks.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;
import java.util.List;

public class PriceruleBean implements Serializable{

    public String snapdesc;
    public List<Julirulearr> julirulearr;
    public List<Specialtimelist> specialtimelist;
    /**
     * Shares the WeightarrBean element type with weightarr, so an item from one list fits the
     * other.
     */
    public List<WeightarrBean> timearr;//超时费用
    public List<WeightarrBean> weightarr;//超重费用

    public void setSnapdesc(String snapdesc){
        this.snapdesc = snapdesc;
    }
    public String getSnapdesc(){
        return snapdesc;
    }
    public void setJulirulearr(List<Julirulearr> julirulearr){
        this.julirulearr = julirulearr;
    }
    public List<Julirulearr> getJulirulearr(){
        return julirulearr;
    }
    public void setSpecialtimelist(List<Specialtimelist> specialtimelist){
        this.specialtimelist = specialtimelist;
    }
    public List<Specialtimelist> getSpecialtimelist(){
        return specialtimelist;
    }

    public List<WeightarrBean> getTimearr() {
        return timearr;
    }

    public void setTimearr(List<WeightarrBean> timearr) {
        this.timearr = timearr;
    }

    public List<WeightarrBean> getWeightarr() {
        return weightarr;
    }

    public void setWeightarr(List<WeightarrBean> weightarr) {
        this.weightarr = weightarr;
    }

    /**
     * Inner class, so constructing one needs an enclosing PriceruleBean; cost is text and needs
     * parsing before any arithmetic.
     */
    public class Julirulearr  implements Serializable{

        public String cost;
        public String name;

        public void setCost(String cost){
            this.cost = cost;
        }
        public String getCost(){
            return cost;
        }
        public void setName(String name){
            this.name = name;
        }
        public String getName(){
            return name;
        }

    }

    /**
     * A name/value pair of strings, separate from the name/cost pair in Julirulearr; it is also an
     * inner class, so it needs an outer instance.
     */
    public class Specialtimelist implements Serializable{
        public String name;
        public String value;

        public void setName(String name){
            this.name = name;
        }
        public String getName(){
            return name;
        }
        public void setValue(String value){
            this.value = value;
        }
        public String getValue(){
            return value;
        }

    }
}
