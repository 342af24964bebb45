/*
 * Declares the address calls made through Retrofit. Each method issues a POST to appnew.php whose
 * c and act query parameters pick the server action, and the caller's map entries are added as
 * further query parameters rather than as a body. Every call returns an RxJava Observable of a
 * BaseResult wrapping the response type.
 */
package app.map.network;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.map.bean.AddressBean;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.LatitudeAndLongitudeBean;
import com.brirorex.map.bean.OpenResult;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AddressApi {
    @POST("appnew.php?c=user&act=user_checkopencity")
    Observable<BaseResult<OpenResult>> checkOpenCity(@QueryMap HashMap<String, String> map);

    @POST("appnew.php?c=user&act=user_deladdress")
    Observable<BaseResult<String>> deleteAddress(@QueryMap HashMap<String, String> map);

    @POST("appnew.php?c=beltanex&act=checkaddress")
    Observable<BaseResult<OpenResult>> checkAddress(@QueryMap HashMap<String, String> map);

    @POST("appnew.php?c=user&act=user_saveaddress")
    Observable<BaseResult<AddressBean>> saveAddress(@QueryMap HashMap<String, String> map);

    @POST("appnew.php?c=user&act=user_addresslist")
    Observable<BaseResult<AddresslistBean>> fetchAddressList(@QueryMap HashMap<String, String> map);

    @POST("appnew.php?c=user&act=user_addresslistpart")
    Observable<BaseResult<AddresslistBean>> addressListPart(@QueryMap HashMap<String, String> map);

    @POST("appnew.php?c=user&act=getCoordinates")
    Observable<BaseResult<LatitudeAndLongitudeBean>> getCoordinates(@QueryMap HashMap<String, String> map);

    /**
     * Uses the same action as fetchAddressList, so both send the same request and differ only in
     * name.
     */
    @POST("appnew.php?c=user&act=user_addresslist")
    Observable<BaseResult<AddresslistBean>> addressList(@QueryMap HashMap<String, String> map);
}
