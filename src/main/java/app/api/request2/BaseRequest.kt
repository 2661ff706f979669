package app.api.request2

/**
 * Base of every request: the subclass's properties marked with FormField, BearerField or
 * HeaderField become the form fields and headers handed to BankingApi. Both maps are read from the
 * properties' current values each time, so a request changed after build() still sends what it
 * holds. Null values are left out, since Retrofit refuses null in a field map.
 */
open class BaseRequest {

    val headers: Map<String, String>
        get() = readFields().first

    val formFields: Map<String, String?>
        get() = readFields().second

    /**
     * Called once the properties are set; reads them, so that a property that can't be read fails
     * here rather than in the call.
     */
    fun build() {
        readFields()
    }

    /** build(), under the other names some callers use. */
    fun prepare() = build()

    fun collectFields() = build()

    /**
     * The bearer property holds the account's id (tokenKey = account id): the header carries that
     * account's access token, which the main activity's handler keeps (findTransactionResult).
     */
    private fun accessToken(accountId: String): String =
        handler.ViewHandlerHolder.authInfoUpdateHandler
            .findTransactionResult(app.text.format.FormatUtils.padToThirteenDigits(accountId)).accessToken

    /**
     * Reads the annotated properties of this request, from the subclass up to BaseRequest.
     */
    private fun readFields(): Pair<Map<String, String>, Map<String, String?>> {
        val headerMap = LinkedHashMap<String, String>()
        val fieldMap = LinkedHashMap<String, String?>()
        var type: Class<*>? = javaClass
        while (type != null && type != BaseRequest::class.java) {
            // An annotation written @property: sits on Kotlin's synthetic getX$annotations method
            // instead of the backing field.
            val propertyAnnotations = type.declaredMethods.filter { it.name.endsWith("\$annotations") }
                .associateBy { it.name.removeSuffix("\$annotations").removePrefix("get").replaceFirstChar { c -> c.lowercaseChar() } }
            for (field in type.declaredFields) {
                val marked = propertyAnnotations[field.name]
                val form = field.getAnnotation(FormField::class.java) ?: marked?.getAnnotation(FormField::class.java)
                val bearer = field.getAnnotation(BearerField::class.java) ?: marked?.getAnnotation(BearerField::class.java)
                val header = field.getAnnotation(HeaderField::class.java) ?: marked?.getAnnotation(HeaderField::class.java)
                if (form == null && bearer == null && header == null) continue
                field.isAccessible = true
                val value = field.get(this)?.toString() ?: continue
                if (form != null) fieldMap[form.name] = value
                if (bearer != null) headerMap[bearer.name] = "Bearer ${accessToken(value)}"
                if (header != null) headerMap[header.name] = value
            }
            type = type.superclass
        }
        return headerMap to fieldMap
    }
}
