/*
 * Does decimal arithmetic on doubles through BigDecimal values built from their string forms.
 * Sums, differences and products are rounded half up to two places, and quotients to a
 * caller-given scale. A string helper trims trailing fractional zeros.
 */
package app.util;

import java.math.BigDecimal;

public class DecimalCalc {


    /**
     * 去掉小数末尾多余的0和小数点，空字符串原样返回
     */
    public static String stripTrailingZeros(String str) {
        if (EmptyUtils.isEmpty2(str)){return str;}

        // 首先去掉字符串后面多余的“.”0
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");
            str = str.replaceAll("[.]$", "");
        }
        return str;
    }

    // 两个Double数相乘
    public static double multiply2(double v1, double v2) {
        // Double.toString gives the short decimal form, so 1.005 stays 1.005
        // and rounds half up: add2(1.005, 0) gives 1.01.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: 1.1 * 1.15 is exactly 1.265 and rounds to 1.27; the returned double may still
        // not be exact in binary.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 两个Double数相减
    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // 0.3 - 0.1 gives exactly 0.2 here, where plain double subtraction gives
        // 0.19999999999999998.
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 两个Double数相加
    public static double add2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     * @throws IllegalAccessException
     */
    public static double divide(double v1, double v2, int scale) throws java.lang.IllegalAccessException {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero dividend returns 0 before dividing, so 0/0 yields 0, while a non-zero dividend
        // over zero makes BigDecimal.divide throw ArithmeticException. Example: divide(10, 3, 2)
        // gives 3.33. Callers must still handle the declared IllegalAccessException.
        if (v1 == 0) {
            return 0d;
        } else {
            //四舍五入
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

    }


}
