/*
 * Wraps a single list of plain Strings, which is null until set; the class is Serializable so it
 * can be written whole by Java serialization.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserReportlistBean implements Serializable {
    public List<String> datalist;

    public List<String> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<String> datalist) {
        this.datalist = datalist;
    }
}
