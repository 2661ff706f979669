package app.api.request2

/**
 * Marks a request property sent as one form field (or query parameter) under name.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class FormField(val name: String)
