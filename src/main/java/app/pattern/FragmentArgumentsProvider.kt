package app.pattern

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments and fails when they are missing.
 */
class FragmentArgumentsProvider(
    val fragment: Fragment,
) : () -> Bundle {

    /**
     * Throws IllegalStateException rather than returning null when the fragment has no arguments.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
