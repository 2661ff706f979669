/*
 * Wraps a list of display features with value equality, so two instances are equal exactly when
 * their lists are equal.
 */
package androidx.window.layout

class WindowLayoutInfo(val displayFeatures: List<DisplayFeature>) {
    override fun toString(): String {
        // An empty list prints as WindowLayoutInfo{ DisplayFeatures[] }.
        return displayFeatures.joinToString(
            ", ",
            "WindowLayoutInfo{ DisplayFeatures[",
            "] }"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as WindowLayoutInfo
        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }
}
