/*
 * Wraps a fragment so that its argument Bundle can be passed around as a plain function.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the arguments from the [Fragment]'s [Fragment.getArguments] method.
 */
internal class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {

    /**
     * Reads the arguments on each call, and a null Bundle throws IllegalStateException instead of
     * returning null.
     */
    override operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
