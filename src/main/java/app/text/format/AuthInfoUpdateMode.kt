package app.text.format

/**
 * Whether a screen must fetch its account data again (UPDATE), must not (NON_UPDATE), or has not
 * been told yet (NONE). RunningInfo.mHomeNeedUpdate holds it.
 */
enum class AuthInfoUpdateMode {
    NONE,
    UPDATE,
    NON_UPDATE
}
