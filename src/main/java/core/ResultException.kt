@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package core

/** Result.exceptionOrNull for a result value that Java holds as an Object. */
object ResultException {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Result.Failure)?.exception
}
