/*
 * Model class with no fields or methods; it carries no data.
 */
package app.shop.model;

public class EmptyBean {
}
