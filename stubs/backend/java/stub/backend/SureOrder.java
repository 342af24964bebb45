/*
 * Part of the backend stand-in (see Backend): what the parts' order confirmation pages share (the
 * app's sure-order screens read the same "psdata", "psdatalist" and "shoptotal" shapes): the one
 * way an order goes, the one day with its times that it can be delivered or served on, and the
 * lines of a shop's totals.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class SureOrder {

    private SureOrder() {
    }

    /** The ways an order goes ("psdata") when there is one: its name, the way's name and type, selected. */
    public static JsonObject oneWay(String name, String psname, String pstype) {
        JsonObject way = new JsonObject();
        way.addProperty("psname", psname);
        way.addProperty("pstype", pstype);
        way.addProperty("select", 1);
        way.addProperty("tip", "");
        JsonArray ways = new JsonArray();
        ways.add(way);
        JsonObject psdata = new JsonObject();
        psdata.addProperty("name", name);
        psdata.addProperty("select", 1);
        psdata.add("value", ways);
        return psdata;
    }

    /** The times offered ("pstimelist") under the key: one day, selected, with its one time. */
    public static JsonObject oneDay(String key, String date, JsonObject hour) {
        JsonArray hours = new JsonArray();
        hours.add(hour);
        JsonObject day = new JsonObject();
        day.addProperty("date", date);
        day.addProperty("format", date);
        day.addProperty("select", 1);
        day.add("hour", hours);
        JsonArray days = new JsonArray();
        days.add(day);
        JsonObject times = new JsonObject();
        times.add(key, days);
        return times;
    }

    /** A line of a shop's totals ("shoptotal"): its name and amount. */
    public static JsonObject line(String name, String value) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("value", value);
        t.addProperty("color", "#333333");
        t.addProperty("tip", "");
        t.addProperty("cost", value);
        return t;
    }
}
