/*
 * Holds a shared Gson taken once from GsonHolder in a static initializer and uses it to parse JSON
 * into a requested class.
 */
package app.util;

import com.google.gson.Gson;

import common.gson.GsonHolder;

public class GsonHelper {

  public static Gson gson = null;
  static {
    if (gson == null) {
      gson = GsonHolder.getGson();
    }
  }

  /**
   * json格式转成实体对象
   */
  public static <T> T fromJson(String jsonStr, Class<T> cl) {
    if (gson != null) {
      return gson.fromJson(jsonStr, cl);
    }
    return null;
  }
}
