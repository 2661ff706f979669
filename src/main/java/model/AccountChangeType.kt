package model

/** How many of the registered accounts an address change has reached: one, two, or all of them. */
enum class AccountChangeType {
    ONE_ACCOUNT_CHANGED,
    TWO_ACCOUNT_CHANGED,
    EVERYTHING_CHANGED
}
