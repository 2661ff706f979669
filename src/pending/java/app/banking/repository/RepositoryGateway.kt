package app.banking.repository

import app.text.format.ApiEndpoint

/**
 * Domain repository contract.
 *
 * Each repository implements only the operations it supports; the rest fall back to the defaults below.
 */
interface RepositoryGateway {

    /** Run an asynchronous operation against [target]. */
    suspend fun execute2(target: ApiEndpoint, params: Map<String, Any?>): Any?

    /** Synchronous read for [target]. */
    fun query(target: ApiEndpoint, params: Map<String, Any?>): Any?

    /** Hands data over for [target]; no-op by default. */
    fun putData(target: ApiEndpoint, data: Any) {}

    /** Hands a key over for [target]; no-op by default. */
    fun putKey(target: ApiEndpoint, key: String) {}

    /** Drops cached state for [target]; no-op by default. */
    fun clearState(target: ApiEndpoint) {}

    /** Fresh placeholder returned (rather than throwing) for unsupported [target]s. */
    fun emptyResult(target: ApiEndpoint, params: Map<String, Any?>): Any = Any()

    /** [query] with an empty param map. */
    fun fetchDefault(target: ApiEndpoint): Any? = query(target, emptyMap())

    /**
     * One instance shared by every repository, so callers can test for "not found" by identity;
     * emptyResult builds a new object on each call, so it never equals this marker.
     */
    companion object {
        /** Shared marker returned when a query finds nothing. */
        val sentinel: Any = Any()
    }
}
