/*
 * Holds two Strings, agent_content and agent_img, both null until set; nothing here loads, checks
 * or reformats either value.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Com_User_CooperativeAgentInfo implements Serializable {
    public String agent_content;
    public String agent_img;

    public String getAgent_content() {
        return agent_content;
    }

    public void setAgent_content(String agent_content) {
        this.agent_content = agent_content;
    }

    public String getAgent_img() {
        return agent_img;
    }

    public void setAgent_img(String agent_img) {
        this.agent_img = agent_img;
    }
}
