package callback

/** Told when text is pasted into a ClipManagerEditText. */
fun interface PasteCallback {
    fun onPaste()
}
