/*
 * Supplies AMap with a custom marker popup: getInfoWindow inflates the mall info-window layout and
 * writes the marker's title into its text view, while getInfoContents returns null.
 */
package app.mall.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public Context context;

    public MapInfoWindowAdapter(Context context){
        this.context = context;
    }

    /**
     * Expects a view inflated from the mall info-window layout; any other layout has no tv_km, so
     * findViewById returns null and setText throws.
     */
    public final void renderTitle(Marker marker,View view){
        TextView tv_KM = view.findViewById(R.id.tv_km);
        tv_KM.setText(marker.getTitle());

    }

    @Override
    public View getInfoWindow(Marker arg0) {

        View infoWindow = LayoutInflater.from(context).inflate(
                R.layout.mall_map_info_window, null);
        renderTitle(arg0,infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }

}
