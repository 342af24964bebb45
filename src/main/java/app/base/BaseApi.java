/*
 * Empty abstract base class; MallApi extends it but inherits nothing.
 */
package app.base;

public abstract class BaseApi {
}
