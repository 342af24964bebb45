/*
 * Static showLoading and hideLoading entry points for a RedeemView; both bodies are empty.
 */
package app.home.redeem;

public final class RedeemViewHelper {

    public static void showLoading(RedeemView redeemView) {

    }

    public static void hideLoading(RedeemView redeemView) {

    }
}
