/*
 * Generates random alphanumeric strings and bounded integers, using a fresh Random on each call.
 */
package com.pelletro.textwallpapers.Utils;

import java.util.Random;

/**
 * @des：随机值生成类
 */
public class RandomUtil {

    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    public static int getRandomNum(int numMin, int numMax) {

        Random random = new Random();

        // Example: min 5, max 10: nextInt(10) gives 0–9, modulo 6 gives 0–5, plus 5 gives 5–10.
        return random.nextInt(numMax) % (numMax - numMin + 1) + numMin;

    }


}
