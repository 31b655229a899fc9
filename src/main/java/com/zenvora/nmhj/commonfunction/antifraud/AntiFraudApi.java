/*
 * Retrofit endpoints for the anti-fraud backend. Each is a POST that returns an RxJava Observable
 * and carries its whole payload in the sign query parameter. The gateway call also sends
 * cryptVersion.
 */
package com.zenvora.nmhj.commonfunction.antifraud;

import com.elvetor.ad.utils.BaseBean_;
import com.zenvora.nmhj.commonfunction.antifraud.bean.CallResultResp;
import com.zenvora.nmhj.commonfunction.antifraud.bean.Response;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AntiFraudApi {

    /**
     * The response wraps a BlackAppListBean that holds the app blacklist.
     */
    @POST("/XXX/router/systemConfigInfo")
    Observable<Response<BlackAppListBean>> fetchSystemConfig(@Query("sign") String sign);

    @POST("/XXX/router/reportUserBlacklistData")
    Observable<BaseBean_> reportUserBlacklistData(@Query("sign") String sign);

    @POST("/XXX/router/removeUserBlacklistData")
    Observable<BaseBean_> removeUserBlacklistData(@Query("sign") String sign);

    // 网关调用接口
    @POST("/yy-rc/router/call")
    Observable<CallResultResp> call(@Query("sign") String sign, @Query("cryptVersion") String cryptVersion);

}
