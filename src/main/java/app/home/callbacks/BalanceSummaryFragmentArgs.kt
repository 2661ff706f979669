/*
 * Rebuilds the balance summary screen's navigation arguments from a Bundle, pairing with the keys
 * that BalanceSummaryReplaceAction writes.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class BalanceSummaryFragmentArgs(
    val sortType: String = "0",
    val year: String = "0",
    val month: String = "0"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceSummaryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = BalanceSummaryFragmentArgs::class.java.classLoader
            // Each key falls back to "0" when it is absent. For example, a bundle holding only
            // year="2" yields sortType="0", year="2", month="0".
            return BalanceSummaryFragmentArgs(
                if (bundle.containsKey("sort_type")) {
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException instead of falling back to the default. The same
                    // rule applies to year and month.
                    bundle.getString("sort_type") ?: throw IllegalArgumentException("Argument \"sort_type\" is marked as non-null but was passed a null value.")
                } else {
                    "0"
                },
                if (bundle.containsKey("year")) {
                    bundle.getString("year") ?: throw IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.")
                } else {
                    "0"
                },
                if (bundle.containsKey("month")) {
                    bundle.getString("month") ?: throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
                } else {
                    "0"
                }
            )
        }
    }
}
