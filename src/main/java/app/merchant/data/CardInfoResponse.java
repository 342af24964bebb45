/*
 * Wraps a card-info reply in the code, error, errormsg and msg shape. msg holds cardinfo, whose
 * class declares no fields, so an instance carries no card values of its own.
 */
package app.merchant.data;

import java.io.Serializable;

public class CardInfoResponse implements Serializable {

    public int code;
    public CardInfoData msg;
    public String errormsg;
    public boolean error;

    public int getCode() {
        return code;
    }

    public CardInfoData getMsg() {
        return msg;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }


    public static class CardInfoData implements Serializable {
        public CardInfo cardinfo;

        public CardInfo getCardinfo() {
            return cardinfo;
        }

        public static class CardInfo implements Serializable {
        }
    }
}
