/*
 * Holds the map objects drawn for one route on an AMap so they can be shown, hidden, framed and
 * removed together. Callers assign the public map, startPoint and endPoint before drawing.
 * addEndpointMarkers places the two end markers, while addMarker and addPolyline record every
 * other added object in the markers and polylines lists. setVisible2 and removeFromMap then walk
 * those lists plus both end markers, and removeFromMap also releases any held bitmaps.
 */
package app.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.ralnoRex.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线测绘
 *
 */

public class RouteOverlay {

    public AMap map;
    public LatLng startPoint;
    public LatLng endPoint;

    public List<Marker> markers;    //surrounding point
    public List<Polyline> polylines;   //routing line

    public Marker startMarker;
    public Marker endMarker;

    public Bitmap startBitmap, endBitmap, cacheBitmapA, cacheBitmapB, carBitmap;
    public boolean visible = true;

    /**
     * The Context argument isn't stored; only the two tracking lists are created, so map stays
     * null until a caller sets it.
     */
    public RouteOverlay(Context context) {
        markers = new ArrayList<Marker>();
        polylines = new ArrayList<Polyline>();
    }

    /**
     * Needs map, startPoint and endPoint set first. Each call adds a new pair of markers and keeps
     * references only to the newest pair.
     */
    public void addEndpointMarkers() {

        startMarker = map.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getStartIcon())
                .title("起点"));

        endMarker = map.addMarker(new MarkerOptions()
                .position(endPoint)
                .icon(getEndIcon())
                .title("终点"));

    }

    /**
     * Get the bitmap of the starting point
     */
    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.start);
    }

    /**
     * Get the bitmap of the end point
     */
    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.end);
    }

    /**
     * 获取驾车路线的颜色
     *
     * @return int
     */
    public int getRouteColor() {
        // Parses to an opaque ARGB int, 0xFF537EDC, because the string has no alpha digits.
        return Color.parseColor("#537edc");
    }

    /**
     * 删除路线图标
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : polylines) {
            line.remove();
        }
        recycleBitmaps();
    }

    /**
     * Each bitmap is nulled after recycling, so a repeated call or a second removeFromMap skips it
     * instead of recycling it twice.
     */
    public final void recycleBitmaps() {
        if (startBitmap != null) {
            startBitmap.recycle();
            startBitmap = null;
        }
        if (endBitmap != null) {
            endBitmap.recycle();
            endBitmap = null;
        }
        if (cacheBitmapA != null) {
            cacheBitmapA.recycle();
            cacheBitmapA = null;
        }
        if (cacheBitmapB != null) {
            cacheBitmapB.recycle();
            cacheBitmapB = null;
        }
        if (carBitmap != null) {
            carBitmap.recycle();
            carBitmap = null;
        }
    }

    /**
     * 获取汽车的bitmap
     */
    public BitmapDescriptor getCarIcon() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.amap_car);
    }

    public LatLngBounds getBounds() {
        // the base overlay has no bounds of its own
        throw null;
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void zoomToRoute() {
        if (startPoint == null) return;
        if (null == map) {
            return;
        }
        try {
            LatLngBounds bounds = getBounds();
            // A padding of 50 pixels keeps the route's bounds off the screen edges.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置所有覆盖物是否显示。
     */
    public void setVisible2(boolean b) {
        try {
            // The flag is stored before the loops. An exception from one map object stops the
            // remaining updates, but the catch keeps it from reaching the caller.
            visible = b;
            if (markers != null && markers.size() > 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).setVisible(b);
                }
            }
            if (polylines != null) {
                for (Polyline line : polylines) {
                    line.setVisible(b);
                }
            }
            if (startMarker != null) {
                startMarker.setVisible(b);
            }
            if (endMarker != null) {
                endMarker.setVisible(b);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        // Only non-null results from AMap are tracked, so the list holds just objects that exist
        // on the map.
        Marker marker = map.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    public void addPolyline(PolylineOptions polylineOptions) {
        if (polylineOptions == null) {
            return;
        }
        Polyline polyline = map.addPolyline(polylineOptions);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }
}
