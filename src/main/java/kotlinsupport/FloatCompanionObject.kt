package kotlinsupport

/** Float's companion object as compiled code reaches it ([a]: the stdlib-internal INSTANCE). */
object FloatCompanionObject {
    @JvmField
    val a: Float.Companion = Float.Companion
}
