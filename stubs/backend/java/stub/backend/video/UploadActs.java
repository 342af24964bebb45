/* Part of the backend stand-in (see stub.backend.Backend): the site's picture upload
 * (c=site&act=uploadreback), used by the publish screen and other pages that send pictures. The
 * file is kept in memory and named by a new address under the server: the site's address
 * (siteurl) and the file's path under it (imgurl), which the publish and shop sign-up screens
 * join. */
package stub.backend.video;

import com.google.gson.JsonObject;

import java.util.Map;

import stub.backend.Fail;
import stub.backend.Req;

public class UploadActs {

    /** Takes the uploaded file (the first file part) and answers its new address (UpLoadBean). */
    public Object site_uploadreback(Req r) {
        r.requireUser();
        if (r.files.isEmpty()) {
            throw new Fail("no file");
        }
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        String name = "upload" + r.store.newId() + ".png";
        JsonObject upload = new JsonObject();
        upload.addProperty("name", name);
        upload.addProperty("size", file.getValue().length);
        r.store.list(VideoData.PART, "uploads").add(upload);
        JsonObject msg = new JsonObject();
        msg.addProperty("imgurl", "img/" + name);
        msg.addProperty("siteurl", r.store.base());
        msg.addProperty("whscale", "1");
        return msg;
    }
}
