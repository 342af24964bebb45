/*
 * Pairs a total price stored as a double with an integer count, both given to the constructor and
 * later replaceable through setters.
 */
package com.brirorex.homeservice.bean;

public class ChangeGoodsNumberEvent {

    public double countPrice;
    public int num;

    /**
     * No no-argument constructor exists, so every instance starts with both values supplied.
     */
    public ChangeGoodsNumberEvent(double countPrice, int num) {
        super();
        this.countPrice = countPrice;
        this.num = num;
    }

    public double getCountPrice() {
        return countPrice;
    }

    public void setCountPrice(double countPrice) {
        this.countPrice = countPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }


}
