/*
 * Supplies a custom AMap marker info window. Each request inflates a fresh takeout_map_info_window
 * layout and writes the marker's title into its tv_km text. Because getInfoWindow always returns a
 * view, getInfoContents is never needed and returns null.
 */
package app.takeout.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class TakeoutMapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public Context context;

    public TakeoutMapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.takeout_map_info_window,null);
        fillTitle(marker,infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public final void fillTitle(Marker marker,View view){
        TextView km = view.findViewById(R.id.tv_km);
        km.setText(marker.getTitle());
    }
}
