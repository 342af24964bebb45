// Stand-in for RxEasyHttp's CacheMode (com.zhouyou.http.cache.model). The app only ever asks for
// NO_CACHE: every request goes to the network.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE
}
