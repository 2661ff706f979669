/*
 * Callback pair: onSuccess receives a response of any type and may throw ParseException, while
 * onError receives an ErrorResponse.
 */
package app.factory2

import java.text.ParseException

import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse

/**
 * 返回处理
 */
interface ResponseHandler {

    @Throws(ParseException::class)
    fun <RDTO> onSuccess(response: RDTO)

    fun onError(error: ErrorResponse)
}
