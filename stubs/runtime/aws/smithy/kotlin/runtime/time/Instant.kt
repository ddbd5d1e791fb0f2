// Stand-in for the runtime's Instant, read from epoch seconds.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

class Instant(private val value: java.time.Instant) {
    override fun toString() = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: String) = Instant(java.time.Instant.ofEpochSecond(0, BigDecimal(seconds).movePointRight(9).toLong()))
    }
}
