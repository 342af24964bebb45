package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;

import android.graphics.Bitmap;

import app.cityinfo.category.CityMessageView;
import app.cityinfo.category.MessagePresenter;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/** The city message page's chat: a picture and a voice clip sent from it are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CityMessageTest {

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
        Backend.start().reset();
        Session.login();
        views = new Views();
        presenter = new MessagePresenter(views, new icity.di.ApiModule().createApi(BaseApplication.getInstance().getAppComponent().getRetrofit()));
    }

    @Test
    public void aPictureIsUploadedWithItsSize() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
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
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(16000);
        presenter.uploadVoice("data:audio/wav;base64," + Base64.getEncoder().encodeToString(wav.array()));
        Screens.settle(800);

        assertEquals("2", views.voice.getPlaytime_seconds());
        assertTrue(views.voice.getVoiceurl().endsWith(".wav"));
    }
}
