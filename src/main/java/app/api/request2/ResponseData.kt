package app.api.request2

/**
 * Base of every response body that the bank's API returns (the api2 models). An empty instance
 * stands for a call whose body carries nothing the app reads.
 */
open class ResponseData
