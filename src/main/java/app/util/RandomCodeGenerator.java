/*
 * Builds a string of len characters, each an uppercase A to Z or a digit with equal odds, using a
 * new Random per call; a len of 0 or less gives an empty string. Any given digit (1 in 20) is
 * therefore likelier than any given letter (1 in 52).
 */
package app.util;

import java.util.Random;

public class RandomCodeGenerator {

    public static String randomString(int len) {
        StringBuffer random = new StringBuffer();
        Random r = new Random();
        for (int i = 0; i < len; i++) {
            int rand = r.nextInt(2);
            if (rand % 2 == 0) {
                random.append((char) (r.nextInt(26) + 0x41));
            } else {
                random.append(r.nextInt(10));
            }
        }
        return random.toString();
    }
}
