/*
 * Static helpers for an Android app. They convert between dp, px and sp using display metrics,
 * look up resources through the base application context, and validate and parse strings, falling
 * back to zero or a default. They also style digits and phone numbers with spans, format money
 * with a stored currency sign, and read asset text files. Most methods are independent:
 * linkPhoneNumbers passes the strings found by findAllMatches into PhoneClickSpan, and the money
 * helpers read the "moneysign" entry from the login store. isClickAllowed keeps its state in the
 * shared static lastClickTime.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 名   称: 工具类
 */
public class AppUtil {

  /**
   * Time in milliseconds of the last isClickAllowed call, shared by every caller, so one check
   * updates the baseline for all others; starting at 0 lets the first check pass.
   */
  public static long lastClickTime = 0;

  public static Resources getResources2() {
    return BaseApplication.getAppContext().getResources();
  }

  public static String getAppString(int resId) {
    Context context =  BaseApplication.getAppContext();
    return context.getString(resId);
  }

  public static String getString2(Context context, int resId) {
    return context.getString(resId);
  }

  public static int getColorById(int colorId) {
    return getResources2().getColor(colorId);
  }

  public static Drawable getDrawableById(int drawableId) {
    return getResources2().getDrawable(drawableId);
  }

  public static DisplayMetrics getDisplayMetrics2() {
    return getResources2().getDisplayMetrics();
  }

  /**
   * Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 10dp at density 2.75 gives
   * 27.5 + 0.5 = 28.
   */
  public static int dpToPxWithContext(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Uses the system display metrics instead of the app's and truncates instead of rounding, so it
   * can be one pixel below dpToPx; e.g. 27.5 becomes 27.
   */
  public static int dpToPxSystem(float dpValue) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
            Resources.getSystem().getDisplayMetrics());
  }

  public static int dpToPxAlt(float dpValue, Context context) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Same rounding as dpToPxWithContext, but the density comes from the application resources.
   */
  public static int dpToPx(float dpValue) {
    final float scale = getResources2().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Rounds to the nearest dp; e.g. 100px at density 3 gives 33.33 + 0.5, truncated to 33.
   */
  public static int pxToDp(float pxValue) {
    final float scale = getResources2().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f); // 四舍五入
  }

  /**
   * applyDimension scales by the user's font size setting as well as density, and the cast
   * truncates the fraction.
   */
  public static int spToPx(int sp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources2().getDisplayMetrics());
  }

  /**
   * scaledDensity includes the font scale; rounding works as in pxToDp.
   */
  public static int pxToSp(float pxValue) {
    final float fontScale = getResources2().getDisplayMetrics().scaledDensity;
    return (int) (pxValue / fontScale + 0.5f);
  }

  /**
   * Same computation and rounding as pxToDp.
   */
  public static int pxToDpFloat(float pxValue) {
    final float scale = getResources2().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }

  /**
   * 返回 int类型 px
   */
  public static int getActionBarHeight(Context context) {
    // Stays 0 when the theme does not resolve actionBarSize.
    int actionBarHeight = 0;
    // Calculate ActionBar height
    TypedValue tv = new TypedValue();
    if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
      // The attribute is a complex dimension, so it must be converted to pixels for the current
      // metrics.
      actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }
    return actionBarHeight;
  }

  /**
   * @param context
   * @return 状态栏高度
   */
  public static int getStatusBarHeight(Context context) {
    //获取状态栏高度的资源id
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    //根据资源ID获取响应的尺寸值
    return context.getResources().getDimensionPixelSize(resourceId);
  }
  /**
   * 屏幕高度
   */
  public static int getScreenHeight(Context context) {
    // The parameter is unused; the height comes from the system-wide display metrics.
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }
  public static int getActivityScreenHeight(Activity context) {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }
  /**
   * The parameter is unused; the width comes from the system-wide display metrics.
   */
  public static int getScreenWidth(Context context) {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  /**
   * 是否base64编码 数据；
   */
  public static boolean isBase64(String input) {
    // Null or empty input is rejected before the regex runs.
    if (EmptyUtils.isEmpty2(input)) {
      return false;
    }
    // Structural check: whole groups of four Base64 characters, with the last group allowing one
    // or two '=' pads.
    if (Pattern.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$", input)) {
      // Round trip: the input is decoded, the bytes are turned into a String with the platform
      // charset, then re-encoded. Only input whose decoded bytes survive that text conversion
      // unchanged passes, so binary payloads can return false.
      if (input.equals(Base64.encodeToString(new String(Base64.decode(input.getBytes(), Base64.NO_WRAP)).getBytes(),
          Base64.NO_WRAP))) {
        return true;
      }
    }
    return false;
  }

  /**
   * 是否数字 正负浮点数
   */
  public static boolean isNumericString(String input) {
    if (EmptyUtils.isEmpty2(input)) {
      return false;
    }
    // Allows an optional sign followed by any mix of digits and dots, so "1.2.3", "." and "-" also
    // match; the parse methods that use this catch the NumberFormatException.
    Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
    return pattern.matcher(input).matches();
  }

  /**
   * 是否一个数字；
   */
  public static boolean isValidBigDecimal(String input) {
    // Accepts anything BigDecimal parses, including exponents such as "1e5"; null throws inside
    // the try and yields false.
    try {
      new BigDecimal(input);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 是否数字 串
   */
  public static boolean isDecimalNumber(String input) {
    if (EmptyUtils.isEmpty2(input)) {
      return false;
    }
    // An optional minus, one or more digits, then an optional dot and digits: "12", "-3." and
    // "4.50" match, while ".5" and "+1" do not.
    Pattern p = Pattern.compile("-?[0-9]+\\.?[0-9]*");
    Matcher m = p.matcher(input);
    if (!m.matches()) {
      return false;
    } else {
      return true;
    }
  }

  public static int getDisplayLength(String input) {
    int length = 0;
    for (int i = 0; i < input.length(); i = i + 1) {
      // Counts characters from U+0391 to U+FFE5 as two units and all others as one; e.g. "ab中"
      // gives 4. Null input throws.
      if (input.substring(i, i + 1).matches("[\u0391-\uFFE5]")) { //中文
        length = length + 2;
      } else {
        length = length + 1;
      }
    }
    return length;
  }

  /**
   * 被匹配的联系方式
   *
   * @param view    TextView
   * @param content String
   */
  public static void linkPhoneNumbers(TextView view, String content) {
    SpannableString spanableInfo = new SpannableString(content);
    // Alternatives cover plain runs of 7 to 18 digits, prefix-dash-number forms and two to three
    // dash-separated groups. Matches are returned in order of position, which the occurrence
    // search below relies on.
    List<String> numbers = findAllMatches(content,
        "\\d{7,18}|\\d{3,4}-\\d{7,18}|\\d{5,6}-\\d{3,6}|(\\d{3,6}-){2,3}\\d{3,6}");
    if (EmptyUtils.isNotEmpty(numbers)) {
      int from = 0;
      for (int i = 0; i < numbers.size(); i++) {
        // Each span is placed at the next occurrence of the matched text after the previous span.
        int ix = content.indexOf(numbers.get(i), from);
        from = ix + numbers.get(i).length();
        // Each span gets the whole list plus its own index, so a click dials the exact matched
        // string.
        spanableInfo.setSpan(new PhoneClickSpan(view, numbers, i), ix, ix + numbers.get(i).length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    view.setText(spanableInfo);
    // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's onClick.
    view.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * 将匹配到的内容
   */
  public static List<String> findAllMatches(String content, String regex) {
    if (TextUtils.isEmpty(content)) {
      // Returns null rather than an empty list for null or empty content; linkPhoneNumbers checks
      // with isNotEmpty before looping.
      return null;
    }
    List<String> list = new ArrayList<>();
    if (TextUtils.isEmpty(regex)) {
      // With no regex, the whole content is the single result.
      list.add(content);
    } else {
      Pattern pat = Pattern.compile(regex);
      Matcher mat = pat.matcher(content);
      while (mat.find()) {
        list.add(mat.group());
      }
    }
    return list;
  }

  /**
   * 数字染色并放大1.5倍
   */
  public static SpannableString highlightNumbers(final String text, int color) {
    //给匹配的字符串染色
    char[] chars = text.toCharArray();
    SpannableString spannableString = new SpannableString(text);
    for (int i = 0; i < chars.length; i++) {
      String str = String.valueOf(chars[i]);
      // Each single character is parsed as a number, so only the digits 0 to 9 are styled; a lone
      // sign or dot fails to parse. The color argument is a resource id, resolved for every digit.
      if (isValidBigDecimal(str)) {
        spannableString.setSpan(new ForegroundColorSpan(getColorById(color)), i, i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), i, i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }

  /**
   * 数字染灰色并放大2倍
   */
  public static SpannableString highlightDigitsGray(final String text) {
    //给匹配的字符串染色
    SpannableString spannableString = new SpannableString(text);
    for (int i = 0; i < text.length(); i++) {
      char ch = text.charAt(i);
      // Checks for ASCII digits directly; each digit gets its own color span and a 2x size span.
      if (ch >= '0' && ch <= '9') {
        spannableString.setSpan(new ForegroundColorSpan(getColorById(R.color.color_CCCCCC)), i, i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(2f), i, i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }

  /**
   * Same as highlightDigitsGray, but with a different color resource.
   */
  public static SpannableString highlightDigitsOrange(final String text) {
    SpannableString spannableString = new SpannableString(text);
    for (int i = 0; i < text.length(); i++) {
      char ch = text.charAt(i);
      if (ch >= '0' && ch <= '9') {
        spannableString.setSpan(new ForegroundColorSpan(getColorById(R.color.color_FF8600)), i, i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(2f), i, i + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }
  /**
   * True only when at least 500 ms have passed since the previous call. The timestamp is updated
   * even when a call is rejected, so steady taps faster than 500 ms apart keep failing until there
   * is a pause.
   */
  public static boolean isClickAllowed() {
    long currentTime = System.currentTimeMillis();
    long diff = currentTime - lastClickTime;
    lastClickTime = currentTime;

    return diff >= 500;
  }

  /**
   * 是否合法的手机号
   */
  public static boolean isValidPhone(String phone, Context context) {
    // When the language route check passes, any non-empty phone is accepted; otherwise only length
    // 11 is checked, and a null phone throws there.
    if (AppAvailability.isLanguageRouteAvailable(context)) {
      return EmptyUtils.isNotEmpty(phone);
    } else {
      return phone.length() == 11;
    }
  }

  public static int parseIntOrZero(String input) {
    // The regex passes decimals such as "3.5", but parseInt rejects them and 0 is returned, as it
    // is for values beyond the int range.
    if (isDecimalNumber(input)) {
      try {
        return Integer.parseInt(input);
      } catch (NumberFormatException e) {
        return 0;
      }
    }
    return 0;
  }

  public static String formatMoneyWithSign(double price) {
    // isEmpty2 decides which double counts as empty. Here the sign goes after the number, e.g.
    // 12.5 with sign "X" gives "12.5X", while addMoneySign puts it first.
    if (EmptyUtils.isEmpty2(price)) {
      return "";
    }
    return price + PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
  }

  public static String concatWithMoneySign(String sign, String input) { //已处理空数据；
    if (EmptyUtils.isEmpty2(input)) {
      return "";
    }
    // Result is the given sign, then the stored money sign, then the input.
    return sign + addMoneySign(input);
  }

  public static String addMoneySign(String price) {
    if (EmptyUtils.isEmpty2(price)) {
      return "";
    } else {
      return PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + price;
    }
  }

  /**
   * 两位
   */
  public static String formatMoney(double d) {
    // At least one integer digit and exactly two decimals, with no grouping. DecimalFormat rounds
    // HALF_EVEN by default, so 2.125 gives "2.12", and the decimal separator follows the default
    // locale.
    DecimalFormat dFormat = new DecimalFormat("##0.00");
    return dFormat.format(d);
  }

  /**
   * 是否邮箱；不要忘记首字符合法性；
   */
  public static boolean isEmail(String string) {
    if (string == null) {
      return false;
    }
    // matches needs the whole string to fit: word characters, dots and hyphens before '@', and at
    // least one dot-separated label after it.
    String regEx1 = "[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+";
    try {
      if (string.matches(regEx1)) {
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      return false;
    }
  }

  public static boolean isIdCardNumber(String input) {
    //从15或18位数字和字母"X"组成
    String regex = "^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$";
    Pattern p = Pattern.compile(regex);
    Matcher m = p.matcher(input);
    if (m.find()) {
      return true;
    } else {
      return false;
    }
  }

  public static String formatOneDecimal(double d) {
    // One decimal place, with the same rounding and locale behaviour as formatMoney.
    DecimalFormat dFormat = new DecimalFormat("##0.0");
    return dFormat.format(d);
  }


  public static String urlEncode(String value) {
    // Empty input gives "" and an encoding failure gives null. Form encoding turns spaces into
    // "+".
    if (EmptyUtils.isEmpty2(value)) {
      return "";
    }
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  public static double parseMoney(String input) {
    if (isNumericString(input)) {
      try {
        // BigDecimal.valueOf uses the double's shortest decimal string, so "2.675" rounds HALF_UP
        // to 2.68. Input such as "1.2.3" passes the filter but fails to parse and gives 0.
        double money = BigDecimal.valueOf(Double.parseDouble(input)).setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
        return money;
      } catch (NumberFormatException e) {
        return 0D;
      }
    }
    return 0D;
  }

  public static double parseDoubleOrZero(String input) {
    // Same filter as parseMoney but no rounding; exponent forms such as "1e3" are rejected by the
    // filter and give 0.
    if (isNumericString(input)) {
      try {
        return Double.parseDouble(input);
      } catch (NumberFormatException e) {
        return 0D;
      }
    }
    return 0D;
  }

  /**
   * Unlike parseDoubleOrZero, there is no regex filter, so "1e3" or "NaN" parse; any failure, null
   * included, returns the default.
   */
  public static double parseDoubleOrDefault(String input, double defaultValue) {
    if (TextUtils.isEmpty(input)) {
      return defaultValue;
    } else {
      try {
        return Double.parseDouble(input);
      } catch (Exception e) {
        return defaultValue;
      }
    }
  }

  public static String readCityJson(Context context) {
    return readAssetText(context, "BRCity.json");
  }

  public static String readCommentTypeJson(Context context) {
    return readAssetText(context, "CommentType.json");
  }

  /**
   * Lines are joined with no separator, which keeps JSON valid but runs ordinary text lines
   * together.
   */
  private static String readAssetText(Context context, String name) {
    AssetManager am = context.getAssets();
    StringBuilder stringBuilder = new StringBuilder();

    // readLine strips line breaks; on an IOException, whatever was read so far is returned,
    // possibly "". The reader is closed either way.
    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(am.open(name), "utf-8"))) {
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        stringBuilder.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }
}
