package app.picker2;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps a text field at max characters: input beyond the cap is cut off, and nothing is taken once
 * the field is full.
 */
public class MaxLengthInputFilter implements InputFilter {

    public final int max;
    public final Context context;

    public MaxLengthInputFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        keep += start;
        // Do not split a surrogate pair.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
