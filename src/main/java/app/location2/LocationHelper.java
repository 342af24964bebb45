/*
 * Wraps the AMap location client to get a position fix and hand it to one registered callback.
 * Callers construct it with a Context, call setup() to build the client, apply the options from
 * buildOption() and attach locationListener, then call start(). The listener logs each result and
 * stores a successful fix in the static longitude/latitude. It reports through notifySuccess or
 * notifyFailure and calls stop() after the first success. destroy() releases the client and clears
 * the callback, so setup() must run again before the helper is reused.
 */
package app.location2;

import android.content.Context;
import android.util.Log;

import app.util.device.location.LocationModeChecker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {

    /**
     * Passed to the AMap client constructor in setup(); nothing else here reads it.
     */
    public Context context;
    // 声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    /**
     * Rebuilt by buildOption() on every setup() call and cleared by destroy().
     */
    public AMapLocationClientOption clientOption = null;

    /**
     * Static, so shared by every instance: it holds the last successful fix from any helper, stays
     * 0.0 until the first one, and is left unchanged by a failure.
     */
    public static double longitude;    //经度
    public static double latitude;     //纬度

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Receives every outcome; while it is null, results are only logged.
     */
    public LocationCallback2 callback = null;

    /**
     * Runs for each result the client delivers. Only error code 0 counts as success; any other
     * code, or a null result, goes to notifyFailure.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
                StringBuilder sb = new StringBuilder();
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();

                    // The district, not getAddress(), is what the callback receives as its address
                    // argument.
                    String address = aMapLocation.getDistrict();
                    //定位成功回调信息，设置相关消息
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + aMapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
                    sb.append("省            : " + aMapLocation.getProvince() + "\n");
                    sb.append("市            : " + aMapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
                    sb.append("区            : " + aMapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");
                    Log.d("---> 定位成功", sb.toString());
                    // The callback runs before stop(), so a start() made inside the callback is
                    // ended by the stop() that follows.
                    notifySuccess(longitude, latitude, true, aMapLocation, address);
                    //定位成功后，关闭定位
                    stop();
                } else {
                    //显示错误信息
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                    Log.d("---> 定位失败", sb.toString());

                    // No stop() here: the client keeps running with the repeating interval from
                    // buildOption(), so further attempts keep arriving until one succeeds or
                    // stop() is called.
                    notifyFailure(false, aMapLocation);
                }
            } else {
                notifyFailure(false, aMapLocation);
            }
        }
    };

    /**
     * Builds a new option object on each call. GPS-first is set in both branches; only the mode
     * differs, chosen by LocationModeChecker. The protocol call is static on the option class, so
     * it takes effect outside the returned object.
     */
    public final AMapLocationClientOption buildOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();

        //AMapLocationClientOption.AMapLocationMode.Hight_Accuracy:高精度定位模式。
        //AMapLocationClientOption.AMapLocationMode.Device_Sensors:设备模式。
        //AMapLocationClientOption.AMapLocationMode.Battery_Saving:低功耗定位模式

        if (LocationModeChecker.isHighAccuracyAvailable()) {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setGpsFirst(true);
        } else {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            option.setGpsFirst(true);
        }

        option.setHttpTimeOut(30 * 1000); // 超时为30秒

        //设置发送定位请求的间隔
        option.setInterval(2000);

        //设置获取地址信息
        option.setNeedAddress(true);

        //是否只是一次定位结果
        option.setOnceLocation(false);

        //是否只定位一次并获取历史高精度定位结果
        option.setOnceLocationLatest(false);

        //设置合成定位信息的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //设置是否开启方向传感器
        option.setSensorEnable(true);

        //设置是否开启wifi扫描
        option.setWifiScan(true);

        //设置是否使用缓存定位策略
        option.setLocationCacheEnable(true);
        return option;
    }

    /**
     * 定位工具类的初始化
     */
    public void setup() {
        // The client is created once and reused on later setup() calls; only the option and the
        // listener are reapplied.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                // If the SDK constructor throws, locationClient stays null and no option or
                // listener is set, so start() and stop() then do nothing.
                return;
            }
        }

        // buildOption() runs again on each setup(), so a later call re-evaluates the high-accuracy
        // check.
        clientOption = buildOption();

        // 设置定位参数
        locationClient.setLocationOption(clientOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 开启定位监听
     */
    public void start() {
        // setup() leaves no client when the SDK refuses to build one; then no fix comes
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * 关闭定位监听
     */
    public void stop() {
        // Does nothing before setup() or after destroy(); otherwise the client is kept, so start()
        // can run it again.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 监听定位结果
     */
    public interface LocationCallback2 {
        /**
         * On failure the coordinates are 0, 0 and the address is empty; aMapLocation is null when
         * the client delivered no result object.
         */
        public void onResult(double longitude, double latitude, AMapLocation aMapLocation, boolean isSuccess, String address);
    }

    /**
     * 定位失败后的回调
     */
    public final void notifyFailure(boolean isSuccess, AMapLocation aMapLocation) {
        // With no callback registered, the outcome is dropped.
        if (null != callback) {
            callback.onResult(0, 0, aMapLocation, false,"");
        }
    }

    /**
     * 定位成功后的回调，返回位置信息
     */
    public void notifySuccess(double longitude, double latitude, boolean isSuccess, AMapLocation aMapLocation,String address) {
        if (null != callback) {
            callback.onResult(longitude, latitude, aMapLocation, true,address);
        }
    }

    /**
     * The new callback receives the next result; destroy() sets it back to null.
     */
    public void setCallback(LocationCallback2 callback) {
        this.callback = callback;
    }

    /**
     * Frees the SDK client. The fields, callback included, are cleared only when a client exists;
     * afterwards start() does nothing until setup() creates a new client.
     */
    public void destroy() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
            callback = null;
        }
    }
}
