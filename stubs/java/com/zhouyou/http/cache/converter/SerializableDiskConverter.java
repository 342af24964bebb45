// Stand-in for RxEasyHttp's SerializableDiskConverter (com.zhouyou.http.cache.converter). The app
// hands one to EasyHttp's setup but runs with CacheMode.NO_CACHE, so nothing is ever written.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter {
}
