package kotlinsupport.unit

/**
 * kotlin.Unit as compiled code reaches it ([a]: the stdlib-internal INSTANCE). Its own package,
 * so that no other Kotlin file sees this name in place of kotlin.Unit.
 */
object Unit {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
