package app.res

/**
 * Inputs refused when a new one is chosen. The PIN check rejects a new four-digit PIN found in
 * [pinCodes] and asks for another.
 */
object RestrictedInputs {
    /** Easily guessed PINs: one digit four times, and four digits in a row up or down. */
    val pinCodes: Set<String> = buildSet {
        for (d in 0..9) add(d.toString().repeat(4))
        for (d in 0..6) {
            add((d..d + 3).joinToString(""))
            add((d + 3 downTo d).joinToString(""))
        }
    }
}
