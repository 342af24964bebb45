/*
 * Serializable type with no fields, so instances carry no data beyond their type.
 */
package app.event;

import java.io.Serializable;

public class EmptyBean implements Serializable {

    public EmptyBean() {
    }
}
