@file:JvmName("g_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x5

/** Result.exceptionOrNull for a result value that Java holds as an Object. */
fun a(result: Any?): Throwable? = (result as? Result.Failure)?.exception
