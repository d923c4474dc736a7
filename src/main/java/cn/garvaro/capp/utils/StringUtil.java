/*
 * Groups unrelated static helpers for validating, parsing, reading, logging, decoding and hashing
 * strings. hashPassword and checkPassword share the private pbkdf2 and one stored format, Base64
 * salt and Base64 hash joined by a colon, so the two must change together.
 */
package cn.garvaro.capp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class StringUtil {
    /**
     * 手机号验证
     *
     * @return 验证通过返回true
     */
    public static boolean isPhone(String str) {
        // The length check guards the regex; the pattern requires a leading 1 and a second digit
        // from 3 to 9.
        if (str != null && str.length() == 11) {
            //验证手机号的正则表达式
            Pattern p = Pattern.compile("^1[3-9][0-9]\\d{8}$");
            // matches() requires the whole string to fit, so "13812345678" passes and
            // "12812345678" fails on its second digit.
            Matcher m = p.matcher(str);
            return m.matches();
        } else {
            return false;
        }

    }

    /**
     * 将String转换成float，空串或格式错误时返回0
     */
    public static float getFloatByString(String str) {

        // Null and "" give 0, and so does unparsable text such as "abc" after its trace is
        // printed, so a result of 0 cannot tell bad input from a real zero.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从Assets中读取文本文件
     */
    public static String getJson(Context context, String fileName) {
        final StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader on both paths. The bytes are decoded with the
        // platform default charset.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            // Lines are joined with no separators, so line breaks in the asset are lost; a read
            // error returns an empty string, as a missing asset does.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            stringBuilder.setLength(0);
        }
        return stringBuilder.toString();
    }

    /**
     * 返回非空字符串
     */
    public static String getNoNullString(String str) {
        // Only null and "" are replaced; whitespace-only strings are returned as they are.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * function:生成随机颜色值
     *
     * @return int
     */
    public static int getRandomColor() {
        Random random = new Random();
        int r = 0;
        int g = 0;
        int b = 0;
        // Each component is built from two hex digits as d1 * 16 + d2, giving 0 to 255. For
        // example, 10 then 3 gives 163.
        for (int i = 0; i < 2; i++) { //每个颜色分量由两位随机十六进制数组成
            r = r * 16 + random.nextInt(16);
            g = g * 16 + random.nextInt(16);
            b = b * 16 + random.nextInt(16);
        }
        return Color.rgb(r, g, b);
    }

    //按长度分段打印日志
    public static void e(String key, String value) {
        // A null or empty key or value logs nothing. A long value is logged in 3072-character
        // pieces; for example, 7000 characters log as 3072, 3072 and 856.
        if (key != null && key.length() != 0) {

            if (value != null && value.length() != 0) {
                int max_str_length = 3072;
                long length = value.length();
                if (length <= max_str_length) {
                    Log.e(key, value);
                } else {
                    while (value.length() > max_str_length) {
                        String logContent = value.substring(0, max_str_length);
                        value = value.substring(max_str_length);
                        Log.e(key, logContent);
                    }

                    Log.e(key, value);
                }

            }
        }
    }

    //bases64转码
    public static String getBase64String(String baseString) {

        String string = null;
        try {

            // Malformed Base64 makes decode throw IllegalArgumentException, which is not caught
            // here; only the charset exception leads to a null return.
            byte[] binaryData = Base64.decode(baseString, Base64.NO_WRAP);
            string = new String(binaryData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 密码加盐哈希（PBKDF2），存为 盐:哈希，均为 Base64
     */
    public static String hashPassword(String password) {
        // A fresh 16-byte random salt is drawn on every call, so hashing one password twice yields
        // different strings. Stored values must be compared with checkPassword, not with string
        // equality.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    /**
     * 校验密码与 hashPassword 存下的值是否相符
     */
    public static boolean checkPassword(String password, String stored) {
        // A null stored value, or one that does not split into exactly two parts, gives false.
        // Malformed Base64 in either part throws instead of returning false. MessageDigest.isEqual
        // compares the hashes in constant time.
        String[] parts = stored == null ? new String[0] : stored.split(":");
        return parts.length == 2 && MessageDigest.isEqual(Base64.decode(parts[1], Base64.NO_WRAP), pbkdf2(password, Base64.decode(parts[0], Base64.NO_WRAP)));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            // 10000 iterations and a 256-bit key give a 32-byte hash; changing either value or the
            // algorithm makes every previously stored hash fail to verify.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            // The checked exception, raised when the algorithm or key spec is unavailable, is
            // rethrown unchecked so callers need no handler.
            throw new IllegalStateException(e);
        }
    }
}
