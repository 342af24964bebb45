/*
 * Checks a JSON response string for error markers and pulls out its msg text. checkResponse
 * returns true when the response counts as failed. That means empty or unparsable text, a code of
 * 100001 or -1, or an "error" field that is true, in which case errormsg can also be toasted. The
 * code is read from data.code in the ret/data shape, or else from a top-level code.
 * getResponseMessage returns the msg string, or an empty string.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastUtils2;

/**
 * json结果解析
 */
public final class JsonResult {


    /**
     * 验证接口返回的数据是否有误
     *
     * @param responseData 接口返回的json字符串
     * @param isShowError  是否提示 errormsg字段里面的错误信息
     */
    public static boolean checkResponse(String responseData, boolean isShowError) {
        if (EmptyUtils.isEmpty2(responseData)) {
            return true;
        }
        JSONObject data = null;
        try {
            data = new JSONObject(responseData);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        if (data == null) {
            return true;
        } else {
            boolean error = false;
            // Stays 0 when no code can be read, so it passes the code check below.
            int code = 0;
            //格式  {ret: 0, data: {}}
            if (data.has("ret") && data.has("data")) {
                JSONObject dObject = null;
                try {
                    dObject = data.getJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (dObject != null) {
                    try {
                        code = dObject.getInt("code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (data.has("code")) { //格式  {code: 0 }
                try {
                    code = data.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Other codes do not mark failure on their own; the error flag below still decides.
            if (code == 100001 || code == -1) {
                return true;
            }
            try {
                if (data.has("error")) {
                    // A value that is not a boolean or the text "true" or "false" throws. That
                    // exception is printed and the method returns false.
                    error = data.getBoolean("error");
                    if (error) {
                        if (isShowError) {
                            if (data.has("errormsg")) {
                                ToastUtils2.show(data.getString("errormsg"));
                            }
                        }
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * 获取提示消息内容
     *
     * @param responseData
     * @return
     */
    public static String getResponseMessage(String responseData) {
        if (EmptyUtils.isEmpty2(responseData)) {
            return "";
        }
        JSONObject data = null;
        try {
            data = new JSONObject(responseData);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        if (data == null) {
            return "";
        } else {
            String msg = "";
            // Without a msg key the result stays an empty string.
            if (data.has("msg")) {
                try {
                    msg = data.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return msg;
        }
    }
}
