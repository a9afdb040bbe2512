/*
 * Implements BaseRandom's hooks by sending each call to the current thread's ThreadLocalRandom, so
 * threads never share generator state.
 */
package app.random

import app.randombase.BaseRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadRandom : BaseRandom() {

    /**
     * until is exclusive, and ThreadLocalRandom throws IllegalArgumentException when from is not
     * below until.
     */
    override fun nextLongInRange(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble2(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextIntInRange(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLongBounded(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun getRandom(): Random = ThreadLocalRandom.current()

}
