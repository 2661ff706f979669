/*
 * Models a major.minor.patch version with an optional pre-release suffix, parses one from text,
 * and orders versions numerically. Comparison, equality and hashing use only the three numbers. So
 * 1.0.0-beta and 1.0.0 compare as equal and are equal, and only toString shows the suffix.
 */
package windowcheck

import java.math.BigInteger
import java.util.regex.Pattern

/**
 * Representation of a semantic library version in the form of {@code major.minor.patch}.
 */
internal class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: String,
) : Comparable<SemanticVersion> {

    // lazily calculated big integer for fast, accurate comparison
    private val bigInteger: BigInteger by lazy {
        // Packs the parts into one number: major above bit 64, minor in bits 32 to 63, and patch
        // in the low 32 bits. Comparing these numbers orders versions by major, then minor, then
        // patch. For example, 1.2.3 becomes 2^64 + 2·2^32 + 3, which is greater than 1.1.9 because
        // the minor slot decides first.
        BigInteger.valueOf(major.toLong())
            .shiftLeft(32)
            .or(BigInteger.valueOf(minor.toLong()))
            .shiftLeft(32)
            .or(BigInteger.valueOf(patch.toLong()))
    }

    override fun compareTo(other: SemanticVersion): Int {
        return bigInteger.compareTo(other.bigInteger)
    }

    override fun equals(other: Any?): Boolean =
        if (other !is SemanticVersion) {
            false
        } else {
            major == other.major &&
                minor == other.minor &&
                patch == other.patch
        }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String {
        // A blank pre-release is left out, so the hyphen and suffix appear only when the suffix
        // has non-space text.
        val preReleaseStr = if (preRelease.isNotBlank()) "-${preRelease}" else ""
        return "$major.$minor.$patch${preReleaseStr}"
    }

    companion object {

        val VERSION_0_0_0 = SemanticVersion(0, 0, 0, "")

        val VERSION_0_1_0 = SemanticVersion(0, 1, 0, "")

        val VERSION_1_0_0 = SemanticVersion(1, 0, 0, "")
    }

    /**
     * Tooling to support parsing a [SemanticVersion] from a [String].
     */
    internal object Parser {

        /**
         * Attempts to parse a semantic version from the input [String]. This function will return
         * `null` if parsing fails.
         */
        fun parse(input: String?): SemanticVersion? {
            if (input.isNullOrBlank()) {
                return null
            }

            // matches needs the whole input to fit the pattern, and all three numbers are
            // required. So "1.2" and "1.2.3 " return null, while "1.2.3-rc.1" gives patch 3 with
            // pre-release "rc.1".
            val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val matcher = pattern.matcher(input)
            if (!matcher.matches()) {
                return null
            } else {
                // Groups 1 to 3 are not optional in the pattern, so after a successful match they
                // always hold digits. The elvis returns only satisfy the nullable return type of
                // group.
                val major = matcher.group(1)?.toInt() ?: return null
                val minor = matcher.group(2)?.toInt() ?: return null
                val patch = matcher.group(3)?.toInt() ?: return null
                val description = matcher.group(4) ?: ""
                return SemanticVersion(major, minor, patch, description)
            }
        }
    }
}
