package video;

import android.content.ContentResolver;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's gallery for the tests: a picture the app adds by its file is listed (the host's
 * image decoder cannot open a file by its descriptor, which MediaStore's own copy needs). It
 * takes the place of Robolectric's own shadow of the class, whose members it keeps.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowGallery extends ShadowMediaStore.ShadowImages.ShadowMedia {

    public static final List<String> ADDED = new ArrayList<>();

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
        ADDED.add(imagePath);
        return "content://media/external/images/media/" + ADDED.size();
    }
}
