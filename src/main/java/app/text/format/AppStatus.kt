package app.text.format

/** Where the app stands in its start-up and sign-in flow, kept in [AppState.appStatus]. */
enum class AppStatus {
    APPLICATION_STARTED,
    UNAUTHENTICATED,
    AUTHENTICATED,
    RUNNING,
    RUNNING_TASK,
    LOADING
}
