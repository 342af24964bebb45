package app.net;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        // The cast holds only when Glide is set up to create GlideRequests as its request
        // managers.
        return (GlideRequests) Glide.with(activity);
    }
}
