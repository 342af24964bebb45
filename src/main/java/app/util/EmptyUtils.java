/*
 * Treats these as empty: null, a zero-length String, a zero-length array of any component type, an
 * empty Collection or Map, and the Android sparse arrays with size 0. isNotEmpty is the exact
 * negation. Any other object is non-empty, including a String made only of spaces.
 */
package app.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 非空验证工具类
 */
public final class EmptyUtils {

    /**
     * 判断是否为空 true：表示为空 false：不为空
     */
    public static boolean isEmpty2(Object o) {
        if (o == null) {//判断是不是空指针， 是空指针。
            return true;
        }

        if (o instanceof String && o.toString().length() == 0) {
            return true;
        }//是String类型，并且长度与0，也是空元素。

        // Array.getLength also handles primitive arrays, which an instanceof Object[] test would
        // miss.
        if (o.getClass().isArray() && Array.getLength(o) == 0) {
            return true;
        }//是数组类型，并且长度为0，也是空元素。

        if (o instanceof Collection && ((Collection) o).isEmpty()) {
            return true;
        }//是集合类型，并且集合类没有元素，也是空元素。

        if (o instanceof Map && ((Map) o).isEmpty()) {
            return true;
        }//是map类，并且map为空,也是空元素

        if (o instanceof SparseArray && ((SparseArray) o).size() == 0) {
            return true;
        }

        if (o instanceof SparseBooleanArray && ((SparseBooleanArray) o).size() == 0) {
            return true;
        }

        if (o instanceof SparseIntArray && ((SparseIntArray) o).size() == 0) {
            return true;
        }

        // SparseLongArray is checked only on API 18 and above, where that class exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (o instanceof SparseLongArray && ((SparseLongArray) o).size() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 不为空
     */
    public static boolean isNotEmpty(Object o) {
        return !EmptyUtils.isEmpty2(o);
    }
}
