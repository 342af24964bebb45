/*
 * Holds two integer task counters, a current count and a total, with read-only getters.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;

public class ATour implements Serializable{
    public int task_current;
    public int task_num;

    public int getTask_current() {
        return task_current;
    }

    public int getTask_num() {
        return task_num;
    }
}
