package app.balance

import app.text.format.ApiEndpoint

interface ActionHandler {
    fun save(endpoint: ApiEndpoint, data: Any)
    fun clear(endpoint: ApiEndpoint)
    fun notify(endpoint: ApiEndpoint, key: String)
    /** [save] under the name the PIN screen stores its values by. */
    fun putData(endpoint: ApiEndpoint, data: Any) = save(endpoint, data)
    /** The keyed write under the name the account delete dialog calls it by. */
    fun remove(endpoint: ApiEndpoint, key: String) = notify(endpoint, key)
    /**
     * Endpoints a handler does not serve get a fresh placeholder object.
     */
    fun query(endpoint: ApiEndpoint, params: Map<String, String> = emptyMap()): Any {
        return Any()
    }

    /** [query] without parameters, under the name the view models call it by. */
    fun delegateQuery(endpoint: ApiEndpoint): Any = query(endpoint)

    /** [query] without parameters, under the name the walkthrough calls it by. */
    fun getContent(endpoint: ApiEndpoint): Any = query(endpoint)

    /** [query] without parameters, under the name the web view's listeners call it by. */
    fun load(endpoint: ApiEndpoint): Any = query(endpoint)

    /** [query] under the name the add-account screen calls it by. */
    fun fetch(endpoint: ApiEndpoint, params: Map<String, String> = emptyMap()): Any = query(endpoint, params)
    /** [query] without parameters, under the name the add-account screen reads its user by. */
    fun fetchDefault(endpoint: ApiEndpoint): Any = query(endpoint)
    /** [query] under the name the balance search calls it by. */
    fun requestData(endpoint: ApiEndpoint, params: Map<String, String> = emptyMap()): Any = query(endpoint, params)
}
