/*
 * Serializable holder of six link_ strings: chvalue, type, linktype, value, extend and shoptype.
 * Each is a public field with a matching getter and setter. Nothing is parsed or validated, so
 * every field stays null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class UseLink implements Serializable{

	
    public String link_chvalue;
    /**
     * link_type and link_linktype are separate fields, and setting one never updates the other.
     */
    public String link_type;
    public String link_linktype;
    public String link_value;
    public String link_extend;
    public String link_shoptype;
	public String getLink_chvalue() {
		return link_chvalue;
	}
	public String getLink_type() {
		return link_type;
	}
	public String getLink_linktype() {
		return link_linktype;
	}
	public String getLink_value() {
		return link_value;
	}
	public String getLink_extend() {
		return link_extend;
	}
	public String getLink_shoptype() {
		return link_shoptype;
	}
	public void setLink_chvalue(String link_chvalue) {
		this.link_chvalue = link_chvalue;
	}
	public void setLink_type(String link_type) {
		this.link_type = link_type;
	}
	public void setLink_linktype(String link_linktype) {
		this.link_linktype = link_linktype;
	}
	public void setLink_value(String link_value) {
		this.link_value = link_value;
	}
	public void setLink_extend(String link_extend) {
		this.link_extend = link_extend;
	}
	public void setLink_shoptype(String link_shoptype) {
		this.link_shoptype = link_shoptype;
	}
    
    
}
