/*
 * Checks the city message page's chat in two ways. MessagePresenter uploads a picture and a voice
 * clip, and the Views recorder catches the answers. The chat web page is opened from
 * MessageActivity or from the message tab of IcityMainActivity, and it takes its address from a
 * sticky Imset that chatAt posts on EventBus. Each test that uses chatAt removes the event right
 * after opening, so it cannot reach a later test. setUp resets the backend and signs in before
 * building the presenter over the application's Retrofit.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.Imset;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;
import com.brirorex.icity.activity.main.IcityMainActivity;
import com.brirorex.icity.activity.main.icityfra.MessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.Map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.cityinfo.category.CityMessageView;
import app.cityinfo.category.MessagePresenter;
import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/** The city message page's chat: a picture and a voice clip sent from it are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CityMessageTest {

    /**
     * Keeps only the two upload answers; the message-list and toast callbacks are ignored.
     */
    static class Views implements CityMessageView {
        UploadimgBean img;
        VoiceBean voice;

        public void showLoading() { }
        public void hideLoading() { }
        public void onMsgLoaded(Com_UserMsglistBean bean) { }
        public void onImageUploaded(UploadimgBean bean) { img = bean; }
        public void showToast(String msg) { }
        public void onVoiceUploaded(VoiceBean bean) { voice = bean; }
    }

    Views views;
    MessagePresenter presenter;

    @Before
    public void setUp() {
        // The reset comes before the login, so every test starts from the same stored data and
        // signs in against it.
        Backend.start().reset();
        Session.login();
        views = new Views();
        presenter = new MessagePresenter(views, new icity.di.ApiModule().createApi(BaseApplication.getInstance().getAppComponent().getRetrofit()));
    }

    @Test
    public void aPictureIsUploadedWithItsSize() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 30 by 20 bitmap is compressed to PNG at quality 100. The answer must report those
            // two sizes back as the strings "30" and "20".
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        presenter.uploadImage("", "", png.getPath());
        Screens.settle(800);

        assertTrue(views.img.getImg_upload().contains("/img/upload"));
        assertEquals("30", views.img.getImg_width());
        assertEquals("20", views.img.getImg_height());
    }

    @Test
    public void aVoiceClipIsUploadedWithItsLength() {
        // a 2 s clip: 8000 bytes a second of sound after the 44-byte header
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // A standard PCM WAV header. The RIFF size 36 + 16000 is the file length minus 8. Then
        // come format 1, one channel, 8000 samples a second, 8000 bytes a second, 1-byte blocks, 8
        // bits, and a data chunk of 16000 bytes. 16000 / 8000 gives the 2 seconds the test
        // expects.
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(16000);
        // The clip is sent as a base64 data url with the audio/wav type, not as a file path.
        presenter.uploadVoice("data:audio/wav;base64," + Base64.getEncoder().encodeToString(wav.array()));
        Screens.settle(800);

        assertEquals("2", views.voice.getPlaytime_seconds());
        assertTrue(views.voice.getVoiceurl().endsWith(".wav"));
    }

    /** The city page's chat setting (an Imset, posted sticky as the city page posts it) pointing at the url. */
    private static Imset chatAt(String url) {
        Imset imset = new Imset();
        imset.setCanshow(true);
        imset.setUrl(url);
        // Any earlier sticky Imset is removed first, so the page reads this one. postSticky keeps
        // it for a screen that subscribes after the post.
        EventBus.getDefault().removeStickyEvent(Imset.class);
        EventBus.getDefault().postSticky(imset);
        return imset;
    }

    @Test
    public void theMessagePageSendsNoPasswordToAChatOnAnotherHost() {
        // A stored password that must not appear in the url handed to a chat on another host.
        PrefsStore.getLoginStore().putString2("password", "123456");
        Imset imset = chatAt("https://chat.example.org/im?room=1");
        Activity page = Ui.open(MessageActivity.class, 400);
        // Removed as soon as the page has opened, so the sticky setting cannot reach a later test.
        EventBus.getDefault().removeStickyEvent(imset);
        String loaded = Shadows.shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // The chat url is loaded with extra query parameters appended after "&", and none of them
        // carries the stored password.
        assertTrue(loaded.startsWith("https://chat.example.org/im?room=1&"));
        assertFalse(loaded.contains("123456"));
    }

    @Test
    public void theMessageTabSendsNoPasswordToAChatOnAnotherHost() {
        PrefsStore.getLoginStore().putString2("password", "123456");
        // Here the city page opens first; the setting is posted after that and before the message
        // tab is tapped.
        Activity city = Ui.open(IcityMainActivity.class, 1500);
        Imset imset = chatAt("https://chat.example.org/im?room=1");
        Ui.tap(city, R.id.relat_xiaoxx);
        EventBus.getDefault().removeStickyEvent(imset);
        String loaded = Shadows.shadowOf(((IcityMainActivity) city).messageFragment.webView).getLastLoadedUrl();
        assertTrue(loaded.startsWith("https://chat.example.org/im?room=1&"));
        assertFalse(loaded.contains("123456"));
    }

    @Test
    public void aLinkToAnotherSiteInTheChatOpensInTheBrowser() {
        // This chat lives under the app's own address, unlike the chats in the other-host tests.
        Imset imset = chatAt(BaseApplication.appContextName + "im.html?room=1");
        Activity page = Ui.open(MessageActivity.class, 400);
        EventBus.getDefault().removeStickyEvent(imset);
        WebView web = page.findViewById(R.id.web);
        Uri link = Uri.parse("https://news.example.org/story");
        // A GET to another site in the main frame with a gesture, handed straight to the page's
        // WebViewClient as a tapped link would be.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
        // The web view keeps the chat loaded; the link does not replace it.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith(BaseApplication.appContextName + "im.html?room=1&"));
        Intent next;
        // Started intents are drained until one is ACTION_VIEW or none are left. If none is found,
        // null fails the comparison with the link.
        do {
            next = Screens.nextStarted();
        } while (next != null && !Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals(link, next == null ? null : next.getData());
    }

    @Test
    public void aVoiceEndWithNoRecordingUploadsNothing() throws Exception {
        Imset imset = chatAt(BaseApplication.appContextName + "im.html?room=1");
        MessageActivity page = (MessageActivity) Ui.open(MessageActivity.class, 400);
        EventBus.getDefault().removeStickyEvent(imset);
        // the microphone was never granted, so no recording started
        page.new WebJsInterface().finishAct("voiceendR");
        Screens.settle(800);
        assertFalse(Backend.start().calls.contains("im/uploadvoice"));
    }
}
