/*
 * Exposes Android's built-in phone and email regular expressions as string constants.
 */
package app.shortvideo.comment.span;

import android.util.Patterns;

public class ContactPatterns {

    public static final String PHONE_PATTERN = Patterns.PHONE.pattern();

    public static final String EMAIL_PATTERN = Patterns.EMAIL_ADDRESS.pattern();

}
