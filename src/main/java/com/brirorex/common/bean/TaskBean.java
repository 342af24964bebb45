/*
 * Exposes task_num, task_current and is_end, all ints, through getters only; they can be changed
 * only by direct writes to the public fields.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {

    public int task_num;
    public int task_current;
    public int is_end;

    public int getTask_num() {
        return task_num;
    }


    public int getTask_current() {
        return task_current;
    }



    public int isIs_end() {
        return is_end;
    }

}
