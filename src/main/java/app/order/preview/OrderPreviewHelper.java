/*
 * Static attach and detach hooks for an OrderPreviewView; both bodies are empty.
 */
package app.order.preview;

public final class OrderPreviewHelper {

    public static void attachView(OrderPreviewView view) {
    }

    public static void detachView(OrderPreviewView view) {
    }

}
