/*
 * Declares an empty interface with no methods.
 */
package app.appbar;

public interface ScrollCallback {

}
