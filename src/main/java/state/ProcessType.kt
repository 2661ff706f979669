package state

/**
 * Which token exchange runs after the app came back from the external sign-in: none, the one that
 * adds an account, or the one that refreshes an account's token.
 */
enum class ProcessType {
    None,
    AddAccount,
    RefreshToken
}
