/*
 * Splits a raw payment result string on semicolons and keeps the braced values of the
 * resultStatus, result and memo pieces. Pieces with other keys are ignored, and a null or empty
 * input leaves all three fields null.
 */
package app.pay;

import android.text.TextUtils;

/**
 * 支付宝 PayTask.pay 返回的结果串，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Each piece is checked by its key prefix, so the order of the pieces in the string does
        // not matter.
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus=")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result=")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo=")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    public static String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        // Strips the key, the opening brace and the final brace: "memo={abc}" with key "memo"
        // gives "abc". A piece without the braces gives null.
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
