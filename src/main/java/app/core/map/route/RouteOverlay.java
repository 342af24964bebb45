/*
 * Draws one driving route from a DrivePath on an AMap map, through the base route overlay. The
 * constructor converts the start and target to LatLng and keeps the through points. addToMap then
 * builds linePoints from the start, every step's polyline points and the end, and adds one marker
 * per step and per through point. It also adds the start and end markers and finally one polyline.
 * getBounds reads the same linePoints, so before addToMap it covers only the start and the end.
 */
package app.core.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import app.location.DistanceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层: draws one driving path (its steps as one line, a node marker at each step start,
 * the start and end markers) on the map.
 */
public class RouteOverlay extends app.location.RouteOverlay {

    public DrivePath drivePath;
    public List<LatLonPoint> throughPoints;
    /**
     * Each step marker takes this value when it is created, so setNodeIconVisible has effect only
     * if called before addToMap.
     */
    public boolean nodeIconVisible = true;
    /**
     * Kept as a field so that getBounds can use the drawn line. addToMap clears it first, so a
     * second call does not double the points.
     */
    public List<LatLng> linePoints = new ArrayList<LatLng>();

    public RouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint target, List<LatLonPoint> throughPoints) {
        super(context);
        this.map = map;
        this.drivePath = path;
        this.startPoint = DistanceFormatter.toLatLng(start);
        this.endPoint = DistanceFormatter.toLatLng(target);
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * 添加驾车路线到地图中
     */
    public void addToMap() {
        // Without a map or a path, nothing is drawn and linePoints keep what they held.
        if (map == null || drivePath == null) {
            return;
        }
        linePoints.clear();
        linePoints.add(startPoint);
        List<DriveStep> steps = drivePath.getSteps();
        if (steps != null) {
            for (DriveStep step : steps) {
                List<LatLonPoint> polyline = step.getPolyline();
                // A step with no points adds neither a marker nor line points.
                if (polyline == null || polyline.isEmpty()) {
                    continue;
                }
                // The node marker sits at the step's first point, centred on it by the 0.5 anchor.
                // The step's instruction is both its title and its snippet.
                addMarker(new MarkerOptions()
                        .position(DistanceFormatter.toLatLng(polyline.get(0)))
                        .title(step.getInstruction())
                        .snippet(step.getInstruction())
                        .visible(nodeIconVisible)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.defaultMarker()));
                for (LatLonPoint point : polyline) {
                    linePoints.add(DistanceFormatter.toLatLng(point));
                }
            }
        }
        // The end point follows the last step's points, so the line always finishes at the end
        // point.
        linePoints.add(endPoint);
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                // Through points get markers only; they are not added to the line or to the
                // bounds.
                addMarker(new MarkerOptions().position(DistanceFormatter.toLatLng(point)).title("途经点"));
            }
        }
        addEndpointMarkers();
        addPolyline(new PolylineOptions().addAll(linePoints).color(getRouteColor()).width(18f));
    }

    /**
     * The bounds of the start, the end and every point of the drawn line.
     */
    @Override
    public LatLngBounds getBounds() {
        // The start and end are included directly, so the bounds can be built even when linePoints
        // is empty.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : linePoints) {
            builder.include(point);
        }
        return builder.build();
    }

    /**
     * 移动镜头到整条路线
     */
    public void zoomToSpan() {
        zoomToRoute();
    }
}
