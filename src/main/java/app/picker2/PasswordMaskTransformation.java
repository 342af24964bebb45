/*
 * Displays text in masked form: getTransformation wraps the source in a MaskedSequence that keeps
 * the source's length but answers every charAt with one fixed character.
 */
package app.picker2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * <p>密码转换显示的方法</p>
 */

public class PasswordMaskTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    public class MaskedSequence implements CharSequence {
        public CharSequence mSource;

        public MaskedSequence(CharSequence souce) { mSource = souce; }

        @Override public int length() { return mSource.length(); }
        @Override public CharSequence subSequence(int start, int end) { return mSource.subSequence(start, end); }

        // Return this char for all char
        @Override public char charAt(int index) {
            // The index and the source's content are ignored, so each position yields char code
            // 42.
            return (char) 42;
        }
    }
}
