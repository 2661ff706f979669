package app.text.format

/** Which kind of loading the pending action shows: none, a normal one, or an API call's. */
enum class LoadingState {
    None,
    Normal,
    Api
}
