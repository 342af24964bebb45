/*
 * Constructor takes a login flag, but the class stores nothing from it.
 */
package app.event;

public class BoolOptions {

    public BoolOptions(boolean isNeedLogin) {
    }
}
