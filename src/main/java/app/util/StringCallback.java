/*
 * Callback interface that hands a single string result back to its caller.
 */
package app.util;

/**
 * 回传一个字符串结果
 */
public interface StringCallback {
    void onResult(String result);
}
