/*
 * Holds a boolean flag, an amount text and two display strings for a wallet cost. walletje can be
 * set but has no getter, so it is read through its public field; the other getters and setters use
 * the same public fields.
 */
package app.merchant.data;

import java.io.Serializable;

public class WalletCostInfo implements Serializable {

    /**
     * A primitive boolean, so it reads false until it is set.
     */
    public boolean walletfig;
    public String walletje;
    public String costText;
    public String redtext;

    public boolean isWalletfig() {
        return walletfig;
    }

    public void setWalletfig(boolean walletfig) {
        this.walletfig = walletfig;
    }

    public void setWalletje(String walletje) {
        this.walletje = walletje;
    }

    public String getCostText() {
        return costText;
    }

    public void setCostText(String costText) {
        this.costText = costText;
    }

    public String getRedtext() {
        return redtext;
    }

    public void setRedtext(String redtext) {
        this.redtext = redtext;
    }
}
