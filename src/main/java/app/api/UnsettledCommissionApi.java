package app.api;

import com.brirorex.baselib.bean.BaseResult;

import java.util.HashMap;

import app.merchant.data.BonusRecordResponse;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 待结算佣金接口
 */
public interface UnsettledCommissionApi {

    /**
     * 待结算佣金记录，page、status
     */
    @POST("appnew.php?c=distrib&act=user_unsettled&device=android")
    Observable<BaseResult<BonusRecordResponse>> getBonusRecords(@QueryMap HashMap<String, String> params);
}
