// Stand-in for RxEasyHttp's HttpParams (com.zhouyou.http.model): the key/value pairs sent with a
// request. Only the members the app calls.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpParams {

    /** Keeps the order the pairs were put in; a key put again replaces its value. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }
}
