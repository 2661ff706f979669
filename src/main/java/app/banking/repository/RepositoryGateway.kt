package app.banking.repository

import app.text.format.ApiEndpoint

/**
 * Domain repository contract.
 *
 * Each repository implements only the operations it supports; the rest fall back to the defaults below.
 */
interface RepositoryGateway {

    /** Run an asynchronous operation against [target]. */
    suspend fun execute2(target: ApiEndpoint, params: Map<String, Any?>): Any? = execute(target, params)

    /** The same operation as [execute2] under its other name; each repository overrides one of the two. */
    suspend fun execute(target: ApiEndpoint, params: Map<String, Any?>): Any? = execute2(target, params)

    /** The same operation as [execute2] under the name the small-transfer view models call. */
    suspend fun callApi(target: ApiEndpoint, params: Map<String, Any?>): Any? = execute2(target, params)

    /** Synchronous read for [target]; a repository without synchronous reads answers with [sentinel]. */
    fun query(target: ApiEndpoint, params: Map<String, Any?>): Any? = sentinel

    /** Hands data over for [target]; no-op by default. */
    fun putData(target: ApiEndpoint, data: Any) {}
    /** [putData] under the names the home setting screen's listeners call it by. */
    fun save(target: ApiEndpoint, data: Any) = putData(target, data)
    fun update(target: ApiEndpoint, data: Any) = putData(target, data)

    /** Hands a key over for [target]; no-op by default. */
    fun putKey(target: ApiEndpoint, key: String) {}

    /** Hands a value over for [target]; no-op by default. */
    fun handle(target: ApiEndpoint, value: Any?) {}

    /** Hands a message over for [target]; no-op by default. */
    fun handleMessage(target: ApiEndpoint, message: String?) {}

    /** Drops cached state for [target]; no-op by default. */
    fun clearState(target: ApiEndpoint) {}

    /** [clearState] under the name some repositories override. */
    fun reset(target: ApiEndpoint) = clearState(target)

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
        /** The text a query answers with when nothing is stored (dates, ids); chosen as "". */
        const val DEF_STR: String = ""
    }

    /** The defaults above as static helpers, for implementations and callers that name them so. */
    object GatewayHelpers {
        @JvmStatic fun checkData(target: ApiEndpoint, data: Any?) {}
        @JvmStatic fun checkKey(target: ApiEndpoint, key: String?) {}
        @JvmStatic fun handleDefault(target: ApiEndpoint, value: Any?) {}
        @JvmStatic fun handleMessageDefault(target: ApiEndpoint, message: String?) {}
        @JvmStatic fun emptyResult(target: ApiEndpoint, params: Map<String, *>): Any = Any()
    }

    /** [sentinel] under the names some callers use. */
    object Defaults {
        @JvmStatic val sentinel: Any get() = RepositoryGateway.sentinel
    }

    object DefaultsHolder {
        @JvmStatic val incrementer: Any get() = RepositoryGateway.sentinel
    }

    /** [fetchDefault] as a static helper. */
    object Access {
        @JvmStatic fun getData(repository: RepositoryGateway, target: ApiEndpoint): Any? = repository.fetchDefault(target)
    }
}
