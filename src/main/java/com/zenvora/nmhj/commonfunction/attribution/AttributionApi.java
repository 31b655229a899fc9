package com.zenvora.nmhj.commonfunction.attribution;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Attribution endpoints of the risk-control gateway. Like AntiFraudApi, each sends the encrypted
 * device parameters as one sign value, plus the crypt version.
 */
public interface AttributionApi {

    // 广告归因事件上报
    @POST("/yy-rc/router/reportAdAttribution")
    Observable<AdAttributionResp> reportAdAttribution(@Query("sign") String sign, @Query("cryptVersion") String cryptVersion);

    // 广告展示上报
    @POST("/yy-rc/router/reportAdShow")
    Observable<AdReportResp> reportAdShow(@Query("sign") String sign, @Query("cryptVersion") String cryptVersion);

    // 获取用户归因来源
    @POST("/yy-rc/router/getAttributionSource")
    Observable<AttributionSourceResp> getAttributionSource(@Query("sign") String sign, @Query("cryptVersion") String cryptVersion);
}
