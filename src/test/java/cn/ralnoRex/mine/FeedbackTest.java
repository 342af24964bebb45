/*
 * Drives the feedback screen against the backend from Session.startOnline and checks what lands in
 * the feedback list of the store's "mine" part. The helper send opens the screen, fills the
 * content and phone fields, clicks save and returns the activity, so each test can then check
 * isFinishing and the stored list. The picture test skips the picker. It hands a picked picture
 * straight to the screen's result callback, then removes it with a touch on its delete mark,
 * checking the adapter's size after each step.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brirorex.common.mine.feedback.FeedbackActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Feedback: a message with a phone to call back is sent and the screen closes; an empty one is
 * refused and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Set anew before each test; sent reads its store after the screen has answered.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    /**
     * The first settle lets the screen lay out its fields before setText. The second, after the
     * save click, gives the request time to answer before callers check isFinishing or the stored
     * list.
     */
    Activity send(String content, String phone) {
        Activity feedback = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        Screens.settle(300);
        ((EditText) feedback.findViewById(R.id.et_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_phone)).setText(phone);
        feedback.findViewById(R.id.bt_save).performClick();
        Screens.settle(800);
        return feedback;
    }

    JsonArray sent() {
        JsonObject mine = backend.store.part("mine");
        // A store without a feedback key counts as an empty list, so the refused case can assert a
        // size of 0 instead of failing on a null array.
        return mine.has("feedback") ? mine.getAsJsonArray("feedback") : new JsonArray();
    }

    @Test
    public void sendsFeedbackAndCloses() {
        Activity feedback = send("The map does not load", "13800000000");
        assertTrue(feedback.isFinishing());
        assertEquals(1, sent().size());
        // The single entry is read from a fresh call to sent, so it reflects the store as it is
        // after the save.
        JsonObject q = sent().get(0).getAsJsonObject();
        assertEquals("The map does not load", q.get("content").getAsString());
        assertEquals("13800000000", q.get("phone").getAsString());
        // No picture was added, so the picture count arrives as the string 0; every field is
        // compared as a string.
        assertEquals("0", q.get("imgnum").getAsString());
        assertEquals("1", q.get("uid").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        Activity feedback = send("", "");
        assertFalse(feedback.isFinishing());
        assertEquals(0, sent().size());
    }

    @Test
    public void aPickedPictureIsTakenOffByAFingerOnItsDeleteMark() {
        FeedbackActivity feedback = (FeedbackActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        Screens.settle(300);
        LocalMedia picked = new LocalMedia();
        picked.setPath("/sdcard/DCIM/picked.png");
        picked.setMimeType("image/png");
        picked.setChooseModel(PictureMimeType.ofImage());
        // what the picture picker hands back
        feedback.new PictureResultCallback(feedback.imageAdapter).onResult(new ArrayList<>(Collections.singletonList(picked)));
        Screens.settle(300);
        assertEquals(1, feedback.imageAdapter.getData().size());

        // No settle follows the touch: the check expects the adapter to have lost the item by the
        // time Ui.touch returns.
        Ui.touch(feedback.rclImages.getChildAt(0).findViewById(R.id.ll_delet), 80);
        assertEquals(0, feedback.imageAdapter.getData().size());
    }
}
