/*
 * Drives the app's publish screen through the picture selector and back, in native graphics mode,
 * with DeviceMedia as the media provider. ShadowGallery records the pictures saved to the gallery.
 * Each test writes a real file in the cache directory and registers it with DeviceMedia, then
 * opens the publish screen. It walks the picker, and for pictures the crop screen, by starting
 * their captured intents by hand and feeding each result back with receiveResult. Last, it taps
 * publish and checks the newest note in the backend store. Setup grants the media permissions and
 * clears the static lists before the provider is registered, so no test sees another's files.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Publishing with picked media: the publish screen opens the served picture selector on the
 * device's media, the picked item comes back to it (pictures through the cropper and the
 * compressor), and the publish button uploads and posts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGallery.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode
public class PublishMediaTest {

    /**
     * Read after publishing to count notes and uploads and to inspect the newest note.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.start();
        // what the app does at start once the terms are agreed to (EasyHttp's base URL and token)
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        cn.ralnoRex.MyApplication.getInstance().initSdk();
        // Granted up front so the picker and camera code find their permissions already given.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both lists are static and would otherwise carry files and saved covers over from an
        // earlier test.
        DeviceMedia.FILES.clear();
        ShadowGallery.ADDED.clear();
        // Registered under the "media" authority, where DeviceMedia serves the picker's queries.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
    }

    /**
     * Writes the picture as PNG, if any, followed by padding zero bytes. A null picture with 4096
     * padding gives a 4096-byte file of zeros, enough to stand as a clip, and the file's length is
     * what the tests register as its size.
     */
    static File file(String name, Bitmap picture, int padding) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (picture != null) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            out.write(new byte[padding]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /**
     * Depth-first search in child order for a text view whose text equals the given text exactly;
     * the first match wins, and null means no match.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    Activity publishScreen(String type) {
        Intent i = new Intent();
        // Named by class string; the type extra picks the variant, "video" or "tup" in these
        // tests.
        i.setClassName(RuntimeEnvironment.getApplication(), "com.brirorex.shortvideo.activity.publish.PublishActivity");
        i.putExtra("type", type);
        Activity a = Screens.start(i);
        // Settled so the publish screen's sheet or grid exists before the test taps it.
        Screens.settle(800);
        return a;
    }

    /** Taps the sheet's gallery item and ticks the first of the device's files in the picker. */
    Activity pickFromGallery(Activity publish) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Throws if the sheet has no item with this text, since withText then returns null.
        withText(sheet.getWindow().getDecorView(), publish.getString(R.string.com_017)).performClick();
        Screens.settle(300);
        // Robolectric only records the started intent, so the picker is launched here by hand from
        // it.
        Intent open = Shadows.shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity picker = Screens.start(open);
        Screens.settle(1200);
        RecyclerView grid = picker.findViewById(R.id.picture_recycler);
        // the first cell is the camera
        grid.getChildAt(1).findViewById(R.id.btnCheck).performClick();
        Screens.settle(200);
        // Confirms the selection, which finishes the picker with its result, or for a picture
        // first opens the cropper.
        picker.findViewById(R.id.picture_right).performClick();
        Screens.settle(800);
        return picker;
    }

    JsonObject newest() {
        // Assumes the store appends, so the last entry is the note just posted.
        return backend.store.list("video", "notes").get(backend.store.list("video", "notes").size() - 1).getAsJsonObject();
    }

    @Test
    public void aVideoPickedFromTheGalleryIsPublishedWithItsFrameAsCover() {
        File clip = file("clip.mp4", null, 4096);
        DeviceMedia.add(7, clip.getAbsolutePath(), "video/mp4", 3, 5000, clip.length());
        Activity publish = publishScreen("video");
        // Taken before publishing so the test can check that exactly one note was added.
        int notes = backend.store.list("video", "notes").size();

        publish.findViewById(R.id.rel_addjia).performClick();
        Screens.settle(300);
        Activity picker = pickFromGallery(publish);
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the publish screen as its activity result, using the
        // intent the picker was started with as the request.
        Shadows.shadowOf(publish).receiveResult(picker.getIntent(),
                Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        Screens.settle(800);
        // The picked clip now shows as a thumbnail and the add button is hidden.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.img_video).getVisibility());
        assertEquals(View.GONE, publish.findViewById(R.id.rel_addjia).getVisibility());

        ((EditText) publish.findViewById(R.id.edit_cont)).setText("Harbour at night");
        publish.findViewById(R.id.tv_title_right).performClick();
        // The long settle covers the posting round trip and the screen finishing.
        Screens.settle(2000);

        assertTrue(publish.isFinishing());
        assertEquals(notes + 1, backend.store.list("video", "notes").size());
        JsonObject note = newest();
        // The video variant posts type "2" for user 1, while the picture test below sees "1".
        assertEquals("2", note.get("type").getAsString());
        assertEquals("1", note.get("uid").getAsString());
        assertEquals("Harbour at night", note.get("content").getAsString());
        // The note carries the clip's local path as its media address.
        assertEquals(clip.getAbsolutePath(), note.getAsJsonArray("img").get(0).getAsJsonObject().get("img").getAsString());
        // the cover is the video's first frame, saved to the gallery
        assertEquals(1, ShadowGallery.ADDED.size());
        // Exactly one picture was saved, and the note's cover is the path of that saved frame.
        assertEquals(ShadowGallery.ADDED.get(0), note.get("coverimg").getAsString());
    }

    @Test
    public void aPicturePickedAndCroppedIsUploadedAndPublishedUnderItsServerAddress() {
        // A blank 600 by 800 PNG with 2048 bytes of padding, registered with media type 1, the
        // media store's image type.
        File picture = file("pic.png", Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888), 2048);
        DeviceMedia.add(8, picture.getAbsolutePath(), "image/png", 1, 0, picture.length());
        Activity publish = publishScreen("tup");
        RecyclerView photos = publish.findViewById(R.id.tu_recyclerView);

        // the grid's only cell is the add button
        photos.getChildAt(0).performClick();
        Screens.settle(300);
        Activity picker = pickFromGallery(publish);
        // a picked picture goes through the cropper before it comes back
        Intent cropOpen = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        Activity crop = Screens.start(cropOpen);
        Screens.settle(1500);
        // Choosing the crop menu item makes the cropper finish with the cropped picture as its
        // result.
        Shadows.shadowOf(crop).clickMenuItem(R.id.menu_crop);
        Screens.settle(1500);
        Shadows.shadowOf(picker).receiveResult(cropOpen, Shadows.shadowOf(crop).getResultCode(),
                Shadows.shadowOf(crop).getResultIntent());
        // Enough time for the picker to compress the crop, finish, and hand the picture to the
        // publish screen.
        Screens.settle(2500);
        assertTrue(picker.isFinishing());
        // the picture and the add button
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.edit_bt)).setText("Harbour");
        ((EditText) publish.findViewById(R.id.edit_cont)).setText("Boats at dusk");
        publish.findViewById(R.id.tv_title_right).performClick();
        Screens.settle(2500);

        assertTrue(publish.isFinishing());
        // The picture was uploaded once before posting.
        assertEquals(1, backend.store.list("video", "uploads").size());
        JsonObject note = newest();
        assertEquals("1", note.get("type").getAsString());
        assertEquals("Harbour", note.get("title").getAsString());
        // The server address is the store's base, then "img/", then the upload's stored name. Both
        // the picture and the cover must equal it.
        String address = backend.store.base() + "img/"
                + backend.store.list("video", "uploads").get(0).getAsJsonObject().get("name").getAsString();
        assertEquals(address, note.getAsJsonArray("img").get(0).getAsJsonObject().get("img").getAsString());
        assertEquals(address, note.get("coverimg").getAsString());
    }

    @Test
    public void aShopTakenOffTheFormTakesItsGoodsWithIt() {
        // a returning user's city is the site's default (110100): its shops are offered nearby
        PrefsStore.getLoginStore().putString2("cadcode", "110100");
        try {
            File clip = file("clip.mp4", null, 4096);
            DeviceMedia.add(7, clip.getAbsolutePath(), "video/mp4", 3, 5000, clip.length());
            Activity publish = publishScreen("video");
            publish.findViewById(R.id.rel_addjia).performClick();
            Screens.settle(300);
            Activity picker = pickFromGallery(publish);
            Shadows.shadowOf(publish).receiveResult(picker.getIntent(),
                    Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
            Screens.settle(800);

            // a nearby shop, then one of its goods
            ShortVideoTest.touchInPage(((RecyclerView) publish.findViewById(R.id.recycle_view_fjsj)).getChildAt(0));
            ShortVideoTest.touchInPage(publish.findViewById(R.id.ll_tjsp));
            Intent pick = Ui.nextScreen();
            // a device hands the chosen goods over parcelled, as copies
            pick.putExtra("xzlist", new ArrayList<>((List<?>) pick.getSerializableExtra("xzlist")));
            Activity goods = Screens.start(pick);
            Screens.settle(1500);
            Ui.touch(((RecyclerView) goods.findViewById(R.id.recycle_view)).getChildAt(0), 110);
            Ui.touch(goods.findViewById(R.id.tv_title_right), 110);
            // The chosen goods come back in the goods screen's result intent, which is copied the
            // same way before it is delivered.
            Intent chosen = Shadows.shadowOf(goods).getResultIntent();
            chosen.putExtra("xzlist", new ArrayList<>((List<?>) chosen.getSerializableExtra("xzlist")));
            Shadows.shadowOf(publish).receiveResult(pick, Shadows.shadowOf(goods).getResultCode(), chosen);
            Screens.settle(300);
            // One chosen item is listed under the shop.
            assertEquals(1, ((RecyclerView) publish.findViewById(R.id.recycle_view_tjsp)).getAdapter().getItemCount());

            // the shop card's tap takes the shop off the form
            publish.findViewById(R.id.relativeLayout_dpdet).performClick();
            Screens.settle(300);
            ((EditText) publish.findViewById(R.id.edit_cont)).setText("Harbour at night");
            publish.findViewById(R.id.tv_title_right).performClick();
            Screens.settle(2000);

            assertTrue(publish.isFinishing());
            JsonObject note = newest();
            // With the shop removed, the note has no shop id and no goods ids, so the goods went
            // with the shop.
            assertEquals("", note.get("shopid").getAsString());
            assertEquals(0, note.getAsJsonArray("goodsids").size());
        } finally {
            PrefsStore.getLoginStore().putString2("cadcode", "");
        }
    }
}
