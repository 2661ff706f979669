package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import retrofit2.Response

// The names and parameter names under which some API classes hand their result to
// StepProgressBinding.handleApiResponse / handleApiFailure.

fun handleApiError(key: String, apiResponse: ApiResponse, throwable: Throwable) =
    StepProgressBinding.handleApiFailure(key, apiResponse, throwable)

fun handleApiResponse(TAG: String, response: ApiResponse, result: Response<*>) =
    StepProgressBinding.handleApiResponse(TAG, response, result)

fun handleApiFailure(TAG: String, response: ApiResponse, exception: Throwable) =
    StepProgressBinding.handleApiFailure(TAG, response, exception)
