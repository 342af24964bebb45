/*
 * Read-only accessors for a title and a list of CodeBean entries; values are set through the
 * public fields.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class GiftCodeBean implements Serializable {

    public String title;


    public List<CodeBean> getJuanlist() {
        return juanlist;
    }

    public List<CodeBean> juanlist;

    public String getTitle() {
        return title;
    }


}
