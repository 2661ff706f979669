/*
 * Declares Retrofit GET calls for the banking backend. Each is a suspend function returning
 * Response, so an HTTP error status comes back to the caller instead of being thrown. Paths
 * resolve against the client's base URL.
 */
package app.factory2

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Greeting
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version

/**
 * API インターフェース
 */
interface BankingApi {
    // バージョンチェック
    @GET("version_check_android.json")
    suspend fun fetchAppVersion(
    ): Response<Version>
    // デバッグモード
    @GET("debug_check_android.json")
    suspend fun fetchDebugInfo(
    ): Response<Debug>
    // 挨拶文
    @GET("sp/T110101BLC.do")
    suspend fun fetchGreeting(
    ): Response<Greeting>
    /**
     * Returns a raw ResponseBody that the caller parses and must close; the next three calls work
     * the same way.
     */
    @GET("sp/T110201BLC.do")
    suspend fun fetchMenuItems(
    ): Response<ResponseBody>
    @GET("sp/T110301BLC.do")
    suspend fun fetchNotices(
    ): Response<ResponseBody>
    @GET("sp/T110401BLC.do")
    suspend fun fetchServiceStatus(
    ): Response<ResponseBody>
    @GET("sp/T110501BLC.do")
    suspend fun fetchAccountInfo(
    ): Response<ResponseBody>
    /**
     * Both location calls share the Location model.
     */
    @GET("sp/T110601BLC.do")
    suspend fun fetchNearbyLocations(
    ): Response<Location>
    @GET("sp/T110701BLC.do")
    suspend fun fetchLocations(
    ): Response<Location>
}
