/*
 * Static string helpers: checking for empty or "null" text, validating mobile numbers by regex,
 * replacing by regex, and reading a whole stream into a string.
 */
package app.util.strings;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {


    /**
     * 字符串是否为空或者为"null"
     */
    public static boolean isEmptyOrNull(String str){
        // The comparison is case-sensitive: "null" returns true, "NULL" returns false.
        if("null".equals(str)){
            return true;
        }
        if (TextUtils.isEmpty(str)){
            return true;
        }

        return false;
    }


    /**
     * 验证手机号码
     *
     * @param mobiles 手机号
     * @return true 手机号合法, false 手机号非法
     */
    public static boolean isPhoneNumber(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // The whole string must match one of three forms: "86-", "86" or nothing, then 1 and ten
        // digits. For example "13800000000" and "86-13800000000" pass, while "+8613800000000"
        // fails.
        String rgx = "(86-[1][0-9]{10})|(86[1][0-9]{10})|([1][0-9]{10})";
        return mobiles.matches(rgx);
    }



    /**
     * 按正则替换
     */
    public static String replaceByRegex(String source, String regex, String targetStr) {
        // The pattern is compiled on every call, and replaceAll treats "$" and "\" in targetStr as
        // group references and escapes.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);
        return matcher.replaceAll(targetStr);
    }


    /**
     * 读取流
     */
    public static String readStreamUtf8(InputStream inStream) {
        return readStream(inStream, "utf-8");
    }

    /**
     * 读取流
     */
    public static String readStream(InputStream inStream, String charsetName) {

        StringBuilder sb = new StringBuilder();
        try {
            // Every line gets "\n" appended, the last one too, so "a\r\nb" becomes "a\nb\n" and an
            // empty stream gives "". An IOException, including an unknown charset name, ends
            // reading and returns whatever text was read so far.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, charsetName));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
            inStream.close();
        } catch (IOException e) {
            e.getMessage();
        }
        return sb.toString();
    }

}
