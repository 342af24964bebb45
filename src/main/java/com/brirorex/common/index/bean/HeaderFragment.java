/*
 * Holds one header fragment's settings: scalar strings, an int id, a nested Frag_info object and a
 * list of Navdata entries. Each is a public field and also has a getter/setter pair. Nothing here
 * validates or derives values, and getters return exactly what was last assigned. Unset strings
 * and references stay null, and frag_id stays 0.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class HeaderFragment {

    /**
     * Primitive int, so a missing value reads as 0 rather than null, and callers cannot tell an
     * absent id from a real 0.
     */
    public int frag_id;
    public String frag_type;
    public String name;
    public String sor;
    public String frag_chvalue;
    public String frag_desc;
    public String frag_shoptype;
    public String frag_value;
    public String frag_datacode;
    public Frag_info frag_info;
    /**
     * Elements are typed as Navdata. The setter stores the list reference and the getter returns
     * that same reference, so changes made through it show up in this object.
     */
    public List<Navdata> advdata;

    public int getFrag_id() {
        return frag_id;
    }

    public void setFrag_id(int frag_id) {
        this.frag_id = frag_id;
    }

    public String getFrag_type() {
        return frag_type;
    }

    public void setFrag_type(String frag_type) {
        this.frag_type = frag_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSor() {
        return sor;
    }

    public void setSor(String sor) {
        this.sor = sor;
    }

    public String getFrag_chvalue() {
        return frag_chvalue;
    }

    public void setFrag_chvalue(String frag_chvalue) {
        this.frag_chvalue = frag_chvalue;
    }

    public String getFrag_desc() {
        return frag_desc;
    }

    public void setFrag_desc(String frag_desc) {
        this.frag_desc = frag_desc;
    }

    public String getFrag_shoptype() {
        return frag_shoptype;
    }

    public void setFrag_shoptype(String frag_shoptype) {
        this.frag_shoptype = frag_shoptype;
    }

    public String getFrag_value() {
        return frag_value;
    }

    public void setFrag_value(String frag_value) {
        this.frag_value = frag_value;
    }

    public String getFrag_datacode() {
        return frag_datacode;
    }

    public void setFrag_datacode(String frag_datacode) {
        this.frag_datacode = frag_datacode;
    }

    public Frag_info getFrag_info() {
        return frag_info;
    }

    public void setFrag_info(Frag_info frag_info) {
        this.frag_info = frag_info;
    }

    public List<Navdata> getAdvdata() {
        return advdata;
    }

    public void setAdvdata(List<Navdata> advdata) {
        this.advdata = advdata;
    }

}
