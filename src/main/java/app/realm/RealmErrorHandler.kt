package app.realm

/**
 * Told when a Realm read or write of the data layer fails, with the kind of data and the
 * exception's message. The data layer calls it under three names; all end in [onError].
 */
interface RealmErrorHandler {
    fun onError(kind: RealmErrorKind, message: String)

    fun report(kind: RealmErrorKind, message: String) = onError(kind, message)

    fun handleError(kind: RealmErrorKind, message: String) = onError(kind, message)
}
