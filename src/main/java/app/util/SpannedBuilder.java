/*
 * Builds styled text by appending strings and opening and closing spans in stack order. openSpan
 * records the current text length with its span. closeSpan pops the newest mark and applies that
 * span from its start to the current end. build closes any spans still open, innermost first, and
 * returns the underlying builder.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpannedBuilder {

    public final SpannableStringBuilder text;
    public final Deque<SpanMark> marks;

    public SpannedBuilder() {
        this.text = new SpannableStringBuilder();
        this.marks = new ArrayDeque<>();
    }

    public SpannedBuilder append(String string) {
        this.text.append(string);
        return this;
    }

    public SpannedBuilder closeSpan() {
        // removeLast throws NoSuchElementException when no span is open.
        final SpanMark mark = this.marks.removeLast();
        // Example: a span opened at length 3 and closed after appending "ab" covers 3 to 5. Text
        // inserted at its start joins the span; text at its end does not.
        this.text.setSpan(mark.span, mark.start, this.text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannedBuilder openSpan(Object span) {
        this.marks.addLast(new SpanMark(this.text.length(), span));
        return this;
    }

    public CharSequence build() {
        while (!this.marks.isEmpty()) {
            this.closeSpan();
        }
        return this.text;
    }

    public static final class SpanMark {

        public final int start;
        public final Object span;

        public SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
