package app.main.base.view.richtext;

import androidx.core.text.HtmlCompat;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shows HTML text in a TextView: RichTextLoader.load(html).into(textView). Formatting and links
 * are kept; images in the HTML are left out.
 */
public final class RichTextLoader {

    public final String html;

    public RichTextLoader(String html) {
        this.html = html;
    }

    public static RichTextLoader load(String html) {
        return new RichTextLoader(html);
    }

    public void into(TextView textView) {
        Spanned text = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
