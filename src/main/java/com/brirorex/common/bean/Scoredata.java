/*
 * Holds one score entry: text fields tip, color, value, rule and name, an int click, and a list of
 * Scorechoose options, each carrying cost, score and tip strings. All fields are public and
 * mirrored by plain getters and setters that do no checks, so a list that is never set stays null.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Scoredata implements Serializable {

    public String tip;
    public String color;
    public int click;
    public String value;
    public String rule;

    /**
     * The getter returns this same list reference rather than a copy, so changes made by a caller
     * show up here.
     */
    public List<Scorechoose>  scorechooselist;

    public String  name;
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<Scorechoose> getScorechooselist() {
        return scorechooselist;
    }

    public void setScorechooselist(List<Scorechoose> scorechooselist) {
        this.scorechooselist = scorechooselist;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Inner (non-static) class, so each Scorechoose needs an enclosing Scoredata, created for
     * example as outer.new Scorechoose(), and serializing one also writes that outer Scoredata.
     */
    public class Scorechoose implements Serializable{
        public String cost;
        public String score;
        public String tip;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
