/* Part of the backend stand-in (see stub.backend.Backend): a shop's qualifications (c=shop
 * user_shopattestationnew), the licences the shop qualification screen lists with their images.
 * Seed "qualifications" in stubs/backend/data/home.json: per shop id, each licence's name and
 * images. */
package stub.backend.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stub.backend.Req;

public class QualificationActs {

    /** The licences of the shop "id"; a shop that holds none answers an empty list. */
    public Object shop_user_shopattestationnew(Req r) {
        String id = r.require("id", "id");
        JsonObject shop = r.store.find(DecorateActs.PART, "qualifications", "shopid", id);
        JsonArray zizhi = shop == null ? new JsonArray() : shop.getAsJsonArray("zizhi").deepCopy();
        JsonObject msg = new JsonObject();
        msg.add("zizhi", zizhi);
        return msg;
    }
}
