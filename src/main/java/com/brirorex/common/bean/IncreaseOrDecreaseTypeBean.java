/*
 * Holds two lists, income and deduct, both made of IncomeBean entries that pair an int type with a
 * name.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/*增减类型*/
public class IncreaseOrDecreaseTypeBean implements Serializable {


    public List<IncomeBean> income;

    public List<IncomeBean> getIncome() {
        return income;
    }

    public List<IncomeBean> deduct;

    public List<IncomeBean> getDeduct() {
        return deduct;
    }

    /**
     * All accessors here are getters only, so values are set through the public fields. Each inner
     * instance needs an enclosing IncreaseOrDecreaseTypeBean.
     */
    public class IncomeBean implements Serializable {

        public int type;
        public String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
