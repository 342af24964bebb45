/*
 * Mutable Serializable holder for one UserVideodetalBean reference. The reference is set by the
 * constructor and can later be read or replaced through the getter and setter. It is not checked
 * and may be null.
 */
package app.event;

import com.brirorex.baselib.bean.UserVideodetalBean;

import java.io.Serializable;

/**
 * 存储UserVideodetalBean的holder
 */
public class UserVideoDetailHolder implements Serializable {

    public UserVideodetalBean userVideodetalBean;

    public UserVideoDetailHolder(UserVideodetalBean userVideodetalBean) {
        this.userVideodetalBean = userVideodetalBean;
    }

    public UserVideodetalBean getUserVideodetalBean() {
        return userVideodetalBean;
    }

    public void setUserVideodetalBean(UserVideodetalBean userVideodetalBean) {
        this.userVideodetalBean = userVideodetalBean;
    }
}
