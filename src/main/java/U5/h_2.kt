package U5

import I5.o_2

// Skips values while the predicate holds, then forwards every value
class h_2(
    val a: o_2,
    val b: c_2<Any?>,
    val c: suspend (Any?) -> Boolean,
) : c_2<Any?> {
    override suspend fun a(value: Any?) {
        // Once the flag is set it stays set, so values pass straight through and the predicate is
        // no longer called.
        if (a.a) {
            this.b.a(value)
            return
        }
        // The first value that fails the predicate is forwarded too.
        if (!this.c.invoke(value)) {
            this.a.a = true
            this.b.a(value)
        }
    }
}
