/*
 * Serializable holder for one string, juan_rule_explain, with a getter and setter; it stays null
 * until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class User_counponExplainBean  implements Serializable{

    public String juan_rule_explain;

    public String getJuan_rule_explain() {
        return juan_rule_explain;
    }

    public void setJuan_rule_explain(String juan_rule_explain) {
        this.juan_rule_explain = juan_rule_explain;
    }
}
