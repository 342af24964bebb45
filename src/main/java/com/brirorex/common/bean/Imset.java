/*
 * Holds three settings with plain accessors: the booleans canshow and needLogin, both false until
 * set, and a url String that stays null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Imset implements Serializable {

    public boolean canshow;
    public boolean needLogin;
    public String url;

    public boolean isCanshow() {
        return canshow;
    }

    public void setCanshow(boolean canshow) {
        this.canshow = canshow;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
