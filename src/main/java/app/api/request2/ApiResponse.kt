package app.api.request2

import app.dialog2.ErrorDetailInfo

/**
 * Outcome of one API call: either data (the parsed body) or error (what the error dialog shows),
 * filled by StepProgressBinding.handleApiResponse / handleApiFailure.
 */
class ApiResponse(
    @JvmField var data: ResponseData? = null,
    @JvmField var error: ErrorDetailInfo? = null
) {
    val hasError: Boolean
        get() = error != null

    fun hasError(): Boolean = error != null

    /** [data] under the name the other-bank transfer's dialog reads it by. */
    val body: ResponseData? get() = data
}
