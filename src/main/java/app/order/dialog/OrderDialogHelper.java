/*
 * Static attach and detach hooks for an OrderDialogView; both bodies are empty.
 */
package app.order.dialog;

public final class OrderDialogHelper {

    public static void attachView(OrderDialogView view) {
    }

    public static void detachView(OrderDialogView view) {
    }

}
