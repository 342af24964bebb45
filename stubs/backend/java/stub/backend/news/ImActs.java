/* Part of the backend stand-in (see stub.backend.Backend): the uploads of the city message page's
 * web chat (c=im): a picture (UploadimgBean: its address and size) and a voice clip sent as base64
 * (VoiceBean: its address and length in seconds); and the video of a city post (c=site
 * act=uploadvideo, UploadvideoBean: its address and cover). The files are kept in memory. */
package stub.backend.news;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.Map;

import stub.backend.Fail;
import stub.backend.Req;

public class ImActs {

    /** Takes the uploaded picture (the first file part) and answers its address and size (from a PNG's header). */
    public Object im_uploadimg(Req r) {
        r.requireUser();
        if (r.files.isEmpty()) {
            throw new Fail("imgFile");
        }
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        byte[] b = file.getValue();
        String name = "upload" + r.store.newId() + ".png";
        JsonObject upload = new JsonObject();
        upload.addProperty("name", name);
        upload.addProperty("size", b.length);
        r.store.list(CityActs.PART, "im_uploads").add(upload);
        boolean png = b.length >= 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        JsonObject msg = new JsonObject();
        msg.addProperty("img_upload", r.store.base() + "img/" + name);
        msg.addProperty("img_width", png ? String.valueOf(ByteBuffer.wrap(b, 16, 4).getInt()) : "");
        msg.addProperty("img_height", png ? String.valueOf(ByteBuffer.wrap(b, 20, 4).getInt()) : "");
        return msg;
    }

    /** Takes a voice clip (base64code, "data:audio/wav;base64,…") and answers its address and length (from a WAV's header). */
    public Object im_uploadvoice(Req r) {
        r.requireUser();
        String code = r.require("base64code", "base64code");
        byte[] b;
        try {
            b = Base64.getDecoder().decode(code.substring(code.indexOf(',') + 1).trim());
        } catch (IllegalArgumentException e) {
            throw new Fail("base64code");
        }
        String name = "voice" + r.store.newId() + ".wav";
        JsonObject upload = new JsonObject();
        upload.addProperty("name", name);
        upload.addProperty("size", b.length);
        r.store.list(CityActs.PART, "im_uploads").add(upload);
        long seconds = 0;
        if (b.length >= 44 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F') {
            int byteRate = ByteBuffer.wrap(b, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            seconds = byteRate > 0 ? Math.round((b.length - 44) / (double) byteRate) : 0;
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("voiceurl", r.store.base() + "voice/" + name);
        msg.addProperty("playtime_seconds", String.valueOf(seconds));
        return msg;
    }

    /** Takes a post's video (the "videofile" part) and answers its address and a cover picture. */
    public Object site_uploadvideo(Req r) {
        r.requireUser();
        byte[] video = r.files.get("videofile");
        if (video == null) {
            throw new Fail("videofile");
        }
        String id = r.store.newId();
        JsonObject upload = new JsonObject();
        upload.addProperty("name", "video" + id + ".mp4");
        upload.addProperty("size", video.length);
        r.store.list(CityActs.PART, "im_uploads").add(upload);
        JsonObject msg = new JsonObject();
        msg.addProperty("imgurl", r.store.base() + "video/video" + id + ".mp4");
        msg.addProperty("siteurl", r.store.base());
        msg.addProperty("whscale", "1");
        msg.addProperty("VideoCover", r.store.base() + "img/cover" + id + ".png");
        return msg;
    }
}
