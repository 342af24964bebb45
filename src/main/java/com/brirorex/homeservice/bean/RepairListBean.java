/*
 * Holds one list entry with id, title, subtitle, content, servername and servernamephone strings,
 * three int button fields and a list of image strings, with a getter and a setter for each of the
 * ten fields.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

public class RepairListBean implements Serializable {

    public String id;
    public String subtitle;
    public String title;
    public String servername;
    public String servernamephone;
    public String content;
    /**
     * btn_server_type, btn_server and btn_cancle are ints that read 0 when never set, so an absent
     * value looks the same as an explicit 0 to any code that reads them.
     */
    public int btn_server_type;
    public int btn_server;
    public int btn_cancle;
    /**
     * Null when never set; getImglist returns this same list object rather than a copy, so changes
     * made through it affect this bean.
     */
    public List<String> imglist;

    public int getBtn_cancle() {
        return btn_cancle;
    }

    public int getBtn_server() {
        return btn_server;
    }

    public int getBtn_server_type() {
        return btn_server_type;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public String getServername() {
        return servername;
    }

    public String getServernamephone() {
        return servernamephone;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBtn_cancle(int btn_cancle) {
        this.btn_cancle = btn_cancle;
    }

    public void setBtn_server(int btn_server) {
        this.btn_server = btn_server;
    }

    public void setBtn_server_type(int btn_server_type) {
        this.btn_server_type = btn_server_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setServernamephone(String servernamephone) {
        this.servernamephone = servernamephone;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
