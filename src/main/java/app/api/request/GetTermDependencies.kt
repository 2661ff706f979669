package app.api.request

import app.factory2.ApiClient
import app.util.ErrorUtil

/**
 * ContentHtml 取得 API で使用する API クライアントとエラーユーティリティ
 */
class GetTermDependencies(
    val apiClient: ApiClient,
    val errorUtil: ErrorUtil
)
