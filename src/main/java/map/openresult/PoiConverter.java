/*
 * Converts an AMapLocation into a PoiItem, copying coordinates, address and region fields; returns
 * null for a null location or if any step throws.
 */
package map.openresult;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiConverter {
    public static PoiItem toPoiItem(AMapLocation loc) {
        if (loc == null) return null;
        try {
            // The title falls back from description to POI name to street; e.g. an empty
            // description and POI name with the street set gives the street as the title.
            String title = loc.getDescription();
            if (TextUtils.isEmpty(title)) title = loc.getPoiName();
            if (TextUtils.isEmpty(title)) title = loc.getStreet();

            PoiItem item = new PoiItem(
                    loc.getBuildingId(),
                    new LatLonPoint(loc.getLatitude(), loc.getLongitude()),
                    title,
                    loc.getAddress()
            );
            item.setAdCode(loc.getAdCode());
            item.setAdName(loc.getDistrict());
            item.setBusinessArea(loc.getStreet());
            item.setCityCode(loc.getCityCode());
            item.setCityName(loc.getCity());
            item.setProvinceName(loc.getProvince());
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
