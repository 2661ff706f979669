package io.realm.kotlin.types

import time.AnimationEndListener2

public interface RealmInstant : Comparable<RealmInstant> {

    public fun f(): Long

    public fun g(): Int

    public companion object {
        /**
         * Lower clamp returned on negative overflow; carry is 0 here, so it is built without
         * overflowing.
         */
        public val b: RealmInstant = a(-999_999_999, Long.MIN_VALUE)
        /**
         * Upper clamp returned on positive overflow.
         */
        public val c: RealmInstant = a(999_999_999, Long.MAX_VALUE)

        /**
         * Both second and nanoseconds MUST always be positive or negative.
         *
         * @param nanosecond nanoseconds component.
         * @param second seconds component.
         */
        public fun a(nanosecond: Int, second: Long): RealmInstant {

            // Integrity check
            require(!(second > 0 && nanosecond < 0 || second < 0 && nanosecond > 0)) {
                "Arguments must be both positive or negative."
            }

            // Add the number of whole seconds. Check if we have overflowed the Long boundaries.
            // Shift the fractional seconds according to the whole seconds shifted.
            // Resulting instant on overflow is clamped at b (lower) or c (upper).
            val secondsCarry: Long = (nanosecond / 1_000_000_000).toLong()
            // Kotlin's % keeps the dividend's sign: -1_500_000_000 gives a carry of -1 and nanos
            // of -500_000_000.
            val normalizedNanos: Int = nanosecond % 1_000_000_000
            val epochSeconds: Long = second + secondsCarry
            // Overflow only if both operands' signs differ from the result's. For example, second
            // = Long.MAX_VALUE and nanosecond = 1_000_000_000 give a carry of 1, which wraps
            // negative, so c is returned.
            return if (((second xor epochSeconds) and (secondsCarry xor epochSeconds)) < 0) {
                // Overflow
                if (second < 0) b else c
            } else {
                // No overflow
                AnimationEndListener2(epochSeconds, normalizedNanos)
            }
        }
    }
}
