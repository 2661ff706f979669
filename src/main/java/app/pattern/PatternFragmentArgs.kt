package app.pattern

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments read from a Bundle. Missing keys fall back to the constructor defaults, typeInput 1
 * and changePattern false.
 */
data class PatternFragmentArgs(
    val typeInput: Int = 1,
    val changePattern: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatternFragmentArgs {
            // Set before any read so the Bundle's values are unparcelled with this class's loader.
            bundle.setClassLoader(PatternFragmentArgs::class.java.classLoader)
            val typeInput = if (bundle.containsKey("typeInput")) {
                bundle.getInt("typeInput")
            } else {
                1
            }
            val changePattern = if (bundle.containsKey("changePattern")) {
                bundle.getBoolean("changePattern")
            } else {
                false
            }
            return PatternFragmentArgs(typeInput, changePattern)
        }
    }
}
