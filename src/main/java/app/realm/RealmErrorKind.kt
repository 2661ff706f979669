package app.realm

/**
 * The stored data that a failed Realm read or write concerned, as the data layer reports it to
 * the realm error handler.
 */
enum class RealmErrorKind {
    ALL,
    Authentication,
    Balance,
    HomeDisplayInfo,
    Overdraft,
    Transaction,
    UserData
}
