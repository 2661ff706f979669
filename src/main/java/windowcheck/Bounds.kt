/*
 * Stores a rectangle as four immutable edge coordinates and converts to and from
 * android.graphics.Rect. Both directions copy the int values, so later changes to a Rect do not
 * affect a Bounds. Equality and hashing use all four edges.
 */
package windowcheck

import android.graphics.Rect

/**
 * Rectangle bounds given by the coordinates of its four edges.
 */
public class Bounds
/**
 * Private, so callers outside the class can build a Bounds only from a Rect.
 */
private constructor(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    constructor(rect: Rect) : this(
        left = rect.left,
        top = rect.top,
        right = rect.right,
        bottom = rect.bottom
    )

    /** Converts [Bounds] to a platform [Rect]. */
    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares javaClass rather than using is, so a Bounds can equal only another object of
        // exactly the same class.
        if (javaClass != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
