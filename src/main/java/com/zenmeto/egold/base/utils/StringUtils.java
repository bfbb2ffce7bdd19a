/*
 * Static helpers for strings used across the app: money and number formatting, date conversion,
 * URL parameter joining, input checks, list and string conversion, and display helpers such as
 * masking. Date helpers share a set of static formatters, one per pattern; convertTime sets the
 * second-precision formatter to GMT+08 before parsing. Money display chains formatStr, which fixes
 * two decimals, into fenGeStr, which inserts thousands separators. Most helpers fall back to a
 * default instead of throwing on unparseable numbers, but several require non-null or
 * minimum-length input.
 */
package com.zenmeto.egold.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 *
 */
public class StringUtils {
    /**
     * Formatter objects are created once and reused by each call; all but this one keep the
     * device's default time zone.
     */
    static private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static private DateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    static private DateFormat dateFormatDate = new SimpleDateFormat("yyyy-MM-dd");
    static private DateFormat dateFormatMonth = new SimpleDateFormat("yyyy-MM");
    static private DateFormat dateFormatDateDot = new SimpleDateFormat("yyyy.MM.dd");
    static private DateFormat dateFormatTime = new SimpleDateFormat("HH:mm:ss");
    static private DateFormat timeMinuteFormat = new SimpleDateFormat("HH:mm");

    //图片链接正则表达式
    private static final Pattern PATTERN_IMG = Pattern.compile("^http.*(jpg|gif|png|jpeg)$");

    /**
     * 将用户名中的@替换为#
     */
    public static String dealAccountName(String accountName) {
        // Every "@" is replaced, so "a@b@c" becomes "a#b#c"; reDealAccountName turns every "#"
        // back, so a name that already held "#" comes back with "@" in its place.
        return judgeAndReplaceCharacter(accountName, "@", "#");
    }

    /**
     * 还原accountname
     */
    public static String reDealAccountName(String accountName) {
        return judgeAndReplaceCharacter(accountName, "#", "@");
    }

    /**
     * 将传入字符串进行判断是否包含oldStr，包含即替换成newStr
     *
     * @param accountName #号加密前字符串
     * @param oldStr      即将被替换的字符串
     * @param newStr      需要替换成的字符串
     */
    private static String judgeAndReplaceCharacter(String accountName, String oldStr, String newStr) {
        // String.replace replaces every occurrence; the contains check only skips building a new
        // string when there is nothing to replace.
        if (accountName.contains(oldStr)) {
            String newString = accountName.replace(oldStr, newStr);
            return newString;
        }
        return accountName;
    }

    /**
     * double转string小数点后面两位
     */
    public static String StringDouble(Double number) {
        // Uses the default locale's number format, so grouping separators may appear and trailing
        // zeros are dropped: 1234.567 gives "1,234.57" in an English locale and 2.5 gives "2.5".
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setMaximumFractionDigits(2);
        return df.format(number);
    }

    /**
     * 特殊字符过滤
     *
     * @param value String 输入字符串, 一般为用户输入的字符串
     * @return boolean [是否不包含特殊字符]
     */
    public static boolean StringSpecial(String value) {
        // Any character outside ASCII letters and digits counts as special, so the method returns
        // true only for pure alphanumeric input; an empty string also returns true.
        Pattern patternNumAndCha = Pattern
                .compile("[^a-zA-Z0-9]");
        Matcher matcher = patternNumAndCha.matcher(value);
        return !matcher.find();
    }


    /**
     * 判断邮箱格式是否正确
     *
     * @param value String 输入字符串, 一般为用户输入的字符串
     * @return boolean [是否包含邮箱格式的内容]
     */
    public static boolean emailFormat(String value) {
        Pattern pattern = Pattern.compile("\\w+@(\\w+\\.){1,3}\\w+");
        Matcher isMail = pattern.matcher(value);
        return isMail.find();
    }

    /**
     * String转float，B转换至KB
     *
     * @param value String 输入字符串, 一般为用户输入的字符串
     * @return float [KB数值，保留两位小数，解析失败返回1]
     */
    public static float StringToFloat(String value) {
        // Starts at 1 so unparseable input returns 1 rather than 0.
        float f = 1.0f;
        try {
            f = Float.parseFloat(value);
            // Example: "1000" gives 0.9765625 KB, then round(97.65625) is 98, divided by 100 gives
            // 0.98.
            f = f / 1024;//B转换至KB
            //保留至小数点后两位
            f = (float) (Math.round(f * 100)) / 100;
        } catch (NumberFormatException e) {
        }
        return f;
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2) {
        // Going through Double.toString makes BigDecimal use the short decimal text, so 0.1 + 0.2
        // gives 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 加减天数
     * type: 1 加  2 减
     */
    public static String addAndReductionDay(String dateStr, int day, int type) {
        String str = "yyyy-MM-dd HH:mm:ss";
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(str);
        try {
            date = format.parse(dateStr);
        } catch (Exception ex) {
            ex.printStackTrace();
            // An unparseable date string is returned unchanged.
            return dateStr;
        }
        Date date2 = null;
        switch (type) {
            case 1:
                // The 24L literal makes the product long, so large day counts do not overflow int
                // milliseconds; type 1 adds days and type 2 subtracts them.
                date2 = new Date(date.getTime() + day * 24L * 60 * 60 * 1000);
                break;
            case 2:
                date2 = new Date(date.getTime() - day * 24L * 60 * 60 * 1000);
                break;
        }
        SimpleDateFormat sf = new SimpleDateFormat(str);
        return sf.format(date2);
    }

    public static Double getDoublic(String str) {
        Double doublic;
        try {
            // A null argument throws on equals, which the catch below turns into 0.0, the same as
            // for empty or non-numeric text.
            if (str.equals("")) {
                doublic = 0.00;
            } else {
                doublic = Double.parseDouble(str);
            }
        } catch (Exception e) {
            doublic = 0.00;
        }
        return doublic;
    }

    public static int parseInt(String num) {
        int number = 0;
        try {
            // Any parse failure, including null, leaves the result at 0.
            number = Integer.parseInt(num);
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * 获取两位小数
     */
    public static String getTwoBit(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0.00";
        } else {
            // Rounds half-up first, so setScale(2) needs no rounding mode: "3.456" becomes 3.46
            // and gives "3.46", while "3" becomes 3.0 and is padded to "3.00".
            BigDecimal bigDecimal = new BigDecimal(roundDouble(Double.parseDouble(d))+"");
            return bigDecimal.setScale(2).toString();
        }
    }

    /**
     * bigdecimal类型保留两位小数，四舍五入
     *
     * @param number 传入的数值
     * @return 处理后的数值
     */
    public static double roundDouble(double number) {
        BigDecimal bignumber = new BigDecimal(Double.toString(number));
        // HALF_UP on the decimal text: 2.345 becomes 2.35, and 2.344 becomes 2.34.
        BigDecimal dd = bignumber.setScale(2, RoundingMode.HALF_UP);

        return dd.doubleValue();
    }

    /**
     * 添加到地址后面以参数形式添加
     *
     * @param url    地址
     * @param params 参数
     * @return 添加参数后的地址
     */
    public static String addParams(String url, String params) {
        if (!TextUtils.isEmpty(params)) {
            // Example: "a" with "x=1" gives "a?x=1"; "a?y=2" with "x=1" gives "a?y=2&x=1"; empty
            // params leave the URL as is.
            if (url.contains("?"))
                url = url + "&" + params;
            else
                url = url + "?" + params;
        }

        return url;
    }

    /**
     * 将地址与参数拼接，已存在的参数替换为新的值
     *
     * @param url    地址
     * @param params 参数
     * @return 拼接参数后的地址
     */
    public static String getUrlWithParams(String url, Map<String, Object> params) {
        if (params != null && params.size() != 0) {
            for (String key : params.keySet()) {
                // The first key added to a URL without "?" creates the query; the following keys
                // see the "?" and take the branches below.
                if (url.indexOf('?') == -1) {
                    url = url + "?" + key + "=" + params.get(key).toString();
                } else if (findParam(url, key) < 0) {
                    url = url + "&" + key + "=" + params.get(key).toString();
                } else {
                    int start = findParam(url, key);
                    int end = url.indexOf('&', start);
                    // Example: url "a?x=1&y=2" with x set to 5: findParam returns 2, the next "&"
                    // is at 5, oldParam is "x=1", and the result is "a?x=5&y=2"; with no later "&"
                    // the old value runs to the end.
                    String oldParam = end < 0 ? url.substring(start) : url.substring(start, end);
                    url = url.substring(0, start) + key + "=" + params.get(key).toString() + url.substring(start + oldParam.length());
                }
            }
        }
        return url;
    }

    private static int findParam(String url, String key) {
        // The lookahead requires the key to be followed by "=", "&" or the end, so key "x" does
        // not match inside "xy=1"; the returned index points at the key itself, after the "?" or
        // "&".
        Matcher m = Pattern.compile("[?&](" + Pattern.quote(key) + ")(?=[=&]|$)").matcher(url);
        return m.find() ? m.start(1) : -1;
    }

    /**
     * 获取银行卡号的后四位
     */
    public static String concealBankInfo(String num) {
        String str = "";
        if ("".equals(num)) return str;
        // Requires at least four characters; only the empty string is handled specially.
        str = num.substring(num.length() - 4, num.length());


        return str;
    }

    /**
     * 隐藏手机号中间四位
     */
    public static String getHidePhone(String phone) {
        if (!isTrimEmpty(phone) && phone.length() > 7) {
            // Example: "12345678901" becomes "123****8901"; seven characters or fewer, or blank
            // input, are returned unchanged.
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return phone;
    }

    /**
     * 将字符串中的大写字母转为小写
     */
    public static String changeAa(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                // Only ASCII A to Z are shifted; all other characters, including non-ASCII
                // letters, are copied as they are.
                c = (char) (c - 'A' + 'a');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean validationSpecialCharacters(String value) {
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pattern.matcher(value);
        // Returns true if any one of the listed ASCII or full-width punctuation characters appears
        // anywhere.
        return matcher.find();
    }

    public static boolean validationZhongwen(String str) {
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        // matches needs the whole string to be one character in the CJK range, so a single Chinese
        // character passes and a two-character string fails.
        return pattern.matcher(str).matches();
    }

    public static boolean isImg(String url) {
        Matcher matcher = PATTERN_IMG.matcher(url);
        // The pattern is anchored at both ends, so a URL with a query after the extension, such as
        // ending in ".png?v=1", is not treated as an image.
        return matcher.find();
    }


    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     * @return 不是Emoji时返回true
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for allowed characters; control characters other than tab, newline and
        // carriage return, the surrogate range 0xD800 to 0xDFFF, and 0xFFFE and 0xFFFF all return
        // false, so containsEmoji counts them as emoji.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }


    public static String getSubDateString(String dateStr, int start, int after) {
        if (dateStr != null) {
            // Cuts only when the string is at least `after` long, e.g. "abcdefghij" with 0 and 4
            // gives "abcd"; shorter or null input is returned unchanged.
            if (dateStr.length() >= after) {
//                start 开始位置   after 结束位置
                dateStr = dateStr.substring(start, after);
                Log.e(" 截取日期字符串", dateStr);
            }
        }
        return dateStr;
    }

    /**
     * 设置字符串只显示两位小数点
     */
    public static String getSubString(String dateStr) {
        if (dateStr != null) {
            String[] strings = dateStr.split("\\.");
            // Truncates rather than rounds: "3.14159" gives "3.14", "3.1" stays; anything after a
            // second dot is dropped, so "1.2345.6" gives "1.23".
            if (strings.length > 1 && strings[1] != null && strings[1].length() > 2) {
                dateStr = strings[0] + "." + strings[1].substring(0, 2);

            }
        }
        return dateStr;
    }

    /**
     * 保留两位小数，并去掉末尾多余的0
     */
    public static String getDoubleString(double d) {
        DecimalFormat df = new DecimalFormat("######0.00");
        String s = df.format(d);
        // Example: 3.10 formats to "3.10" and becomes "3.1"; 3.00 becomes "3.0" here and "3"
        // below; 3.25 is kept as "3.25".
        if (s.substring(s.length() - 1, s.length()).equals("0")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.substring(s.length() - 2, s.length()).equals(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s;
    }

    /**
     * @param value 时间字符串
     * @throws ParseException
     */
    public static long convertTime(String value) throws ParseException {
        // Setting the zone on the shared formatter means the text is read as GMT+08 wall time
        // regardless of the device zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date;
        date = dateFormat.parse(value);
        return date.getTime();
    }

    /**
     * 通过用户选择的日期返回一个时间
     */
    public static long convertDateToTime(int year, int month, int day) {
        // Month is zero-based as in GregorianCalendar, so January is 0.
        GregorianCalendar gc = new GregorianCalendar(year, month, day);
        gc.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return gc.getTime().getTime();
    }

    public static String convertHourAndMinute(int num) {
        String result = num + "";
        // Pads single digits for display: 5 gives "05" and 12 stays "12".
        return result.length() < 2 ? "0" + (result) : result;
    }

    /**
     * 毫秒数转为日期 格式 yyyy-MM-dd
     *
     * @param milliseconds 毫秒数
     */
    public static String convertTimeToDate(long milliseconds) {
        Date date = new Date(milliseconds);

        // Formats in the device's default time zone.
        return dateFormatDate.format(date);
    }

    /**
     * 毫秒数转为日期 格式 yyyy-MM
     *
     * @param milliseconds 毫秒数
     */
    public static String convertTimeToMonth(long milliseconds) {
        Date date = new Date(milliseconds);

        // Used by the presenter's month check; two timestamps in the same calendar month give
        // equal strings.
        return dateFormatMonth.format(date);
    }

    /**
     * 毫秒数转为时间 格式 HH:MM:SS
     *
     * @param milliseconds 毫秒数
     */
    public static String convertTimeToTime(long milliseconds) {
        Date date = new Date(milliseconds);

        return dateFormatTime.format(date);
    }

    /**
     * 通过用户选择的日期返回一个时间
     */
    public static String convertTimeToDate(int year, int month, int day) {
        GregorianCalendar gc = new GregorianCalendar(year, month, day);
        gc.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dateFormatDate.format(gc.getTime());
    }

    /**
     * 通过用户选择的日期返回一个时间
     * 格式 2014.06.20
     */
    public static String convertTimeToDateDot(int year, int month, int day) {
        GregorianCalendar gc = new GregorianCalendar(year, month, day);
        gc.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dateFormatDateDot.format(gc.getTime());
    }

    /**
     * 通过用户选择的时间 返回一个时间
     */
    public static String convertTimeToDate(int year, int month, int day, int hour, int minute) {
        GregorianCalendar gc = new GregorianCalendar(year, month, day, hour, minute);

        gc.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dateMinuteFormat.format(gc.getTime());
    }

    /**
     * 通过用户选择的时间 返回一个时间
     */
    public static String convertTimeToHM(int hour, int minute) {
        // Only hour and minute reach the output because the formatter pattern is "HH:mm"; the zero
        // year, month and day are never shown.
        GregorianCalendar gc = new GregorianCalendar(0, 0, 0, hour, minute);
        gc.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return timeMinuteFormat.format(gc.getTime());
    }

    /**
     * 将字符串转为double类型
     */
    public static double convertStringToDouble(String value) {
        double result;
        try {
            result = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // Non-numeric input gives 0; this catch covers only NumberFormatException.
            result = 0;
        }
        return result;
    }


    /**
     * 字符串为空
     */
    public static boolean isTrimEmpty(String str) {
        // Null, empty and whitespace-only all count as empty.
        if (str == null || "".equals(str.trim())) {
            return true;
        }
        return false;
    }


    /**
     * 字符串不合法, 包含空值和字符串"null"
     */
    public static boolean isEmpty(String string) {
        // Unlike isTrimEmpty, the literal text "null" in any case is also treated as empty.
        return string == null || "".equals(string.trim()) || "null".equalsIgnoreCase(string);
    }

    /**
     * list数组转成字符串
     *
     * @return String
     */
    public static String listToString(List list) {
        String result = "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(",");
        }
//        判断是否以逗号结尾
        if (sb.toString().endsWith(",")) {
            // Example: [1, 2, 3] gives "1,2,3"; an empty list gives "".
            result = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            result = sb.toString();
        }
        return result.trim();
    }

    /**
     * 将字符串转成list数组
     *
     * @return list
     */
    public static ArrayList stringToList(String strs) {
        ArrayList<String> list = new ArrayList<String>();
        if (strs != null) {
            // split drops trailing empty pieces, so "a,b," gives [a, b] while "a,,b" keeps the
            // empty middle element; null gives an empty list.
            String[] str = strs.split(",");
            for (int i = 0; i < str.length; i++) {
                list.add(str[i]);
            }
        }
        return list;
    }

    /**
     * 将整数列表转为逗号分隔的字符串
     */
    public static String intArraytoString(ArrayList<Integer> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            // The first element is written without a leading comma so the separators fall only
            // between items; null or empty lists give "".
            sb.append(list.get(0));
            for (int i = 1; i < list.size(); i++) {
                sb.append(",");
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * 去除数组的第一个数
     */
    public static String[] removeFirstItem(String[] array) {
        if (array == null || array.length == 0) {
            return new String[]{};
        }

        // A one-element array yields a new empty array; null or empty input also gives an empty
        // array.
        int len = array.length - 1;

        String[] result = new String[len];
        System.arraycopy(array, 1, result, 0, len);

        return result;
    }

    /**
     * 保留字符串中的日期部分，去掉日期后面的内容
     */
    public static String replaceBirthday(String str) {
        if (isEmpty(str)) return "";

        // Keeps the first year-month-day match and drops everything after it; text before the
        // match is kept.
        return str.replaceAll("(\\d{4}-\\d{1,2}-\\d{1,2}).*", "$1");
    }

    /****
     * 判断number是否为0
     */
    public static boolean numIsZero(String number) {
        // Empty text counts as zero; "0.00" is also zero, and non-numeric text throws
        // NumberFormatException.
        return "".equals(number) ? true : Double.valueOf(number) == 0;
    }

    public static String encryptionPassword(String pwd) {
        StringBuffer strb = new StringBuffer();
        // Requires at least twelve characters; the first six and last six swap places around the
        // middle, so "abcdefXYZghijkl" gives "ghijklXYZabcdef".
        String s0 = pwd.substring(0, 6);
        String s2 = pwd.substring(pwd.length() - 6);
        String s1 = pwd.substring(6, pwd.length() - 6);
        strb.append(s2).append(s1).append(s0);
        return strb.toString();
    }

    public static String floatSubtract(float f1, float f2) {
//        参数必须是String:Double.toString() Float.toString()
        BigDecimal b1 = new BigDecimal(f1 + "");
        BigDecimal b2 = new BigDecimal(f2 + "");
        return b1.subtract(b2).floatValue() + "";
    }

    /**
     * 去除字符串中的转义字符
     */
    public static String unescapeUnicode(String theString) {

        if (isEmpty(theString)) return "";

//替换规则
        String[][] exChars = new String[][]{
                new String[]{"\\\\", ""},
                new String[]{"\\\"", "\""},
                new String[]{"\\'", "'"}
        };

        for (String[] exChar : exChars) {
            // The first rule removes every backslash, so an input with backslash-quote comes out
            // with a plain quote.
            theString = theString.replaceAll(exChar[0], exChar[1]);
        }
        return theString;
    }

    /**
     * 过滤emoji 或者 其它非文字类型的字符
     */
    public static String filterEmoji(String nameValue, String str) {
        if (!isTrimEmpty(nameValue)) {
            // The class covers supplementary code points and lone surrogates, so characters
            // outside the Basic Multilingual Plane, which includes most emoji, are replaced by
            // str; blank input is returned unchanged.
            nameValue = nameValue.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", str);
        }
        return nameValue;

    }

    /**
     * 校验输入的金额最多只有两位小数，超出时提示
     *
     * @param valueText 需要校验的数据
     */
    public static boolean verifyData(Context context, String valueText) {
        if (valueText.length() > 0) {
            // Only digits after the last dot are counted: "12.345" shows the toast and returns
            // false, "12.34" and empty input return true.
            int index = valueText.lastIndexOf(".");
            if (index > -1) {
                String lastStr = valueText.substring(index + 1);
                if (lastStr.length() > 2) {
                    Toast.makeText(context, "只能输入到￥分", Toast.LENGTH_LONG).show();
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * 分隔字符
     */

    public static String fenGeStr(String money) {
        // Requires a "." in the text; the fraction, dot included, is kept aside and re-appended
        // after the integer part is grouped.
        String str = money.substring(money.indexOf("."), money.length());
        String str1 = money.substring(0, money.indexOf("."));
        StringBuilder sb = new StringBuilder();
        List<String> totalList = new ArrayList<String>();
        for (int i = 0; i < str1.length(); i++) {
            totalList.add(str1.charAt(i) + "");
        }
        int num = totalList.size();
        int count = 0;
        // Walks from the right and inserts a comma before every third digit, which keeps earlier
        // indices valid: "1234567" becomes "1,234,567", "123" becomes ",123".
        while (num > 0) {
            count++;
            if (count == 3) {
                totalList.add(num - 1, ",");
                count = 0;
            }
            num--;
        }
        for (int i = 0; i < totalList.size(); i++) {
            sb.append(totalList.get(i));

        }
        // Removes the comma placed in front when the digit count is a multiple of three.
        if (sb.indexOf(",") == 0) {
            sb.replace(0, 1, "");
        }
        // For negative values the minus sign counts as a character, so "-123" becomes "-,123"
        // above and this step removes the comma.
        if (sb.indexOf("-,") == 0) {
            sb.replace(1, 2, "");
        }
        sb.append(str);
        return sb.toString();
    }


    /**
     * String字节格式化
     *
     * @param str String字符串
     */
    public static String formatStr(String str) {
        String result = "0.00";
        // Empty or null text gives "0.00"; otherwise the value is parsed and passed to the double
        // overload.
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        //将字符串的值进行转化
        double dou = Double.valueOf(str);
        return formatStr(dou);
    }


    /**
     * 数字格式化
     */
    public static String formatStr(double number) {
        String result = "0.00";
        if ("".equals(number)) {
            return result;
        } else {
            //格式化String
            DecimalFormat dec = new DecimalFormat();
            // Always two decimals with no grouping: 3 gives "3.00" and 3.456 gives "3.46".
            dec.applyPattern("0.00");
            result = dec.format(number);
        }
        return result;
    }

    public static String formatNum(String str) {
        String result = "0.00";
        if ("".equals(str)) {
            return result;
        } else {
            // The formatted value always has a dot, which fenGeStr needs; e.g. "1234567.891"
            // becomes "1234567.89" and then "1,234,567.89".
            result = formatStr(Double.valueOf(str).doubleValue());
        }
        return fenGeStr(result);
    }

    public static String transformNullValue(String str) {
        // Null, blank and "null" all show the placeholder text instead.
        if (StringUtils.isEmpty(str)) {
            return "请选择";
        }
        return str;
    }


    /**
     * 带有表情符号的字符串是否正常(不同版本语言解析时输出结果不同)
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Checks each UTF-16 unit separately, so one half of a surrogate pair is enough to
            // return true.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;  // 判断是否含有表情
            }
        }
        return false;
    }

    /**
     * 获取字符串的显示长度，多字节字符按2计算，默认UTF-8编码
     */
    public static int getChineseLength(String str) {
        return getChineseLength(str, "UTF-8");
    }

    /**
     * 获取字符串的显示长度，多字节字符按2计算
     *
     * @param charsetName 字符编码
     */
    public static int getChineseLength(String str, String charsetName) {
        int length;
        try {
            byte[] bytes = str.getBytes(charsetName);
            int index = 0;
            length = 0;
            // 根据每个字符首字节的高4位判断该字符所占的字节数
            while (index <= bytes.length - 1) {
                // Classifies each character by the high four bits of its first byte, then skips
                // the bytes it occupies; e.g. "a" plus one three-byte Chinese character gives 1 +
                // 2 = 3.
                short high = (short) (bytes[index] & 0xf0);
                if (high < 0xB0) {
                    index++;
                    length++;
                } else if (high < 0xC0) {
                    index += 2;
                    length += 2;
                } else if (high == 0xC0 || high == 0xD0) {
                    index += 2;
                    length += 2;
                } else if (high == 0xE0) {
                    index += 3;
                    length += 2;
                } else if (high == 0xF0) {
                    short low = (short) (bytes[index] & 0x0f);
                    if (low == 0) {
                        index += 4;
                        length += 2;
                    } else if (low > 0 && low < 12) {
                        index += 5;
                        length += 2;
                    } else if (low > 11) {
                        index += 6;
                        length += 2;
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name gives 0.
            length = 0;
        }
        return length;
    }

    /**
     * base 64 转bitmap
     */
    public static Bitmap base64ToBitmap(String base64Str) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Bad Base64 input is caught below and returns null; bytes that are not an image also
            // give a null bitmap from BitmapFactory.
            bitmapArray = Base64.decode(base64Str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitmap;
    }


}
