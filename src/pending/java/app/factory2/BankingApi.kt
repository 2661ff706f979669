package app.factory2

import ad.c0_2

import cd.f_2

import ic.f0_2

import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Greeting
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version

/**
 * API インターフェース
 */
interface BankingApi {
    // バージョンチェック
    @f_2("version_check_android.json")
    suspend fun fetchAppVersion(
    ): c0_2<Version>
    // デバッグモード
    @f_2("debug_check_android.json")
    suspend fun fetchDebugInfo(
    ): c0_2<Debug>
    // 挨拶文
    @f_2("sp/T110101BLC.do")
    suspend fun fetchGreeting(
    ): c0_2<Greeting>
    /**
     * The endpoints from here through account info share one response type, so callers must tell
     * the results apart by which call was made.
     */
    @f_2("sp/T110201BLC.do")
    suspend fun fetchMenuItems(
    ): c0_2<f0_2>
    @f_2("sp/T110301BLC.do")
    suspend fun fetchNotices(
    ): c0_2<f0_2>
    @f_2("sp/T110401BLC.do")
    suspend fun fetchServiceStatus(
    ): c0_2<f0_2>
    @f_2("sp/T110501BLC.do")
    suspend fun fetchAccountInfo(
    ): c0_2<f0_2>
    /**
     * Both location endpoints return the same Location model.
     */
    @f_2("sp/T110601BLC.do")
    suspend fun fetchNearbyLocations(
    ): c0_2<Location>
    @f_2("sp/T110701BLC.do")
    suspend fun fetchLocations(
    ): c0_2<Location>
}
