// Stand-in for Picasso (com.squareup.picasso), which is not served: the image loads are done by
// Glide, which is. get() uses the running application as its context.
package com.squareup.picasso;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Picasso {

    /** Where a bitmap came from. Glide does not tell, so loads report NETWORK. */
    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }

    private static volatile Picasso singleton;

    final Context context;

    private Picasso(Context context) {
        this.context = context;
    }

    public static Picasso get() {
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    singleton = new Picasso(currentApplication());
                }
            }
        }
        return singleton;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(this, path);
    }

    /** Stops a load into view that has not finished. */
    public void cancelRequest(ImageView view) {
        Glide.with(view).clear(view);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application for Picasso", e);
        }
    }
}
