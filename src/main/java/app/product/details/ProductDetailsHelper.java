/*
 * Static attach and detach hooks for a ProductDetailsView; both bodies are empty.
 */
package app.product.details;

public final class ProductDetailsHelper {

    public static void attachView(ProductDetailsView view) {
    }

    public static void detachView(ProductDetailsView view) {
    }

}
