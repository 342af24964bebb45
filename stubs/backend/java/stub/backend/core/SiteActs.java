/* Part of the backend stand-in (see stub.backend.Backend): the site settings and login channels that
 * the start reads, and the QR code pictures of orders' codes (made with zxing). */
package stub.backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;

import javax.imageio.ImageIO;

import stub.backend.Req;

public class SiteActs {

    /** The site config for the app's start: the stored settings, start images and language. */
    public Object site_user_appset(Req r) {
        JsonObject site = r.store.part("core").getAsJsonObject("site").deepCopy();
        JsonArray images = r.store.list("core", "start_images");
        site.add("u_StartImg", images);
        site.addProperty("u_IsShowStartImg", images.size() > 0 ? "1" : "0");
        site.addProperty("lang", r.get("lang", "zh_cn"));
        return site;
    }

    /** A PNG of the QR code of "data" (an order's pickup or use code), as the app loads it into an image. */
    public Object site_qrcode(Req r) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(r.require("data", "data"), BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.MARGIN, 1));
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The third-party login channels open to the given client ("loginto"). */
    public Object user_apploginlist(Req r) {
        String to = r.get("loginto");
        JsonObject login = new JsonObject();
        for (JsonElement e : r.store.list("core", "login_apps")) {
            JsonObject app = e.getAsJsonObject();
            boolean open = app.get("enabled").getAsBoolean();
            boolean forClient = false;
            for (JsonElement c : app.getAsJsonArray("loginto")) {
                forClient |= c.getAsString().equals(to);
            }
            JsonObject data = new JsonObject();
            data.addProperty("apiid", app.get("apiid").getAsString());
            data.addProperty("is_install", open && forClient ? 1 : 0);
            login.add(app.get("type").getAsString() + "data", data);
        }
        JsonObject msg = new JsonObject();
        msg.add("login", login);
        return msg;
    }
}
