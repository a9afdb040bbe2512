/*
 * Subclasses supply only getRandom(). Everything else derives from nextBits, which keeps the top
 * bits of one nextInt. For 8 bits the int is shifted right by 24. For 0 bits the mask (-0 shr 31)
 * is 0, so the result is 0 even though ushr 32 leaves the int whole.
 */
package app.randombase

import java.util.Random

/**
 * A kotlin Random drawing its bits from the java.util.Random that getRandom() gives. The ranged
 * and bounded draws go through the open members below, so a subclass (app.random.ThreadRandom)
 * can answer them from its own generator; by default they are drawn from those bits.
 */
abstract class BaseRandom : kotlin.random.Random() {

    abstract fun getRandom(): Random

    /** The top bitCount bits of one int from getRandom(); 0 bits gives 0. */
    override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(from: Int, until: Int): Int = nextIntInRange(from, until)

    override fun nextLong(until: Long): Long = nextLongBounded(until)

    override fun nextLong(from: Long, until: Long): Long = nextLongInRange(from, until)

    override fun nextDouble(until: Double): Double = nextDouble2(until)

    /**
     * These hooks call super rather than nextInt(from, until), which would recurse through the
     * override above forever.
     */
    open fun nextIntInRange(from: Int, until: Int): Int = super.nextInt(from, until)

    open fun nextLongBounded(until: Long): Long = super.nextLong(until)

    open fun nextLongInRange(from: Long, until: Long): Long = super.nextLong(from, until)

    open fun nextDouble2(until: Double): Double = super.nextDouble(until)
}
