/*
 * Returns Glide's RequestManager for the given FragmentActivity, so loads started from it follow
 * that activity's lifecycle.
 */
package app.net;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideHelper {
    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }
}
