/*
 * Serializable carrier for one int value, set by the constructor and readable directly or through
 * the getter.
 */
package app.event;

import java.io.Serializable;

public class DeferredTaskBean implements Serializable {

    public int deferredTask;

    public DeferredTaskBean(int deferredTask) {
        this.deferredTask = deferredTask;
    }

    public int getDeferredTask() {
        return deferredTask;
    }
}
